/*
 * Wraps a NavigationListener in an immutable value that implements Page, so it can be passed
 * wherever the navigation framework expects a Page.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.framework.ux.navigation.NavigationListener;
import com.sytarix.mbl.framework.ux.navigation.Page;

@AutoValue
public abstract class VWZelleNavigationPageData implements Page {

	/**
	 * The single listener fills pageToGoFromLandingPage(). As with the other properties here, a
	 * null makes the generated constructor throw NullPointerException.
	 */
	public static VWZelleNavigationPageData create(NavigationListener pageToGoFromLandingPage) {
		return new AutoValue_VWZelleNavigationPageData(pageToGoFromLandingPage);
	}
	public static TypeAdapter<VWZelleNavigationPageData> typeAdapter(Gson gson) {
		return new AutoValue_VWZelleNavigationPageData.GsonTypeAdapter(gson);
	}

	public abstract NavigationListener pageToGoFromLandingPage();

}
