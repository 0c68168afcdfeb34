/*
 * Immutable pair of branch and ATM service option lists, read from and written to JSON by
 * AutoValue_LocatorEditFilterServicesDto.GsonTypeAdapter under the keys branchServices and
 * atmServices.
 */
package com.sytarix.mbl.android.module.models.app.model.locator;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;

@AutoValue
public abstract class LocatorEditFilterServicesDto {

    public static LocatorEditFilterServicesDto create(ArrayList<LocatorEditFilterServiceDto> branchServices, ArrayList<LocatorEditFilterServiceDto> atmServices) {
        return new AutoValue_LocatorEditFilterServicesDto(branchServices, atmServices);
    }

    public static TypeAdapter<LocatorEditFilterServicesDto> typeAdapter(Gson gson) {
        return new AutoValue_LocatorEditFilterServicesDto.GsonTypeAdapter(gson);
    }

    /**
     * The adapter writes each list as a JSON array of LocatorEditFilterServiceDto, and a null list
     * as JSON null.
     */
    public abstract ArrayList<LocatorEditFilterServiceDto> branchServices();
    public abstract ArrayList<LocatorEditFilterServiceDto> atmServices();
}
