package com.sytarix.mbl.functionality.ux.account.lowcashmode.lcmsettings.threshold;

import android.text.Editable;

import SelvoFen.lcm.LcmAccountSettingsContract;
import SelvoFen.threshold.ThresholdState;

/**
 * Contracts for the threshold settings section. The presenter holds the selected ThresholdState
 * and the view renders it through setUiState.
 */
public class ThresholdContracts {

    public interface ThresholdPresenter {

        /**
         * Tell the {@link ThresholdPresenter} to start;
         * this drives the initial UI, for the Low Cash Mode Module.
         */
        void start();

        /**
         * Sets the presenter's selected state to the segment selected.
         *
         * @param selectedIndex
         */
        void onSegmentSelected(int selectedIndex);


        /**
         * Uses the current text in the amountEditText to determine the selected state the presenter will go into,
         * if the segment control selection index is set to custom.
         *
         * @param editable
         */
        void onAmountTextChanged(Editable editable);

        /**
         * Set the initial threshold state for the presenter
         *
         * @param state
         */
        void setInitialState(ThresholdState state);
    }

    /**
     * View side. The header methods are driven by the presenter's start(); setCustomValue fills
     * the custom amount field.
     */
    public interface ThresholdView {

        void showDescription();

        void showTitle();

        void showIcon();

        void showCustomHint();

        void setCustomValue(String value);

        void setParentPresenter(LcmAccountSettingsContract.Presenter parentPresenter);

        /**
         * sets the UI on the {@link ThresholdView} to represent the {@link SelvoFen.lcm.LowCashModeThreshold}
         * selected in the {@link ThresholdPresenter}.
         * <p>
         * Possible positions are:
         * custom selected;
         * custom selected and in error state, or
         * a preset threshold selected.
         *
         * @param state
         */
        void setUiState(ThresholdState state);
    }
}
