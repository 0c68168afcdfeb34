/*
 * Page controller for adding a pay day. It inflates its layout, binds views, builds the presenter
 * with itself as the view, then fills the form through initViews. Form events are forwarded to the
 * presenter with the current form values: focus loss, frequency and day choices, the date click
 * and the submit button. The presenter calls back methods such as onAddSuccess and
 * setAddButtonEnabled. On success a confirmation dialog is shown and an add event is tracked;
 * dismissing the dialog navigates back.
 */
package com.sytarix.mbl.vwallet.ui.payday;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsDefaults;
import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.tracking.events.ScreenNavigationHelper;
import com.sytarix.tracking.analytics.PreAuthAnalyticsEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.NavigationSource;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.vwallet.util.CalendarDateUtils;
import SelvoFen.dialogs.DialogBuilder;

import java.util.Set;

public class VWAddPayDayPageController extends VWPayDayBasePageController implements ContextColorCompat.View2 {

    @BindView(R.id.vw_add_pay_day_submit_btn)
    RippleButton addButton;


    @BindString(R.string.vw_add_pay_day_title)
    String pageTitle;

    /**
     * Created in onCreateView. The forwarding handlers below dereference it, so they must not run
     * before the view is created.
     */
    private ContextColorCompat.Presenter presenter;

    private void trackAddPayDay() {
        AnalyticsTracker.track(PreAuthAnalyticsEvents.payDayAdded());
    }

    private void onConfirmationDismissed(Dialog dialog) {
        dialog.dismiss();
        onNavigateBack();
    }

    /**
     * Falls back to the default source when the page carries none, so an event is tracked for
     * every page.
     */
    private void trackNavigation(Page page) {
        AnalyticsTracker.track(ScreenNavigationHelper.forScreen(
                page instanceof NavigationSource ? ((NavigationSource) page).getSource() : AnalyticsDefaults.getDefault()
        ));
    }

    @Override
    public void onAddSuccess() {
        hideLoading();
        // The body text puts the form's current nickname into the confirmation string. The
        // dialog's button runs onConfirmationDismissed, which closes the dialog and navigates
        // back.
        DialogBuilder.create(getActivity(), payDayAddedConfirmationTitle, getActivity().getResources().getString(R.string.vw_pay_day_added_confirmation_body, mVwPayDayFormView.getPayDayNickname()),
                null, null, ok, dialog -> onConfirmationDismissed(dialog)).show();

        // Tracked right after the dialog is shown, not when it is dismissed.
        trackAddPayDay();
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, so the container only supplies layout params.
        rootView = (ViewGroup) inflater.inflate(R.layout.vw_add_payday_layout, container, false);

        // Binding comes first, so addButton and pageTitle are set before the presenter and
        // initViews run.
        ButterKnife.bind(this, rootView);

        presenter = new ChangeUserIdContract(this);

        initViews();
    }

    @Override
    public void handleFocusChange(View v, boolean hasFocus) {
        // Validation runs only when a field loses focus; gaining focus does nothing. Fields other
        // than nickname and amount are ignored.
        if (!hasFocus) {
            switch (v.getId()) {
                case R.id.vw_pd_nickname_entry:
                    presenter.validateNickname(mVwPayDayFormView.getPayDayNickname());
                    break;
                case R.id.vw_pd_estimated_amount_entry:
                    presenter.validateAmount(mVwPayDayFormView.getAmount());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onPageChanged(Page page, boolean hasFocus) {
        super.onPageChanged(page, hasFocus);

        // Tracked on every page change, whether the page gains or loses focus.
        trackNavigation(page);
    }

    @Override
    public void updateDays(Set<Integer> paymentDays) {
        // Makes the same presenter call as setDays.
        presenter.selectDays(paymentDays);
    }

    @Override
    public void setAddButtonEnabled(boolean isEnabled) {
        addButton.setEnabled(isEnabled ? true : false);
    }

    @Override
    public void setFrequencyType(String frequencyType) {
        // Passes the new type together with the current next-on date and a fresh build of the
        // other-frequency settings.
        presenter.selectFrequency(frequencyType, mVwPayDayFormView.getNextOnDate(), otherFrequencyBuilder.build());
    }

    @Override
    public void setDays(Set<Integer> daysOfTheWeek) {
        presenter.selectDays(daysOfTheWeek);
    }

    @Override
    public void refreshState() {
        // Sends every form value, so the presenter can check the whole form at once.
        presenter.refresh(mVwPayDayFormView.getPayDayNickname(), mVwPayDayFormView.getAmount(),
                mVwPayDayFormView.getNextOnDate(), mVwPayDayFormView.getDayOfMonthValue(),
                mVwPayDayFormView.getWeekOfMonthValue(), mVwPayDayFormView.getDayOfWeekValue(),
                mVwPayDayFormView.getPaymentFrequency());
    }

    @Override
    public String getTitle() {
        return pageTitle;
    }

    /**
     * The click is wired to the submit button in the binding class; the annotation itself carries
     * no id.
     */
    @OnClick
    public void onAddPayDayBtnClicked() {
        clearFocus();
        // The date goes to the presenter as a formatted string and the frequency as its enum name.
        // The frequency must therefore be set, because name() is called on it.
        presenter.addPayDay(mVwPayDayFormView.getAmount(), mVwPayDayFormView.getPayDayNickname(),
                CalendarDateUtils.formatDate(mVwPayDayFormView.getNextOnDate()),
                mVwPayDayFormView.getPaymentFrequency().name(),
                otherFrequencyBuilder.build());
    }

    @Override
    public void onClick(View view) {
        // Every click routed to this controller asks the presenter for the next-on date picker,
        // whichever view was clicked.
        presenter.pickNextOnDate(mVwPayDayFormView.getNextOnDate(), nextOnDatePattern);
    }
}
