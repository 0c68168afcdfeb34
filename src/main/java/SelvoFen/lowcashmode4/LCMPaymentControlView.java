/*
 * A LinearLayout that inflates and binds the payment control page and carries out the view side of
 * the payment control contract. The presenter calls in to set text, colors and visibility, to
 * install the pending and posted list adapters, and to open dialogs. Click listeners set in the
 * constructor send taps back to the presenter or open info dialogs. The presenter is nullable and
 * each use checks it, so taps before setPresenter do nothing. The tutorial dialog and the popup
 * menu are kept in fields so hideLoading and showNoDecisions can dismiss them later.
 */
package SelvoFen.lowcashmode4;

import kotlin.jvm.JvmOverloads;
import androidx.appcompat.widget.PopupMenu;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.PaymentControl;
import SelvoFen.binding3.LcmPaymentControlPageBinding;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import SelvoFen.logout2.DismissOnLogoutDialog;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.DecisionableTransactionsByDate;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.incomingdeposits.LCMDashboardIncomingDepositsView;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.tutorial.paymentcontrol.LCMPaymentControlTutorialPageView;

import java.util.List;

@SourceDebugExtension({"SMAP\nLCMPaymentControlView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LCMPaymentControlView.kt\ncom/pnc/mbl/functionality/ux/account/lowcashmode/paymentcontrol/LCMPaymentControlView\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,295:1\n262#2,2:296\n262#2,2:298\n262#2,2:300\n262#2,2:302\n262#2,2:304\n304#2,2:306\n262#2,2:308\n*S KotlinDebug\n*F\n+ 1 LCMPaymentControlView.kt\ncom/pnc/mbl/functionality/ux/account/lowcashmode/paymentcontrol/LCMPaymentControlView\n*L\n83#1:296,2\n91#1:298,2\n92#1:300,2\n96#1:302,2\n97#1:304,2\n194#1:306,2\n195#1:308,2\n*E\n"})
public final class LCMPaymentControlView extends LinearLayout implements PaymentControlContract.PaymentControlView {

    @org.jetbrains.annotations.Nullable
    public PaymentControlContract.PaymentControlPresenter presenter;


    // Assigned once in the constructor from the layout inflated into this view.
    @NotNull
    public final LcmPaymentControlPageBinding binding;

    // Holds the popup from the latest showPopover call, which replaces it each time;
    // showNoDecisions dismisses it.
    @org.jetbrains.annotations.Nullable
    public PopupMenu transactionMenu;

    // Holds the dialog from the latest showTutorial call; hideLoading dismisses it if present.
    @org.jetbrains.annotations.Nullable
    public DismissOnLogoutDialog tutorialDialog;

    @JvmOverloads
    public LCMPaymentControlView(@NonNull @NotNull Context context) {
        // Delegates to the two-argument constructor with a null attribute set.
        this(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Cancel listener of the tutorial dialog. Cancelling it asks the presenter to showLoading.
    public static final void showTutorial$lambda$3(LCMPaymentControlView this$0, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PaymentControlContract.PaymentControlPresenter paymentControlPresenter = this$0.presenter;
        if (paymentControlPresenter != null) {
            paymentControlPresenter.showLoading();
        }
    }

    public static final boolean showPopover$lambda$7(LCMPaymentControlView this$0, PopupMenu this_apply, MenuItem item) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the view-all item reaches the presenter; any other item just dismisses the menu.
        // Returning true reports the click as handled in both cases.
        if (item.getItemId() == R.id.view_all_transactions) {
            PaymentControlContract.PaymentControlPresenter paymentControlPresenter = this$0.presenter;
            if (paymentControlPresenter != null) {
                paymentControlPresenter.onAllDecisionsComplete();
            }
        } else {
            this_apply.dismiss();
        }
        return true;
    }

    // Shared base for every dialog here: it cannot be dismissed by back or an outside touch, and
    // its OK button dismisses it.
    private final GenericDialog.Builder getHelperDialogBuilder() {
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, dialog -> showInfoDialog$lambda$2(dialog));
        return builder;
    }

