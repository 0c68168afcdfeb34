/*
 * Settings section with two checkboxes, each reachable by tapping the box or its row tile, that
 * reports every change to a parent settings presenter. Construction inflates the layout, runs the
 * local presenter's start and refresh to fill the header and apply the stored flags, then wires
 * the four click listeners. A box tap reports the box's new state; a row tap flips the box first
 * and then reports. setParentPresenter must be called before the first click, since every handler
 * dereferences parentPresenter.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.lcmsettings.extratimealerts;

import androidx.annotation.Nullable;
import SelvoFen.binding3.LcmSettingsExtraTimeAlertsBinding;
import SelvoFen.lcm.LcmAccountSettingsContract;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;

public class LCMExtraTimeAlertsView extends LinearLayout implements ExtraTimeAlertsContracts.ExtraTimeAlertsView {

    public LcmAccountSettingsContract.Presenter parentPresenter;

    public ExtraTimeAlertsContracts.ExtraTimeAlertsPresenter presenter;

    public LcmSettingsExtraTimeAlertsBinding binding;

    /**
     * Read only by applyCheckedState; both flags start false, so the refresh during construction
     * leaves both boxes unchecked.
     */
    public boolean extraTimeChecked = false;

    public boolean alertsChecked = false;

    public CheckBox extraTimeCheckBox;

    public CheckBox alertCheckBox;

    public LCMExtraTimeAlertsView(Context context) {
        super(context);
        initView(context);
    }

    public LCMExtraTimeAlertsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LCMExtraTimeAlertsView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    @Override
    public void showDescription() {
        binding.lcmExtraTimeAlertsHeader.description.setText(R.string.lcm_extra_time_alerts_desc);
    }

    @Override
    public void showTitle() {
        binding.lcmExtraTimeAlertsHeader.title.setText(R.string.lcm_extra_time_alerts_title);
    }

    @Override
    public void showIcon() {
        binding.lcmExtraTimeAlertsHeader.icon.setImageResource(R.drawable.ic_lcm_extra_time_clock);
    }

    @Override
    public void applyCheckedState() {
        binding.lcmSettingsExtraTime24hrCheck.setChecked(extraTimeChecked);
        binding.lcmSettingsExtraTime12hrCheck.setChecked(alertsChecked);
    }

    @Override
    public void setParentPresenter(LcmAccountSettingsContract.Presenter parentPresenter) {
        this.parentPresenter = parentPresenter;
    }

    public final void initView(Context context) {
        binding = LcmSettingsExtraTimeAlertsBinding.bind(inflate(context, R.layout.lcm_settings_extra_time_alerts_view, this));
        presenter = new ExtraTimeAlertsPresenterImpl(this);
        presenter.start();
        // setChecked does not fire click listeners, so applying the stored flags here reports
        // nothing to parentPresenter, which is still null at this point.
        presenter.refresh();

        extraTimeCheckBox = binding.lcmSettingsExtraTime24hrCheck;
        alertCheckBox = binding.lcmSettingsExtraTime12hrCheck;

        alertCheckBox.setOnClickListener(this::onAlertCheckClicked);
        extraTimeCheckBox.setOnClickListener(this::onExtraTimeCheckClicked);
        // The 24hr tile toggles the extra-time box and the 12hr tile the alert box, matching the
        // checkbox binding names rather than the handler names.
        binding.lcmSettingsExtraTimeAlerts24hrTile.setOnClickListener(this::onAlertRowClicked);
        binding.lcmSettingsExtraTimeAlerts12hrTile.setOnClickListener(this::onExtraTimeRowClicked);
    }

    public final void onAlertCheckClicked(View v) {
        // By the time a click listener runs, the CheckBox has already toggled itself, so isChecked
        // gives the new value.
        parentPresenter.onAlertCheckChanged(alertCheckBox.isChecked());
    }

    public final void onExtraTimeCheckClicked(View v) {
        parentPresenter.onExtraTimeCheckChanged(extraTimeCheckBox.isChecked());
    }

    public final void onAlertRowClicked(View v) {
        toggleExtraTimeCheck();
    }

    public final void onExtraTimeRowClicked(View v) {
        toggleAlertCheck();
    }

    public void toggleAlertCheck() {
        // Flipping via setChecked does not fire the box's own click listener, so the parent is
        // notified explicitly on the next line.
        binding.lcmSettingsExtraTime12hrCheck.setChecked(!binding.lcmSettingsExtraTime12hrCheck.isChecked());
        parentPresenter.onAlertCheckChanged(alertCheckBox.isChecked());
    }

    public void toggleExtraTimeCheck() {
        binding.lcmSettingsExtraTime24hrCheck.setChecked(!binding.lcmSettingsExtraTime24hrCheck.isChecked());
        parentPresenter.onExtraTimeCheckChanged(extraTimeCheckBox.isChecked());
    }
}
