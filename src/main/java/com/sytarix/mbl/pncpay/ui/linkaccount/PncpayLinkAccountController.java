/*
 * Shows the selected payment card with two lists of accounts, linked and eligible, and lets each
 * row be toggled to link or unlink that account through a ContextColorCompat.Presenter made in
 * onCreateView. The controller is the View side of that contract: its show and on methods render
 * account lists, warnings, result dialogs, and navigation to a warning page or a service
 * unavailable page. On a fresh page entry, the card is given to the presenter, which then loads
 * eligible and then linked accounts. Rows are PncpayLinkAccountView children looked up by view
 * tag, and a successful link or unlink moves a row from one container to the other.
 */
package com.sytarix.mbl.pncpay.ui.linkaccount;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLinkAccount;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLinkAccountRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.model.PncpayLinkAccountWarningPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.commoncontrollers.PncpayServiceUnavailablePageController;
import com.sytarix.mbl.pncpay.ui.commoncontrollers.ServiceUnavailableArgs;
import com.sytarix.mbl.pncpay.ui.linkaccount.view.PncpayLinkAccountView;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;

import java.util.List;

public class PncpayLinkAccountController extends PncpayBaseController implements
        com.sytarix.mbl.pncpay.ui.linkaccount.ContextColorCompat.View {
    /**
     * All view fields are null until ButterKnife.bind in onCreateView and are nulled again by the
     * binding's unbind.
     */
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
    /**
     * Created in onCreateView with this controller as its view; every row toggle is routed through
     * it.
     */
    private com.sytarix.mbl.pncpay.ui.linkaccount.ContextColorCompat.Presenter presenter;
    /**
     * Holds the most recently built dialog, so each dismiss handler dismisses whatever dialog this
     * field refers to when OK is pressed.
     */
    private Dialog2 dialog;

    /**
     * Resolved from resources when the controller is bound, not each time a warning is shown.
     */
    @BindString(R.string.pncpay_link_account_atm_only_warning)
    String atmOnlyWarning;

    @BindString(R.string.pncpay_link_account_card_close_warning)
    String cardCloseWarning;

    @BindString(R.string.pncpay_link_account_max_link_count_title)
    String maxLinkCountTitle;

    /**
     * maxLinkCountTitle is used as a format string and receives the maximum link count in
     * showMaxLinkCountDialog.
     */
    @BindString(R.string.pncpay_link_account_max_link_count_message)
    String maxLinkCountMessage;

    public PncpayLinkAccountController() {
    }

    /**
     * Opens the shared service unavailable page with the arguments "LINK_ACCOUNT" and "DEFAULT".
     */
    private static void navigateToServiceUnavailable() {
        Navigator.getInstance().beginRequest()
                .withController(PncpayServiceUnavailablePageController.class)
                .withData(new ServiceUnavailableArgs("LINK_ACCOUNT", "DEFAULT"))
                .commit()
                .go();
    }

    /* ======================================================================
        Callback handlers
       ====================================================================== */

    private void onUnableToSubmitDismissed() {
        // Every dialog here is non-cancelable and closes on touch-outside only if allowed, so this
        // OK handler is the only path that dismisses it.
        dialog.dismiss();
    }

    private void onMaxLinkDismissed() {
        dialog.dismiss();
    }

    private void onUnlinkedDismissed() {
        dialog.dismiss();
    }

    private void onLinkedDismissed() {
        dialog.dismiss();
    }

    /* ======================================================================
        Private methods
       ====================================================================== */

    private PncpayLinkAccountView findAccountView(LinearLayout accountContainer,
            String accountId) {
        // Linear scan that returns the first child whose tag equals accountId, or null if none
        // matches. Each child must carry a tag, because getTag().equals is called on every child
        // until a match is found.
        for (int index = 0; index < accountContainer.getChildCount(); index++) {
            View child = accountContainer.getChildAt(index);
            if (child.getTag().equals(accountId)) {
                return (PncpayLinkAccountView) child;
            }
        }
        return null;
    }

    /**
     * A checked row asks the presenter to link the account, and an unchecked row asks it to
     * unlink; the presenter's callbacks then update the screen.
     */
    private void applyEligibleChange(boolean checked, String accountType, String accountId) {
        if (checked) {
            presenter.linkAccount(accountType, accountId);
        } else {
            presenter.unlinkAccount(accountType, accountId);
        }
    }

    /**
     * Uses the same check-to-link, uncheck-to-unlink mapping as applyEligibleChange, for rows in
     * the linked container.
     */
    private void applyLinkedChange(boolean checked, String accountType, String accountId) {
        if (checked) {
            presenter.linkAccount(accountType, accountId);
        } else {
            presenter.unlinkAccount(accountType, accountId);
        }
    }

    /* ======================================================================
        Interface implementation
       ====================================================================== */

    @Override
    public void hideWarning() {
        // GONE removes the tile from layout so it takes no space.
        warningView.setVisibility(View.GONE);
    }

    @Override
    public void showCardCloseWarning() {
        // Both warnings share one tile and one text view, so whichever show call runs last decides
        // the text.
        warningView.setVisibility(View.VISIBLE);
        warningText.setText(cardCloseWarning);
    }

    @Override
    public void showAtmOnlyWarning() {
        warningView.setVisibility(View.VISIBLE);
        warningText.setText(atmOnlyWarning);
    }

    @Override
    public void showUnableToSubmitError() {
        // The dialog cannot be cancelled by back or by touching outside, leaving OK as its only
        // exit.
        dialog = new Dialog2.DialogBuilder(getContext())
                .setType(1)
                .setStyle(1)
                .setTitle(R.string.pncpay_link_account_unable_to_submit_header)
                .setMessage(R.string.pncpay_link_account_unable_to_submit_message)
                .setPositiveButton(R.string.ok, () -> onUnableToSubmitDismissed())
                .setButtonAlignment(0)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    @Override
    public void onServiceUnavailable() {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one. Navigation runs 300 ms later on that thread.
        new Handler().postDelayed(
                () -> navigateToServiceUnavailable(),
                300);
    }

    @Override
    public boolean isLeftIconHidden() {
        return false;
    }

    @Override
    public int getLeftIconType() {
        return 2;
    }

    @Override
    public int getRightIconType() {
        return 2;
    }

    @Override
    public void showMaxLinkCountDialog(int maxLinkCount) {
        // maxLinkCount fills the format specifier in the title resource; for example, a title
        // holding %d with a count of 3 shows 3 in that place.
        final String TITLE_TEST = String.format(maxLinkCountTitle, maxLinkCount);
        dialog = new Dialog2.DialogBuilder(getContext())
                .setType(1)
                .setStyle(1)
                .setTitleText(TITLE_TEST)
                .setMessageText(maxLinkCountMessage)
                .setPositiveButton(R.string.ok, () -> onMaxLinkDismissed())
                .setButtonAlignment(0)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    @Override
    public void showLinkWarning(int viewMode,
                                PncpayPaymentCard pncpayPaymentCard,
                                PncpayLinkAccountRequest pncpayLinkAccountRequest) {

        // View mode, card and link request are packed into page data that
        // PncpayLinkAccountWarningController reads in its onPageEntered.
        PncpayLinkAccountWarningPageData pageData = new PncpayLinkAccountWarningPageData(
                viewMode, pncpayPaymentCard, pncpayLinkAccountRequest);
        Navigator.getInstance().beginRequest()
                .withController(PncpayLinkAccountWarningController.class)
                .withData(pageData)
                .go();
    }

    @Override
    public void onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The presenter is created after binding, so any call it makes back into this view finds
        // the bound views.
        balanceDisposable = (ViewGroup) inflater.inflate(R.layout.pncpay_link_acount, container, false);
        ButterKnife.bind(this, balanceDisposable);
        presenter = new LinkAccountPresenter(this);
    }

    @Override
    public void onPageEntered(Page page, boolean fresh) {
        super.onPageEntered(page, fresh);
        // Only a fresh entry with a page reloads. Returning to the page keeps the rows already
        // shown. The page must be a PncpayPaymentCardPageData.
        if (fresh && page != null) {
            PncpayPaymentCard pncpayPaymentCard = ((PncpayPaymentCardPageData) page).getPncpayPaymentDetails().getSelectedPaymentCard();
            pncpayCardInfoView.setCardInfo(pncpayPaymentCard);
            // The card is set before both loads so they apply to this card.
            presenter.setCard(pncpayPaymentCard);
            presenter.loadEligibleAccounts();
            presenter.loadLinkedAccounts();
        }
    }

    @Override
    public void onAccountLinked(String accountId) {
        PncpayLinkAccountView accountView;
        // The success dialog is built first; then the row, if it is found, moves from the eligible
        // list to the linked list.
        dialog = new Dialog2.DialogBuilder(getContext())
                .setType(1)
                .setStyle(1)
                .setTitle(R.string.pncpay_link_account_linked_success_title)
                .setMessage(R.string.pncpay_link_account_linked_success_message)
                .setPositiveButton(R.string.ok, () -> onLinkedDismissed())
                .setButtonAlignment(0)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
        accountView = findAccountView(eligibleAccountContainer, accountId);
        if (accountView != null) {
            eligibleAccountContainer.removeView(accountView);
            accountView.showLinked();
            linkedAccountContainer.addView(accountView);
            // When the last eligible row leaves, the empty container is swapped for the
            // no-eligible message.
            if (eligibleAccountContainer.getChildCount() <= 0) {
                showNoEligibleAccounts();
            }
        }
    }

    @Override
    public void showLinkedAccounts(List<PncpayLinkAccount> linkedAccounts) {
        // Clearing first means a repeated call replaces the list instead of appending to it.
        linkedAccountContainer.removeAllViews();
        int index = 0;
        for (PncpayLinkAccount pncpayLinkAccount : linkedAccounts) {
            // Linked rows are bound with mode 0 and eligible rows with mode 1; each row's toggle
            // reports checked state, account type and id back to applyLinkedChange.
            PncpayLinkAccountView linkedView = new PncpayLinkAccountView(getContext())
                    .bind(pncpayLinkAccount, 0,
                            (checked, type, id) -> applyLinkedChange(checked, type, id));
            // Postfix increment tags rows in list order; for example, the third linked account
            // gets "LINKED_TAG:2".
            linkedView.setTag("LINKED_TAG:" + index++);
            linkedAccountContainer.addView(linkedView);
        }
    }

    @Override
    public void onAccountUnlinked(String accountId) {
        PncpayLinkAccountView accountView;
        dialog = new Dialog2.DialogBuilder(getContext())
                .setType(1)
                .setStyle(1)
                .setTitle(R.string.pncpay_link_account_unlinked_success_title)
                .setMessage(R.string.pncpay_link_account_unlinked_success_message)
                .setPositiveButton(R.string.ok, () -> onUnlinkedDismissed())
                .setButtonAlignment(0)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
        // The row is taken from the linked container and reset with showNotLinked. If the eligible
        // container is empty, it was hidden by showNoEligibleAccounts, so it is shown again and
        // the message hidden before the row is added.
        accountView = findAccountView(linkedAccountContainer, accountId);
        if (accountView != null) {
            linkedAccountContainer.removeView(accountView);
            accountView.showNotLinked();
            if (eligibleAccountContainer.getChildCount() <= 0) {
                eligibleAccountContainer.setVisibility(View.VISIBLE);
                noEligibleView.setVisibility(View.GONE);
            }
            eligibleAccountContainer.addView(accountView);
        }
    }

    @Override
    public void showEligibleAccounts(List<PncpayLinkAccount> eligibleAccounts) {
        // Visibility is reset because showNoEligibleAccounts may have hidden the container. An
        // empty list leaves the container visible and empty, with the no-eligible message still
        // hidden.
        eligibleAccountContainer.setVisibility(View.VISIBLE);
        noEligibleView.setVisibility(View.GONE);
        eligibleAccountContainer.removeAllViews();
        int index = 0;
        for (PncpayLinkAccount pncpayLinkAccount : eligibleAccounts) {
            PncpayLinkAccountView view = new PncpayLinkAccountView(getContext())
                    .bind(pncpayLinkAccount, 1,
                            (checked, type, id) -> applyEligibleChange(checked, type, id));
            // Eligible rows are tagged "UNLINKED_TAG:" plus their position, for example
            // "UNLINKED_TAG:0" for the first.
            view.setTag("UNLINKED_TAG:" + index++);
            eligibleAccountContainer.addView(view);
        }
    }

    @Override
    public void showLinkedAccountToggle(String accountId) {
        PncpayLinkAccountView block;
        // An id with no matching row is ignored.
        block = findAccountView(linkedAccountContainer, accountId);
        if (block != null) {
            block.showToggle();
        }
    }

    @Override
    public void showEligibleAccountToggle(String accountId) {
        PncpayLinkAccountView block;
        block = findAccountView(eligibleAccountContainer, accountId);
        if (block != null) {
            block.showToggle();
        }
    }

    @Override
    public void onStart() {
        // Paired with releaseContent in onStop, both from the base class.
        loadContent();
    }

    @Override
    public void onStop() {
        releaseContent();
    }

    @Override
    public void showNoEligibleAccounts() {
        // The inverse of the visibility set in showEligibleAccounts.
        eligibleAccountContainer.setVisibility(View.GONE);
        noEligibleView.setVisibility(View.VISIBLE);
    }

    @Override
    public String getToolbarTitle() {
        // Uppercased with the default locale.
        return getContext().getResources().getString(R.string.pncpay_link_account).toUpperCase();
    }
}