    // After the adapter is set, its group count goes to the presenter's setTabPosition.
    private final void setPendingAdapterAndExpandList(ExpandableListAdapter adapter) {
        this.binding.pendingExpandableList.setAdapter(adapter);
        PaymentControlContract.PaymentControlPresenter paymentControlPresenter = this.presenter;
        if (paymentControlPresenter != null) {
            paymentControlPresenter.setTabPosition(adapter.getGroupCount());
        }
    }

    // After the adapter is set, its group count goes to the presenter's onItemSelected.
    private final void setPostedAdapterAndExpandList(ExpandableListAdapter adapter) {
        this.binding.postedExpandableList.setAdapter(adapter);
        PaymentControlContract.PaymentControlPresenter paymentControlPresenter = this.presenter;
        if (paymentControlPresenter != null) {
            paymentControlPresenter.onItemSelected(adapter.getGroupCount());
        }
    }

    @Override
    public void hideEmptyState() {
        ExpandableListAdapter expandableAdapter;
        PaymentControlContract.PaymentControlPresenter paymentControlPresenter = this.presenter;
        // With no presenter or no adapter this returns early, leaving the pending list and its
        // listeners as they were.
        if (paymentControlPresenter == null || (expandableAdapter = paymentControlPresenter.getExpandableAdapter()) == null) {
            return;
        }
        setPendingAdapterAndExpandList(expandableAdapter);
        // The group listener returns true and so consumes each group click, meaning
        // ExpandableListView does not expand or collapse groups by itself. The child listener
        // returns false and leaves child clicks unhandled.
        this.binding.pendingExpandableList.setOnGroupClickListener((parent, view, groupPosition, id) -> allowPendingGroupClick(parent, view, groupPosition, id));
        this.binding.pendingExpandableList.setOnChildClickListener((parent, view, groupPosition, childPosition, id) -> blockPendingChildClick(parent, view, groupPosition, childPosition, id));
    }

