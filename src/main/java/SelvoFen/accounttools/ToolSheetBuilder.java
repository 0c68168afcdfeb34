/*
 * Builds the tool grid shown for an account, and a two-button bottom sheet dialog, on top of the
 * tile helpers it extends. populateToolSheet picks the tile indices that apply to the account and
 * turns each into a ToolView with icon, title, account and click listener. It sorts them by index
 * and adds them to an expandable layout as rows of four. showDialog fills a DialogLayout and wraps
 * it in a bottom sheet. Each button dismisses the sheet before calling its own listener.
 */
package SelvoFen.accounttools;

import com.google.common.collect.Lists;
import javax.annotation.Nonnull;
import SelvoFen.vwallet.tiles.TileWidgetHelper;
import SelvoFen.vwallet.tiles.TileVisibilityRules;
import SelvoFen.widgets.BottomSheetDialogs;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class ToolSheetBuilder extends TileWidgetHelper
{

    public static final int COLUMNS = 4;
    public static ToolSheetBuilder instance;

    public static ToolSheetBuilder getInstance() {
        if (instance == null) {
            instance = new ToolSheetBuilder();
        }
        return instance;
    }

    /**
     * The icon is always fetched for the SPEND account type, whatever the account holds. The tile
     * index i becomes the tool type that the click listener later receives.
     */
    public final ToolView createToolView(@Nonnull Context context, @Nonnull Account account, @TileWidgetHelper.TileIndex int i, ToolView.OnToolClickListener onToolClickListener) {
        ToolView toolView = new ToolView(context);
        toolView.setToolIcon(getTileIcon(context, VirtualWalletAccount.Type.SPEND, i));
        toolView.setToolTitleText(getTileTitle(context, i));
        toolView.setVwToolViewClickListener(onToolClickListener);
        toolView.setAccount(account);
        toolView.setToolType(i);
        return toolView;
    }

    /**
     * Passes 4, the same value as COLUMNS, so every row splits its width into quarters. A row of
     * two tools fills two quarters, centered by the row's gravity.
     */
    public final ToolRowLayout createToolRow(Context context, List<ToolView> list) {
        ToolRowLayout toolRowLayout = new ToolRowLayout(context);
        toolRowLayout.populate(list, 4);
        return toolRowLayout;
    }

    public final void onFirstButtonClicked(BottomSheetDialog dialog, View.OnClickListener onClickListener, View view) {
        dismissAndNotify(dialog, onClickListener, view);
    }

    public final void onSecondButtonClicked(BottomSheetDialog dialog, View.OnClickListener onClickListener, View view) {
        dismissAndNotify(dialog, onClickListener, view);
    }

    /**
     * Dismisses before notifying, so the listener runs with the sheet already closing. A null
     * listener makes the button only dismiss.
     */
    public final void dismissAndNotify(@Nonnull BottomSheetDialog dialog, View.OnClickListener onClickListener, View view) {
        dialog.dismiss();
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    public void populateToolSheet(@Nonnull ExpandableLinearLayout expandableLinearLayout, @Nonnull View view, @Nonnull Account account, Boolean expandAll, ToolView.OnToolClickListener onToolClickListener) {
        ButterKnife.bind(instance, expandableLinearLayout);
        // Clearing first means repeated calls, for example with another account, replace the rows
        // instead of stacking them.
        expandableLinearLayout.removeAllViews();
        ArrayList arrayList = new ArrayList();
        // Indices 0, 3 and 4 need the tile enabled and a spend or credit account. Index 1 needs
        // spend or reserve, 6 needs growth or reserve, and 5 and 7 need spend plus reserve or
        // growth.
        if (isTileEnabled(0) && (account.spend() != null || account.credit() != null)) {
            arrayList.add(createToolView(expandableLinearLayout.getContext(), account, 0, onToolClickListener));
        }
        if (isTileEnabled(3) && (account.spend() != null || account.credit() != null)) {
            arrayList.add(createToolView(expandableLinearLayout.getContext(), account, 3, onToolClickListener));
        }
        if (isTileEnabled(4) && (account.spend() != null || account.credit() != null)) {
            arrayList.add(createToolView(expandableLinearLayout.getContext(), account, 4, onToolClickListener));
        }
        if (isTileEnabled(1)) {
            if (account.spend() != null || account.reserve() != null) {
                arrayList.add(createToolView(expandableLinearLayout.getContext(), account, 1, onToolClickListener));
            }
        }
        // Index 2 skips the isTileEnabled check and depends only on the spend account and the
        // spend-type test.
        if (account.spend() != null && TileVisibilityRules.isSpendAccountType(account, VirtualWalletAccount.Type.SPEND)) {
            arrayList.add(createToolView(expandableLinearLayout.getContext(), account, 2, onToolClickListener));
        }
        if (isTileEnabled(6)) {
            if (account.growth() != null || account.reserve() != null) {
                arrayList.add(createToolView(expandableLinearLayout.getContext(), account, 6, onToolClickListener));
            }
        }
        if (isTileEnabled(5)) {
            if (account.spend() != null && (account.reserve() != null || account.growth() != null)) {
                arrayList.add(createToolView(expandableLinearLayout.getContext(), account, 5, onToolClickListener));
            }
        }
        if (isTileEnabled(7)) {
            if (account.spend() != null && (account.reserve() != null || account.growth() != null)) {
                arrayList.add(createToolView(expandableLinearLayout.getContext(), account, 7, onToolClickListener));
            }
        }
        // Puts tools in index order whatever order they were added in; for example, 0,3,4,1,2
        // becomes 0,1,2,3,4.
        Collections.sort(arrayList, Comparator.comparingInt(ToolView::getToolType));
        // Split the tools into rows of four
        List rows = Lists.partition(arrayList, 4);
        // With one row every tool is already visible, so the passed view is hidden. With six tools
        // there are rows of four and two, and the view stays as it was. With no tools, rows is
        // empty and the view is also left alone.
        if (rows.size() == 1) {
            view.setVisibility(View.GONE);
        }
        Iterator it = rows.iterator();
        while (it.hasNext()) {
            expandableLinearLayout.addView(createToolRow(expandableLinearLayout.getContext(), (List) it.next()));
        }
        // Only Boolean.TRUE triggers this, so null behaves like false.
        if (Boolean.TRUE.equals(expandAll)) {
            expandableLinearLayout.setDisplayChildCount(expandableLinearLayout.getDisplayChildCount(), true);
        }
    }

    /**
     * str is the title, and str2 and str3 are the button texts. An empty button text hides that
     * button, but its click listener is still set.
     */
    public BottomSheetDialog showDialog(@Nonnull Context context, String str, String str2, String str3, View.OnClickListener onClickListener, View.OnClickListener onClickListener2) {
        DialogLayout dialogLayout = new DialogLayout(context);
        BottomSheetDialog createBottomSheet = BottomSheetDialogs.createBottomSheet(context, dialogLayout);
        dialogLayout.setTitle(str);
        dialogLayout.setFirstButtonText(str2);
        dialogLayout.setSecondButtonText(str3);
        dialogLayout.getFirstButton().setOnClickListener(view -> onFirstButtonClicked(createBottomSheet, onClickListener, view));
        dialogLayout.getSecondButton().setOnClickListener(view -> onSecondButtonClicked(createBottomSheet, onClickListener2, view));
        createBottomSheet.show();
        return createBottomSheet;
    }
}
