/*
 * Page controller for editing or deleting an existing pay day. After onCreateView inflates and
 * binds the layout and creates the presenter, onPageChanged receives a VWPaydayDetails page, keeps
 * it, and fills the form's nickname, amount and frequency from it. Form events and the save and
 * delete buttons go to the presenter with the form values and the kept id. The presenter answers
 * with onEditSuccess, onDeleteSuccess and setButtonsEnabled. Each success shows a dialog, and
 * dismissing it navigates back.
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

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.tracking.events.ScreenNavigationHelper;
import com.sytarix.tracking.analytics.PreAuthAnalyticsEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.vwallet.util.CalendarDateUtils;
import com.sytarix.mbl.vwallet.dao.client.dto.VWPaydayDetails;
import SelvoFen.dialogs.DialogBuilder;
import com.sytarix.mbl.vwallet.ui.payday.view.VWPayDayFormView;

import java.util.Objects;
import java.util.Set;

public class VWEditPayDayPageController extends VWPayDayBasePageController implements EnrollmentContract.EnrollmentView {

    @BindView(R.id.vw_pay_day_form)
    public VWPayDayFormView mVwPayDayFormView;
    @BindView(R.id.vw_edit_pay_day_save_btn)
    RippleButton saveButton;
    @BindView(R.id.vw_edit_pay_day_delete_btn)
    RippleButton deleteButton;
    @BindString(R.string.vw_edit_pay_day_title)
    String pageTitle;
    /**
     * Set only in onPageChanged. Save and delete read its id, so they throw NullPointerException
     * if no VWPaydayDetails page has arrived yet.
     */
    VWPaydayDetails paydayDetails;
    private EnrollmentContract.EnrollmentPresenter presenter;

    private void trackEditPayDayOpened() {
        AnalyticsTracker.track(ScreenNavigationHelper.payDayEditOpened());
    }

    private void trackPayDayDeleted() {
        AnalyticsTracker.track(PreAuthAnalyticsEvents.payDayDeleted());
    }

    private void trackPayDayEdited() {
        AnalyticsTracker.track(PreAuthAnalyticsEvents.payDayEdited());
    }

    /**
     * Closes the dialog, then leaves the page. Both dismissal handlers do the same thing.
     */
    private void onEditConfirmationDismissed(Dialog dialog) {
        dialog.dismiss();
        onNavigateBack();
    }

    private void onDeleteConfirmationDismissed(Dialog dialog) {
        dialog.dismiss();
        onNavigateBack();
    }

    @Override
    public void onEditSuccess() {
        hideLoading();
        // The body quotes the nickname now in the form, which may differ from the nickname first
        // loaded.
        DialogBuilder.create(getActivity(), payDayEditConfirmationTitle, getActivity().getResources().getString(R.string.vw_edit_pay_day_confirmation_body, mVwPayDayFormView.getPayDayNickname()),
                null, null, ok, dialog -> onDeleteConfirmationDismissed(dialog)).show();
        // Tracked once the dialog is shown, before the user dismisses it.
        trackPayDayEdited();
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.vw_edit_payday_layout, container, false);

        ButterKnife.bind(this, rootView);

        // Created after binding and before initViews; the forwarding handlers below assume it
        // exists.
        presenter = new EnrollmentPresenterImpl(this);

        initViews();
    }

    @Override
    public void handleFocusChange(View v, boolean hasFocus) {
        // Validates only on focus loss, and only for the nickname and amount fields.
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

        // A null page, or a page of another type, leaves the form and paydayDetails unchanged.
        if (hasFocus && page != null) {
            if (page instanceof VWPaydayDetails) {
                paydayDetails = (VWPaydayDetails) page;

                mVwPayDayFormView.setPayDayNickname(paydayDetails.nickname());
                // The amount is filled only when it is positive; null, zero or negative leaves the
                // field as it was. For example, 0.00 is skipped and 1250.50 is set.
                if (paydayDetails.estimatedPay() != null && Objects.requireNonNull(paydayDetails.estimatedPay()).floatValue() > 0.0f) {
                    mVwPayDayFormView.setAmount(paydayDetails.estimatedPay());
                }

                // The stored date string is parsed into a date, then passed to the presenter with
                // the stored frequency and its other-frequency details.
                presenter.selectFrequency(paydayDetails.frequency(), CalendarDateUtils.parseDate(paydayDetails.nextOnDate()), paydayDetails.otherFrequency());
            }
        }

        // Tracked only when the page gains focus.
        if (hasFocus) {
            trackEditPayDayOpened();
        }
    }

    @Override
    public void updateDays(Set<Integer> paymentDays) {
        // Makes the same presenter call as setDays.
        presenter.selectDays(paymentDays);
    }

    @Override
    public void setButtonsEnabled(boolean isEnabled) {
        // Save and delete are enabled or disabled together.
        saveButton.setEnabled(isEnabled ? true : false);
        deleteButton.setEnabled(isEnabled ? true : false);
    }

    @Override
    public void onDeleteSuccess() {
        hideLoading();
        // The body quotes the form's nickname. Dismissing the dialog closes it and navigates back.
        DialogBuilder.create(getActivity(), payDayRemovedConfirmationTitle, getActivity().getResources().getString(R.string.vw_delete_pay_day_confirmation_body, mVwPayDayFormView.getPayDayNickname()),
                null, null, ok, dialog -> onEditConfirmationDismissed(dialog)).show();
        trackPayDayDeleted();
    }

    @Override
    public void setFrequencyType(String frequencyType) {
        // Uses the form's current date and a fresh build of the other-frequency details.
        presenter.selectFrequency(frequencyType, mVwPayDayFormView.getNextOnDate(), otherFrequencyBuilder.build());
    }

    @Override
    public void setDays(Set<Integer> daysOfTheWeek) {
        presenter.selectDays(daysOfTheWeek);
    }

    @Override
    public void refreshState() {
        // Sends every form value in one call, so the presenter can check the whole form.
        presenter.refresh(mVwPayDayFormView.getPayDayNickname(), mVwPayDayFormView.getAmount(),
                mVwPayDayFormView.getNextOnDate(), mVwPayDayFormView.getDayOfMonthValue(),
                mVwPayDayFormView.getWeekOfMonthValue(), mVwPayDayFormView.getDayOfWeekValue(),
                mVwPayDayFormView.getPaymentFrequency());
    }

    @Override
    public String getTitle() {
        return pageTitle;
    }

    @Override
    public void onClick(View view) {
        // Any click routed here opens the date picker through the presenter; the clicked view is
        // not checked.
        presenter.pickNextOnDate(mVwPayDayFormView.getNextOnDate(), nextOnDatePattern);
    }

    @OnClick
    public void onDeletePayDayBtnClicked() {
        clearFocus();
        // Sends only the stored id; the form's contents are ignored.
        presenter.deletePayDay(paydayDetails.id());
    }

    @OnClick
    public void onSaveChangesBtnClicked() {
        clearFocus();
        // This is the only place where otherFrequencyBuilder is checked for null, and null is
        // passed to the presenter in that case. The frequency name is read without a check, so the
        // frequency must be set.
        presenter.savePayDay(paydayDetails.id(),
                mVwPayDayFormView.getAmount(),
                mVwPayDayFormView.getPayDayNickname(),
                CalendarDateUtils.formatDate(mVwPayDayFormView.getNextOnDate()),
                mVwPayDayFormView.getPaymentFrequency().name(),
                otherFrequencyBuilder != null ? otherFrequencyBuilder.build() : null);
    }
}
