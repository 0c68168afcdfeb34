/*
 * AutoValue page data pairing a content type string with a terms string. Both are required, so
 * passing null to create throws NullPointerException from the generated constructor. The PageData
 * methods only forward to the interface defaults.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model;

import com.google.auto.value.AutoValue;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import java.util.Map;

@AutoValue
@Keep
public abstract class ZelleTerms implements PageData {

	public static ZelleTerms create( @NonNull String contentType, @NonNull String terms ) {
		return new AutoValue_ZelleTerms( contentType, terms );
	}

	public abstract String contentType();

	public abstract String terms();

	@Override
	public boolean isPageDataBundle() {
		return PageData.super.isPageDataBundle();
	}

	@Override
	public Map generateGlassboxTrackingMap() {
		return PageData.super.generateGlassboxTrackingMap();
	}

	@Override
	public PageDataBundle asPageDataBundle() {
		return PageData.super.asPageDataBundle();
	}
}
