/*
 * Threshold section: a segmented control of preset amounts plus a custom amount field, whose
 * choices go both to a local ThresholdPresenterImpl and to the parent settings presenter. The
 * local presenter turns a segment index or an emptied field into a ThresholdState and calls back
 * setUiState, which shows or hides the custom field and its inline error. Edits, key-down events,
 * editor actions and focus loss on the field report the custom threshold to the parent, so
 * setParentPresenter must run before user input.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.lcmsettings.threshold;

import SelvoFen.customtabs.PhoneUtils;
import androidx.core.view.ViewCompat;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import SelvoFen.binding3.LcmSettingsThresholdBinding;
import SelvoFen.lcm.LcmAccountSettingsContract;
import SelvoFen.lcm.LowCashModeThreshold;
import SelvoFen.threshold.ThresholdState;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.AmountEditText;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.shared.segmentedcontrol.LCMSegmentedControlView;

import java.math.BigDecimal;

public class LCMSettingsThresholdView extends LinearLayout implements ThresholdContracts.ThresholdView {

    public final String logTag = LCMSettingsThresholdView.class.getSimpleName();

    public LcmSettingsThresholdBinding binding;
    public LcmAccountSettingsContract.Presenter parentPresenter;
    public ThresholdContracts.ThresholdPresenter presenter;
    public final Context context;
    public LCMSegmentedControlView segmentedControl;
    public AmountEditText amountEditText;
    public TextView.OnEditorActionListener editorActionListener;
    public OnFocusChangeListener focusChangeListener;
    public ViewGroup customView;

    public LCMSettingsThresholdView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public LCMSettingsThresholdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public LCMSettingsThresholdView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView(context);
    }

    @Override
    public void showDescription() {
        binding.lcmThresholdSettingsHeader.description.setText(R.string.lcm_threshold_desc_text);
    }

    @Override
    public void showTitle() {
        binding.lcmThresholdSettingsHeader.title.setText(R.string.lcm_threshold_title_text);
        ViewCompat.setAccessibilityHeading(binding.lcmThresholdSettingsHeader.title, true);
    }

    @Override
    public void showIcon() {
        binding.lcmThresholdSettingsHeader.icon.setImageResource(R.drawable.ic_lcm_icon_red);
    }

    @Override
    public void showCustomHint() {
        binding.customAmountText.setHintResource(R.string.lcm_threshold_custom_hint_dollar_sign);
    }

    @Override
    public void setParentPresenter(LcmAccountSettingsContract.Presenter parentPresenter) {
        this.parentPresenter = parentPresenter;
    }

    public final void initView(Context context) {
        binding = LcmSettingsThresholdBinding.bind(inflate(context, R.layout.lcm_settings_threshold_view, this));
        presenter = new ThresholdPresenterImpl(this);
        // start only sets header text, so it can run before the segmented control and amount field
        // are configured below.
        presenter.start();

        segmentedControl = binding.lcmSegmentedControl;
        segmentedControl.setLabels(LowCashModeThreshold.asSegmentValuesFormattedForDisplay());
        segmentedControl.setCallback(this::onSegmentSelected);

        customView = binding.customAmountView;
        amountEditText = binding.customAmountText;

        // Caps the custom amount at 999999; with cents disallowed only whole amounts are taken.
        amountEditText.setMaxValue(new BigDecimal(999999));
        amountEditText.setCentsNotAllowed(true);

        amountEditText.setDataChangedListener(() -> this.onAmountChanged(context));
        amountEditText.setOnKeyListener((v, keyCode, event) -> this.onAmountKey(v, keyCode, event));
        editorActionListener = (view, actionId, keyEvent) -> this.onEditorAction(view, actionId, keyEvent);
        focusChangeListener = (v, hasFocus) -> this.onAmountFocusChange(context, v, hasFocus);
        amountEditText.setOnEditorActionListener(editorActionListener);
        amountEditText.setOnFocusChangeListener(focusChangeListener);

        binding.customAmountView.setOnClickListener(v -> this.onCustomClicked(v));
    }

    public final void selectCustomThreshold() {
        // Passes the CUSTOM ordinal through the same parent method that onSegmentSelected feeds
        // with a raw segment index, so enum order and segment order must agree.
        this.parentPresenter.onThresholdSelected(LowCashModeThreshold.CUSTOM.ordinal());
    }

    /** The custom amount shown with its validation error (the settings page asks on confirm). */
    public void showCustomAmountError() {
        setUiState(ThresholdState.CUSTOM_THRESHOLD_VALIDATION_ERROR);
    }

    /** Whether the custom amount's inline error is shown. */
    public boolean isErrorShown() {
        return binding.amountInlineErrorView.getVisibility() == VISIBLE;
    }

    public final void focusCustomInput() {
        binding.customAmountText.requestFocus();
    }

    public boolean isCustomVisible() {
        return binding.customAmountView.getVisibility() == VISIBLE;
    }

    public final void onAmountChanged(Context context) {
        setAmountInlineErrorView(false);
        // The error is hidden first and shown again only for an empty field; for example, deleting
        // the last digit shows the error and restores the hint, while typing any digit clears the
        // hint. Any change, empty or not, then reports custom to the parent.
        if (amountEditText.getText().toString().isEmpty()) {
            setAmountInlineErrorView(true);
            amountEditText.setHint(context.getString(R.string.lcm_threshold_custom_hint_dollar_sign));
        } else {
            amountEditText.setHint("");
        }
        selectCustomThreshold();
    }

    public final boolean onAmountKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            selectCustomThreshold();
        }
        // Returning false leaves the key unconsumed so the field still handles it; reporting only
        // on ACTION_DOWN reports each press once, not again on key up.
        return false;
    }

    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Clearing focus runs onAmountFocusChange with hasFocus false, which validates the text
        // before custom is reported here; returning false lets the default editor action still
        // run.
        amountEditText.clearFocus();
        selectCustomThreshold();
        return false;
    }

    public final void onAmountFocusChange(Context context, View amount, boolean hasFocus) {
        if (hasFocus) {
            PhoneUtils.toggleKeyboard(context, true);
            binding.customFocusIndicator.setVisibility(VISIBLE);
            parentPresenter.setCustomAmountFocused(true);
            // The focus flag is set on the parent before onCustomAmountFocused runs, so that
            // callback already sees it.
            parentPresenter.onCustomAmountFocused();
        } else {
            PhoneUtils.hideKeyboardForView(context, amount);
            binding.customFocusIndicator.setVisibility(GONE);
            parentPresenter.setCustomAmountFocused(false);
            // On focus loss the presenter checks the text; an empty field while a custom state is
            // selected moves it to CUSTOM_THRESHOLD_VALIDATION_ERROR and shows the inline error.
            presenter.onAmountTextChanged(amountEditText.getText());
            selectCustomThreshold();
        }
    }

    public final void onCustomClicked(View v) {
        // If focus moves to the field, onAmountFocusChange fires with hasFocus true and calls
        // PhoneUtils.toggleKeyboard.
        focusCustomInput();
    }

    public void reset() {
        // Deselects whatever segment is current; the local presenter's selectedState is left as it
        // was.
        segmentedControl.deselectSegment(segmentedControl.getSelectedSegmentIndex());
        setCustomViewVisibility(GONE);
        showCustomHint();
        binding.amountInlineErrorView.setVisibility(GONE);
    }

    public void setInitialLCMThresholdState(ThresholdState initialLCMThresholdState) {
        // Only seeds the presenter's state; no setUiState call follows, so the UI is not redrawn
        // until a segment or text event.
        presenter.setInitialState(initialLCMThresholdState);
    }

    @VisibleForTesting
    public void onSegmentSelected(int index) {
        // The local presenter updates the UI before the parent is told, so the custom field is
        // already visible and focused when the parent sees a custom index.
        presenter.onSegmentSelected(index);
        parentPresenter.onThresholdSelected(index);
    }

    @Override
    public void setUiState(ThresholdState state) {
        switch (state) {
            case PRESET_THRESHOLD_SELECTED:
                setAmountInlineErrorView(false);
                setCustomViewVisibility(GONE);
                showCustomHint();
                break;

            case CUSTOM_THRESHOLD_SELECTED:
                setAmountInlineErrorView(false);
                setCustomViewVisibility(VISIBLE);
                focusCustomInput();
                break;

            case CUSTOM_THRESHOLD_VALIDATION_ERROR:
                // The error is shown before the custom area is made visible;
                // setAmountInlineErrorView checks only the text field's own visibility, not the
                // container's.
                setAmountInlineErrorView(true);
                setCustomViewVisibility(VISIBLE);
                break;

            default:
                break;
        }
    }

    @Override
    public void setCustomValue(String value) {
        binding.customAmountText.setValue(value);
    }

    private void setAmountInlineErrorView(boolean isVisible) {
        // Showing needs both a show request and a visible text field; otherwise the error is
        // hidden. Each time it is shown the message is announced for accessibility.
        if (isVisible && binding.customAmountText.getVisibility() == VISIBLE) {
            binding.amountInlineErrorView.showErrorResource(R.string.enter_a_threshold_amount);
            binding.amountInlineErrorView.announceForAccessibility(binding.amountInlineErrorView.getError());
        } else {
            binding.amountInlineErrorView.setVisibility(GONE);
            binding.amountInlineErrorView.hideError();
        }
    }

    private void setCustomViewVisibility(int setViewVisible) {
        binding.customAmountView.setVisibility(setViewVisible);
    }
}
