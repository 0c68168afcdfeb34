/*
 * Supplies a two-page pager, one page for personal and one for business wire recipients, with
 * order and titles taken from the Tab enum. For each position instantiateItem picks the matching
 * list, wraps either a no-recipients message or a card holding a RecipientListView in a
 * FrameLayout, adds it to the container and returns that same FrameLayout as the page key. A tap
 * on any recipient in a card goes through onRecipientClicked to the navigator's selectRecipient.
 * destroyItem and isViewFromObject rely on the key being the page view itself.
 */
package SelvoFen.recipientlist2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.viewpager.widget.PagerAdapter;
import androidx.annotation.DimenRes;
import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient;

import java.util.List;

@SourceDebugExtension("SMAP\nWireRecipientsPagerAdatper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WireRecipientsPagerAdatper.kt\ncom/pnc/mbl/functionality/ux/transfer/manage/wire_payees/view/list/RecipientsPagerAdapter\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,106:1\n177#2,2:107\n*S KotlinDebug\n*F\n+ 1 WireRecipientsPagerAdatper.kt\ncom/pnc/mbl/functionality/ux/transfer/manage/wire_payees/view/list/RecipientsPagerAdapter\n*L\n68#1:107,2\n*E\n")
public final class RecipientsPagerAdapter extends PagerAdapter {
    @NotNull
    public final Context context;

    @NotNull
    public final List<WireRecipient> personalRecipients;

    @NotNull
    public final List<WireRecipient> businessRecipients;

    @NotNull
    public final WireRecipientNavigator navigator;

