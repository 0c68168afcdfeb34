/*
 * Contract for startup wiring. The shown implementation installs the repository and network
 * modules from the given Context.
 */
package com.sytarix.mbl.pncpay.dao.module;

import androidx.annotation.NonNull;

import android.content.Context;

public interface PncpayAppModule {

    void initialize(@NonNull Context ctx);

}
