/*
 * Resolves a single resource value for HorizontalMenuBar, the text_size_12 dimension in whole
 * pixels, from the view's context. No views are bound, so unbind has nothing to clear.
 */
package com.sytarix.mbl.framework.ux.components;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class HorizontalMenuBar_ViewBinding implements Unbinder {
	public HorizontalMenuBar_ViewBinding(HorizontalMenuBar view) {
		this(view, view.getContext());
	}

	public HorizontalMenuBar_ViewBinding(HorizontalMenuBar target, Context context) {
		Resources resources = context.getResources();

		target.textSize12 = resources.getDimensionPixelSize(R.dimen.text_size_12);
	}

	/**
	 * Accepts a source view only to take its context.
	 */
	@Deprecated
	public HorizontalMenuBar_ViewBinding(HorizontalMenuBar target, View source) {
		this(target, source.getContext());
	}

	@Override
	public void unbind() {
	}
}
