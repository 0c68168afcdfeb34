/*
 * Holds a PncpayPreferenceConfigRepository in a process-wide singleton built on first request. Its
 * execute, typed Void through the Interactor base, returns null.
 */
package com.sytarix.mbl.pncpay.dao.interactor;

import androidx.annotation.NonNull;

import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;

public class PncpayDeviceTokenInteractor extends Interactor<Void> {
    static final String TAG = "PncpayDeviceTokenInteractor";

    private final PncpayPreferenceConfigRepository sharedPrefRepository;
    private static PncpayDeviceTokenInteractor interactor = null;

    private PncpayDeviceTokenInteractor(@NonNull final PncpayPreferenceConfigRepository sharedPrefRepository) {
        this.sharedPrefRepository = sharedPrefRepository;
    }

    /**
     * Only the first call's repository is kept; later calls return that same instance and ignore
     * the argument they pass.
     */
    public static PncpayDeviceTokenInteractor getInstance(@NonNull final PncpayPreferenceConfigRepository sharedPrefRepository) {
        if (interactor == null) {
            interactor = new PncpayDeviceTokenInteractor(sharedPrefRepository);
        }

        return interactor;
    }

    @Override
    public Void execute() {
        return null;
    }
}
