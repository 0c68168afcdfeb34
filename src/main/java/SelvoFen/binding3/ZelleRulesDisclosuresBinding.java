/*
 * View binding for the rules disclosures layout, a ConstraintLayout root holding a WebView and one
 * RippleButton. inflate creates the layout unattached, optionally adds it to parent, and calls
 * bind. bind looks up the WebView and then the button by id and builds the binding, or throws a
 * NullPointerException naming the first missing id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A class based binding for the {@code zelle_rules_disclosures} layout file.
 */
public final class ZelleRulesDisclosuresBinding implements ViewBinding {

    /**
     * The root layout.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * The WebView that contains the Zelle rules disclosures.
     */
    @NonNull
    public final WebView webViewRulesDisclosures;
    /**
     * The Zelle hub ripple button.
     */
    @NonNull
    public final RippleButton asrActionButton;

    /**
     * The third parameter is stored in asrActionButton, so that field holds the button bind finds
     * under the zelle_hub id.
     */
    public ZelleRulesDisclosuresBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final WebView webViewRulesDisclosures,
            @NonNull final RippleButton zelleHubButton
    ) {
        this.root = root;
        this.webViewRulesDisclosures = webViewRulesDisclosures;
        this.asrActionButton = zelleHubButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZelleRulesDisclosuresBinding bind(@NonNull final View rootView) {
        // Set before each lookup, so after a break it names the view that was not found.
        int id;
        // On a missing view, break out with its id.
        missingId:
        {
            // The WebView is checked first, so when both views are missing only its id is
            // reported.
            id = R.id.webview_rules_disclosures;
            @Nullable final WebView webViewRulesDisclosures = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webViewRulesDisclosures == null) {
                break missingId;
            }

            id = R.id.zelle_hub;
            @Nullable final RippleButton zelleHubButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (zelleHubButton == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new ZelleRulesDisclosuresBinding((ConstraintLayout) rootView, webViewRulesDisclosures, zelleHubButton);
        }
        // getResourceName expands the failed id into the full resource name shown in the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ZelleRulesDisclosuresBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZelleRulesDisclosuresBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Inflated unattached so bind receives the layout root; with attachToParent true, parent
        // must be non-null because addView is called on it.
        @NonNull final View root = inflater.inflate(R.layout.zelle_rules_disclosures, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
