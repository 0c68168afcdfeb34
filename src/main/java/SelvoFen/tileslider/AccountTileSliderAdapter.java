/*
 * Feeds account tile data to a RecyclerView as swipeable slider rows and keeps at most one slider
 * open. Each new view holder gets a SliderComponentLayout whose swipe listener calls
 * onSliderSwiped, which locks list scrolling and closes every other slider the adapter has built;
 * dismissing a slider unlocks scrolling again. items is the data shown, read by position when
 * binding, while sliderLayouts records every slider view created so the others can be closed.
 * Scrolling is switched through the shared layout manager passed into the constructor.
 */
package SelvoFen.tileslider;

import SelvoFen.slider.SliderComponentLayout;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.accounttile.AccountTileData;
import SelvoFen.dialog3.ModalDialog;
import org.jetbrains.annotations.NotNull;
import SelvoFen.navigation2.ActionListener;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.component.ui.R;
import com.sytarix.mbl.android.component.ui.tile.account.recyclerview.AccountTileRecyclerViewLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SourceDebugExtension({"SMAP\nAccountTileWithSliderRecyclerAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AccountTileWithSliderRecyclerAdapter.kt\ncom/pnc/mbl/android/component/ui/tile/account/recyclerview/AccountTileWithSliderRecyclerAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,102:1\n1855#2,2:103\n*S KotlinDebug\n*F\n+ 1 AccountTileWithSliderRecyclerAdapter.kt\ncom/pnc/mbl/android/component/ui/tile/account/recyclerview/AccountTileWithSliderRecyclerAdapter\n*L\n82#1:103,2\n*E\n"})
public final class AccountTileSliderAdapter extends RecyclerView.Adapter<SliderViewHolder> {
    @NotNull
    public final AccountTileRecyclerViewLayoutManager layoutManager;
    @NotNull
    public final List<AccountTileData> items = new ArrayList<>();
    @NotNull
    public final List<SliderComponentLayout> sliderLayouts = new ArrayList<>();

    public AccountTileSliderAdapter(@NotNull AccountTileRecyclerViewLayoutManager layoutManager) {
        super();
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        this.layoutManager = layoutManager;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        // Spacing between tiles, read from resources in pixels for the current screen density.
        int dimensionPixelSize = recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.account_tile_spacing);
        ModalDialog.Companion companion = ModalDialog.Companion;
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The object passed to B0 is built from the layout manager's orientation and the tile
        // spacing, so it follows the direction in which the list scrolls.
        recyclerView.B0(ModalDialog.Companion.create$default(companion, context, this.layoutManager.getOrientation(), dimensionPixelSize, false, 8, null));
    }

    public final void addAccountTile(@NotNull AccountTileData accountTileDataModel) {
        Intrinsics.checkNotNullParameter(accountTileDataModel, "accountTileDataModel");
        this.items.add(accountTileDataModel);
        // The position comes from indexOf after appending; with three distinct items already
        // present, the new one is reported at position 3.
        this.notifyItemInserted(this.items.indexOf(accountTileDataModel));
    }

    public final void disableScrolling() {
        this.layoutManager.setScrollEnabled(false);
    }

    public final void enableScrolling() {
        this.layoutManager.setScrollEnabled(true);
    }

    public final SliderViewHolder createSliderViewHolder(final ViewGroup parent) {
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        SliderComponentLayout sliderComponentLayout = new SliderComponentLayout(context, null, 0, 6, null);
        sliderComponentLayout.setOnSwipeListener(new ActionListener() {
            @Override
            public void onAction(@NotNull SliderComponentLayout sliderComponentLayout) {
                Intrinsics.checkNotNullParameter(sliderComponentLayout, "sliderComponentLayout");
                // A swipe on any row routes through the adapter so the other open sliders can be
                // closed.
                AccountTileSliderAdapter.this.onSliderSwiped(sliderComponentLayout);
            }

            @Override
            public void onDismiss() {
                // Dismissal undoes the scroll lock that onSliderSwiped set.
                AccountTileSliderAdapter.this.enableScrolling();
            }
        });
        // Recorded so a swipe in one row can close sliders in the others.
        this.sliderLayouts.add(sliderComponentLayout);
        return new SliderViewHolder(sliderComponentLayout);
    }

    @Override
    public void onBindViewHolder(@NotNull SliderViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AccountTileData accountTileDataModel = this.items.get(position);
        // Holders are reused across positions, so binding replaces whatever data the holder showed
        // before.
        holder.bind(accountTileDataModel);
    }

    @Override
    @NotNull
    public SliderViewHolder onCreateViewHolder(final @NotNull ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return this.createSliderViewHolder(parent);
    }

    public final void onSliderSwiped(final SliderComponentLayout sliderComponentLayout) {
        // Scrolling stays off until a slider's onDismiss calls enableScrolling.
        this.disableScrolling();
        Iterator<SliderComponentLayout> iterator = this.sliderLayouts.iterator();

        // Close every other slider than the one being swiped
        while (iterator.hasNext()) {
            SliderComponentLayout it = iterator.next();

            // The comparison uses equals, so the swiped slider is the one left open and every
            // other slider is closed.
            if (!Intrinsics.areEqual(it, sliderComponentLayout)) {
                it.close();
            }
        }

    }
}
