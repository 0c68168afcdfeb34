package com.sytarix.mbl.android.module.models.app.ux.bootstrap.outofservice;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The out-of-service answer under the name the models' Gson factory gives it; OutOfService is the
 * model itself, and its adapter reads both.
 */
public interface OutOfServiceModel {

    static TypeAdapter<OutOfService> typeAdapter(Gson gson) {
        return OutOfService.typeAdapter(gson);
    }
}
