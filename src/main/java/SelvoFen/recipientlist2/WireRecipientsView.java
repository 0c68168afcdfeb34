/*
 * Builds the recipients screen as a vertical stack of a tab strip, a centred message and a
 * swipeable pager, and shows the loading, error and delete-success dialogs for the controller.
 * Each call to setRecipients installs a new pager adapter built from the personal and business
 * lists and the navigator, so the navigator must be set before that call.
 */
package SelvoFen.recipientlist2;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.DimenRes;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import SelvoFen.widgets.DialogManager;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient;

import java.util.List;

public final class WireRecipientsView extends LinearLayout {
    @NotNull
    public final ViewPager pager;
    /**
     * Set by the controller right after construction and read through getNavigator, which throws
     * while it is unset.
     */
    public WireRecipientNavigator navigator;

    public WireRecipientsView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        ViewPager viewPager = new ViewPager(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height fitted to the
        // content.
        viewPager.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
        int dimenPixels = getDimenPixels(R.dimen.dimen_16);
        // Reading the params back through getLayoutParams means these margins change the params
        // already set on the pager.
        layoutParams.setMargins(dimenPixels, 0, getDimenPixels(R.dimen.dimen_16), 0);
        this.pager = viewPager;
        // 1 is vertical, so children stack in the order they are added: tabs, then message, then
        // pager.
        setOrientation(1);
        setBackgroundColor(context.getColor(R.color.pnc_grey_background));
        TabLayout tabLayout = new TabLayout(context);
        tabLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        ((LinearLayout.LayoutParams) tabLayout.getLayoutParams()).setMargins(0, 0, 0, getDimenPixels(R.dimen.dimen_16));
        tabLayout.setElevation((float) getDimenPixels(R.dimen.dimen_8));
        // 1 is the fixed mode, which spreads the tabs across the width instead of scrolling them.
        tabLayout.setTabMode(1);
        tabLayout.setSelectedTabIndicatorColor(context.getColor(R.color.orange_medium));
        tabLayout.setBackgroundColor(context.getColor(android.R.color.white));
        // Links the tabs to the pager, so the tabs follow the pages of whichever adapter
        // setRecipients installs.
        tabLayout.setupWithViewPager(this.pager);
        addView(tabLayout);
        TextView textView = new TextView(context);
        textView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        ((LinearLayout.LayoutParams) textView.getLayoutParams()).setMargins(getDimenPixels(R.dimen.dimen_16), 0, getDimenPixels(R.dimen.dimen_16), getDimenPixels(R.dimen.dimen_16));
        textView.setTextColor(context.getColor(R.color.grey_base));
        // 4 centres the text.
        textView.setTextAlignment(4);
        textView.setText(R.string.manage_transfer_add_recipient_message);
        addView(textView);
        addView(this.pager);
    }

    /**
     * Dismisses the dialog before running the callback, so the reload starts after the dialog is
     * already closed.
     */
    public static final void showDeleteSuccessDialog$lambda$2$lambda$1(Function0 function0, GenericDialog genericDialog) {
        Intrinsics.checkNotNullParameter(function0, "$onClickOk");
        Intrinsics.checkNotNullParameter(genericDialog, "dialog");
        genericDialog.dismiss();
        function0.invoke();
    }

    public final int getDimenPixels(@DimenRes int i) {
        // Converts a dimension resource to whole pixels for the current screen density.
        return getContext().getResources().getDimensionPixelSize(i);
    }

    public final void setLoading(boolean z) {
        // Passes the flag straight to the shared dialog manager along with this view's context.
        DialogManager.showDialog(getContext(), z);
    }

    public final void setNavigator(@NotNull WireRecipientNavigator wireRecipientNavigator) {
        Intrinsics.checkNotNullParameter(wireRecipientNavigator, "<set-?>");
        this.navigator = wireRecipientNavigator;
    }

    public final void showErrorDialog(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        // Cannot be cancelled by the back key or by touching outside, so it stays until its button
        // is pressed.
        new GenericDialog.Builder(getContext()).setMessage(str).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null).setTitleTextType(1).setCancelable2(false).setCanceledOnTouchOutside(false).show();
    }

    public final void showDeleteSuccessDialog(@NotNull Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "onClickOk");
        // The same non-cancelable dialog, but its OK button also runs the given callback.
        new GenericDialog.Builder(getContext()).setMessage(getContext().getString(R.string.wire_delete_recipient_success)).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, dialog -> showDeleteSuccessDialog$lambda$2$lambda$1(function0, dialog)).setTitleTextType(1).setCancelable2(false).setCanceledOnTouchOutside(false).show();
    }

    @NotNull
    public final WireRecipientNavigator getNavigator() {
        WireRecipientNavigator wireRecipientNavigator = this.navigator;
        if (wireRecipientNavigator != null) {
            return wireRecipientNavigator;
        }
        // Throws when setNavigator was never called; the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        return null;
    }

    public final void setRecipients(@NotNull List<WireRecipient> list, @NotNull List<WireRecipient> list2) {
        Intrinsics.checkNotNullParameter(list, "personal");
        Intrinsics.checkNotNullParameter(list2, "business");
        ViewPager viewPager = this.pager;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // A new adapter replaces the old pages entirely each time, and getNavigator throws here if
        // no navigator has been set.
        viewPager.setAdapter(new RecipientsPagerAdapter(context, list, list2, getNavigator()));
    }
}