    @Override
    public void hideLoading() {
        // Dismisses the tutorial dialog if one was created; otherwise it does nothing.
        Dialog dialog = this.tutorialDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    @NotNull
    public ViewGroup getPageView() {
        // The page view is this layout itself.
        return this;
    }

    /**
     * The line under the page header (lcm_payment_control_note); a null subtitle hides it.
     */
    @Override
    public void setSubtitle(@org.jetbrains.annotations.Nullable String subtitle) {
        this.binding.paymentControlNote.setText(subtitle);
        this.binding.paymentControlNote.setVisibility(subtitle == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setCount(int count) {
        // Uses count as the group position to expand in the pending list.
        this.binding.pendingExpandableList.expandGroup(count);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Loading display is delegated to ViewHelper for the whole page.
        ViewHelper.setViewLoading(this, isLoading);
    }

    @Override
    public void setPageIndex(int i) {
        // Uses the argument as the group position to expand in the posted list.
        this.binding.postedExpandableList.expandGroup(i);
    }

    @Override
    public void setPresenter(@NotNull PaymentControlContract.PaymentControlPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }

    @Override
    public void setProjectedAvailableBalance(@NotNull String projectedAvailableBalance) {
        Intrinsics.checkNotNullParameter(projectedAvailableBalance, "projectedAvailableBalance");
        // A minus sign anywhere selects the negative color: "-$12.00" is shown in it, while
        // "$12.00" gets the grey text color.
        int color = StringsKt.contains(projectedAvailableBalance, "-", false) ? getContext().getColor(R.color.negative_projected_available_balance) : getContext().getColor(R.color.pnc_grey_text);
        this.binding.projectedAvailableBalance.setText(projectedAvailableBalance);
        this.binding.projectedAvailableBalance.setTextColor(color);
    }

    @Override
    public void setReviewButtonState(boolean z) {
        this.binding.reviewButton.setEnabled(z);
    }

    // The listener passed here replaces the dismissing OK listener from getHelperDialogBuilder,
    // even when it is null.
    public final void showInfoDialog(int i, String str, GenericDialog.PositiveButtonListener positiveButtonListener) {
        GenericDialog.Builder helperDialogBuilder = getHelperDialogBuilder();
        helperDialogBuilder.setTitleRes(i);
        helperDialogBuilder.setTitleLayoutType(1);
        helperDialogBuilder.setMessage(str);
        helperDialogBuilder.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, positiveButtonListener);
        helperDialogBuilder.setButtonMode(1);
        helperDialogBuilder.show();
    }

    public static final void showInfoDialog$lambda$2(GenericDialog obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        obj.dismiss();
    }

    @Override
    public void setSubmitEnabled(boolean z) {
        // True shows the offline message card; false sets it GONE, so it takes no layout space.
        View view = this.binding.offlineMessageCard;
        Intrinsics.checkNotNullExpressionValue(view, "offlineMessageCard");
        view.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAlert() {
        // Tracks the to-be-returned info action, then shows a dialog built from title and message
        // resources.
        trackToBeReturned();
        GenericDialog.Builder helperDialogBuilder = getHelperDialogBuilder();
        helperDialogBuilder.setTitleRes(R.string.lcm_to_be_returned_status_information_title);
        helperDialogBuilder.setContentType(1);
        helperDialogBuilder.setMessageRes(R.string.lcm_to_be_returned_status_information_description);
        helperDialogBuilder.show();
    }

    @Override
    public void showDecisionsError() {
        PaymentControlContract.PaymentControlPresenter paymentControlPresenter = this.presenter;
        // The posted adapter comes from the presenter. A null presenter or adapter leaves the
        // posted list unchanged.
        ExpandableListAdapter createAdapter = paymentControlPresenter != null ? paymentControlPresenter.createAdapter() : null;
        if (createAdapter == null) {
            return;
        }
        setPostedAdapterAndExpandList(createAdapter);
        this.binding.postedExpandableList.setOnGroupClickListener((parent, view, groupPosition, id) -> allowPostedGroupClick(parent, view, groupPosition, id));
        this.binding.postedExpandableList.setOnChildClickListener((parent, view, groupPosition, childPosition, id) -> blockPostedChildClick(parent, view, groupPosition, childPosition, id));
    }

    @Override
    public void showErrorMessage(@org.jetbrains.annotations.Nullable String str) {
        // Tracks the decision expiration action first; the message, which may be null, is passed
        // to the dialog as is.
        trackDecisionExpiration();
        GenericDialog.Builder helperDialogBuilder = getHelperDialogBuilder();
        helperDialogBuilder.setTitleRes(R.string.lcm_payment_control_decision_expiration_time_popup_title);
        helperDialogBuilder.setMessage(str);
        helperDialogBuilder.show();
    }

    @Override
    public void showExpandedList() {
        this.binding.toBeReturnedStatusInformationLink.setVisibility(View.GONE);
    }

    @Override
    public void showNoDecisions() {
        // Dismisses only the last popup shown; with none yet this does nothing.
        PopupMenu popupMenu = this.transactionMenu;
        if (popupMenu != null) {
            popupMenu.dismiss();
        }
    }

    @Override
    public void setIncomingDepositsTileClickability(boolean z) {
        this.binding.incomingDepositsView.setEnabled(z);
    }

    @Override
    public void setLoadingVisible(boolean z) {
        LCMDashboardIncomingDepositsView lCMDashboardIncomingDepositsView = this.binding.incomingDepositsView;
        View findViewById = lCMDashboardIncomingDepositsView.findViewById(R.id.lcm_dashboard_incoming_deposits_carrot);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        // True swaps the tile's arrow for its loader, and false swaps back, so exactly one of the
        // two is visible.
        findViewById.setVisibility(z ? View.GONE : View.VISIBLE);
        View findViewById2 = lCMDashboardIncomingDepositsView.findViewById(R.id.lcm_incoming_deposits_tile_loader);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        findViewById2.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPendingContainerVisibility(boolean z) {
        // One flag drives both the pending info link and the pending container.
        View view = this.binding.pendingStatusInformationLink;
        Intrinsics.checkNotNullExpressionValue(view, "pendingStatusInformationLink");
        view.setVisibility(z ? View.VISIBLE : View.GONE);
        View view2 = this.binding.pendingStatusContainer;
        Intrinsics.checkNotNullExpressionValue(view2, "pendingStatusContainer");
        view2.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPostedContainerVisibility(boolean z) {
        // One flag drives both the to-be-returned link and the posted container.
        View view = this.binding.toBeReturnedStatusInformationLink;
        Intrinsics.checkNotNullExpressionValue(view, "toBeReturnedStatusInformationLink");
        view.setVisibility(z ? View.VISIBLE : View.GONE);
        View view2 = this.binding.postedStatusContainer;
        Intrinsics.checkNotNullExpressionValue(view2, "postedStatusContainer");
        view2.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    @JvmOverloads
    public LCMPaymentControlView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attributeSet) {
        super(context, attributeSet);

        // View.inflate with this as root attaches the layout to this view and returns it, and bind
        // then maps the child views.
        LcmPaymentControlPageBinding bind = LcmPaymentControlPageBinding.bind(View.inflate(context, R.layout.lcm_payment_control_page_view, this));
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        this.binding = bind;
        this.binding.paymentControlLink.setOnClickListener(view -> onPaymentControlLinkClick(this, view));
        this.binding.alertText.setOnClickListener(view -> _init_$lambda$0(this, context, view));
        RippleButton rippleButton = this.binding.reviewButton;
        // The review button starts disabled until setReviewButtonState enables it.
        rippleButton.setEnabled(false);
        rippleButton.setOnClickListener(view -> _init_$lambda$1(this, view));
        // Sets up the incoming deposits tile: refresh, hide summary and badge. The tile's inner
        // layout then gets a click listener that calls the presenter's onDestroy.
        this.binding.incomingDepositsView.onRefreshRequested();
        this.binding.incomingDepositsView.hideSummary();
        this.binding.incomingDepositsView.hideBadge();
        ((ConstraintLayout) this.binding.incomingDepositsView.findViewById(R.id.lcm_incoming_deposits_tile))
                .setOnClickListener(view -> _init_$lambda$6$lambda$3(this, view));
        this.binding.pendingStatusInformationLink.setOnClickListener(view -> onPendingStatusInformationLinkClick(this, view));
        this.binding.toBeReturnedStatusInformationLink.setOnClickListener(view -> onToBeReturnedStatusInformationLinkClick(this, view));
    }

    // Default-argument constructor: bit 2 of the mask leaves out the attribute set
    public LCMPaymentControlView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    public final void trackPendingInfo() {
        // Records the pending status info action, with null passed to the analytics builder.
        AdobeAnalytics.trackAction(PaymentControl.aboutStatusPending(null));
    }

    public final void showTutorial() {
        // Creates a new tutorial page and dialog on every call and stores the dialog before
        // showing it. The page gets the same dialog through setLcmCustomDialog.
        LCMPaymentControlTutorialPageView lCMPaymentControlTutorialPageView = new LCMPaymentControlTutorialPageView(getContext(), false);
        lCMPaymentControlTutorialPageView.setLcmCustomDialog(this.tutorialDialog = new DismissOnLogoutDialog(getContext(), R.style.LCM_Tutorial_Theme_Dialog,
                lCMPaymentControlTutorialPageView, 17, android.R.style.Animation_Dialog, false, false));
        Dialog dismissOnLogoutDialog = this.tutorialDialog;
        if (dismissOnLogoutDialog != null) {
            Window window = dismissOnLogoutDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            LCMPaymentControlView paymentControlView = this;
            // Cancelling the dialog goes to showTutorial$lambda$3, which calls the presenter.
            dismissOnLogoutDialog.setOnCancelListener(dialogInterface -> showTutorial$lambda$3(paymentControlView, dialogInterface));
            dismissOnLogoutDialog.show();
        }
    }

    public static final void onPaymentControlLinkClick(LCMPaymentControlView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.showTutorial();
    }

    public final void trackToBeReturned() {
        AdobeAnalytics.trackAction(PaymentControl.scheduledToBeReturned(null));
    }

    public final void showPendingInfoDialog() {
        // Tracks the pending info action, then shows a dialog built from title and message
        // resources.
        trackPendingInfo();
        GenericDialog.Builder helperDialogBuilder = getHelperDialogBuilder();
        helperDialogBuilder.setTitleRes(R.string.lcm_pending_status_information_title);
        helperDialogBuilder.setMessageRes(R.string.lcm_pending_status_information_description);
        helperDialogBuilder.show();
    }

    @Override
    public void showPositiveDialog(int i, int i2, @org.jetbrains.annotations.Nullable GenericDialog.PositiveButtonListener positiveButtonListener) {
        // The message resource is resolved to text first, because showInfoDialog takes a String.
        String string2 = getContext().getString(i2);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        showInfoDialog(i, string2, positiveButtonListener);
    }

    @Override
    public String getString(int i, Object... objArr) {
        // String lookup with format arguments is delegated to ViewHelper.
        return ViewHelper.getString(this, i, objArr);
    }

    @Override
    public void showPopover(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        PopupMenu popupMenu = new PopupMenu(getContext(), view, 8388613, 0, R.style.PNC_LCM_Payment_Control_PopupMenu);
        // The menu options come from the transaction menu resource, and the popup is anchored to
        // the view that was passed in.
        popupMenu.getMenuInflater().inflate(R.menu.lcm_payment_control_transaction_menu_options, popupMenu.getMenu());
        LCMPaymentControlView paymentControlView = this;
        popupMenu.setOnMenuItemClickListener(item -> showPopover$lambda$7(paymentControlView, popupMenu, item));
        popupMenu.show();
        // Stored after show so showNoDecisions can dismiss it later.
        this.transactionMenu = popupMenu;
    }

    @Override
    public void showServiceUnavailable(@org.jetbrains.annotations.Nullable String str) {
        // A null message falls back to the general service-unavailable string. The null listener
        // replaces the dismissing OK listener.
        if (str == null) {
            str = getContext().getString(R.string.mbl_general_service_unavailable);
        }
        showInfoDialog(R.string.lcm_service_unavailable_title, str, null);
    }

    // Group click handlers for both lists always return true.
    public static final boolean allowPendingGroupClick(ExpandableListView parent, View view, int i, long j) {
        return true;
    }

    public static final boolean allowPostedGroupClick(ExpandableListView parent, View view, int i, long j) {
        return true;
    }

    public final void trackDecisionExpiration() {
        AdobeAnalytics.trackAction(PaymentControl.decisionExpirationTime(null));
    }

    // Child click handlers for both lists always return false.
    public static final boolean blockPendingChildClick(ExpandableListView parent, View view, int i, int i2, long j) {
        return false;
    }

    public static final boolean blockPostedChildClick(ExpandableListView parent, View view, int i, int i2, long j) {
        return false;
    }

    @Override
    @NotNull
    public ExpandableListAdapter createAdapter(@org.jetbrains.annotations.Nullable List<DecisionableTransactionsByDate> list) {
        // The adapter gets the current presenter, which is null if setPresenter has not run.
        return new PaymentControlAdapter(getContext(), list, this.presenter);
    }

    // Alert text tap: passes the construction context to the presenter's onAttach.
    public static final void _init_$lambda$0(LCMPaymentControlView this$0, Context $context, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($context, "$context");
        PaymentControlContract.PaymentControlPresenter paymentControlPresenter = this$0.presenter;
        if (paymentControlPresenter != null) {
            paymentControlPresenter.onAttach($context);
        }
    }

    public static final void _init_$lambda$1(LCMPaymentControlView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PaymentControlContract.PaymentControlPresenter paymentControlPresenter = this$0.presenter;
        // A review tap calls onRefresh only when a presenter exists and is not read-only. The
        // field is read twice, and a null on either read returns.
        if (paymentControlPresenter == null || paymentControlPresenter.isReadOnly() || (paymentControlPresenter = this$0.presenter) == null) {
            return;
        }
        paymentControlPresenter.onRefresh();
    }

    // Incoming deposits tile tap: calls the presenter's onDestroy.
    public static final void _init_$lambda$6$lambda$3(LCMPaymentControlView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PaymentControlContract.PaymentControlPresenter paymentControlPresenter = this$0.presenter;
        if (paymentControlPresenter != null) {
            paymentControlPresenter.onDestroy();
        }
    }

    // Pending status link tap: opens the pending info dialog.
    public static final void onPendingStatusInformationLinkClick(LCMPaymentControlView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.showPendingInfoDialog();
    }

    // To-be-returned link tap: opens the to-be-returned info dialog through showAlert.
    public static final void onToBeReturnedStatusInformationLinkClick(LCMPaymentControlView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.showAlert();
    }

}
