/*
 * Screen that collects a campus ID twice. It is hosted as a page of a campus card flow whose
 * controller holds the chosen school and the card data being built. It creates its own
 * CampusLinkPresenter and forwards button taps and text changes to it. It then carries out the
 * presenter's decisions: inline errors, dot loaders over the fields, the cancel dialog, the
 * service-unavailable screen, or handing eligible accounts to the controller. The controller is
 * assigned in setPresenter, and methods that read it without a null check need that call first.
 */
package SelvoFen.campuslink;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.pncpay.campuscard.CampusCardLinkPresenter;
import SelvoFen.pncpay.campuscard.CampusCardPageView;
import SelvoFen.binding3.CampusCardNumberFormScreenBinding;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.jD.TrackingEntry;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardEligibleAccount;
import com.sytarix.mbl.pncpay.ui.commoncontrollers.PncpayServiceUnavailablePageController;

import java.util.List;

public class CampusLinkView extends LinearLayout implements CampusCardPageView, CampusLinkContract.View2 {

    /**
     * Both values go to both dot loaders, so the two loaders look identical.
     */
    public static final int DOT_MARGIN = 20;
    public static final int DOT_RADIUS = 5;
    // School whose entry screen shows its own message text
    public static final int CUSTOM_MESSAGE_SCHOOL_CODE = 602068;

    /**
     * The flow's page presenter received in setPresenter; it is separate from presenter, which
     * this view creates for itself.
     */
    public CampusCardLinkPresenter controller;
    public CampusCardNumberFormScreenBinding binding;
    /**
     * Kept so the dialog callbacks can dismiss the instance built in showCancelDialog.
     */
    public GenericDialog dialog;
    public Context context;
    public CampusLinkPresenter presenter;

    public CampusLinkView(Context context) {
        super(context);
        init(context);
    }

    public CampusLinkView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;

        // The presenter keeps this view and calls back into it, for example with submitLink after
        // a successful match.
        presenter = new CampusLinkPresenter(CampusLinkView.this);
        binding = CampusCardNumberFormScreenBinding.inflate(LayoutInflater.from(context), this, true);

        ViewCompat.setAccessibilityHeading(binding.campusCardHeader, true);

        // A theme attribute wins when the theme defines it; otherwise the fixed color resource is
        // used.
        int activeDotColor = ThemeUtilsKt.getColorAttr(getContext(), R.attr.activeLoadingDotColor, ContextCompat.getColor(getContext(), R.color.pncpay_dot_color));
        int inActiveDotColor = ThemeUtilsKt.getColorAttr(getContext(), R.attr.inactiveLoadingDotColor, ContextCompat.getColor(getContext(), R.color.pnc_blue_light));

        binding.campusCardIdLoader.setActiveDotColor(activeDotColor);
        binding.campusCardIdLoader.setInActiveDotColor(inActiveDotColor);
        binding.campusCardIdLoader.setDotMargin(DOT_MARGIN);
        binding.campusCardIdLoader.setDotRadius(DOT_RADIUS);
        // Both loaders start hidden and appear only during showLoading.
        binding.campusCardIdLoader.setVisibility(GONE);
        binding.campusCardIdConfirmLoader.setActiveDotColor(activeDotColor);
        binding.campusCardIdConfirmLoader.setInActiveDotColor(inActiveDotColor);
        binding.campusCardIdConfirmLoader.setDotMargin(DOT_MARGIN);
        binding.campusCardIdConfirmLoader.setDotRadius(DOT_RADIUS);
        binding.campusCardIdConfirmLoader.setVisibility(GONE);

