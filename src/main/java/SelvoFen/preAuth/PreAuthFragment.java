/*
 * Concrete page for adding a pre-authorization. It owns the view binding and the presenter, sends
 * form events to the presenter and renders what the presenter sends back. onCreateView builds the
 * binding, presenter and form listeners. onAnimationPrepared tracks the screen, asks for the
 * initial next-on date and wires the header link and submit button. Text and frequency changes
 * revalidate the form, and a tap on the date field goes through the presenter into the shared date
 * picker. Submitting shows the loading dialog until onPreAuthAdded shows the confirmation, whose
 * OK button leaves the page.
 */
package SelvoFen.preAuth;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.adobeanalytics.InternalLinkData;
import SelvoFen.analytics.CalendarEvent;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.binding3.PreAuthPaymentBinding;
import SelvoFen.dialog.DialogHelper;
import SelvoFen.dialog.InfotipCard;
import SelvoFen.dynamicmodals.DynamicModalRepository;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.navigation.PageData;
import SelvoFen.preauth2.PreAuthRepository;
import SelvoFen.routes.CalendarRoute;
import SelvoFen.session.SessionStorageKt;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.vw.dynamicmodals.model.VWDynamicModalDetails;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.vwallet.dao.client.dto.VWPreAuthFrequency;

import java.time.OffsetDateTime;

import java.util.Map;

public class PreAuthFragment extends PreAuthFormBaseFragment implements PreAuthContract2.View2 {

    public PreAuthPaymentBinding binding;
    public PreAuthContract2.Presenter presenter;
    /**
     * Cached "learn more" content. It is null until showLearnMoreDialog runs, and that method
     * stores null again when it shows the built-in text, so the next tap fetches again.
     */
    public VWDynamicModalDetails preAuthModalDetails;

    @Override
    public void setNextOnDateHint(OffsetDateTime currentDate) {
        // With federal holidays enabled, the hint is the given date in the display format,
        // normally the next business day the presenter computed. Otherwise a fixed hint string is
        // shown and the date is ignored.
        if (SessionStorageKt.getSessionStorage().isFederalHolidaysEnabled()) {
            formView.setNextOnDateHint(WalletUtils.formatDateTime(currentDate, getContext().getString(R.string.vw_next_on_date_display_format)));
        } else {
            formView.setNextOnDateHint(getContext().getString(R.string.vw_next_on_date_hint));
        }
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // Driven by the presenter's validateForm on every input change, so the button is on only
        // while amount, payee and next-on date all pass.
        binding.submitButton.setEnabled(enabled);
    }

