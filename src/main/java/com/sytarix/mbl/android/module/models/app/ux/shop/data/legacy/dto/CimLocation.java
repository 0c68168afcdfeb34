/*
 * A CIM location identified by mblLocationKey that counts impressions shown against a remaining
 * allowance. Equality, hashing and toString use only the key.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CimLocation {
	public static final int INFINITE_CAP = -1;
	/**
	 * Mutable and kept outside the value properties, so counting impressions never changes
	 * equality or the hash.
	 */
	private int impressions;

	@NonNull
	public abstract int locationImpressionsRemaining();

	@NonNull
	public abstract String mblLocationKey();

	public static TypeAdapter<CimLocation> typeAdapter(Gson gson) {
		return new AutoValue_CimLocation.GsonTypeAdapter(gson);
	}

	public static CimLocation create(String mblLocationKey, int locationImpressionsRemaining) {
		return new AutoValue_CimLocation(mblLocationKey, locationImpressionsRemaining);
	}

	public boolean isCapped() {
		// INFINITE_CAP (-1) disables capping. Otherwise, with an allowance of 3, the third
		// registerImpression makes this true.
		if (locationImpressionsRemaining() == INFINITE_CAP) {
			return false;
		}
		return impressions >= locationImpressionsRemaining();
	}

	public void registerImpression() {
		impressions++;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass()) return false;

		CimLocation target = (CimLocation) obj;

		return mblLocationKey().equals(target.mblLocationKey());
	}

	@Override
	public int hashCode() {
		int result = 7;
		result = 31 * result + mblLocationKey().hashCode();
		return result;
	}

	@Override
	public String toString() {
		return mblLocationKey();
	}
}
