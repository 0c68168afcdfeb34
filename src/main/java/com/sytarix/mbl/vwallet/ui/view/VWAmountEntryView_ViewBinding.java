/*
 * ButterKnife-style binding for the amount entry view. It sets three required child views and,
 * from resources, one color and five pixel sizes on the target's fields. unbind nulls only the
 * three view references and throws on a second call.
 */
package com.sytarix.mbl.vwallet.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class VWAmountEntryView_ViewBinding implements Unbinder {
	private VWAmountEntryView target;

	/**
	 * With this constructor the view is also its own source, so the ids are looked up among its
	 * own children.
	 */
	public VWAmountEntryView_ViewBinding(VWAmountEntryView target) {
		this(target, target);
	}

	public VWAmountEntryView_ViewBinding(VWAmountEntryView target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing from the source or if the view is of a different
		// type.
		target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
		target.editText = Utils.findRequiredViewAsType(source, R.id.amount, "field 'editText'", EditText.class);
		target.todaysLimitText = Utils.findRequiredViewAsType(source, R.id.todays_limit_text, "field 'todaysLimitText'", TextView.class);

		Context context = source.getContext();
		Resources res = context.getResources();
		// Colors and dimensions are resolved once into plain int fields, and getDimensionPixelSize
		// converts each one to whole pixels.
		target.lightGrey = ContextCompat.getColor(context, R.color.vw_cream);
		target.paddingLeft = res.getDimensionPixelSize(R.dimen.limit_amount_padding_left);
		target.paddingRight = res.getDimensionPixelSize(R.dimen.limit_amount_padding_right);
		// Top and bottom both read the same no_padding dimension.
		target.paddingTop = res.getDimensionPixelSize(R.dimen.no_padding);
		target.paddingBottom = res.getDimensionPixelSize(R.dimen.no_padding);
		target.limitsTextSize = res.getDimensionPixelSize(R.dimen.limits_text_size);
	}

	@Override
	public void unbind() {
		VWAmountEntryView target = this.target;
		// Clearing target first makes any later unbind call fail here rather than touch the view
		// again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.label = null;
		target.editText = null;
		target.todaysLimitText = null;
	}
}
