/*
 * Shows a warning page for an account link change on a card: header, message, icon, and a
 * two-button bar whose positive action depends on the warning shown. onPageEntered reads view
 * mode, card and link request from the page data, hands them to EnrollmentPresenterImpl.init, then
 * calls start. The show methods here are this controller's side of EnrollmentContract. The
 * call-style warnings launch an intent built from the card and record an analytics event. The
 * campus card path submits through the presenter and, on success, offers a return that pops three
 * pages. The toolbar is captured in onToolbarReady and retitled for the warning state or the done
 * state.
 */
package com.sytarix.mbl.pncpay.ui.linkaccount;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.tracking.analytics.LinkAccountEvents;
import com.sytarix.tracking.events.CardWarningEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.pncpay.util.CardDataMapper;
import com.sytarix.mbl.pncpay.util.IntentLauncher;
import com.sytarix.mbl.pncpay.model.PncpayLinkAccountWarningPageData;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.commoncontrollers.PncpayServiceUnavailablePageController;
import com.sytarix.mbl.pncpay.ui.commoncontrollers.ServiceUnavailableArgs;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public class PncpayLinkAccountWarningController extends PncpayBaseController implements
        EnrollmentContract.EnrollmentPresenter {

    /**
     * Null until onToolbarReady, so updateToolbar and showAllDone need that callback to have run
     * first.
     */
    private Toolbar toolbar;
    /**
     * Created in onCreateView, then set up with init and start on each page entry.
     */
    private EnrollmentPresenterImpl presenter;
    /**
     * Replaced on each page entry; the call handlers read the card from it when clicked.
     */
    PncpayLinkAccountWarningPageData pageData;

    @BindString(R.string.pncpay_link_account_all_done)
    String allDoneText;

    @BindString(R.string.pncpay_link_account_warning_title)
    String warningTitleText;

    @BindString(R.string.pncpay_link_account_atm_only_header)
    String atmOnlyHeader;

    @BindString(R.string.pncpay_link_account_close_card_header)
    String closeCardHeader;

    @BindString(R.string.pncpay_link_account_close_campus_card_header)
    String closeCampusCardHeader;

    @BindString(R.string.pncpay_link_account_close_vw_header)
    String closeVWHeader;

    @BindString(R.string.pncpay_link_account_close_campus_card_success_header)
    String closeCampusCardSuccessHeader;

    @BindString(R.string.pncpay_link_account_atm_only_message)
    String atmOnlyMessage;

    @BindString(R.string.pncpay_link_account_close_card_message)
    String closeCardMessage;

    @BindString(R.string.pncpay_link_account_close_campus_card_message)
    String closeCampusCardMessage;

    @BindString(R.string.pncpay_link_account_close_vw_message)
    String closeVWMessage;

    @BindString(R.string.submit)
    String submitText;

    @BindString(R.string.pncpay_call_pnc_text)
    String callPNCText;

    @BindView(R.id.pncpay_horizontal_button_bar)
    PncpayHorizontalButtonBar buttonBarButtonBar;

    @BindView(R.id.header_text)
    TextView headerText;

    @BindView(R.id.message_text)
    TextView messageText;

    @BindView(R.id.icon_image)
    ImageView iconImage;

    @BindDrawable(R.drawable.pncpay_warning_icon)
    Drawable warningIcon;

    @BindDrawable(R.drawable.enrollment_done_icon)
    Drawable doneIcon;

    public PncpayLinkAccountWarningController() {
    }

    /* ======================================================================
        Analytics
       ====================================================================== */

    private void trackAtmOnlyShown() {
        // Every tracking helper passes null as the event argument.
        AnalyticsTracker.track(CardWarningEvents.atmOnlyShown(null));
    }

    private void trackAtmOnlyCallClicked() {
        AnalyticsTracker.track(LinkAccountEvents.atmOnlyCallClicked(null));
    }

    private void trackCloseCardShown() {
        AnalyticsTracker.track(CardWarningEvents.closeCardShown(null));
    }

    private void trackCloseCardCallClicked() {
        AnalyticsTracker.track(LinkAccountEvents.closeCardCallClicked(null));
    }

    private void trackCloseVwShown() {
        AnalyticsTracker.track(CardWarningEvents.closeVwShown(null));
    }

    private void trackCloseVwCallClicked() {
        AnalyticsTracker.track(LinkAccountEvents.closeVwCallClicked(null));
    }

    /* ======================================================================
        Callback handlers
       ====================================================================== */

    private static void onReturnToCardsClicked(View view) {
        // Pops three pages off the back stack in one navigation.
        Navigator.getInstance().backStack()
                .popSteps(3)
                .go();
    }

    private void onSubmitClicked(View view) {
        // Only the campus card warning wires this handler; the presenter performs the submit.
        presenter.submit();
    }

    private void onCloseVwCallClicked(View view) {
        // The card from page data is mapped to card data for IntentLauncher, and the click is
        // tracked after the launch call.
        IntentLauncher.launch(getActivity(), CardDataMapper.toCardData(pageData.getCard()));
        trackCloseVwCallClicked();
    }

    private void onCloseCardCallClicked(View view) {
        IntentLauncher.launch(getActivity(), CardDataMapper.toCardData(pageData.getCard()));
        trackCloseCardCallClicked();
    }

    private void onAtmOnlyCallClicked(View view) {
        IntentLauncher.launch(getActivity(), CardDataMapper.toCardData(pageData.getCard()));
        trackAtmOnlyCallClicked();
    }

    private static void onCancelClicked(View view) {
        // Goes back one page without popping extra steps.
        Navigator.getInstance().backStack().go();
    }

    /* ======================================================================
        Interface implementation
       ====================================================================== */

    @Override
    public void showAllDone() {
        // Undoes updateToolbar: sets the done title and makes the right icon visible again.
        toolbar.setTitle(allDoneText.toUpperCase());
        toolbar.getRightIconView().setVisibility(View.VISIBLE);
    }

    @Override
    public void showAtmOnlyWarning() {
        headerText.setText(atmOnlyHeader);
        // Made visible again because showCloseCampusCardSuccess hides the message view.
        messageText.setVisibility(View.VISIBLE);
        messageText.setText(atmOnlyMessage);
        iconImage.setImageDrawable(warningIcon);
        buttonBarButtonBar.getPositiveButton().setText(callPNCText);
        // setOnClickListener replaces any earlier listener, so only the latest warning's action
        // runs on the positive button.
        buttonBarButtonBar.getPositiveButton()
                .setOnClickListener(view -> onAtmOnlyCallClicked(view));

        trackAtmOnlyShown();
    }

    @Override
    public void showCloseCard() {
        headerText.setText(closeCardHeader);
        messageText.setVisibility(View.VISIBLE);
        messageText.setText(closeCardMessage);
        iconImage.setImageDrawable(warningIcon);
        buttonBarButtonBar.getPositiveButton().setText(callPNCText);
        buttonBarButtonBar.getPositiveButton()
                .setOnClickListener(view -> onCloseCardCallClicked(view));

        trackCloseCardShown();
    }

    @Override
    public void showCloseVw() {
        headerText.setText(closeVWHeader);
        messageText.setVisibility(View.VISIBLE);
        messageText.setText(closeVWMessage);
        iconImage.setImageDrawable(warningIcon);
        buttonBarButtonBar.getPositiveButton().setText(callPNCText);
        buttonBarButtonBar.getPositiveButton()
                .setOnClickListener(view -> onCloseVwCallClicked(view));

        trackCloseVwShown();
    }

    @Override
    public void showCloseCampusCard() {
        headerText.setText(closeCampusCardHeader);
        messageText.setVisibility(View.VISIBLE);
        messageText.setText(closeCampusCardMessage);
        iconImage.setImageDrawable(warningIcon);
        // Unlike the call-style warnings, this one submits through the presenter and records no
        // analytics event.
        buttonBarButtonBar.getPositiveButton().setText(submitText);
        buttonBarButtonBar.getPositiveButton()
                .setOnClickListener(view -> onSubmitClicked(view));
    }

    @Override
    public void showCloseCampusCardSuccess() {
        headerText.setText(closeCampusCardSuccessHeader);
        // The success state drops the message, switches to the done icon and relabels the button
        // bar to return to cards.
        messageText.setVisibility(View.GONE);
        iconImage.setImageDrawable(doneIcon);
        buttonBarButtonBar.setButtonText(-1, R.string.pncpay_return_to_cards);
        buttonBarButtonBar.getPositiveButton()
                .setOnClickListener(view -> onReturnToCardsClicked(view));
    }

    @Override
    public void showServiceUnavailable() {
        // Opens the shared service unavailable page with "UNLINK_ACCOUNT_CAMPUS_CARD" and
        // "DEFAULT".
        Navigator.getInstance().beginRequest()
                .withController(PncpayServiceUnavailablePageController.class)
                .withData(new ServiceUnavailableArgs(
                        "UNLINK_ACCOUNT_CAMPUS_CARD",
                        "DEFAULT"))
                .go();
    }

    @Override
    public boolean isLeftIconHidden() {
        return false;
    }

    @Override
    public int getLeftIconType() {
        return 3;
    }

    @Override
    public int getRightIconType() {
        return 1;
    }

    @Override
    public void onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        balanceDisposable = (ViewGroup) inflater
                .inflate(R.layout.pncpay_link_account_warning, container, false);
        ButterKnife.bind(this, balanceDisposable);
        presenter = new EnrollmentPresenterImpl(this);
    }

    @Override
    public void onToolbarReady(Toolbar toolbar, Page page) {
        super.onToolbarReady(toolbar, page);
        // The toolbar is kept for later title changes, then set to the warning state right away.
        this.toolbar = toolbar;
        updateToolbar();
    }

    @Override
    public void onPageEntered(Page page, boolean fresh) {
        super.onPageEntered(page, fresh);
        // The page must be a PncpayLinkAccountWarningPageData; its three values go to the
        // presenter before start.
        pageData = (PncpayLinkAccountWarningPageData) page;
        presenter.init(pageData.getViewMode(), pageData.getCard(),
                pageData.getPncpayLinkAccountRequest());
        presenter.start();
        // The negative button always cancels back one page, whichever warning is shown.
        buttonBarButtonBar.getNegativeButton()
                .setOnClickListener(view -> onCancelClicked(view));
    }

    @Override
    public void onStart() {
        loadContent();
    }

    @Override
    public void onStop() {
        releaseContent();
    }

    public void updateToolbar() {
        toolbar.setTitle(warningTitleText.toUpperCase());
        // INVISIBLE hides the icon but keeps its space, unlike GONE.
        toolbar.getRightIconView().setVisibility(View.INVISIBLE);
    }

    @Override
    public String getToolbarTitle() {
        // Uppercased with the default locale; updateToolbar and showAllDone also set the title
        // directly on the stored toolbar.
        return getContext().getResources().getString(R.string.pncpay_link_account_warning).toUpperCase();
    }
}
