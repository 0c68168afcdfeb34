/*
 * Binds the terms page layout, whose RelativeLayout root holds cancel and agree buttons, a subtext
 * view and a WebView, to typed fields. The inflate overloads build it from the ftu_terms_page_view
 * layout and call bind. bind finds all four children by ID, or throws a NullPointerException
 * naming the first ID it cannot find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TermsPageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RippleButton cancelButton;

    @NonNull
    public final RippleButton iAgreeAction;

    @NonNull
    public final AppCompatTextView subtextView;

    @NonNull
    public final WebView webView;

    public TermsPageBinding(@NonNull RelativeLayout rootView, @NonNull RippleButton cancelButton, @NonNull RippleButton iAgreeAction, @NonNull AppCompatTextView subtextView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.iAgreeAction = iAgreeAction;
        this.subtextView = subtextView;
        this.webView = webView;
    }

    @NonNull
    public static TermsPageBinding bind(@NonNull View view) {
        // i follows each lookup in turn. For example, if both buttons are found but subtext_view
        // is missing, the message names subtext_view.
        int i = R.id.cancel_btn;
        RippleButton cancelButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.cancel_btn);
        if (cancelButton != null) {
            i = R.id.i_agree_action;
            RippleButton iAgreeAction = (RippleButton) ViewBindings.findChildViewById(view, R.id.i_agree_action);
            if (iAgreeAction != null) {
                i = R.id.subtext_view;
                AppCompatTextView subtextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.subtext_view);
                if (subtextView != null) {
                    i = R.id.web_view;
                    // The WebView is fetched last, so a missing web_view is reported only after
                    // both buttons and the subtext view have been found.
                    WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.web_view);
                    if (webView != null) {
                        // The cast requires the layout root to be a RelativeLayout, the type that
                        // getRoot returns.
                        return new TermsPageBinding((RelativeLayout) view, cancelButton, iAgreeAction, subtextView, webView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static TermsPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TermsPageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false makes inflate return the page root itself, which bind then searches and
        // casts.
        View root = layoutInflater.inflate(R.layout.ftu_terms_page_view, viewGroup, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null viewGroup, because addView is called on it.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout root that holds all four bound views.
        return this.rootView;
    }
}
