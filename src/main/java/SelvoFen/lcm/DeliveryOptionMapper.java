package SelvoFen.lcm;

import com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile.EmailTextAlertsProfile;


import java.util.function.Function;

// Function that maps a delivery option through the given presenter.
public final class DeliveryOptionMapper implements Function {
    /**
     * This presenter is passed to the static toChannelUsagePreference on every apply.
     */
    public final LowCashModePreferencesPresenter presenter;

    public DeliveryOptionMapper(LowCashModePreferencesPresenter lowCashModePreferencesPresenter) {
        this.presenter = lowCashModePreferencesPresenter;
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    /**
     * The input must be a DeliveryOption, or the cast throws ClassCastException. The result is
     * the presenter's channel usage preference for it.
     */
    @Override
    public final Object apply(Object obj) {
        return presenter.buildChannelUsagePreference((EmailTextAlertsProfile.DeliveryOption) obj);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
