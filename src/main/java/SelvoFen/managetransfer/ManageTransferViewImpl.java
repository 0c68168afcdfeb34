/*
 * A scrolling screen that fills the content container of the inflated binding with one ActionTile
 * per WireRecipient, followed by a row of buttons, or with a centered no-recipients message and
 * only the add button. Taps on tiles and buttons go through static helper methods to the
 * ManageTransferPresenter, which must be set through setPresenter before any tap, or the helpers
 * throw. Dialogs show errors and a deletion success, and closing the success dialog asks the
 * presenter to refresh. showRecipients and showEmptyState first remove every child, so repeated
 * calls replace the content instead of appending to it.
 */
package SelvoFen.managetransfer;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.binding3.ManageAccountsAndRecipientsBinding;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient;

import java.util.List;

/**
 * Extends ScrollView, so a long recipient list scrolls as one page.
 */
@SourceDebugExtension({"SMAP\nManageTransferViewImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ManageTransferViewImpl.kt\ncom/pnc/mbl/functionality/ux/transfer/manage/landing/ManageTransferViewImpl\n+ 2 ViewGroup.kt\nandroidx/core/view/ViewGroupKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 4 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,157:1\n133#2,2:158\n1855#3,2:160\n177#4,2:162\n177#4,2:164\n*S KotlinDebug\n*F\n+ 1 ManageTransferViewImpl.kt\ncom/pnc/mbl/functionality/ux/transfer/manage/landing/ManageTransferViewImpl\n*L\n35#1:158,2\n54#1:160,2\n79#1:162,2\n121#1:164,2\n*E\n"})
public final class ManageTransferViewImpl extends ScrollView implements ManageTransferView {
    // Fixed height in pixels, set to 120 in the constructor, that getButtonLayoutParams gives
    // every button.
    public final int buttonHeight;
    // Passed to setTextSize with unit 2, which is TypedValue.COMPLEX_UNIT_SP, so button text is
    // 12sp.
    public final float buttonTextSize;
    @NotNull
    public final ManageAccountsAndRecipientsBinding binding;
    // Null until setPresenter runs; every click helper reads it and throws
    // UninitializedPropertyAccessException while it is still null.
    public ManageTransferPresenter presenter;

    // Target of each tile's click listener; it passes the recipient captured when that tile was
    // built to onRecipientSelected.
    public static final void dispatchRecipientClick(ManageTransferViewImpl manageTransferViewImpl, WireRecipient wireRecipient) {
        Intrinsics.checkNotNullParameter(manageTransferViewImpl, "this$0");
        Intrinsics.checkNotNullParameter(wireRecipient, "$recipient");
        ManageTransferPresenter manageTransferPresenter = manageTransferViewImpl.presenter;
        if (manageTransferPresenter == null) {
            // This call throws, so the null assignment after it is never reached and the presenter
            // call below never runs on null.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            manageTransferPresenter = null;
        }
        manageTransferPresenter.onRecipientSelected(wireRecipient);
    }

    // Click target of the add-recipient button; the clicked View is ignored.
    public static final void onAddRecipientClick(ManageTransferViewImpl manageTransferViewImpl, View view2) {
        Intrinsics.checkNotNullParameter(manageTransferViewImpl, "this$0");
        ManageTransferPresenter manageTransferPresenter = manageTransferViewImpl.presenter;
        if (manageTransferPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            manageTransferPresenter = null;
        }
        manageTransferPresenter.onAddRecipientRequested();
    }

    // Click target of the see-all button; the clicked View is ignored.
    public static final void onSeeAllClick(ManageTransferViewImpl manageTransferViewImpl, View view2) {
        Intrinsics.checkNotNullParameter(manageTransferViewImpl, "this$0");
        ManageTransferPresenter manageTransferPresenter = manageTransferViewImpl.presenter;
        if (manageTransferPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            manageTransferPresenter = null;
        }
        manageTransferPresenter.onSeeAllRequested();
    }

