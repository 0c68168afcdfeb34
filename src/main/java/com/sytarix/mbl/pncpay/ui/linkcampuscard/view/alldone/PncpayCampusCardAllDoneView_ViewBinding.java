/*
 * Connects PncpayCampusCardAllDoneView to its layout and resources. The constructor finds the four
 * bound views by id and reads the two mask strings from the source view's resources into the
 * target's fields. unbind clears the view fields and leaves the binding unusable afterwards.
 */
package com.sytarix.mbl.pncpay.ui.linkcampuscard.view.alldone;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayVerticalButtonBar;

public class PncpayCampusCardAllDoneView_ViewBinding implements Unbinder {
	private PncpayCampusCardAllDoneView target;

	public PncpayCampusCardAllDoneView_ViewBinding(PncpayCampusCardAllDoneView target) {
		this(target, target);
	}

	public PncpayCampusCardAllDoneView_ViewBinding(PncpayCampusCardAllDoneView target, View source) {
		this.target = target;

		// Each lookup fails with the quoted field description if the id is missing or the view has
		// a different type.
		target.campusNameText = Utils.findRequiredViewAsType(source, R.id.pncpay_campus_card_campus_name, "field 'campusNameText'", TextView.class);
		target.campusCardIdText = Utils.findRequiredViewAsType(source, R.id.pncpay_campus_card_campus_id, "field 'campusCardIdText'", TextView.class);
		target.selectedAccountContainer = Utils.findRequiredViewAsType(source, R.id.pncpay_campus_card_campus_selected_accounts_container, "field 'selectedAccountContainer'",
				LinearLayout.class);
		target.pncpayVerticalButtonBar = Utils.findRequiredViewAsType(source, R.id.pncpay_campus_card_btn_container, "field 'pncpayVerticalButtonBar'", PncpayVerticalButtonBar.class);

		// Both mask strings are read once from the source's resources and stored as plain strings.
		Resources res = source.getContext().getResources();
		target.string12Dots = res.getString(R.string.pncpay_link_campus_card_mask_dots_12);
		target.string6Dots = res.getString(R.string.pncpay_link_campus_card_mask_dots_6);
	}

	@Override
	public void unbind() {
		PncpayCampusCardAllDoneView target = this.target;
		// A second unbind throws, because target is set to null the first time.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// Only the view fields are cleared; the two mask strings stay on the target.
		target.campusNameText = null;
		target.campusCardIdText = null;
		target.selectedAccountContainer = null;
		target.pncpayVerticalButtonBar = null;
	}
}
