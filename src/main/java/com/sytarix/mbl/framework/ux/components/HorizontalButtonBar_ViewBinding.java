/*
 * Assigns HorizontalButtonBar's negative and positive RippleButtons by looking them up by id under
 * the source view. unbind nulls both references and succeeds only once.
 */
package com.sytarix.mbl.framework.ux.components;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class HorizontalButtonBar_ViewBinding implements Unbinder {
	private HorizontalButtonBar target;

	public HorizontalButtonBar_ViewBinding(HorizontalButtonBar target) {
		this(target, target);
	}

	/**
	 * A missing id, or a view that is not a RippleButton, makes the lookup throw and name the
	 * field in the message.
	 */
	public HorizontalButtonBar_ViewBinding(HorizontalButtonBar target, View source) {
		this.target = target;

		target.negativeButton = Utils.findRequiredViewAsType(source, R.id.global_horizontal_button_bar_negative, "field 'negativeButton'", RippleButton.class);
		target.positiveButton = Utils.findRequiredViewAsType(source, R.id.global_horizontal_button_bar_positive, "field 'positiveButton'", RippleButton.class);
	}

	@Override
	public void unbind() {
		HorizontalButtonBar target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.negativeButton = null;
		target.positiveButton = null;
	}
}
