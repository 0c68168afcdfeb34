/*
 * Sets the edit page's two string fields from the context's resources, using the same resources as
 * their annotations. No views are bound, so unbind has nothing to undo. The view constructor only
 * uses the view's context.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class ExternalTransferFlowEditPageController_ViewBinding implements Unbinder {
	@UiThread
	public ExternalTransferFlowEditPageController_ViewBinding(ExternalTransferFlowEditPageController target, Context context) {
		Resources res = context.getResources();
		target.xtTransferDetailsText = res.getString(R.string.xt_new_transfer_edit_instruction);
		target.xtTransferReviewText = res.getString(R.string.transfer_review_title);
	}

	@Override
	@CallSuper
	public void unbind() {
	}

	@Deprecated
	@UiThread
	public ExternalTransferFlowEditPageController_ViewBinding(ExternalTransferFlowEditPageController target, View source) {
		this(target, source.getContext());
	}
}
