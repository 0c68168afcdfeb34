/*
 * Assigns HorizontalButtons' positive and negative RippleButtons by looking them up by id under
 * the source view. unbind nulls both and throws if called after the bindings were already cleared.
 */
package com.sytarix.mbl.framework.ux.components;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class HorizontalButtons_ViewBinding implements Unbinder {
	private HorizontalButtons target;

	public HorizontalButtons_ViewBinding(HorizontalButtons target) {
		this(target, target);
	}

	/**
	 * Each lookup throws, naming the field, when the id is missing or the view is not a
	 * RippleButton.
	 */
	public HorizontalButtons_ViewBinding(HorizontalButtons target, View source) {
		this.target = target;

		target.positiveBtn = Utils.findRequiredViewAsType(source, R.id.pos_btn, "field 'positiveBtn'", RippleButton.class);
		target.negativeBtn = Utils.findRequiredViewAsType(source, R.id.neg_btn, "field 'negativeBtn'", RippleButton.class);
	}

	@Override
	public void unbind() {
		HorizontalButtons target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.positiveBtn = null;
		target.negativeBtn = null;
	}
}
