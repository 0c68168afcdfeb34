/*
 * Immutable value for one customization: source and target account ids, an amount, a pattern and a
 * sound switch kept as a String. Gson reads and writes it through the generated adapter.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;

@AutoValue
public abstract class VWPunchThePigCustomization {
	
	
	/**
	 * Values are passed by position, and toAccountId comes last, after playPigSound, to match the
	 * accessor order below.
	 */
	public static VWPunchThePigCustomization create(String fromAccountId, BigDecimal amount, String pigPattern, 
			String playPigSound, String toAccountId){
		return new AutoValue_VWPunchThePigCustomization(fromAccountId, amount, pigPattern, playPigSound, toAccountId); 
	}
	
	public static TypeAdapter<VWPunchThePigCustomization> typeAdapter(Gson gson){
		return new AutoValue_VWPunchThePigCustomization.GsonTypeAdapter(gson);
	}
	
	public abstract String fromAccountId();
	
	public abstract BigDecimal amount();
	
	public abstract String pigPattern();
	
	public abstract String playPigSound();
	
	public abstract String toAccountId();
	

	/**
	 * String constants for playPigSound. SOURCE retention drops the annotation after compilation,
	 * and it is not applied to playPigSound here, so nothing checks that the property holds ON or
	 * OFF.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface PunchThePigSoundSwitchState{
		String ON="ON", OFF="OFF";
	}

}
