/*
 * Warning page for unlinking an account from a card. It implements the contract's view and hands
 * decisions to PncpayLinkAccountWarningPresenter. onCreateView inflates the layout and creates the
 * presenter, and configureToolbar keeps the toolbar for later title changes. When the entry
 * animation is ready, the page data is passed to the presenter, which calls back one of the show
 * methods. Each show method sets the header, message and positive button for its case. Call-button
 * handlers dial the card's service number, and some of them record an analytics action paired with
 * the screen view recorded when that warning was shown.
 */
package SelvoFen.linkaccount2;

import android.view.View;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.LinkAccounts;
import SelvoFen.routes.LinkAccountsRoute;
import SelvoFen.navigation.PageData;
import javax.annotation.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.jD.TrackingEntry;
import SelvoFen.binding3.PncpayLinkAccountWarningBinding;
import SelvoFen.pncpay12.CardFormatter;
import SelvoFen.pncpay12.PncpayDeviceSecurity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.pncpay.model.PncpayLinkAccountWarningPageData;
import com.sytarix.mbl.pncpay.ui.commoncontrollers.PncpayServiceUnavailablePageController;

public class PncpayLinkAccountWarningController extends ProcessingPage implements PncpayLinkAccountWarningContract.View {
    public PncpayLinkAccountWarningBinding binding;
    public PncpayLinkAccountWarningPageData pageData;
    public PncpayLinkAccountWarningPresenter presenter;
    public Toolbar toolbar;

    /**
     * The negative button always steps back one page, whichever warning is shown.
     */
    private static void goBack(android.view.View view) {
        NavigationEngine.newAction().asBackward().navigate();
    }

    // Goes three pages back to return to the cards.
    public static void goToCards(android.view.View view) {
        NavigationEngine.newAction().asBackward().setNumberOfPages(3).navigate();
    }

    /**
     * The call handlers all dial the service number derived from the current page data's card.
     * They differ only in which analytics action, if any, they record afterwards.
     */
    public final void onAtmCallClick(android.view.View view) {
        PncpayDeviceSecurity.callPhoneNumber(getActivity(), CardFormatter.getServicePhoneNumber(this.pageData.getCard()));
        trackAtmCallClick();
    }

    /**
     * The private banking warning's call button dials the same number but records no analytics
     * action, and that warning records no screen view either.
     */
    public final void onCallPncClick(android.view.View view) {
        PncpayDeviceSecurity.callPhoneNumber(getActivity(), CardFormatter.getServicePhoneNumber(this.pageData.getCard()));
    }

    public final void onCloseWarningClick(android.view.View view) {
        PncpayDeviceSecurity.callPhoneNumber(getActivity(), CardFormatter.getServicePhoneNumber(this.pageData.getCard()));
        trackCloseClick();
    }

    /**
     * Only the campus card warning wires its positive button here. The presenter then runs the
     * unlink request and drives the progress and result views.
     */
    public final void onSubmitClick(android.view.View view) {
        this.presenter.unlinkAccount();
    }

    public final void onVwCallClick(android.view.View view) {
        PncpayDeviceSecurity.callPhoneNumber(getActivity(), CardFormatter.getServicePhoneNumber(this.pageData.getCard()));
        trackVwCallClick();
    }

    /**
     * Each warning type with tracking records a state when it is shown and a matching action when
     * its call button is pressed. The ATM-only, close and VW cases each have one pair.
     */
    public final void trackAtmCallClick() {
        AdobeAnalytics.trackAction(LinkAccounts.unlinkOnlyChecking(null));
    }

    public final void trackAtmWarningView() {
        AdobeAnalytics.trackState(LinkAccountsRoute.unlinkOnlyChecking(null));
    }

    public final void trackCloseClick() {
        AdobeAnalytics.trackAction(LinkAccounts.unlinkLastAccount(null));
    }

    public final void trackCloseWarningView() {
        AdobeAnalytics.trackState(LinkAccountsRoute.unlinkLastAccount(null));
    }

    public final void trackVwCallClick() {
        AdobeAnalytics.trackAction(LinkAccounts.unlinkLastVwAccount(null));
    }

