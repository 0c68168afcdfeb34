package SelvoFen.binding9;

import SelvoFen.M5.b;
import SelvoFen.M5.c;
import SelvoFen.W.O;
import SelvoFen.W.Q;
import SelvoFen.codes.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebViewBinding implements b {
    @O
    public final AppCompatImageButton backButton;
    @O
    public final View divider;
    @O
    public final AppCompatTextView footerText;
    @O
    public final ConstraintLayout rootView;
    @O
    public final AppCompatTextView subtitleText;
    @O
    public final AppCompatTextView titleText;
    @O
    public final WebView webView;

    public WebViewBinding(@O ConstraintLayout constraintLayout, @O AppCompatImageButton appCompatImageButton, @O AppCompatTextView appCompatTextView, @O AppCompatTextView appCompatTextView2, @O AppCompatTextView appCompatTextView3, @O View view, @O WebView webView) {
        this.rootView = constraintLayout;
        this.backButton = appCompatImageButton;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.footerText = appCompatTextView3;
        this.divider = view;
        this.webView = webView;
    }

    /**
     * The six views are looked up in field order and the first one missing ends binding. divider
     * is taken as a plain View, so any view type is accepted for it.
     */
    @O
    public static WebViewBinding bind(@O View rootView) {
        int i = R.id.back_button;
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) c.a(rootView, i);
        if (appCompatImageButton != null) {
            i = R.id.title_text;
            AppCompatTextView appCompatTextView = (AppCompatTextView) c.a(rootView, i);
            if (appCompatTextView != null) {
                i = R.id.subtitle_text;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) c.a(rootView, i);
                if (appCompatTextView2 != null) {
                    i = R.id.footer_text;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) c.a(rootView, i);
                    if (appCompatTextView3 != null) {
                        i = R.id.divider;
                        View dividerView = c.a(rootView, i);
                        if (dividerView != null) {
                            i = R.id.web_view;
                            WebView webView = (WebView) c.a(rootView, i);
                            if (webView != null) {
                                // The root is cast to ConstraintLayout only after every child is
                                // found. A root of another type fails here with
                                // ClassCastException.
                                return new WebViewBinding((ConstraintLayout) rootView, appCompatImageButton, appCompatTextView, appCompatTextView2, appCompatTextView3, dividerView, webView);
                            }
                        }
                    }
                }
            }
        }
        // i still holds the id of the lookup that returned null, so the message names that
        // resource rather than a generic one.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @O
    public static WebViewBinding inflate(@O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed only for layout parameters. Attaching happens through addView when z is
     * true, which needs a non-null viewGroup.
     */
    @O
    public static WebViewBinding inflate(@O LayoutInflater inflater, @Q ViewGroup viewGroup, boolean z) {
        View inflate = inflater.inflate(R.layout.web_view_page, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @O
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
