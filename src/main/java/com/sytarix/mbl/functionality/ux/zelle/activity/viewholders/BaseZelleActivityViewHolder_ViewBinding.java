package com.sytarix.mbl.functionality.ux.zelle.activity.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

/**
 * Binds only the two shared strings. Subclass bindings call this constructor first and this unbind
 * last.
 */
public class BaseZelleActivityViewHolder_ViewBinding implements Unbinder {

	/**
	 * Initialize the binding to reference existing views resources.
	 * @param target the target to bind to
	 * @param context context from which the resources will be used
	 */
	public BaseZelleActivityViewHolder_ViewBinding(BaseZelleActivityViewHolder target, Context context) {
		Resources res = context.getResources();

		target.dateAsTodayString = res.getString(R.string.zelle_today_date);
		target.memoString = res.getString(R.string.zelle_event_memo);
	}

	/**
	 * Initialize the binding to reference existing views resources.
	 * @param target the target to bind to
	 * @param source view context from which resources will be loaded
	 */
	@Deprecated
	public BaseZelleActivityViewHolder_ViewBinding(BaseZelleActivityViewHolder target, View source) {
		// Resources come from the view's context, so this gives the same values as the context
		// constructor.
		this(target, source.getContext());
	}

	/**
	 * There is nothing to clear, because only resource strings are bound here, no views.
	 */
	@Override public void unbind() {

	}
}
