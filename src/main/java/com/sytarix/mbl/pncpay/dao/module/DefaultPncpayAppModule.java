/*
 * Holds one lazily created app module whose initialize wires the repository module and then the
 * network module from a Context.
 */
package com.sytarix.mbl.pncpay.dao.module;

import androidx.annotation.NonNull;

import android.content.Context;

public class DefaultPncpayAppModule implements PncpayAppModule {

    private static PncpayAppModule pncpayAppModule;

    /**
     * The instance is created on the first call and the same object is returned on later calls.
     */
    public static PncpayAppModule getInstance() {
        if (pncpayAppModule == null) {
            pncpayAppModule = new DefaultPncpayAppModule();
        }
        return pncpayAppModule;
    }

    @Override
    public void initialize(@NonNull Context ctx) {
        // The repository module must be installed first, because building the network module reads
        // PncpayRepositoryModule.getRepositoryModule() for several interactor arguments; swapping
        // these two lines would make those reads happen before the module is set.
        PncpayRepositoryModule.setRepositoryModule(DefaultPncpayRepositoryModule.getInstance(ctx));
        PncpayNetworkModule.setNetworkModule(DefaultPncpayNetworkModule.getInstance(ctx));
    }

}
