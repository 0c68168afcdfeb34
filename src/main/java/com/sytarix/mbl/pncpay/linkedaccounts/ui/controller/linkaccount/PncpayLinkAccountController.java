/*
 * Renders the link-accounts page for one payment card and implements the view side of the
 * contract. On entry it reads the selected card from the page data, hands it to the
 * LinkAccountPresenterImpl made in onCreateView, and starts the load. Each account row carries a
 * position tag, and its switch calls the presenter with that tag. Success callbacks then move the
 * row between the linked and eligible containers instead of reloading. Results are reported in
 * non-cancellable dialogs, and the service-unavailable case replaces this page after a short
 * delay.
 */
package com.sytarix.mbl.pncpay.linkedaccounts.ui.controller.linkaccount;

import androidx.annotation.Nullable;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.linkaccount3.LinkAccountView;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.jD.TrackingEntry;
import SelvoFen.linkaccount2.PncpayLinkAccountWarningController;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayLinkAccount;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayLinkAccountRequest;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.model.PncpayLinkAccountWarningPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.ui.commoncontrollers.PncpayServiceUnavailablePageController;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;

import java.util.List;

public class PncpayLinkAccountController extends ProcessingPage implements LinkAccountContract.LinkAccountView {

    /**
     * The prefixes keep tags distinct across the two containers, so a moved row still has a unique
     * tag. For example, the third eligible row is "UNLINKED_TAG:2" and keeps that tag after it is
     * linked.
     */
    public static final String UNLINKED_TAG_PREFIX = "UNLINKED_TAG:";

    public static final String LINKED_TAG_PREFIX = "LINKED_TAG:";

    @BindView(R.id.pncpay_card_info_view)
    PncpayCardInfoView pncpayCardInfoView;

    @BindView(R.id.pncpay_warning_tile)
    LinearLayout warningView;

    @BindView(R.id.linked_accounts_container)
    LinearLayout linkedAccountContainer;

    @BindView(R.id.eligible_accounts_container)
    LinearLayout eligibleAccountContainer;

    @BindView(R.id.warning_text)
    TextView warningText;

    @BindView(R.id.no_eligible_account_view)
    TextView noEligibleView;

    @BindString(R.string.pncpay_link_account_atm_only_warning)
    String atmOnlyWarning;

    @BindString(R.string.pncpay_link_account_card_close_warning)
    String cardCloseWarning;

    @BindString(R.string.pncpay_link_account_max_link_count_title)
    String maxLinkCountTitle;

    @BindString(R.string.pncpay_link_account_max_link_count_message)
    String maxLinkCountMessage;

    public GenericDialog linkDialog;

    /**
     * Created in onCreateView, so it exists before onAnimationPrepared uses it.
     */
    public LinkAccountContract.LinkAccountPresenter presenter;

    /**
     * Replaces the current page with the service-unavailable page, passing a TrackingEntry built
     * from "LINK_ACCOUNT" and "DEFAULT".
     */
    public static void showServiceUnavailablePage() {
        NavigationEngine.newAction().transition().to(PncpayServiceUnavailablePageController.class).withPageData(new TrackingEntry(
        "LINK_ACCOUNT", "DEFAULT")).replaceCurrent().start();
    }

    /**
     * @return the layout type used by this page
     */
    @Override
    public int getLayoutType() {
        return 2;
    }

    /**
     * @return the text to show in the toolbar
     */
    @Override
    public String getTitleText() {
        return getContext().getResources().getString(R.string.pncpay_link_account).toUpperCase();
    }

    /**
     * @return the type of toolbar to show at the top of the page
     */
    @Override
    public int getToolbarType() {
        return 4;
    }

