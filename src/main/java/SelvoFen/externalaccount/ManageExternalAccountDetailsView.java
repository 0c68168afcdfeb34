/*
 * Scroll view that shows an external account's detail rows, a footer that depends on the account
 * status, and the delete-confirmation and delete-failure dialogs. Both bindings are created lazily
 * on first use. The details layout attaches itself to this view, while showDetails appends the
 * footer root to the details container. A delete tap opens the confirmation dialog, and confirming
 * calls the presenter, which must already be set through setPresenter. The failure dialog's button
 * returns to ExternalAccountsPage, and footer messages carry an action that dials the help number
 * through the main activity.
 */
package SelvoFen.externalaccount;

import SelvoFen.externalaccount2.ExternalAccountsPage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.imagespan.SpannableTextKt;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.widgets.ViewFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.acls.data.model.external.ACLSExternalAccount;
import com.sytarix.mbl.android.module.acls.data.model.external.ACLSExternalAccountStatus;
import com.sytarix.mbl.android.module.acls.databinding.AclsErrorModalBinding;
import com.sytarix.mbl.android.module.acls.databinding.AclsManageExternalAccountDetailsViewBinding;
import com.sytarix.mbl.android.module.acls.databinding.AclsManageExternalDetailsFooterBinding;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.ui.MainActivity;

import java.util.Objects;

/**
 * Displays external account status and error dialog.
 */
