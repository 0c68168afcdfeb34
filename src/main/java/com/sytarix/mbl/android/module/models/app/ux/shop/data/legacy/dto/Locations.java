/*
 * Wraps a nullable list of CimLocation under mblLocation, with a Gson adapter and a create
 * factory.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class Locations {
	@Nullable
	public abstract List<CimLocation> mblLocation();

	public static TypeAdapter<Locations> typeAdapter(Gson gson) {
		return new AutoValue_Locations.GsonTypeAdapter(gson);
	}

	public static Locations create(List<CimLocation> mblLocation) {
		return new AutoValue_Locations(mblLocation);
	}
}
