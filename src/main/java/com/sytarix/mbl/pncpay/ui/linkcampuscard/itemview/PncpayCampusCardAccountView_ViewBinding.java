/*
 * Connects PncpayCampusCardAccountView to its inflated layout: the constructor looks up the
 * checked text view by id and stores it in the view's field, and unbind clears that field again.
 */
package com.sytarix.mbl.pncpay.ui.linkcampuscard.itemview;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayCampusCardAccountView_ViewBinding implements Unbinder {
	private PncpayCampusCardAccountView target;

	public PncpayCampusCardAccountView_ViewBinding(PncpayCampusCardAccountView target) {
		this(target, target);
	}

	public PncpayCampusCardAccountView_ViewBinding(PncpayCampusCardAccountView target, View source) {
		this.target = target;

		// Fails with the quoted field description if the id is missing or the view is not an
		// AppCompatCheckedTextView.
		target.campusCardAccountNameView = Utils.findRequiredViewAsType(source, R.id.pncpay_campus_card_account_name, "field 'campusCardAccountNameView'",
				AppCompatCheckedTextView.class);
	}

	@Override
	public void unbind() {
		PncpayCampusCardAccountView target = this.target;
		// A second unbind throws, because target is set to null the first time.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.campusCardAccountNameView = null;
	}
}
