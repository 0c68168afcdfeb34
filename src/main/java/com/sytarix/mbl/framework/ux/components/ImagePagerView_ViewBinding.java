/*
 * Assigns ImagePagerView's view pager by looking up its id under the source view and casting it to
 * SmoothScrollableViewPager. unbind clears it and throws if the bindings were already cleared.
 */
package com.sytarix.mbl.framework.ux.components;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class ImagePagerView_ViewBinding implements Unbinder {
	private ImagePagerView target;

	public ImagePagerView_ViewBinding(ImagePagerView target) {
		this(target, target);
	}

	/**
	 * Throws, naming the field, when the id is missing or the view has another type.
	 */
	public ImagePagerView_ViewBinding(ImagePagerView target, View source) {
		this.target = target;

		target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", SmoothScrollableViewPager.class);
	}

	@Override
	public void unbind() {
		ImagePagerView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.viewPager = null;
	}
}
