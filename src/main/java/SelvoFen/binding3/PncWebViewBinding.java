/*
 * Gives typed access to the pnc_webview layout: a RelativeLayout root holding a
 * PncWebViewContainer and a ProgressBar. inflate creates the tree, may add it to a parent, and
 * then calls bind. bind finds both children by ID and throws NullPointerException naming the first
 * one missing.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.webview.PncWebViewContainer;

public final class PncWebViewBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final ProgressBar progressBar;

    @androidx.annotation.NonNull
    public final PncWebViewContainer webViewContainer;

    /**
     * Takes the container before the progress bar, the reverse of the field order; bind passes
     * them in this order, so a direct caller must do the same.
     */
    public PncWebViewBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull PncWebViewContainer webViewContainer, @androidx.annotation.NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webViewContainer = webViewContainer;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PncWebViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PncWebViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // A parent gives only layout params here, and addView below does the attach. A non-null
        // parent is therefore required when attachToParent is true.
        View root = inflater.inflate(R.layout.pnc_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PncWebViewBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each missing view breaks out with its ID for the error below.
        int id;
        // web_view_container is checked first, so it is the name reported when both views are
        // missing. The root is cast to RelativeLayout only after both lookups succeed.
        missingId: {
            id = R.id.web_view_container;
            PncWebViewContainer webViewContainer = (PncWebViewContainer) ViewBindings.findChildViewById(rootView, id);
            if (webViewContainer == null) {
                break missingId;
            }

            id = R.id.web_view_progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new PncWebViewBinding((RelativeLayout) rootView, webViewContainer, progressBar);
        }
        // The message carries the full resource name of the missing ID, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