public final class ManageExternalAccountDetailsView extends ScrollView implements
        ManageExternalAccountContract.View {

    /**
     * Inflated on the first getValue and attached to this view at that moment.
     */
    @NotNull
    public final Lazy<AclsManageExternalAccountDetailsViewBinding> detailsBinding =
            LazyKt.lazy(new DetailsBindingInitializer(getContext(), this));

    /**
     * Inflated detached; its root only appears on screen when showDetails adds it to the details
     * container.
     */
    @NotNull
    public final Lazy<AclsManageExternalDetailsFooterBinding> footerBinding =
            LazyKt.lazy(new FooterBindingInitializer(getContext(), this));
    /**
     * Handed to setSpannableText along with each footer message; invoking it dials the help phone
     * number.
     */
    public final Function0<Unit> helpAction = new HelpCallAction();
    /**
     * Stays null until setPresenter runs, and onDeleteConfirmed dereferences it without a check.
     */
    public ManageExternalAccountContract.Presenter presenter;

    public ManageExternalAccountDetailsView(@NotNull Context context) {
        super(context);
    }

    /**
     * @param res {@code int} that represents the string resource.
     * @return The retrieved {@link String}
     */
    @Override
    public String getString(int res, Object... params) {
        return ViewHelper.getString(this, res, params);
    }

    /**
     * The dialog is dismissed before deletion starts, so the presenter's loading state is shown on
     * the screen itself rather than behind the dialog.
     */
    private static void onDeleteConfirmed(ManageExternalAccountDetailsView view,
                                          GenericDialog dialog) {
        dialog.dismiss();
        view.presenter.deleteAccount();
    }

    private static void onKeepAccountConfirmed(GenericDialog dialog) {
        dialog.dismiss();
        NavigationEngine.newAction().getPendingAction();
    }

    private AclsManageExternalAccountDetailsViewBinding getAclsManageExternalAccountDetailsViewBinding() {
        return detailsBinding.getValue();
    }

    private AclsManageExternalDetailsFooterBinding getManageExternalDetailsFooterBinding() {
        return footerBinding.getValue();
    }

    private static void onVerifyClicked(View v) {
        // The verify button has no action.
    }

    private static void onDeleteClicked(ManageExternalAccountDetailsView v, View unused) {
        v.showDeleteConfirmation();
    }

    /**
     * Reuses the error-modal layout with its title hidden as the dialog body. The dialog cannot be
     * cancelled by back or by touching outside, so the user must pick delete or keep.
     */
    public final void showDeleteConfirmation() {

        AclsErrorModalBinding currentBinding =
                AclsErrorModalBinding.inflate(LayoutInflater.from(getContext()), this, false);
        currentBinding.aclsErrorModalImage.setImageResource(R.drawable.acls_payment_history_error_icon);
        currentBinding.aclsErrorModalTitle.setVisibility(View.GONE);
        currentBinding.aclsErrorModalMessage.setText(
                getContext().getString(R.string.acls_delete_external_account_text));

        final GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setTitleRes(R.string.acls_delete_external_account_title);
        builder.setCustomView(currentBinding.getRoot());
        builder.setPositiveButton(R.string.acls_delete_external_account_button_title,
                dialog -> onDeleteConfirmed(ManageExternalAccountDetailsView.this, dialog));
        builder.setNeutralButton(R.string.acls_delete_external_account_keep_account_button_title,
                ManageExternalAccountDetailsView::onKeepAccountConfirmed);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);

        builder.build();
    }

    /**
     * Adjusts the reused footer binding for one status and optionally sets a footer message. For
     * example, Pendingverification shows the verify button and the pending message, while Blocked
     * changes no buttons and only sets the unavailable message. Buttons are only ever made visible
     * here, never hidden, so their starting visibility comes from the layout.
     */
    public final void updateFooter(ACLSExternalAccountStatus status) {
        AclsManageExternalDetailsFooterBinding binding = getManageExternalDetailsFooterBinding();

        Integer footnote = null;

        // Switching on a null enum throws NullPointerException, which is why showDetails checks
        // the status first. A status not listed here leaves the footer unchanged.
        switch (status) {
            case Active:
            case Canceled:
                binding.deleteButton.setVisibility(View.VISIBLE);
                // These two statuses hide the message instead, so footnote stays null and no text
                // is set.
                binding.footerMessageTextview.setVisibility(View.GONE);
                break;
            case Pendingverification:
                footnote = R.string.acls_external_account_pending_footer_msg;

                binding.verifyButton.setVisibility(View.VISIBLE);
                break;
            case Failedverification:
            case Ineligible:
                footnote = R.string.acls_external_account_failed_verification_footer_msg;

                binding.deleteButton.setVisibility(View.VISIBLE);
                break;
            case Blocked:
                footnote = R.string.acls_external_account_unavailable_footer_msg;
                break;
            case Suspended:
                footnote = R.string.acls_external_account_unsuccessful_footer_msg;

                binding.deleteButton.setVisibility(View.VISIBLE);
                break;
            case Rejected:
                footnote = R.string.acls_external_account_rejected_footer_msg;
                break;
        }

        if (footnote != null) {
            AppCompatTextView footerMessageTextview = binding.footerMessageTextview;
            // The message text is paired with helpAction, so tapping it can start the help call.
            SpannableTextKt.setSpannableText(footerMessageTextview, footnote, helpAction);
        }

        // Listeners are set again on every call, whatever the status. Verify does nothing, and
        // delete opens the confirmation dialog.
        binding.verifyButton.setOnClickListener(ManageExternalAccountDetailsView::onVerifyClicked);
        binding.deleteButton.setOnClickListener(
                v -> onDeleteClicked(ManageExternalAccountDetailsView.this, v)
        );
    }

    @Override
    public void showError(@NotNull String error) {
        // Same modal layout as the delete confirmation, but with the title shown and fixed
        // unsuccessful-deletion strings.
        AclsErrorModalBinding currentBinding =
                AclsErrorModalBinding.inflate(LayoutInflater.from(getContext()), this, false);
        currentBinding.aclsErrorModalImage.setImageResource(R.drawable.acls_payment_history_error_icon);
        currentBinding.aclsErrorModalTitle.setText(getContext().getString(
                R.string.acls_delete_external_account_unsuccessful_header));
        currentBinding.aclsErrorModalMessage.setText(getContext().getString(
                R.string.acls_delete_external_account_unsuccessful_text));

        final GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setTitleRes(R.string.acls_delete_external_account_unsuccessful_title);
        builder.setCustomView(currentBinding.getRoot());
        builder.setPositiveButton(R.string.acls_delete_external_account_unsuccessful_button_title,
                ManageExternalAccountDetailsView::onDeleteErrorConfirmed);
        // Back and outside taps are disabled, so the button is the only way out, and it leads to
        // the accounts page.
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.build();
    }

    private static void onDeleteErrorConfirmed(GenericDialog d) {
        d.dismiss();
        // Dismisses first, then sends the user to the external accounts list.
        NavigationEngine.newAction().getPendingAction().navigateTo(ExternalAccountsPage.class);
    }

    @Override
    public void showDetails(@NotNull ACLSExternalAccount externalAccount) {
        // Rebuilds the rows in a fixed order: status, nickname only if non-empty, account, routing
        // number, then the footer when a status exists. A missing status gives a null value for
        // the status row.
        LinearLayout container = getAclsManageExternalAccountDetailsViewBinding()
                .externalAccountDetailContainer;
        container.removeAllViews();
        container.addView(
                ViewFactory.createAccountsDetailItem(container, getString(R.string.xt_account_details_status),
                        externalAccount.getRelationshipStatus() != null ? getString(
                                externalAccount.getRelationshipStatus().getDisplayStatus()) : null,
                        false)
        );
        if (!TextUtils.isEmpty(externalAccount.getNickName())) {
            container.addView(
                    ViewFactory.createAccountsDetailItem(container,
                            container.getContext().getString(R.string.xt_account_details_nickname),
                            externalAccount.getNickName(),
                            false));
        }
        container.addView(
                ViewFactory.createAccountsDetailItem(container,
                        container.getContext().getString(R.string.xt_account_details_account),
                        ModelViewUtil.joinNameAndMask(externalAccount.getAccountBankName() + " " + externalAccount.getAccountType(), externalAccount.getAccountNumber()),
                        true));
        container.addView(
                ViewFactory.createAccountsDetailItem(container,
                        container.getContext().getString(R.string.xt_account_details_routing_number),
                        externalAccount.getRoutingNumber(),
                        false));

        // The footer is added only when the status is non-null, because updateFooter cannot take
        // null. Each call first clears the container, so the rows are not repeated.
        if (externalAccount.getRelationshipStatus() != null) {
            updateFooter(externalAccount.getRelationshipStatus());

            // removeAllViews above detaches the previous footer root, so re-adding the same root
            // on a later call does not fail because it already has a parent.
            container.addView(getManageExternalDetailsFooterBinding().getRoot());
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Called by the presenter around the delete request.
        ViewHelper.setViewLoading(this, isLoading);
    }

    @Override
    public void setPresenter(@NotNull ManageExternalAccountContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * An inner, non-static class, so it can use the outer view's getString. It returns Unit to
     * satisfy the Kotlin Function0 contract.
     */
    private class HelpCallAction implements Function0<Unit> {

        @Override
        public Unit invoke() {
            callHelpPhone();
            return Unit.INSTANCE;
        }

        private void callHelpPhone() {
            MainActivity activity = NavigationEngine.getInstance().getActivity();
            // Fails with NullPointerException when no activity is available, before any dialing is
            // attempted.
            Objects.requireNonNull(activity);
            PhoneUtils.dialNumber(
                    activity,
                    getString(R.string.acls_help_phone_unformatted)
            );
        }
    }
}
