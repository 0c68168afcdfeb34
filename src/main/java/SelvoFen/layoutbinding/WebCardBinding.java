/*
 * Holds the views of the web-card layout: the root CardView, an icon image and a WebView. inflate
 * loads the layout resource and passes it to bind, which finds the two children by ID and throws,
 * naming the first missing ID, if either is absent.
 */
package SelvoFen.layoutbinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

public final class WebCardBinding implements ViewBinding {
    @NonNull
    public final CardView rootCard;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final CardView detailCard;

    @NonNull
    public final WebView webView;

    public WebCardBinding(@NonNull CardView rootCard,
                          @NonNull AppCompatImageView iconView,
                          @NonNull CardView detailCard,
                          @NonNull WebView webView) {
        this.rootCard = rootCard;
        this.iconView = iconView;
        this.detailCard = detailCard;
        this.webView = webView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static WebCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebCardBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attach set to false, then added by hand when
        // attachToParent is true. In that case parent must be non-null, or addView throws.
        View view = inflater.inflate(ResourceIds.LayoutIds.webCard, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static WebCardBinding bind(@NonNull View view) {
        int viewId = ResourceIds.ViewIds.webCardIcon;
        AppCompatImageView iconView = ViewBindings.findChildViewById(view, viewId);
        if (iconView != null) {
            // detailCard is the root view itself and is not looked up by ID, so rootCard and
            // detailCard refer to the same CardView and can never cause the missing-view error.
            CardView detailCard = (CardView) view;
            viewId = ResourceIds.ViewIds.webCardWebView;
            WebView webView = ViewBindings.findChildViewById(view, viewId);
            if (webView != null) {
                return new WebCardBinding((CardView) view, iconView, detailCard, webView);
            }
        }
        // viewId holds the ID of whichever lookup failed, the icon first and then the WebView, so
        // the message names that view.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
