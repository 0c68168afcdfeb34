/*
 * Connects the four @BindView fields of LanguagePreferencesPageController to views in the inflated
 * layout, and clears them again on unbind. Each lookup is required and typed. A missing ID or a
 * wrong view class therefore fails while the binding is constructed, and the field name appears in
 * the message.
 */
package com.sytarix.mbl.functionality.ux.settings;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;

public class LanguagePreferencesPageController_ViewBinding implements Unbinder {
	public LanguagePreferencesPageController target;

	@UiThread
	public LanguagePreferencesPageController_ViewBinding(LanguagePreferencesPageController target, View source) {
		this.target = target;

		// The lookups search only inside source, which the controller passes as its inflated
		// rootView.
		target.languagePreferenceSelectorLayout = Utils.findRequiredViewAsType(source, R.id.language_preference_selector, "field 'languagePreferenceSelectorLayout'", ExpandableLinearLayout.class);
		target.acceptAndSubmitButton = Utils.findRequiredViewAsType(source, R.id.language_accept_and_submit_preference, "field 'acceptAndSubmitButton'", Button.class);
		target.languageDescriptionView = Utils.findRequiredViewAsType(source, R.id.language_preference_description, "field 'languageDescriptionView'", TextView.class);
		target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextView'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		LanguagePreferencesPageController target = this.target;
		// A second unbind throws, because the first call sets target to null just below.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.languagePreferenceSelectorLayout = null;
		target.acceptAndSubmitButton = null;
		target.languageDescriptionView = null;
		target.titleTextView = null;
	}
}
