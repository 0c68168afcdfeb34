/*
 * Fills the page controller's layout container and two dimension fields from a root view, and
 * clears the view reference on unbind. The constructor looks up the container by id and fails if
 * it is missing or of another type. It reads padding8 as a pixel size and textSize14 as a raw
 * dimension. Only the first unbind call succeeds; a second call throws.
 */
package com.sytarix.mbl.functionality.ux.settings.overdraftsolutions.overdraftresources;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class OverdraftResourcesFaqsPageController_ViewBinding implements Unbinder {
	public OverdraftResourcesFaqsPageController target;

	@UiThread
	public OverdraftResourcesFaqsPageController_ViewBinding(OverdraftResourcesFaqsPageController target, View source) {
			this.target = target;

			target.resourcesFaqParent = Utils.findRequiredViewAsType(source,
				R.id.overdraft_solution_resources_faq_view, "field 'resourcesFaqParent'", LinearLayout.class);
			Resources res = source.getContext().getResources();
		target.padding8 = res.getDimensionPixelSize(R.dimen.padding_margin_8);
		target.textSize14 = res.getDimension(R.dimen.text_size_14);
	}

	@Override
	@CallSuper
	public void unbind() {
			OverdraftResourcesFaqsPageController t = target;
		// target is set to null after the first call, which is how a repeated unbind is detected;
		// the dimension fields are primitives and are left unchanged.
		if (t == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		t.resourcesFaqParent = null;

	}
}
