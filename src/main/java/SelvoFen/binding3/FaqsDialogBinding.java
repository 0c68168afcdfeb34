/*
 * Holds typed references to a dialog layout made of a header with a title, a content container, an
 * error panel with a retry text, a progress bar and a horizontal button bar, all under a
 * RelativeLayout root. inflate builds the layout and passes its root to bind, or callers can call
 * bind on a root they already have. bind looks up the eight children by ID and constructs the
 * instance only when every one is found; otherwise it throws and names the first absent ID. The
 * fields are final and set once, so a binding always reflects the view tree it was built from.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.AutoResizeTextView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public final class FaqsDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final PncpayHorizontalButtonBar buttonBar;

    @NonNull
    public final LinearLayout faqContainer;

    @NonNull
    public final AutoResizeTextView faqTitle;

    @NonNull
    public final RelativeLayout faqHeader;

    @NonNull
    public final AppCompatTextView faqErrorBody;

    @NonNull
    public final RelativeLayout faqErrorView;

    @NonNull
    public final AppCompatTextView faqTryAgain;

    @NonNull
    public final ProgressBar faqProgress;

    public FaqsDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull PncpayHorizontalButtonBar buttonBar, @NonNull LinearLayout faqContainer,
            @NonNull AutoResizeTextView faqTitle, @NonNull RelativeLayout faqHeader,
            @NonNull AppCompatTextView faqErrorBody, @NonNull RelativeLayout faqErrorView,
            @NonNull AppCompatTextView faqTryAgain, @NonNull ProgressBar faqProgress) {
        this.rootView = rootView;
        this.buttonBar = buttonBar;
        this.faqContainer = faqContainer;
        this.faqTitle = faqTitle;
        this.faqHeader = faqHeader;
        this.faqErrorBody = faqErrorBody;
        this.faqErrorView = faqErrorView;
        this.faqTryAgain = faqTryAgain;
        this.faqProgress = faqProgress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaqsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaqsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done by hand below, so the returned
        // binding wraps the dialog root itself. Passing attachToParent true with a null parent
        // makes addView throw.
        View root = inflater.inflate(R.layout.pncpay_faqs_dialog_base_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaqsDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves the failing ID there
        // for the error message after the block.
        missingId:
        {
            // Lookups run in the order the fields are declared. If, say, only pncpay_faq_tryagain
            // and pncpay_html_faq_progress are missing, the exception names pncpay_faq_tryagain
            // because it is checked first and the search stops there.
            id = R.id.button_container;
            PncpayHorizontalButtonBar buttonBar = ViewBindings.findChildViewById(rootView, id);
            if (buttonBar == null) {
                break missingId;
            }

            id = R.id.faq_container_view;
            LinearLayout faqContainer = ViewBindings.findChildViewById(rootView, id);
            if (faqContainer == null) {
                break missingId;
            }

            id = R.id.faq_title_text;
            AutoResizeTextView faqTitle = ViewBindings.findChildViewById(rootView, id);
            if (faqTitle == null) {
                break missingId;
            }

            id = R.id.header_view;
            RelativeLayout faqHeader = ViewBindings.findChildViewById(rootView, id);
            if (faqHeader == null) {
                break missingId;
            }

            id = R.id.pncpay_faq_error_body;
            AppCompatTextView faqErrorBody = ViewBindings.findChildViewById(rootView, id);
            if (faqErrorBody == null) {
                break missingId;
            }

            id = R.id.pncpay_faq_error_view;
            RelativeLayout faqErrorView = ViewBindings.findChildViewById(rootView, id);
            if (faqErrorView == null) {
                break missingId;
            }

            id = R.id.pncpay_faq_tryagain;
            AppCompatTextView faqTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (faqTryAgain == null) {
                break missingId;
            }

            id = R.id.pncpay_html_faq_progress;
            ProgressBar faqProgress = ViewBindings.findChildViewById(rootView, id);
            if (faqProgress == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a RelativeLayout fails
            // here with ClassCastException even after all eight children were found.
            return new FaqsDialogBinding((RelativeLayout) rootView, buttonBar, faqContainer,
                    faqTitle, faqHeader, faqErrorBody, faqErrorView, faqTryAgain, faqProgress);
        }
        // The resource name of the missing ID becomes part of the exception text, so a layout edit
        // that drops or renames a view fails at bind time with the view named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
