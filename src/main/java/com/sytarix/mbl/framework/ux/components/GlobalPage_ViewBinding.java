/*
 * Looks up GlobalPage's inner content layout and scroll view by id under the source view and
 * assigns them to its fields. unbind nulls both and throws if the bindings were already cleared.
 */
package com.sytarix.mbl.framework.ux.components;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class GlobalPage_ViewBinding implements Unbinder {
	private GlobalPage target;

	public GlobalPage_ViewBinding(GlobalPage target) {
		this(target, target);
	}

	/**
	 * Each lookup throws, with the field name in its message, when an id is missing or the view is
	 * not of the given type.
	 */
	public GlobalPage_ViewBinding(GlobalPage target, View source) {
		this.target = target;

		target.contentView = Utils.findRequiredViewAsType(source, R.id.global_page_content, "field 'contentView'", LinearLayout.class);
		target.scrollView = Utils.findRequiredViewAsType(source, R.id.global_scroll_view, "field 'scrollView'", ScrollView.class);
	}

	@Override
	public void unbind() {
		GlobalPage target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.contentView = null;
		target.scrollView = null;
	}
}
