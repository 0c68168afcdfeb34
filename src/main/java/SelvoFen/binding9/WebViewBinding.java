/*
 * Gives typed access to the back button, three text views, a divider and a WebView in
 * web_view_page, whose root is a ConstraintLayout. The inflate overloads create the layout and
 * pass it to bind. bind resolves all six children by ID in order and either returns a binding with
 * every field set or throws naming the first missing ID.
 */
package SelvoFen.binding9;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.codes.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebViewBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageButton backButton;
    /**
     * Declared as plain View, so any view type under the divider ID is accepted and bind needs no
     * cast for it.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final WebView webView;

    public WebViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageButton appCompatImageButton, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull View view, @NonNull WebView webView) {
        this.rootView = constraintLayout;
        this.backButton = appCompatImageButton;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.footerText = appCompatTextView3;
        this.divider = view;
        this.webView = webView;
    }

    /**
     * Lookups run back_button, title_text, subtitle_text, footer_text, divider, web_view, with i
     * updated before each lookup. Example: if the layout lacks web_view but has the rest, all five
     * earlier lookups succeed, i becomes R.id.web_view, and the exception names it.
     */
    @NonNull
    public static WebViewBinding bind(@NonNull View rootView) {
        int i = R.id.back_button;
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, i);
        if (appCompatImageButton != null) {
            i = R.id.title_text;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
            if (appCompatTextView != null) {
                i = R.id.subtitle_text;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                if (appCompatTextView2 != null) {
                    i = R.id.footer_text;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                    if (appCompatTextView3 != null) {
                        i = R.id.divider;
                        View dividerView = ViewBindings.findChildViewById(rootView, i);
                        if (dividerView != null) {
                            i = R.id.web_view;
                            // The cast requires the view with ID web_view to be a WebView; any
                            // other type throws ClassCastException.
                            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, i);
                            if (webView != null) {
                                // The root is cast to ConstraintLayout only after every child is
                                // found.
                                return new WebViewBinding((ConstraintLayout) rootView, appCompatImageButton, appCompatTextView, appCompatTextView2, appCompatTextView3, dividerView, webView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * viewGroup lends layout parameters during inflate without attaching. With z true, addView
     * attaches the root and needs a non-null viewGroup.
     */
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = inflater.inflate(R.layout.web_view_page, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
