/*
 * Request body for changing a customization's amount, pattern and sound setting. It is an
 * immutable value written to JSON by the generated Gson adapter.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

@AutoValue
public abstract class VWPunchThePigUpdateCustomizationRequest {

	/**
	 * Unlike VWPunchThePigCustomization, this carries no account ids. playPigSound is a plain
	 * String, so it is not checked against the ON and OFF constants declared there.
	 */
	public static VWPunchThePigUpdateCustomizationRequest create(BigDecimal amount, String pigPattern, String playPigSound)
	{
		return new AutoValue_VWPunchThePigUpdateCustomizationRequest(amount, pigPattern, playPigSound);
	}
	
	public static TypeAdapter<VWPunchThePigUpdateCustomizationRequest> typeAdapter (Gson gson){
		return new AutoValue_VWPunchThePigUpdateCustomizationRequest.GsonTypeAdapter(gson);
	}
	
	public abstract BigDecimal amount();
	
	public abstract String pigPattern();
	
	public abstract String playPigSound();
}