    public RecipientsPagerAdapter(@NotNull Context context, @NotNull List<WireRecipient> personal,
                                  @NotNull List<WireRecipient> business, @NotNull WireRecipientNavigator navigator) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(personal, "personal");
        Intrinsics.checkNotNullParameter(business, "business");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.context = context;
        this.personalRecipients = personal;
        this.businessRecipients = business;
        this.navigator = navigator;
    }

    /**
     * Static forwarder called by the click lambda in createRecipientPage; adapter is the enclosing
     * instance, so the selected recipient reaches this adapter's navigator.
     */
    public static final void onRecipientClicked(RecipientsPagerAdapter adapter, WireRecipient wireRecipient) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(wireRecipient, "wireRecipient");
        adapter.navigator.selectRecipient(wireRecipient);
    }

    /**
     * Position 0 maps to Personal and gives personalRecipients; every other valid tab gives
     * businessRecipients. A position outside 0..1 throws from getTabAt before any list is chosen.
     */
    public final List<WireRecipient> getRecipientsForPage(int page) {
        return RecipientsPagerAdapter.Tab.Companion.getTabAt(page) == RecipientsPagerAdapter.Tab.Personal ? this.personalRecipients : this.businessRecipients;
    }

    public final CardView createRecipientPage(List<WireRecipient> recipients) {
        Context context = this.context;
        CardView cardView = new CardView(context);
        // The card fills the width and wraps its height, with dimen_4 margins on left, top and
        // right and none at the bottom.
        ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(-1, -2);
        params.setMargins(this.getDimenPixels(R.dimen.dimen_4), this.getDimenPixels(R.dimen.dimen_4),
                this.getDimenPixels(R.dimen.dimen_4), 0);
        cardView.setLayoutParams(params);
        cardView.setCardElevation(this.getDimenPixels(R.dimen.dimen_4));
        cardView.setCardBackgroundColor(cardView.getContext().getColor(R.color.pnc_white));
        Context cardContext = cardView.getContext();
        Intrinsics.checkNotNullExpressionValue(cardContext, "getContext(...)");
        RecipientListView recipientListView = new RecipientListView(cardContext);
        RecipientsPagerAdapter adapter = this;
        // Each card gets its own RecipientListView and click lambda; the lambda captures this
        // adapter, not the card.
        recipientListView.setRecipients(recipients, recipient -> onRecipientClicked(adapter, recipient));
        cardView.addView(recipientListView);
        return cardView;
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        // Works because instantiateItem returns the added page view as its key object; a key of
        // another type would fail this cast.
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        // The count comes from the Tab enum, so a new tab forces a title in getTitle (the switch
        // must cover every constant), while getRecipientsForPage would hand it businessRecipients.
        return RecipientsPagerAdapter.Tab.Companion.getSize();
    }

    @Override
    @NotNull
    public CharSequence getPageTitle(int position) {
        String title = this.context.getString(RecipientsPagerAdapter.Tab.Companion.getTabAt(position).getTitle());
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return title;
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "obj");
        // Identity check matches the FrameLayout returned by instantiateItem.
        return view == obj;
    }

    /**
     * Converts a dimension resource to whole pixels for the current display density, as
     * getDimensionPixelSize rounds.
     */
    public final int getDimenPixels(@DimenRes int dimenRes) {
        return this.context.getResources().getDimensionPixelSize(dimenRes);
    }

    public final View createEmptyView() {
        TextView emptyView = new TextView(this.context);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        // Alignment 4 is View.TEXT_ALIGNMENT_CENTER and style 2 below is Typeface.ITALIC, giving a
        // centred italic message padded by dimen_16 on all sides.
        emptyView.setTextAlignment(4);
        int padding = this.getDimenPixels(R.dimen.dimen_16);
        emptyView.setPadding(padding, padding, padding, padding);
        emptyView.setTypeface(emptyView.getTypeface(), 2);
        emptyView.setTextColor(emptyView.getContext().getColor(R.color.grey_dark));
        emptyView.setBackgroundColor(emptyView.getContext().getColor(R.color.grey_static));
        emptyView.setText(R.string.manage_transfer_no_recipients_found);
        return emptyView;
    }

    @Override
    @NotNull
    public View instantiateItem(@NotNull ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        List<WireRecipient> recipients = this.getRecipientsForPage(position);
        FrameLayout page = new FrameLayout(this.context);
        page.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        View content;
        // An empty list shows the message instead of a card, so a tab with no recipients is never
        // blank.
        if (recipients.isEmpty()) {
            content = this.createEmptyView();
        } else {
            content = this.createRecipientPage(recipients);
        }

        page.addView(content);
        // The page has to be added to the container here, because the pager only receives it back
        // as the returned key.
        container.addView(page);
        return page;
    }

    public enum Tab {
        Personal,
        Business;

        @StringRes
        public final int getTitle() {
            return switch (this) {
                case Personal -> R.string.manage_transfer_personal;
                case Business -> R.string.manage_transfer_business;
            };
        }

        private static final EnumEntries<RecipientsPagerAdapter.Tab> $ENTRIES;
        @NotNull
        public static final RecipientsPagerAdapter.Tab.TabCompanion Companion;
        private static final int count;

        static {
            RecipientsPagerAdapter.Tab[] tabs = values();
            $ENTRIES = EnumEntriesKt.enumEntries(tabs);
            Companion = new RecipientsPagerAdapter.Tab.TabCompanion((DefaultConstructorMarker)null);
            // The size is cached once at class initialisation; getTabAt still calls values(),
            // which allocates a new array on each call.
            count = RecipientsPagerAdapter.Tab.values().length;
        }

        @NotNull
        public static EnumEntries<RecipientsPagerAdapter.Tab> getEntries() {
            return $ENTRIES;
        }

        public static final class TabCompanion {
            public TabCompanion() {
            }

            public final int getSize() {
                return RecipientsPagerAdapter.Tab.count;
            }

            @NotNull
            public final RecipientsPagerAdapter.Tab getTabAt(int index) {
                // The index must lie in 0..count-1; values() follows declaration order, so 0 is
                // Personal and 1 is Business.
                return RecipientsPagerAdapter.Tab.values()[index];
            }

            public TabCompanion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }
    }
}
