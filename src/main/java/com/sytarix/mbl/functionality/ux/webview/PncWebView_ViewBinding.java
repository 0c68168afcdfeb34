/*
 * Assigns PncWebView's container and progress bar from source by id, and fails if either view is
 * missing or of another type. unbind nulls both fields once and throws IllegalStateException on a
 * repeat call.
 */
package com.sytarix.mbl.functionality.ux.webview;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.webview.PncWebViewContainer;

public class PncWebView_ViewBinding implements Unbinder {
    private PncWebView target;

    public PncWebView_ViewBinding(PncWebView target) {
        // The one-argument form, which ButterKnife.bind(this) in PncWebView uses, searches the
        // view itself.
        this(target, target);
    }

    public PncWebView_ViewBinding(PncWebView target, View source) {
        this.target = target;

        target.webViewContainer = Utils.findRequiredViewAsType(source, R.id.web_view_container, "field 'webViewContainer'", PncWebViewContainer.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.web_view_progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        PncWebView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webViewContainer = null;
        target.progressBar = null;

    }
}
