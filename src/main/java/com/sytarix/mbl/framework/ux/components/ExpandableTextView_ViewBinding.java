/*
 * Fills ExpandableTextView's bound fields. It looks up the four views by id under a source view
 * and casts them, and resolves the icon colour and two sizes from resources. unbind clears only
 * the view references and can succeed just once; the resource values stay.
 */
package com.sytarix.mbl.framework.ux.components;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class ExpandableTextView_ViewBinding implements Unbinder {
	private ExpandableTextView target;

	/**
	 * The view itself is the root searched for the ids.
	 */
	public ExpandableTextView_ViewBinding(ExpandableTextView target) {
		this(target, target);
	}

	/**
	 * A lookup throws, naming the field in its message, when the id is missing or the view has the
	 * wrong type. The colour is resolved through ContextCompat, and the dimensions are converted
	 * to whole pixels.
	 */
	public ExpandableTextView_ViewBinding(ExpandableTextView target, View source) {
		this.target = target;

		target.accountHoldIcon = Utils.findRequiredViewAsType(source, R.id.info_icon, "field 'accountHoldIcon'", ImageView.class);
		target.accountHoldText = Utils.findRequiredViewAsType(source, R.id.info_text, "field 'accountHoldText'", TextView.class);
		target.expandCollapseArrow = Utils.findRequiredViewAsType(source, R.id.expand_collapse_arrow, "field 'expandCollapseArrow'", ImageView.class);
		target.accountHolderFadedView = Utils.findRequiredView(source, R.id.fade_view, "field 'accountHolderFadedView'");
		Context context = source.getContext();
		Resources res = context.getResources();
		target.infoIconColor = ContextCompat.getColor(context, R.color.pnc_grey_base);
		target.infoIconSize = res.getDimensionPixelSize(R.dimen.info_icon_size);
		target.infoIconFontSize = res.getDimensionPixelSize(R.dimen.info_icon_font_size);
	}

	@Override
	public void unbind() {
		ExpandableTextView target = this.target;
		// A second call throws, since the first call set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.accountHoldIcon = null;
		target.accountHoldText = null;
		target.expandCollapseArrow = null;
		target.accountHolderFadedView = null;
	}
}