    /**
     * @return whether the toolbar should be hidden or not
     */
    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    /**
     * Creates the page view and injects views.
     * @param inflater the layout inflater for the page.
     * @param container the parent view for the page.
     * @param savedInstance the saved bundle state
     */
    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        // Binding here fills the @BindView and @BindString fields that every view method below
        // reads.
        pageView = (ViewGroup) inflater.inflate(R.layout.pncpay_link_acount, container, false);
        ButterKnife.bind(this, pageView);
        presenter = new LinkAccountPresenterImpl(this);
    }

    /**
     * @param pageData an object that contains any arguments that were passed to the page
     * @param entering true if you are about to enter the page, false if you are about to exit the page.
     */
    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean entering) {
        super.onAnimationPrepared(pageData, entering);
        // Work starts only on entry with page data; exit or missing data leaves the page
        // unchanged. The page data must be a PncpayPaymentCardPageData, or the cast fails.
        if (entering && pageData != null) {
            PncpayPaymentCard card = ((PncpayPaymentCardPageData)pageData).getPncpayPaymentDetails().getSelectedPaymentCard();
            pncpayCardInfoView.setCardInfo(card);
            // The card reaches the presenter before loadAccounts, which reads its card id.
            presenter.setPaymentCard(card);
            presenter.loadAccounts();
            presenter.trackScreenView();
            // Wraps the warning text present at this moment in the alert accessibility string.
            warningText.setContentDescription(getContext().getString(R.string.alert_accessibility_text, warningText.getText()));
        }
    }

    @Override
    public void hideWarning() {
        // GONE removes the tile from the layout, so it takes no space.
        warningView.setVisibility(View.GONE);
    }

    /**
     * Opens the warning page with the presenter's type code and the optional card and request
     * bundled as page data. Unlike the service-unavailable page, it does not replace the current
     * page.
     */
    @Override
    public void navigateToWarningPage(int errorType, @Nullable PncpayPaymentCard card, @Nullable PncpayLinkAccountRequest request) {
        PncpayLinkAccountWarningPageData data = new PncpayLinkAccountWarningPageData(errorType, card, request);
        NavigationEngine.newAction().transition().to(PncpayLinkAccountWarningController.class).withPageData(data).start();
    }

    @Override
    public void showCardCloseWarning() {
        warningView.setVisibility(View.VISIBLE);
        warningText.setText(cardCloseWarning);
    }

    @Override
    public void showAtmOnlyWarning() {
        warningView.setVisibility(View.VISIBLE);
        warningText.setText(atmOnlyWarning);
    }

    @Override
    public void showProgress() {
        showProcessing();
    }

    @Override
    public void hideProgress() {
        hideProcessing();
    }

    @Override
    public void showLinkedAccounts(List<PncpayLinkAccount> linkedAccounts) {
        // Clearing first means a reload replaces the rows instead of adding to them.
        linkedAccountContainer.removeAllViews();
        int position = 0;
        for (PncpayLinkAccount linkedAccount : linkedAccounts) {
            // Linked rows are bound with 0 and eligible rows with 1. A switch change calls
            // onLinkedAccountSwitched with the account id and tag.
            View linkedRow = new LinkAccountView(getContext()).bind(linkedAccount, 0,
                    (isChecked, accountId, tag) -> onLinkedAccountSwitched(isChecked, accountId, tag));
            // Tags are numbered by position in this list, starting at 0.
            linkedRow.setTag(LINKED_TAG_PREFIX + position++);
            linkedAccountContainer.addView(linkedRow);
        }
    }

    @Override
    public void showEligibleAccounts(List<PncpayLinkAccount> eligibleAccounts) {
        // Shows the container again in case showNoEligibleAccounts hid it earlier.
        eligibleAccountContainer.setVisibility(View.VISIBLE);
        noEligibleView.setVisibility(View.GONE);
        eligibleAccountContainer.removeAllViews();
        int position = 0;
        for (PncpayLinkAccount eligibleAccount : eligibleAccounts) {
            View eligibleRow = new LinkAccountView(getContext()).bind(eligibleAccount, 1,
                    (isChecked, accountId, tag) -> onEligibleAccountSwitched(isChecked, accountId, tag));
            eligibleRow.setTag(UNLINKED_TAG_PREFIX + position++);
            eligibleAccountContainer.addView(eligibleRow);
        }
    }

    /**
     * Both switch handlers route by the new switch state alone: checked links and unchecked
     * unlinks, whichever container the row sits in.
     */
    public final void onEligibleAccountSwitched(boolean isChecked, String accountId, String tag) {
        if (isChecked) {
            presenter.linkAccount(accountId, tag);
        } else {
            presenter.unlinkAccount(accountId, tag);
        }
    }

    public final void onLinkedAccountSwitched(boolean isChecked, String accountId, String tag) {
        if (isChecked) {
            presenter.linkAccount(accountId, tag);
        } else {
            presenter.unlinkAccount(accountId, tag);
        }
    }

    @Override
    public void showNoEligibleAccounts() {
        eligibleAccountContainer.setVisibility(View.GONE);
        noEligibleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMaxLinkCountError(int maxCount) {
        // The title resource is a format string; with a limit of 3, the count fills its
        // placeholder.
        String titleText = String.format(maxLinkCountTitle, maxCount);
        String messageText = maxLinkCountMessage;
        // linkDialog always holds the most recently shown dialog. Every dismiss handler closes its
        // own dialog argument rather than linkDialog. The dialog cannot be cancelled, so OK is the
        // only way to close it.
        linkDialog = new GenericDialog.Builder(getContext())
                .setTitleMaxLines(1)
                .setMessageMaxLines(1)
                .setTitleText(titleText)
                .setMessageText(messageText)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, this::onMaxLinkDialogDismissed)
                .setGravity(0)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    public final void onMaxLinkDialogDismissed(GenericDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void showUnableToSubmitError() {
        linkDialog = new GenericDialog.Builder(getContext())
                .setTitleMaxLines(1)
                .setMessageMaxLines(1)
                .setTitleRes(R.string.pncpay_link_account_unable_to_submit_header)
                .setMessageRes(R.string.pncpay_link_account_unable_to_submit_message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, this::onUnableToSubmitDismissed)
                .setGravity(0)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    public final void onUnableToSubmitDismissed(GenericDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void showServiceUnavailable() {
        // The page switch runs 300 ms later through a Handler created here, after the presenter
        // has already called hideProgress.
        new Handler().postDelayed(
                (() -> showServiceUnavailablePage()), 300);
    }

    @Override
    public void onLinkSuccess(String tag) {
        // The row is looked up before the dialog is built so the OK handler can use it. It may be
        // null, and both the move and the handler check for that.
        LinkAccountView row = findAccountRowByTag(eligibleAccountContainer, tag);
        linkDialog = new GenericDialog.Builder(getContext())
                .setTitleMaxLines(1)
                .setMessageMaxLines(1)
                .setTitleRes(R.string.pncpay_link_account_linked_success_title)
                .setMessageRes(R.string.pncpay_link_account_linked_success_message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, (dialog) -> onLinkSuccessDismissed(row, dialog))
                .setGravity(0)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
        // The row keeps its eligible tag after the move; later unlink results find it in the
        // linked container by that same tag.
        if (row != null) {
            eligibleAccountContainer.removeView(row);
            row.setLinked();
            row.updateContentDescription(row);
            linkedAccountContainer.addView(row);
            // Linking the last eligible row switches the view to the no-eligible message.
            if (eligibleAccountContainer.getChildCount() <= 0) {
                showNoEligibleAccounts();
            }
        }
    }

    @Override
    public void onUnlinkSuccess(String tag) {
        LinkAccountView row = findAccountRowByTag(linkedAccountContainer, tag);
        linkDialog = new GenericDialog.Builder(getContext())
                .setTitleMaxLines(1)
                .setMessageMaxLines(1)
                .setTitleRes(R.string.pncpay_link_account_unlinked_success_title)
                .setMessageRes(R.string.pncpay_link_account_unlinked_success_message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, (dialog) -> onUnlinkSuccessDismissed(row, dialog))
                .setGravity(0)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
        if (row != null) {
            linkedAccountContainer.removeView(row);
            row.setNotLinked();
            row.updateContentDescription(row);
            // If the eligible list was empty, the message is hidden and the container shown again
            // before the row is added back.
            if (eligibleAccountContainer.getChildCount() <= 0) {
                eligibleAccountContainer.setVisibility(View.VISIBLE);
                noEligibleView.setVisibility(View.GONE);
            }
            eligibleAccountContainer.addView(row);
        }
    }

    @Override
    public void stopEligibleAccountLoading(String tag) {
        // Called after a failed or refused link to reset the row's switch to unlinked; a tag not
        // found in the eligible container does nothing.
        LinkAccountView row = findAccountRowByTag(eligibleAccountContainer, tag);
        if (row != null) {
            row.setNotLinked();
        }
    }

    @Override
    public void stopLinkedAccountLoading(String tag) {
        // The counterpart for a failed unlink: it restores the row's switch to linked.
        LinkAccountView row = findAccountRowByTag(linkedAccountContainer, tag);
        if (row != null) {
            row.setLinked();
        }
    }

    /**
     * After OK, a hover-enter accessibility event is sent to the row's switch view.
     */
    public final void onUnlinkSuccessDismissed(LinkAccountView row, GenericDialog dialog) {
        dialog.dismiss();
        if (row != null) {
            row.getLinkAccountSwitch().getSwitchView().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
        }
    }

    public final void onLinkSuccessDismissed(LinkAccountView row, GenericDialog dialog) {
        dialog.dismiss();
        if (row != null) {
            row.getLinkAccountSwitch().getSwitchView().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
        }
    }

    /**
     * Scans the container's children in order, comparing view tags, and returns the first match
     * cast to LinkAccountView, or null. Every child must be a LinkAccountView for the cast to
     * succeed.
     */
    public final LinkAccountView findAccountRowByTag(LinearLayout container, String tag) {
        for (int rowIndex = 0; rowIndex < container.getChildCount(); rowIndex++) {
            View view = container.getChildAt(rowIndex);
            if (view.getTag().equals(tag)) {
                return (LinkAccountView) view;
            }
        }
        return null;
    }
}
