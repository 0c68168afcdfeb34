package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import SelvoFen.M8.d;
import SelvoFen.W.Q;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@d
public abstract class Locations {
	@Q
	public abstract List<CimLocation> mblLocation();

	public static TypeAdapter<Locations> typeAdapter(Gson gson) {
		return new AutoValue_Locations.GsonTypeAdapter(gson);
	}

	public static Locations create(List<CimLocation> mblLocation) {
		return new AutoValue_Locations(mblLocation);
	}
}
