package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import SelvoFen.M8.d;
import SelvoFen.W.Q;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@d
public abstract class CimPropositionList {
	@Q
	public abstract List<CimProposition> mblProposition();

	public static TypeAdapter<CimPropositionList> typeAdapter(Gson gson) {
		return new AutoValue_CimPropositionList.GsonTypeAdapter(gson);
	}

	public static CimPropositionList create(List<CimProposition> mblProposition) {
		return new AutoValue_CimPropositionList(mblProposition);
	}
}
