package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import SelvoFen.M5.b;
import SelvoFen.M5.c;
import SelvoFen.W.O;
import SelvoFen.W.Q;

/**
 * Holds the views of the ftu_terms_page_view layout. Every field is set once in the constructor
 * and never changes afterwards.
 */
public final class TermsPageBinding implements b {
    @O
    public final RelativeLayout rootView;

    @O
    public final RippleButton cancelButton;

    @O
    public final RippleButton iAgreeAction;

    @O
    public final AppCompatTextView subtextView;

    @O
    public final WebView webView;

    public TermsPageBinding(@O RelativeLayout rootView, @O RippleButton cancelButton, @O RippleButton iAgreeAction, @O AppCompatTextView subtextView, @O WebView webView) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.iAgreeAction = iAgreeAction;
        this.subtextView = subtextView;
        this.webView = webView;
    }

    @O
    public static TermsPageBinding bind(@O View view) {
        // i is set to each id just before its lookup. The exception below therefore names the
        // first view that was not found, and never a later one.
        int i = R.id.cancel_btn;
        RippleButton cancelButton = (RippleButton) c.a(view, R.id.cancel_btn);
        if (cancelButton != null) {
            i = R.id.i_agree_action;
            RippleButton iAgreeAction = (RippleButton) c.a(view, R.id.i_agree_action);
            if (iAgreeAction != null) {
                i = R.id.subtext_view;
                AppCompatTextView subtextView = (AppCompatTextView) c.a(view, R.id.subtext_view);
                if (subtextView != null) {
                    i = R.id.web_view;
                    WebView webView = (WebView) c.a(view, R.id.web_view);
                    if (webView != null) {
                        // The view passed in must be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        return new TermsPageBinding((RelativeLayout) view, cancelButton, iAgreeAction, subtextView, webView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @O
    public static TermsPageBinding inflate(@O LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @O
    public static TermsPageBinding inflate(@O LayoutInflater layoutInflater, @Q ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that the parent only supplies layout params. This way inflate
        // returns the inflated root, which bind needs; with true it would return the parent.
        View root = layoutInflater.inflate(R.layout.ftu_terms_page_view, viewGroup, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while viewGroup is null.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @O
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