        // Submit starts disabled until both inputs reach the school's ID length.
        binding.enterIdButtonContainer.getPositiveButton().setEnabled(false);
        binding.enterIdButtonContainer.getNegativeButton().setOnClickListener(this::onNegativeClicked);
        binding.enterIdButtonContainer.getPositiveButton().setOnClickListener(this::onPositiveClicked);
    }

    private void onNegativeClicked(View view) {
        cancelLinking();
    }

    private void onPositiveClicked(View view) {
        submitInput();
    }

    private void cancelLinking() {
        presenter.onCancelClicked();
    }

    private void submitInput() {
        // The first field's text is stored as the card name before the IDs are compared, so it is
        // kept even when they turn out to differ.
        controller.setCardName(binding.campusCardIdNumber.getText().toString());
        presenter.onSubmitClicked();
    }

    @Override
    public void showServiceUnavailable() {
        // Builds a navigation action from the previous page controller class to the
        // service-unavailable page, tagged with a default tracking entry.
        NavigationEngine.newAction()
                .getPreviousPageControllerClass()
                .navigateTo(PncpayServiceUnavailablePageController.class)
                .withEntry(new TrackingEntry("DEFAULT", "DEFAULT"))
                .navigate();
    }

    @Override
    public void enableSubmit() {
        binding.campusCardIdErrorView.setVisibility(GONE);
        binding.enterIdButtonContainer.getPositiveButton().setEnabled(true);
    }

    @Override
    public void hideLoading() {
        binding.campusCardIdLoader.setVisibility(GONE);
        binding.campusCardIdConfirmLoader.setVisibility(GONE);
        // Restores the edit texts that showLoading made INVISIBLE; INVISIBLE keeps their space, so
        // the layout does not shift while the loaders show.
        binding.campusCardIdNumber.getEditText().setVisibility(VISIBLE);
        binding.campusCardIdConfirmNumber.getEditText().setVisibility(VISIBLE);
    }

    @Override
    public void submitLink() {
        // Without a controller or school nothing is fetched and loading never shows, so the tap
        // has no visible effect.
        if (controller != null && controller.getSchool() != null) {
            // Only the first field is sent; the presenter has already checked that the second
            // matches it, ignoring case.
            presenter.fetchEligibleAccounts(binding.campusCardIdNumber.getText().toString(),
                    controller.getSchool().schoolId());
        }
    }

    @Override
    public void showAlreadyLinkedError() {
        binding.campusCardIdErrorView.setVisibility(VISIBLE);
        binding.campusCardIdErrorView.setText(R.string.pncpay_link_campus_id_enter_id_already_linked_error_txt);
    }

    @Override
    public void showLoading() {
        binding.campusCardIdLoader.setVisibility(VISIBLE);
        binding.campusCardIdConfirmLoader.setVisibility(VISIBLE);
        binding.campusCardIdNumber.getEditText().setVisibility(INVISIBLE);
        binding.campusCardIdConfirmNumber.getEditText().setVisibility(INVISIBLE);
    }

    @Override
    public void cancel() {
        // Calls submit on the controller without the reset that onConfirmCancel performs first.
        controller.submit();
    }

    @Override
    public void hideErrors() {
        binding.campusCardIdErrorView.setVisibility(GONE);
        // Also disables submit, so every text change disables it first and onInputChanged enables
        // it again only when both lengths are valid.
        binding.enterIdButtonContainer.getPositiveButton().setEnabled(false);
    }

    @Override
    public void showCancelDialog() {
        // Neither back press nor an outside touch closes it, so the user must confirm or dismiss.
        dialog = new GenericDialog.Builder(context)
                .setTitleRes(R.string.pncpay_link_campus_id_data_loss_warning_title)
                .setMessage(getContext().getString(R.string.pncpay_link_campus_id_data_loss_warning_msg))
                .setPositiveButton(R.string.confirm_cancellation, this::onConfirmCancel)
                .setNegativeButton(R.string.pncpay_dismiss, this::onDismissDialog)
                .setTitleLayoutType(1)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    @Override
    public void showInvalidCardError() {
        binding.campusCardIdErrorView.setVisibility(VISIBLE);
        binding.campusCardIdErrorView.setText(R.string.pncpay_link_campus_id_enter_id_invalid_card_error_txt);
    }

    @Override
    public void showEligibleAccounts(final List<PncpayCampusCardEligibleAccount> accounts, int campusAccountsLength) {
        // The accounts and the step, which receives the maximum number of accounts allowed to
        // link, are set on the controller before goNext is called.
        controller.setEligibleAccounts(accounts);
        controller.setStep(campusAccountsLength);
        controller.goNext();
    }

    @Override
    public void clearInputFocus() {
        // Clears focus on both fields after an inline error is shown.
        binding.campusCardIdNumber.setFocus(false);
        binding.campusCardIdConfirmNumber.setFocus(false);
    }

    @Override
    public void showNumbersMismatchError() {
        binding.campusCardIdErrorView.setVisibility(VISIBLE);
        binding.campusCardIdErrorView.setText(R.string.pncpay_link_campus_id_enter_id_numbers_mismatch_error_txt);
    }

    /**
     * Called from isPageValid when leaving the page and from the watcher after every text change.
     */
    public final void clearInputs() {
        controller.setCardName(null);
        controller.setStudentId(null);
        controller.setAccountIds(null);
    }

    /**
     * The confirm path resets the controller before submit; the dialog argument is ignored in
     * favor of the stored field.
     */
    public final void onConfirmCancel(GenericDialog dialog) {
        this.dialog.dismiss();
        controller.reset();
        controller.submit();
    }

    public final void onDismissDialog(GenericDialog dialog) {
        this.dialog.dismiss();
    }

    /**
     * Leaving this page moves the controller back, clears the collected data and reports the page
     * as valid in every case.
     */
    @Override
    public boolean isPageValid() {
        controller.goBack();
        clearInputs();
        return true;
    }

    @Override
    public void setPresenter(@NonNull final CampusCardLinkPresenter presenter) {
        controller = presenter;

        // One watcher serves both fields, so editing either one re-reads both texts.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                String campusId = getBinding(CampusLinkView.this).campusCardIdNumber.getText().toString();
                String confirmCampusId = getBinding(CampusLinkView.this).campusCardIdConfirmNumber.getText().toString();
                // The school comes from the page presenter passed to this method, so input is only
                // validated once a school is set.
                if (presenter.getSchool() != null) {
                    getPresenter(CampusLinkView.this).onInputChanged(campusId, confirmCampusId, presenter.getSchool().campusIdLength());
                }
                // After each change the controller's card name, student ID and account IDs are
                // cleared; submitInput stores the card name again when submit is tapped.
                resetInputs(CampusLinkView.this);
            }
        };

        binding.campusCardIdNumber.getEditText().addTextChangedListener(watcher);
        binding.campusCardIdConfirmNumber.getEditText().addTextChangedListener(watcher);
    }

    @Override
    public void setLoading(final boolean isLoading) {
        String message;
        // Header, message, length filters and prefilled text are applied only while loading with a
        // school present.
        if (isLoading && controller != null && controller.getSchool() != null) {
            binding.campusCardHeader.setText(context.getString(R.string.pncpay_link_campus_id_enter_id_header, controller.getSchool().campusIdLength()));
            // Only the school code equal to CUSTOM_MESSAGE_SCHOOL_CODE gets the dedicated message;
            // every other code gets the generic one.
            if (controller.getSchool().schoolCode() == CUSTOM_MESSAGE_SCHOOL_CODE) {
                message = context.getString(R.string.pncpay_link_campus_id_enter_id_msg_penn_state_uni);
            } else {
                message = context.getString(R.string.pncpay_link_campus_id_enter_id_msg);
            }
            binding.campusCardMessage.setText(message);
            binding.campusCardName.setText(controller.getSchool().schoolName());
            // The filter caps typing at campusIdLength, so with length 9 a tenth digit is refused
            // and the presenter's length check only has to reject shorter IDs.
            binding.campusCardIdNumber.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(controller.getSchool().campusIdLength())});
            binding.campusCardIdConfirmNumber.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(controller.getSchool().campusIdLength())});
            String cardName = controller.getCardName();
            // Both fields are prefilled with the same stored card name, and setText fires the
            // shared watcher for each of them.
            binding.campusCardIdNumber.getEditText().setText(cardName);
            binding.campusCardIdConfirmNumber.getEditText().setText(cardName);
        }
        // Tracking runs whenever a school is present, whether isLoading is true or false.
        if (controller != null && controller.getSchool() != null)
            presenter.trackCampusId(controller.getSchool().schoolName());
    }

    /**
     * These static helpers let the anonymous watcher reach this view's clearInputs, binding and
     * presenter.
     */
    public static void resetInputs(CampusLinkView campusLinkView) {
        campusLinkView.clearInputs();
    }

    public static CampusCardNumberFormScreenBinding getBinding(CampusLinkView campusLinkView) {
        return campusLinkView.binding;
    }

    public static CampusLinkPresenter getPresenter(CampusLinkView campusLinkView) {
        return campusLinkView.presenter;
    }
}