    // Close handler of the success dialog from clearList: it dismisses the dialog before asking
    // the presenter to refresh.
    public static final void onDeleteSuccessClosed(ManageTransferViewImpl manageTransferViewImpl, GenericDialog genericDialog) {
        Intrinsics.checkNotNullParameter(manageTransferViewImpl, "this$0");
        Intrinsics.checkNotNullParameter(genericDialog, "dialog");
        genericDialog.dismiss();
        ManageTransferPresenter manageTransferPresenter = manageTransferViewImpl.presenter;
        if (manageTransferPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            manageTransferPresenter = null;
        }
        // refresh using the presenter's default argument
        ManageTransferPresenterDefaults.onRefreshRequestedDefault(manageTransferPresenter, false, 1, null);
    }

    // Zero width with weight 1.0 inside the horizontal row means one button fills the row and two
    // split it evenly; height is buttonHeight, with dimen_8 margins on all four sides.
    private final ViewGroup.LayoutParams getButtonLayoutParams() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, buttonHeight, 1.0f);
        int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_8);
        layoutParams.setMargins(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        return layoutParams;
    }

    private final ViewGroup.LayoutParams getLayoutParamsMatchAndWrap() {
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: full width, and height that fits the content.
        return new FrameLayout.LayoutParams(-1, -2);
    }

    @Override
    public void clearList() {
        // No views are removed here; the non-cancelable dialog's Close button runs
        // onDeleteSuccessClosed, which requests the refresh.
        new GenericDialog.Builder(getContext()).setMessage(getString(R.string.wire_delete_recipient_success)).setPositiveButton(R.string.close, dialog -> onDeleteSuccessClosed(this, dialog)).setButtonMode(1).setCancelable(false).setCanceledOnTouchOutside(false).show();
    }

    // Appends a horizontal row with the add-recipient button, and the see-all button after it when
    // z is true; showRecipients and showEmptyState both add this row last, so it sits below the
    // other content.
    public final void addButtonRow(boolean z) {
        ViewGroup contentContainer = this.binding.recipients.getContentContainer();
        LinearLayout linearLayout = new LinearLayout(getContext());
        ViewGroup.LayoutParams layoutParamsMatchAndWrap = getLayoutParamsMatchAndWrap();
        int dimensionPixelSize = linearLayout.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_8);
        linearLayout.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        linearLayout.setLayoutParams(layoutParamsMatchAndWrap);
        // 0 is LinearLayout.HORIZONTAL, so the buttons sit side by side.
        linearLayout.setOrientation(0);
        linearLayout.addView(createAddRecipientButton());
        if (z) {
            linearLayout.addView(createSeeAllButton());
        }
        contentContainer.addView(linearLayout);
    }

    // The title is the personal or business name, and the subtitle is
    // ModelViewUtil.joinNameAndMask applied to the institution name and the account number.
    public final void addRecipientTile(WireRecipient wireRecipient) {
        ViewGroup contentContainer = this.binding.recipients.getContentContainer();
        ActionTile actionTile = new ActionTile(getContext());
        actionTile.setTitleText(wireRecipient.getPersonalOrBusinessName());
        actionTile.setSubTitleText(ModelViewUtil.joinNameAndMask(wireRecipient.getFinancialInstitutionName(), wireRecipient.getAccountNumber()));
        // The lambda captures this wireRecipient, so each tile reports its own recipient and not
        // the last one in the loop.
        actionTile.setTileClickListener(() -> dispatchRecipientClick(this, wireRecipient));
        contentContainer.addView(actionTile);
    }

    @Override
    public String getString(int i, Object... objArr) {
        // Resolves the string through ViewHelper, with this view as the source of resources.
        return ViewHelper.getString(this, i, objArr);
    }

    // Removing all views first keeps repeated calls from stacking duplicate tiles; an empty list
    // still ends in the button row, with no message, and z decides whether see-all appears.
    @Override
    public void showRecipients(@NotNull List<WireRecipient> list, boolean z) {
        Intrinsics.checkNotNullParameter(list, "recipients");
        this.binding.recipients.getContentContainer().removeAllViews();
        for (WireRecipient wireRecipient : list) {
            addRecipientTile(wireRecipient);
        }
        addButtonRow(z);
    }

    // The ContextThemeWrapper creates the button with the blue rounded style, and the background
    // is then replaced with the blue rounded selector drawable.
    public final RippleButton createAddRecipientButton() {
        RippleButton rippleButton = new RippleButton(new ContextThemeWrapper(getContext(), R.style.PNC_Button_Blue_RoundedCorners));
        rippleButton.setLayoutParams(getButtonLayoutParams());
        rippleButton.setText(R.string.manage_transfer_add_recipient);
        rippleButton.setTextSize(2, this.buttonTextSize);
        rippleButton.setBackground(ContextCompat.getDrawable(rippleButton.getContext(), R.drawable.button_blue_rounded_selector));
        rippleButton.setOnClickListener(view -> onAddRecipientClick(this, view));
        return rippleButton;
    }

    // Same construction as the add button, but with the secondary style and a transparent selector
    // background.
    public final RippleButton createSeeAllButton() {
        RippleButton rippleButton = new RippleButton(new ContextThemeWrapper(getContext(), R.style.PNC_Button_Secondary));
        rippleButton.setLayoutParams(getButtonLayoutParams());
        rippleButton.setText(R.string.manage_transfer_see_all);
        rippleButton.setTextSize(2, this.buttonTextSize);
        rippleButton.setBackground(ContextCompat.getDrawable(rippleButton.getContext(), R.drawable.button_transparent_rounded_selector_blue));
        rippleButton.setOnClickListener(view -> onSeeAllClick(this, view));
        return rippleButton;
    }

    // Shows a padded, centered no-recipients message, then a button row built with false, so
    // see-all is left out.
    @Override
    public void showEmptyState() {
        this.binding.recipients.getContentContainer().removeAllViews();
        ViewGroup contentContainer = this.binding.recipients.getContentContainer();
        TextView textView = new TextView(getContext());
        ViewGroup.LayoutParams layoutParamsMatchAndWrap = getLayoutParamsMatchAndWrap();
        int dimensionPixelSize = textView.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_16);
        textView.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        textView.setLayoutParams(layoutParamsMatchAndWrap);
        // 4 is View.TEXT_ALIGNMENT_CENTER.
        textView.setTextAlignment(4);
        textView.setText(R.string.manage_transfer_no_recipients_found);
        contentContainer.addView(textView);
        addButtonRow(false);
    }

    @Override
    public void showError(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        // The dialog cannot be cancelled by back or by touching outside, and its OK button gets a
        // null listener.
        new GenericDialog.Builder(getContext()).setMessage(str).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null).setButtonMode(1).setCancelable(false).setCanceledOnTouchOutside(false).show();
    }

    @Override
    public void setLoading(boolean z) {
        // Delegates the loading indicator to ViewHelper for this view.
        ViewHelper.setViewLoading(this, z);
    }

    @Override
    public void setPresenter(@NotNull ManageTransferPresenter manageTransferPresenter) {
        Intrinsics.checkNotNullParameter(manageTransferPresenter, "presenter");
        this.presenter = manageTransferPresenter;
    }

    // Sets the fixed button metrics, makes the view fill its parent in both directions, and
    // inflates the layout attached to this view.
    public ManageTransferViewImpl(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.buttonHeight = 120;
        this.buttonTextSize = 12.0f;
        setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        ManageAccountsAndRecipientsBinding inflate = ManageAccountsAndRecipientsBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // 2 is LinearLayout.SHOW_DIVIDER_MIDDLE, so dividers appear only between tiles and never
        // before the first child or after the last.
        inflate.recipients.getContentContainer().setShowDividers(2);
        inflate.recipients.getContentContainer().setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.divider_horizontal));
        this.binding = inflate;
    }
}
