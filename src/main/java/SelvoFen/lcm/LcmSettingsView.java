package SelvoFen.lcm;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.JvmOverloads;
import SelvoFen.Helpers.TextFormatter;
import androidx.core.content.ContextCompat;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.alertdelivery.LcmAlertDeliveryView;
import SelvoFen.binding3.LcmSettingsViewBinding;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.lowcashmode3.LowCashModeAlert;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.threshold.ThresholdState;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.shared.segmentedcontrol.LCMSegmentedControlView;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * The Low Cash Mode main Settings page view
 */
@SourceDebugExtension({"SMAP\nLCMSettingsView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LCMSettingsView.kt\ncom/pnc/mbl/functionality/ux/account/lowcashmode/lcmsettings/LCMSettingsView\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,298:1\n1#2:299\n*E\n"})
public final class LcmSettingsView extends LinearLayout implements LcmAccountSettingsContract.View2 {

    // Stays null until setPresenter is called. Every click handler checks it first, so taps before
    // then do nothing.
    @javax.annotation.Nullable
    public LcmAccountSettingsContract.Presenter presenter;
    // Written only by setUnSavedChangesFlag and read only by isDeliveryOptionsChecked. No method
    // of this view sets it on its own.
    public boolean unsavedChanges;
    // Must be set through setToolBar before hideProgress or setThresholdOverlayVisibility(GONE)
    // run. Otherwise both throw an uninitialized property exception.
    public Toolbar toolbar;
    // Created only by setupAlertDeliveryView. Every method that reads it throws until then, except
    // setLCMAccountSettingsDataOnAlertSectionView when given null.
    public LcmAlertDeliveryView alertDeliveryView;
    // Shared by setSubtitle and setWhatIsLcmText. Each call overwrites the title, message and
    // positive button, so the most recent call decides what the dialog shows.
    @javax.annotation.Nonnull
    public final GenericDialog.Builder dialogBuilder;
    @javax.annotation.Nonnull
    public LcmSettingsViewBinding binding;

    // True after construction and whenever the overlay is set to GONE. It is false while
    // hideProgress has the overlay stretched and the back button disabled.
    public boolean interactive;

    @JvmOverloads
    public LcmSettingsView(@Nonnull Context context) {
        // Passing mask 2 makes the attribute set null.
        this(context, null, 2, null);
    }