    public final void trackVwWarningView() {
        AdobeAnalytics.trackState(LinkAccountsRoute.unlinkLastVwAccount(null));
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public void hideProgress() {
        hideProcessing();
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData2, boolean z) {
        super.onAnimationPrepared(pageData2, z);
        // The page data is cast with no null or type check, so this page must be opened with a
        // PncpayLinkAccountWarningPageData. The presenter created in onCreateView must already
        // exist, and setViewData must run before renderView picks the warning.
        PncpayLinkAccountWarningPageData pncpayLinkAccountWarningPageData = (PncpayLinkAccountWarningPageData) pageData2;
        this.pageData = pncpayLinkAccountWarningPageData;
        this.presenter.setViewData(pncpayLinkAccountWarningPageData.getViewMode(), this.pageData.getCard(), this.pageData.getPncpayLinkAccountRequest());
        this.presenter.renderView();
        // The negative button listener is set after rendering and is the same for every view mode.
        this.binding.buttonBar.getNegativeButton().setOnClickListener(view -> goBack(view));
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        PncpayLinkAccountWarningBinding inflate = PncpayLinkAccountWarningBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflate;
        this.pageView = inflate.getRoot();
        // The presenter keeps this controller as its view, so later presenter callbacks act on the
        // binding created just above.
        this.presenter = new PncpayLinkAccountWarningPresenter(this);
    }

    @Override
    public void setupToolbar() {
        this.toolbar.setTitle(getContext().getString(R.string.pncpay_link_account_warning).toUpperCase());
        // The right icon is made invisible, not removed, so it keeps its place in the toolbar.
        // showAllDone makes it visible again after a successful unlink.
        this.toolbar.getRightIconView().setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void showAllDone() {
        this.toolbar.setTitle(getContext().getString(R.string.pncpay_all_done).toUpperCase());
        // Uses the toolbar stored by configureToolbar. If the presenter reports success before the
        // toolbar has been configured, this field is still null.
        this.toolbar.getRightIconView().setVisibility(View.VISIBLE);
    }

    @Override
    public void showAtmOnlyWarning() {
        this.binding.warningHeaderText.setText(getContext().getString(R.string.pncpay_link_account_atm_only_warning_header));
        this.binding.warningText.setVisibility(View.VISIBLE);
        this.binding.warningText.setText(getContext().getString(R.string.pncpay_link_account_atm_only_warning_message));
        ImageView imageView = this.binding.warningIcon;
        imageView.setImageDrawable(imageView.getDrawable());
        this.binding.buttonBar.getPositiveButton().setText(getContext().getString(R.string.pncpay_call_pnc));
        this.binding.buttonBar.getPositiveButton().setOnClickListener(view -> onAtmCallClick(view));
        trackAtmWarningView();
    }

    @Override
    public void showCampusCardCloseSuccess() {
        this.binding.warningHeaderText.setText(getContext().getString(R.string.pncpay_link_account_campus_card_close_success_header));
        this.binding.warningText.setVisibility(View.GONE);
        this.binding.warningIcon.setImageDrawable(getContext().getDrawable(R.drawable.pncpay_card_icon_done));
        // The success state reuses the warning layout. The message is hidden, a done icon is set,
        // and the positive button is relabelled to return to the cards. It now leads three pages
        // back instead of submitting again.
        this.binding.buttonBar.setButtonLabels(-1, R.string.pncpay_return_to_cards);
        this.binding.buttonBar.getPositiveButton().setOnClickListener(view -> goToCards(view));
    }

    @Override
    public void showCampusCardCloseWarning() {
        this.binding.warningHeaderText.setText(getContext().getString(R.string.pncpay_link_account_campus_card_close_warning_header));
        this.binding.warningText.setVisibility(View.VISIBLE);
        this.binding.warningText.setText(getContext().getString(R.string.pncpay_link_account_campus_card_close_warning_message));
        ImageView imageView = this.binding.warningIcon;
        imageView.setImageDrawable(imageView.getDrawable());
        this.binding.buttonBar.getPositiveButton().setText(getContext().getString(R.string.submit));
        this.binding.buttonBar.getPositiveButton().setOnClickListener(view -> onSubmitClick(view));
    }

    @Override
    public void showCloseWarning() {
        this.binding.warningHeaderText.setText(getContext().getString(R.string.pncpay_link_account_card_close_warning_header));
        this.binding.warningText.setVisibility(View.VISIBLE);
        this.binding.warningText.setText(getContext().getString(R.string.pncpay_link_account_card_close_warning_message));
        ImageView imageView = this.binding.warningIcon;
        imageView.setImageDrawable(imageView.getDrawable());
        this.binding.buttonBar.getPositiveButton().setText(getContext().getString(R.string.pncpay_call_pnc));
        this.binding.buttonBar.getPositiveButton().setOnClickListener(view -> onCloseWarningClick(view));
        trackCloseWarningView();
    }

    @Override
    public void showPrivateBankingWarning() {
        this.binding.warningHeaderText.setText(getContext().getString(R.string.pncpay_link_account_card_close_private_banking_warning_header));
        this.binding.warningText.setVisibility(View.VISIBLE);
        this.binding.warningText.setText(getContext().getString(R.string.pncpay_link_account_card_close_private_banking_warning_message));
        ImageView imageView = this.binding.warningIcon;
        imageView.setImageDrawable(imageView.getDrawable());
        this.binding.buttonBar.getPositiveButton().setText(getContext().getString(R.string.pncpay_call_pnc));
        this.binding.buttonBar.getPositiveButton().setOnClickListener(view -> onCallPncClick(view));
    }

    @Override
    public void showProgress() {
        showProcessing();
    }

    @Override
    public void showServiceUnavailable() {
        // Sends a fixed tracking entry for the campus card unlink with the service-unavailable
        // page. The presenter calls this only when the unlink request fails.
        NavigationEngine.newAction().asForward().withToPageControllerClass(PncpayServiceUnavailablePageController.class).withPageData(new TrackingEntry("UNLINK_ACCOUNT_CAMPUS_CARD", "DEFAULT")).navigate();
    }

    @Override
    public void showVwCloseWarning() {
        this.binding.warningHeaderText.setText(getContext().getString(R.string.pncpay_link_account_vw_close_warning_header));
        this.binding.warningText.setVisibility(View.VISIBLE);
        this.binding.warningText.setText(getContext().getString(R.string.pncpay_link_account_vw_close_warning_message));
        ImageView imageView = this.binding.warningIcon;
        imageView.setImageDrawable(imageView.getDrawable());
        this.binding.buttonBar.getPositiveButton().setText(getContext().getString(R.string.pncpay_call_pnc));
        this.binding.buttonBar.getPositiveButton().setOnClickListener(view -> onVwCallClick(view));
        trackVwWarningView();
    }

    @Override
    public String getTitleText() {
        return getContext().getResources().getString(R.string.pncpay_link_account_warning).toUpperCase();
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public void configureToolbar(Toolbar toolbar2, PageData pageData2) {
        super.configureToolbar(toolbar2, pageData2);
        // The toolbar is stored before setupToolbar runs, because both setupToolbar and
        // showAllDone work on this field and not on the parameter.
        this.toolbar = toolbar2;
        setupToolbar();
    }
}