    @Override
    public void openNextOnDateDialog2(OffsetDateTime selectedDate, boolean isDynamicPlaceHolder) {
        // Bridges the contract's method name to the base fragment's picker code.
        openNextOnDateDialog(selectedDate, isDynamicPlaceHolder);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isOnResume) {
        // The base page setup runs first so the presenter's loading dialog and hint updates act on
        // a ready page.
        super.onAnimationPrepared(pageData, isOnResume);

        setAnalyticsScreen(pageData);
        // The presenter may show the loading dialog here and fetch holidays before the hint
        // appears.
        loadInitialHolidays();

        binding.headerLinkText.setOnClickListener(this::onLearnMoreClick);
        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.vw_track_preauth_title);
    }

    private void loadInitialHolidays() {
        presenter.loadInitialDate();
    }

    private void onLearnMoreClick(View v) {
        onLearnMore();
    }

    private void onSubmitClick(View v) {
        onSubmit();
    }

    @Override
    public void showLearnMoreDialog(boolean useDynamicModal, final VWDynamicModalDetails modal) {
        // With useDynamicModal true, modal must be non-null. The presenter passes true only for
        // content with a description and text, and onLearnMore passes true only with a non-null
        // cached modal.
        String title;
        String body;
        if (!useDynamicModal) {
            body = getContext().getString(R.string.vw_pre_auth_learn_more_body);
            title = getContext().getString(R.string.vw_pre_auth_learn_more_title);
        } else {
            title = modal.getDescription();
            body = modal.getText();
        }
        preAuthModalDetails = modal;

        final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.infotip_web_view_dialog_body, rootView, false);
        WebView webview = contentView.findViewById(R.id.webview_body);
        // The body is HTML, from a string resource or from the fetched modal text, loaded with no
        // base URL.
        webview.loadDataWithBaseURL(null, body, "text/html", "UTF-8", null);

        InfotipCard d = new InfotipCard.Builder(getContext()).setTitle(title).setBodyView(contentView).setLeftButton(R.string.vw_close, Dialog::dismiss).build();
        // Closes the loading dialog that onLearnMore showed before the fetch; it is harmless when
        // the content came from the cache.
        dismissDialog();
        d.populate().show();
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding and presenter exist only after this runs, and every click and form callback
        // in this class relies on them.
        binding = PreAuthPaymentBinding.inflate(inflater);
        rootView = binding.getRoot();

        // The federal-holiday flag is read once here and given to both the presenter and the
        // repository, so they agree for the page's lifetime.
        presenter = new PreAuthPresenterImpl(this,
                SessionStorageKt.getSessionStorage().isFederalHolidaysEnabled(),
                new PreAuthRepository(ApiClient.getInstance(), SessionStorageKt.getSessionStorage().isFederalHolidaysEnabled()),
                new DynamicModalRepository(ApiClient.getInstance()));

        formView = binding.preAuthForm;

        // pay frequency & amount input listeners
        setupViews();
        // Monthly is set as the default after the listeners are attached; onSubmit sends this
        // frequency's name.
        formView.setPaymentFrequency(VWPreAuthFrequency.MONTHLY);
    }


    /**
     * The first tap shows loading and fetches the content, and the presenter answers through
     * showLearnMoreDialog. Later taps reuse the cached content. The analytics action is tracked on
     * every tap.
     */
    public void onLearnMore() {
        if (preAuthModalDetails == null) {
            showDialog();
            presenter.loadDynamicModal(PNCApplication.getInstance().getString(R.string.vw_pre_auth_learn_more_url_path));
        } else {
            showLearnMoreDialog(true, preAuthModalDetails);
        }

        trackLearnMoreShown();
    }

    /**
     * The loading dialog shown here is dismissed in onPreAuthAdded. The displayed long-format date
     * is turned into ISO text before it goes to the presenter.
     */
    public void onSubmit() {
        showDialog();
        presenter.submitPreAuth(
                //pre auth - payee
                formView.getPayee(),
                // pre auth - amount
                formView.getAmount(),
                // pre auth - next on
                WalletUtils.convertLongDateToIso(formView.getNextOnDate()),
                // pre auth - payment frequency
                formView.getFrequency().name());
    }

    //====================================================================
    // onClick
    //====================================================================

    /**
     * Called when the next on date hint clicked
     */
    @Override
    public void onClick(View view) {
        // Both the field text and the hint are passed, so the presenter can preselect the hint's
        // date when nothing has been chosen yet.
        presenter.parseNextOnDate(formView.getNextOnDate(), formView.getNextOnDateHint(), getContext().getString(R.string.vw_next_on_date_display_format));
    }

    //====================================================================
    // User Selectable Events
    //====================================================================

    /**
     * On frequency selected
     */
    @Override
    public void onFrequencyChanged() {

    }

    /**
     * Validate amount and payee when the input fields are changed
     */
    @Override
    public void onFormInputChanged() {
        // Submit enablement is rechecked on every change. Only the focused field then gets its own
        // message, so typing an amount never raises a payee error.
        presenter.validateForm(formView.getAmount(), formView.getPayee(), formView.getNextOnDate());
        if (binding.preAuthForm.getPapAmountView().hasFocus()) {
            presenter.onAmountChanged(formView.getAmount());
        } else if (binding.preAuthForm.getPapPayeeEditTextView().hasFocus()) {
            presenter.onPayeeChanged(formView.getPayee());
        }
    }

    /**
     * Called when the pre auth is added successfully
     */
    @Override
    public void onPreAuthAdded() {
        // Closes the loading dialog from onSubmit before the confirmation appears; the body text
        // includes the payee just submitted.
        dismissDialog();
        DialogHelper.createConfirmationDialog(getContext(),
                getContext().getString(R.string.vw_pre_auth_added_confirmation_title),
                getContext().getResources().getString(R.string.vw_pre_auth_added_confirmation_body, formView.getPayee()),
                null,
                null,
                getContext().getString(R.string.vw_ok), this::onConfirmationDismissed).show();
        trackConfirmationShown();
    }

    public final void onConfirmationDismissed(Dialog d) {
        d.dismiss();
        // Leaves the page through the same navigation-stack pop as the back key.
        onBackPressed();
    }

    //====================================================================
    // Analytics
    //====================================================================

    public final void setAnalyticsScreen(final PageData pageData) {
        // Source link data comes from the navigation context when the page was opened with one;
        // otherwise the no-source default is used.
        final Map<String, Object> linkData =
                pageData instanceof final NavigationContext navigationContext
                        ? navigationContext.getNavigationData()
                        : InternalLinkData.noSourceLinkData();
        AdobeAnalytics.trackState(CalendarRoute.addPreAuth(linkData));
    }

    public final void trackLearnMoreShown() {
        AdobeAnalytics.trackAction(CalendarEvent.preAuthInfotip());
    }

    public final void trackConfirmationShown() {
        AdobeAnalytics.trackAction(CalendarEvent.addPreAuthConfirmed());
    }
}
