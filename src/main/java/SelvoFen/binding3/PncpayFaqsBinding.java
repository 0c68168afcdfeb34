/*
 * Binds the FAQ dialog content under a GlobalPage root: a container, an empty-state text, a
 * progress bar, a WebView and a RelativeLayout. bind requires all five children and throws, naming
 * the first absent id. The inflate overloads build the layout and route its root through bind.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public final class PncpayFaqsBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final GlobalPage rootView;

    @androidx.annotation.NonNull
    public final LinearLayout faqContent;

    @androidx.annotation.NonNull
    public final TextView faqEmptyText;

    @androidx.annotation.NonNull
    public final ProgressBar faqProgress;

    /**
     * Typed as WebView, so the layout must declare this id on a WebView or a subclass, or the cast
     * in bind fails.
     */
    @androidx.annotation.NonNull
    public final WebView htmlFaqsView;

    @androidx.annotation.NonNull
    public final RelativeLayout jsonFaqsView;

    /**
     * Takes the views in the same order bind finds them and makes no checks, so each argument must
     * come from the same tree as rootView for the binding to be consistent.
     */
    public PncpayFaqsBinding(@androidx.annotation.NonNull GlobalPage rootView, @androidx.annotation.NonNull LinearLayout faqContent, @androidx.annotation.NonNull TextView faqEmptyText, @androidx.annotation.NonNull ProgressBar faqProgress, @androidx.annotation.NonNull WebView htmlFaqsView, @androidx.annotation.NonNull RelativeLayout jsonFaqsView) {
        this.rootView = rootView;
        this.faqContent = faqContent;
        this.faqEmptyText = faqEmptyText;
        this.faqProgress = faqProgress;
        this.htmlFaqsView = htmlFaqsView;
        this.jsonFaqsView = jsonFaqsView;
    }

    @Override
    @androidx.annotation.NonNull
    public GlobalPage getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static PncpayFaqsBinding bind(@androidx.annotation.NonNull View view) {
        // Lookups run content, empty text, progress, htmlFaqsView, then jsonFaqsView, and i
        // follows that order. If both of the last two are missing, only the earlier one,
        // pncpay_html_faqs_view, is reported.
        int i = R.id.pncpay_faq_content;
        LinearLayout faqContent = (LinearLayout) ViewBindings.findChildViewById(view, R.id.pncpay_faq_content);
        if (faqContent != null) {
            i = R.id.pncpay_faq_empty_textview;
            TextView faqEmptyText = (TextView) ViewBindings.findChildViewById(view, R.id.pncpay_faq_empty_textview);
            if (faqEmptyText != null) {
                i = R.id.pncpay_faq_progress;
                ProgressBar faqProgress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pncpay_faq_progress);
                if (faqProgress != null) {
                    i = R.id.pncpay_html_faqs_view;
                    WebView htmlFaqsView = (WebView) ViewBindings.findChildViewById(view, R.id.pncpay_html_faqs_view);
                    if (htmlFaqsView != null) {
                        i = R.id.pncpay_json_faqs_view;
                        RelativeLayout jsonFaqsView = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.pncpay_json_faqs_view);
                        if (jsonFaqsView != null) {
                            // The cast to GlobalPage happens only after all five children are
                            // found, so a wrong root type surfaces as a cast failure, not as a
                            // missing-view error.
                            return new PncpayFaqsBinding((GlobalPage) view, faqContent, faqEmptyText, faqProgress, htmlFaqsView, jsonFaqsView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static PncpayFaqsBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PncpayFaqsBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached so that bind sees the layout root; any attach is done afterwards with
        // addView, which requires viewGroup to be non-null.
        View viewInflate = layoutInflater.inflate(R.layout.pncpay_faqs_dialog_content_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
