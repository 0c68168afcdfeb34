/*
 * Inflates the student conversion modal layout and binds seven required children beside the
 * ConstraintLayout root: two dividers, a help section with its texts, a view-more image and a
 * WebView for the body. The inflate overloads defer to bind, which checks the children in a fixed
 * sequence. It throws a NullPointerException with the resource name of the first missing one, so a
 * binding returned by bind has every field non-null.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class StudentConversionModalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final ConstraintLayout needHelpLayout;

    @NonNull
    public final TextView needHelpSubtext;

    @NonNull
    public final TextView needHelpText;

    @NonNull
    public final ImageView viewMoreButton;

    @NonNull
    public final WebView bodyWebView;

    /**
     * Stores the views without checks; only bind verifies that they are present.
     */
    public StudentConversionModalBinding(@NonNull ConstraintLayout rootLayout, @NonNull View divider,
            @NonNull View secondDivider, @NonNull ConstraintLayout needHelpLayout,
            @NonNull TextView needHelpSubtext, @NonNull TextView needHelpText, @NonNull ImageView viewMoreButton,
            @NonNull WebView bodyWebView) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.secondDivider = secondDivider;
        this.needHelpLayout = needHelpLayout;
        this.needHelpSubtext = needHelpSubtext;
        this.needHelpText = needHelpText;
        this.viewMoreButton = viewMoreButton;
        this.bodyWebView = bodyWebView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static StudentConversionModalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated detached and attached afterwards when requested; that path requires a
     * non-null parent.
     */
    @NonNull
    public static StudentConversionModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.vw_student_conversion_modal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudentConversionModalBinding bind(@NonNull View rootView) {
        // Tracks the id currently being resolved, so the error can name it.
        int id;
        missingId: {
            // Lookups go in this order and stop at the first null. If need_help_subtext is
            // missing, the message names it, and the later text, button and WebView ids are never
            // searched.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
            if (divider != null) {
                id = R.id.divider2;
                View secondDivider = ViewBindings.findChildViewById(rootView, R.id.divider2);
                if (secondDivider != null) {
                    id = R.id.need_help_layout;
                    // needHelpLayout is searched from the root rather than used as the parent of
                    // the two help texts, so each text is found on its own regardless of nesting.
                    ConstraintLayout needHelpLayout = ViewBindings.findChildViewById(rootView, R.id.need_help_layout);
                    if (needHelpLayout != null) {
                        id = R.id.need_help_subtext;
                        TextView needHelpSubtext = ViewBindings.findChildViewById(rootView, R.id.need_help_subtext);
                        if (needHelpSubtext != null) {
                            id = R.id.need_help_txt;
                            TextView needHelpText = ViewBindings.findChildViewById(rootView, R.id.need_help_txt);
                            if (needHelpText != null) {
                                id = R.id.view_more_btn;
                                ImageView viewMoreButton = ViewBindings.findChildViewById(rootView, R.id.view_more_btn);
                                if (viewMoreButton != null) {
                                    id = R.id.web_view_body;
                                    WebView bodyWebView = ViewBindings.findChildViewById(rootView, R.id.web_view_body);
                                    if (bodyWebView != null) {
                                        // The root is cast to ConstraintLayout without a check, so
                                        // a different root type throws ClassCastException rather
                                        // than the missing-view error.
                                        return new StudentConversionModalBinding((ConstraintLayout) rootView, divider, secondDivider, needHelpLayout, needHelpSubtext, needHelpText, viewMoreButton, bodyWebView);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Only reached after a failed lookup, because the innermost branch returns.
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