    @JvmOverloads
    public LcmSettingsView(@Nonnull Context context, @Nullable AttributeSet set) {
        super(context, set);
        // The layout is inflated straight into this LinearLayout because attachToRoot is true.
        // This must run before anything reads binding.
        LcmSettingsViewBinding inflatedBinding = LcmSettingsViewBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(...)");
        this.binding = inflatedBinding;
        this.interactive = true;
        // The dialog can't be dismissed by back or by an outside touch, so the user has to press
        // its button.
        dialogBuilder = new GenericDialog.Builder(context)
                .setTitleLayoutType(1)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false);
    }

    // If bit 2 of mask is set, set is replaced with null. For example, mask 2 gives null and mask
    // 0 passes set through unchanged.
    public LcmSettingsView(Context context, AttributeSet set, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : set);
    }


    /**
     * Sets the visibility of the threshold overlay. When it is hidden, the custom amount field
     * loses focus and the toolbar back button becomes clickable again.
     *
     * @param visibility visibility of the overlay
     */
    @Override
    public void setThresholdOverlayVisibility(int visibility) {
        LcmSettingsViewBinding lcmSettingsViewBinding = binding;
        lcmSettingsViewBinding.thresholdOverlay.setVisibility(visibility);
        // Only GONE restores the back button and interactivity. VISIBLE or INVISIBLE leave them as
        // hideProgress set them.
        if (visibility == View.GONE) {
            lcmSettingsViewBinding.thresholdSectionView.amountEditText.clearFocus();
            Toolbar toolbar = this.toolbar;
            if (toolbar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mToolbar");
                toolbar = null;
            }
            toolbar.getLeftIconView().setClickable(true);
            interactive = true;
        }
    }

    /**
     * Sets the toolbar
     *
     * @param toolbar instance of the toolbar to use
     */
    @Override
    public void setToolBar(@javax.annotation.Nonnull Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        this.toolbar = toolbar;
    }

    /**
     * Shows or hides the loading state
     *
     * @param isLoading true to display or false to hide the progress
     */
    @Override
    public void setLoading(boolean isLoading) {
        ViewHelper.setViewLoading(this, isLoading);
    }

    @Override
    public String getFormattedString(int stringRes, Object... formatArgs) {
        return ViewHelper.getFormattedString(this, stringRes, formatArgs);
    }

    /**
     * Attach the parent presenter
     *
     * @param presenter instance of the parent presenter
     */
    @Override
    public void setPresenter(@javax.annotation.Nonnull LcmAccountSettingsContract.Presenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }

    /**
     * Shows the success dialog for saved settings.
     *
     * @param sequence value inserted into the success message
     */
    @Override
    public void setSubtitle(@javax.annotation.Nullable CharSequence sequence) {
        // Both success dialogs use the same title and message type. This one's OK button only
        // disables the confirm button.
        dialogBuilder.setTitleRes(R.string.lcm_success)
                .setMessage(getContext().getResources().getString(R.string.lcm_setting_success_title, sequence))
                .setMessageType(1)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, dialog -> handleSuccessOk(this, dialog));
        dialogBuilder.show();
    }

    // Disabling confirm stops the same settings being submitted again until setAlertsEnabled turns
    // the button back on.
    public static final void handleSuccessOk(LcmSettingsView settingsView, final GenericDialog it) {
        Intrinsics.checkNotNullParameter(settingsView, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        settingsView.binding.settingsConfirmButton.setEnabled(false);
    }

    /**
     * Shows the success dialog for a Low Cash Mode status change, with a button back to the
     * accounts.
     *
     * @param sequence value inserted into the success message
     */
    @Override
    public void setWhatIsLcmText(@javax.annotation.Nullable CharSequence sequence) {
        dialogBuilder.setTitleRes(R.string.lcm_success)
                .setMessage(getContext().getResources().getString(R.string.lcm_setting_success_title_lcm_status_change, sequence))
                .setMessageType(1)
                .setPositiveButton(R.string.back_to_accounts, dialog -> handleBackToAccounts(this, dialog));
        dialogBuilder.show();
    }

    public static final void handleBackToAccounts(LcmSettingsView settingsView, final GenericDialog it) {
        Intrinsics.checkNotNullParameter(settingsView, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // The button is disabled before navigating away, so it can't be pressed again while the
        // page is being popped.
        settingsView.binding.settingsConfirmButton.setEnabled(false);
        NavigationEngine.getInstance().popToHubPageRoot();
    }

    /**
     * Sets up the terms and conditions text with its clickable link
     */
    @Override
    public void showSavedConfirmation() {
        // The Terms and Conditions view from XML
        AppCompatTextView termsHyperlinkTextView = binding.termsAndConditionsSettings;

        // Only the link text inside the full terms text is colored and made clickable.
        // TermsLinkSpan handles the tap.
        termsHyperlinkTextView.setText(TextFormatter.highlightPlainClickable(
                termsHyperlinkTextView.getResources().getString(R.string.lcm_terms_and_conditions_link_text),
                ThemeUtilsKt.getColorAttr(termsHyperlinkTextView.getContext(), R.attr.pncBlueBaseTextViewColor, ThemeColors.colorResourceA2),
                termsHyperlinkTextView.getResources().getString(R.string.lcm_terms_and_conditions_text),
                new TermsLinkSpan()));
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan, and
        // the link would do nothing.
        termsHyperlinkTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Sets the click listener of the confirm button
     */
    @Override
    public void showAlertSettingsError() {
        // The click goes to presenter.onCheckboxNoop. It does nothing while presenter is null.
        binding.settingsConfirmButton.setOnClickListener(view -> handleConfirmClick(this, view));
    }

    public static final void handleConfirmClick(LcmSettingsView settingsView, View view) {
        Intrinsics.checkNotNullParameter(settingsView, "this$0");
        LcmAccountSettingsContract.Presenter presenter = settingsView.presenter;
        if (presenter != null) {
            presenter.onCheckboxNoop();
        }
    }

    /**
     * Disables the toolbar back button, scrolls to the threshold section and stretches the
     * threshold overlay over the content.
     */
    @Override
    public void hideProgress() {
        Toolbar toolbar = this.toolbar;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mToolbar");
            toolbar = null;
        }
        // This is undone only by setThresholdOverlayVisibility(GONE), which makes the back button
        // clickable again and sets interactive back to true.
        toolbar.getLeftIconView().setClickable(false);
        interactive = false;
        LcmSettingsViewBinding lcmSettingsViewBinding = binding;
        // Scrolls until the threshold section's top edge reaches the top of the scroll area.
        lcmSettingsViewBinding.settingsContainer.smoothScrollTo(0, lcmSettingsViewBinding.thresholdSectionView.getTop());
        // A height of 0 means the custom amount container has no measured size, so 150 px is used
        // instead. For example, content 2000 with container 0 gives an overlay of 2150; container
        // 200 gives 2200.
        int i = lcmSettingsViewBinding.thresholdSectionView.customView.getHeight() == 0 ? 150 : lcmSettingsViewBinding.thresholdSectionView.customView.getHeight();
        // The container's first child is the scrolled content, so the overlay covers all of it
        // plus the custom amount height.
        lcmSettingsViewBinding.thresholdOverlay.getLayoutParams().height = lcmSettingsViewBinding.settingsContainer.getChildAt(0).getHeight() + i;
    }

    /**
     * Shows loading in the alert delivery view
     */
    @Override
    public void showDeliveryOptions() {
        LcmAlertDeliveryView lcmAlertDeliveryView = alertDeliveryView;
        if (lcmAlertDeliveryView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lcmSettingsAlertDeliveryView");
            lcmAlertDeliveryView = null;
        }
        lcmAlertDeliveryView.showLoading();
    }

    /**
     * Sets the click listener of the threshold overlay
     */
    @Override
    public void showAlertPreferences() {
        // A tap on the overlay calls presenter.onDeleteClicked, or does nothing while presenter is
        // null.
        binding.thresholdOverlay.setOnClickListener(view -> handleDeleteClick(this, view));
    }

    public static final void handleDeleteClick(LcmSettingsView settingsView, View view) {
        Intrinsics.checkNotNullParameter(settingsView, "this$0");
        LcmAccountSettingsContract.Presenter presenter = settingsView.presenter;
        if (presenter != null) {
            presenter.onDeleteClicked();
        }
    }

    /**
     * Shows a dialog asking whether the unsaved changes should be discarded.
     */
    @Override
    public void enableSave() {
        // A fresh builder is used here, so the shared dialogBuilder keeps its success dialog
        // settings. The "no" button has no listener and calls no presenter method.
        new GenericDialog.Builder(getContext())
                .setTitleLayoutType(1)
                .setTitleRes(R.string.unsaved_changes)
                .setMessageRes2(R.string.account_preferences_discard_changes)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.yes, loDialog -> handleDiscardConfirmed(this, loDialog))
                .setNegativeButton(com.qualevik.fidosdklib.R.string.no, null)
                .show();
    }

    public static final void handleDiscardConfirmed(LcmSettingsView settingsView, final GenericDialog d) {
        Intrinsics.checkNotNullParameter(settingsView, "this$0");
        Intrinsics.checkNotNullParameter(d, "d");
        // The dialog is dismissed before presenter.onResume runs, so it is gone before the
        // presenter acts.
        d.dismiss();
        LcmAccountSettingsContract.Presenter presenter = settingsView.presenter;
        if (presenter != null) {
            presenter.onResume();
        }
    }

    /**
     * Sets the visibility of the "what is low cash mode" content
     */
    @Override
    public void setWhatIsLCMContentVisibility(int visibility) {
        binding.whatIsLowCashModeContent.setVisibility(visibility);
    }

    /**
     * Sets up the overdraft solutions text and its click listener
     */
    @Override
    public void hideWhatIsLcm() {
        AppCompatTextView overdraftSolutionsTextView = binding.overdraftSolutionSettings;
        // A tap on the overdraft solutions text calls presenter.onSaveClicked.
        overdraftSolutionsTextView.setOnClickListener(view -> handleSaveClick(this, view));
        overdraftSolutionsTextView.setText(TextFormatter.highlightUnderlined(
                overdraftSolutionsTextView.getResources().getString(R.string.lcm_overdraft_solutions_settings),
                ThemeUtilsKt.getColorAttr(overdraftSolutionsTextView.getContext(), R.attr.pncBlueBaseTextViewColor, ThemeColors.colorResourceA2),
                overdraftSolutionsTextView.getResources().getString(R.string.lcm_overdraft_text)));
    }

    public static final void handleSaveClick(LcmSettingsView settingsView, View it) {
        Intrinsics.checkNotNullParameter(settingsView, "this$0");
        LcmAccountSettingsContract.Presenter presenter = settingsView.presenter;
        if (presenter != null) {
            presenter.onSaveClicked();
        }
    }

    /**
     * Selects the fifth (custom) segment and shows the given custom value
     *
     * @param phoneNumber the custom value to show
     */
    @Override
    public void showPhoneNumber(@javax.annotation.Nullable String phoneNumber) {
        LcmSettingsViewBinding lcmSettingsViewBinding = binding;
        lcmSettingsViewBinding.thresholdSectionView.segmentedControl.fifthSegment.setBackground(
                ContextCompat.getDrawable(getContext(), R.drawable.lcm_seg_selected));
        lcmSettingsViewBinding.thresholdSectionView.segmentedControl.fifthSegment.setTextColor(
                ContextCompat.getColor(getContext(), R.color.pnc_white));
        // The value is set before the container becomes visible, so the field never appears with
        // stale content.
        lcmSettingsViewBinding.thresholdSectionView.setCustomValue(phoneNumber);
        // Blocking descendant focus while the container becomes visible stops the amount input
        // taking focus. Normal focusability is restored right after.
        lcmSettingsViewBinding.thresholdSectionView.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        lcmSettingsViewBinding.thresholdSectionView.customView.setVisibility(View.VISIBLE);
        lcmSettingsViewBinding.thresholdSectionView.setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        // Index 4 is the fifth segment, counting from 0.
        lcmSettingsViewBinding.thresholdSectionView.segmentedControl.setSelectedSegmentIndex(4);
    }

    /**
     * Returns the delivery options selected in the alert delivery view
     *
     * @return list of the selected delivery options
     */
    @Override
    @javax.annotation.Nonnull
    public ArrayList<String> getUpdatedDeliveryOptions() {
        LcmAlertDeliveryView lcmAlertDeliveryView = alertDeliveryView;
        if (lcmAlertDeliveryView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lcmSettingsAlertDeliveryView");
            lcmAlertDeliveryView = null;
        }
        return lcmAlertDeliveryView.getUpdatedDeliveryOptions();
    }

    /**
     * Updates the checked state of a segment and selects it.
     *
     * @param index   the position of the segmented menu.
     * @param bSelect true if selected false if not selected
     */
    @Override
    public void setSegmentCheckedState(int index, boolean bSelect) {
        LCMSegmentedControlView lcmSegmentedControlView = binding.thresholdSectionView.segmentedControl;
        // selectSegment updates the segment's checked state. setSelectedSegmentIndex records the
        // index that getSegmentedIndexValue returns.
        lcmSegmentedControlView.selectSegment(index, bSelect);
        lcmSegmentedControlView.setSelectedSegmentIndex(index);
    }

    /**
     * Shows a dialog with the given message
     *
     * @param message String message to be displayed to the user.
     */
    @Override
    public void showError(@javax.annotation.Nonnull String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        new GenericDialog.Builder(getContext())
                .setMessage(message)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .show();
    }

    @Override
    public void refresh() {
        LcmAlertDeliveryView lcmAlertDeliveryView = alertDeliveryView;
        if (lcmAlertDeliveryView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lcmSettingsAlertDeliveryView");
            lcmAlertDeliveryView = null;
        }
        lcmAlertDeliveryView.refresh();
    }

    /**
     * Passes the account settings data to the alert delivery view, if there is any
     *
     * @param accountSettingsData the account settings data
     */
    @Override
    public void setLCMAccountSettingsDataOnAlertSectionView(@javax.annotation.Nullable LowCashModeAlert accountSettingsData) {
        if (accountSettingsData != null) {
            LcmAlertDeliveryView lcmAlertDeliveryView = alertDeliveryView;
            if (lcmAlertDeliveryView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lcmSettingsAlertDeliveryView");
                lcmAlertDeliveryView = null;
            }
            lcmAlertDeliveryView.showAccountSettings(accountSettingsData);
        }
    }

    /**
     * Rebuilds the alert delivery section from the given account settings data
     *
     * @param lcmAccountSettingsData the account settings data
     */
    @Override
    public void setupAlertDeliveryView(@javax.annotation.Nonnull LowCashModeAlert lcmAccountSettingsData) {
        Intrinsics.checkNotNullParameter(lcmAccountSettingsData, "lcmAccountSettingsData");
        // The old section's views are cleared first so repeated calls don't stack delivery views.
        // The new view replaces alertDeliveryView.
        binding.alertDeliverySection.removeAllViews();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        LinearLayout linearLayout = binding.alertDeliverySection;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "lcmAlertDeliverySectionView");
        LcmAlertDeliveryView lcmAlertDeliveryView = new LcmAlertDeliveryView(context, linearLayout, lcmAccountSettingsData);
        alertDeliveryView = lcmAlertDeliveryView;
        // The presenter is handed over only if it is already set. If setPresenter runs later, this
        // delivery view never receives it.
        LcmAccountSettingsContract.Presenter presenter = this.presenter;
        if (presenter != null) {
            lcmAlertDeliveryView.setParentPresenter(presenter);
        }
    }
    /**
     * Sets the initial threshold state of the threshold section.
     *
     * @param state the initial threshold state
     */
    @Override
    public void setInitialLCMThresholdStateFromData(@javax.annotation.Nonnull ThresholdState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        binding.thresholdSectionView.setInitialLCMThresholdState(state);
    }

    /**
     * Returns whether the toolbar back button is clickable, i.e. the threshold overlay is not shown
     * @return true while the view is interactive
     */
    @Override
    public boolean hasUnsavedChanges() {
        // Returns the interactive flag: false after hideProgress, true after the overlay is set to
        // GONE.
        return interactive;
    }

    /**
     * Returns the selected segment index
     */
    @Override
    public int getSegmentedIndexValue() {
        return binding.thresholdSectionView.segmentedControl.getSelectedSegmentIndex();
    }

    /**
     * Gets LCM segmented custom amount field value
     */
    @Override
    @javax.annotation.Nonnull
    public BigDecimal getSegmentedCustomAmountValue() {
        // A null amount throws here instead of being returned.
        BigDecimal amount = binding.thresholdSectionView.amountEditText.getAmount();
        Intrinsics.checkNotNullExpressionValue(amount, "getAmount(...)");
        return amount;
    }

    /**
     * Sets the unsaved changes flag
     *
     * @param unsavedChanges1 true when there are unsaved changes
     */
    @Override
    public void setUnSavedChangesFlag(boolean unsavedChanges1) {
        unsavedChanges = unsavedChanges1;
    }

    /**
     * Method to check unsaved changes
     *
     * @return boolean unsavedChanges
     */
    @Override
    public boolean isDeliveryOptionsChecked() {
        return unsavedChanges;
    }

    /**
     * Passes the presenter to the threshold section and the extra time alerts view
     *
     */
    @Override
    public void clearCustomAmount() {
        // Passes whatever presenter is current, including null, so call this after setPresenter.
        binding.thresholdSectionView.setParentPresenter(presenter);
        binding.extraTimeAlertsView.setParentPresenter(presenter);
    }

    @Override
    public boolean get24HourAlertPreference() {
        return binding.extraTimeAlertsView.extraTimeCheckBox.isChecked();
    }

    @Override
    public boolean get12HourAlertPreference() {
        return binding.extraTimeAlertsView.alertCheckBox.isChecked();
    }

    /**
     * Checks or unchecks the 24 hour alert checkbox
     *
     * @param icons to set the checkbox in checked state or unchecked
     */
    @Override
    public void setCheckbox24Hour(boolean icons) {
        binding.extraTimeAlertsView.extraTimeCheckBox.setChecked(icons);
    }

    /**
     * Checks or unchecks the 12 hour alert checkbox
     *
     * @param icons to set the checkbox in checked state or unchecked
     */
    @Override
    public void setCheckbox12Hour(boolean icons) {
        binding.extraTimeAlertsView.alertCheckBox.setChecked(icons);
    }

    /**
     * Shows the custom amount error of the threshold section
     *
     */
    @Override
    public void showCustomAmountError() {
        binding.thresholdSectionView.showCustomAmountError();
    }

    /**
     * Enables the confirm button when alertEnabled is true and the threshold section shows no
     * error, otherwise disables it
     *
     */
    @Override
    public void setAlertsEnabled(boolean alertEnabled) {
        LcmSettingsViewBinding lcmSettingsViewBinding = binding;
        // The button is enabled only when alertEnabled is true and no threshold error is shown.
        // Every other case disables it.
        boolean z = false;
        if (alertEnabled) {
            // isErrorShown() acts as the negative validation flag.
            boolean showError = lcmSettingsViewBinding.thresholdSectionView.isErrorShown();
            if (!showError) {
                z = true;
            }
        }
        lcmSettingsViewBinding.settingsConfirmButton.setEnabled(z);
    }

    /**
     * Gets the FCM token from the alert delivery view.
     */
    @Override
    @javax.annotation.Nullable
    public String getFcmToken() {
        LcmAlertDeliveryView lcmAlertDeliveryView = alertDeliveryView;
        if (lcmAlertDeliveryView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lcmSettingsAlertDeliveryView");
            lcmAlertDeliveryView = null;
        }
        return lcmAlertDeliveryView.getFcmToken();
    }

    /**
     * Gets viewGroup for loading view
     */
    @Override
    @javax.annotation.Nonnull
    public ViewGroup getPageView() {
        // Returns this view so the loading state is drawn over this page.
        return this;
    }

}
