/*
 * Holds a PncpayPreferenceConfigRepository in a process-wide singleton created on first request.
 * Its execute, typed Void by the Interactor base, returns null.
 */
package com.sytarix.mbl.pncpay.dao.interactor;

import androidx.annotation.NonNull;

import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;

public class PncpayEnrollDeviceInteractor extends Interactor<Void> {

    private final PncpayPreferenceConfigRepository sharedPrefRepository;
    private static PncpayEnrollDeviceInteractor interactor = null;

    private PncpayEnrollDeviceInteractor(@NonNull final PncpayPreferenceConfigRepository sharedPrefRepository) {
        this.sharedPrefRepository = sharedPrefRepository;
    }

    /**
     * The repository from the first call is the one kept; any repository passed later is ignored
     * and the existing instance is returned.
     */
    public static PncpayEnrollDeviceInteractor getInstance(@NonNull final PncpayPreferenceConfigRepository sharedPrefRepository) {
        if (interactor == null) {
            interactor = new PncpayEnrollDeviceInteractor(sharedPrefRepository);
        }

        return interactor;
    }

    @Override
    public Void execute() {
        return null;
    }
}
