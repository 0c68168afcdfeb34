/*
 * Assigns the terms panel's close button and web view from a source view, and clears them again on
 * unbind.
 */
package com.sytarix.mbl.functionality.ux.zelle.preferences.terms;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

/**
 * View binding for ZellePreferencesTermsView.
 */
public class ZellePreferencesTermsView_ViewBinding implements Unbinder {
	private ZellePreferencesTermsView target;

	public ZellePreferencesTermsView_ViewBinding(ZellePreferencesTermsView target) {
		// With a single argument, the panel itself is the source in which the ids are looked up.
		this(target, target);
	}

	public ZellePreferencesTermsView_ViewBinding(ZellePreferencesTermsView target, View source) {
		this.target = target;

		// Each lookup fails at once if the id is missing or the view has a different type; the
		// quoted text names the field in that error.
		target.closeButton = Utils.findRequiredViewAsType(source, R.id.zelle_preferences_close_terms, "field 'closeButton'", Button.class);
		target.termsView = Utils.findRequiredViewAsType(source, R.id.zelle_terms_web_view, "field 'termsView'", WebView.class);
	}

	@Override
	public void unbind() {
		ZellePreferencesTermsView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.closeButton = null;
		target.termsView = null;
	}
}
