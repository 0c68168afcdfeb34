/*
 * Binds the container's webView field to the descendant with id pnc_web_view, throwing if that
 * view is missing or is not a WebView. unbind works once: it nulls both the target and the field,
 * and any later call throws.
 */
package com.sytarix.mbl.framework.ux.components.webview;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import butterknife.internal.Utils;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PncWebViewContainer_ViewBinding implements Unbinder {
	public PncWebViewContainer target;

	@Keep
	public PncWebViewContainer_ViewBinding(PncWebViewContainer target) {
		// The target is also the source, so the lookup searches the container's own children.
		this(target, target);
	}

	@Keep
	public PncWebViewContainer_ViewBinding(PncWebViewContainer target, View source) {
		this.target = target;

		target.webView = Utils.findRequiredViewAsType(source, R.id.pnc_web_view, "field 'webView'",
		                                              WebView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PncWebViewContainer target = this.target;
		// Guards against unbinding twice.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.webView = null;
	}
}
