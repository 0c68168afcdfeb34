/*
 * Wraps a nullable list of CIM propositions under the property mblProposition. A Gson adapter and
 * a factory that stores the list as given are provided.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class CimPropositionList {
	@Nullable
	public abstract List<CimProposition> mblProposition();

	public static TypeAdapter<CimPropositionList> typeAdapter(Gson gson) {
		return new AutoValue_CimPropositionList.GsonTypeAdapter(gson);
	}

	public static CimPropositionList create(List<CimProposition> mblProposition) {
		return new AutoValue_CimPropositionList(mblProposition);
	}
}
