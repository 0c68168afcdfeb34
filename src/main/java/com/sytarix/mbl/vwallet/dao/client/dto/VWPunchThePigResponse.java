/*
 * Wraps the list of customizations in an immutable value that Gson reads through the generated
 * adapter.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class VWPunchThePigResponse {
	
	public static VWPunchThePigResponse create(List<VWPunchThePigCustomization> pig)
	{
		return new AutoValue_VWPunchThePigResponse(pig);
	}
	
	public static TypeAdapter<VWPunchThePigResponse> typeAdapter (Gson gson)
	{
		return new AutoValue_VWPunchThePigResponse.GsonTypeAdapter(gson);
	}
	
	public abstract List<VWPunchThePigCustomization> pig();
	
}
