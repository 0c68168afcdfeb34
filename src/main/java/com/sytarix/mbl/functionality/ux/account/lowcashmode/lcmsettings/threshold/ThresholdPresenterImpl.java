/*
 * Presenter holding the current ThresholdState: a segment selection maps the index to a custom or
 * preset state and redraws the view, while an empty or missing amount only moves a custom state
 * into the validation error state.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.lcmsettings.threshold;

import SelvoFen.lcm.LowCashModeThreshold;
import SelvoFen.threshold.ThresholdState;

import android.text.Editable;

public class ThresholdPresenterImpl implements ThresholdContracts.ThresholdPresenter {

    /**
     * Null until setInitialState or onSegmentSelected assigns it.
     */
    public ThresholdState selectedState;
    public ThresholdContracts.ThresholdView view;

    @Override
    public void start() {
        view.showIcon();
        view.showTitle();
        view.showDescription();
    }

    public ThresholdPresenterImpl(ThresholdContracts.ThresholdView view) {
        this.view = view;
    }

    @Override
    public void onSegmentSelected(int selectedIndex) {
        selectedState = LowCashModeThreshold.getThresholdSelectedStateAsCustomOrPreset(selectedIndex);
        view.setUiState(selectedState);
    }

    @Override
    public void onAmountTextChanged(Editable editable) {
        // Non-empty text never changes the state, so an error state stays until another is
        // assigned; for example, custom selected and the field cleared gives
        // CUSTOM_THRESHOLD_VALIDATION_ERROR.
        if ((editable == null || editable.toString().isEmpty()) && ThresholdState.isCustomThresholdStateSelected(selectedState)) {
            selectedState = ThresholdState.CUSTOM_THRESHOLD_VALIDATION_ERROR;
            view.setUiState(selectedState);
        }
    }

    @Override
    public void setInitialState(ThresholdState state) {
        selectedState = state;
    }

}
