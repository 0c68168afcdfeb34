/*
 * Binds a screen with a ConstraintLayout root, a nested PDF layout and a continue button. inflate
 * creates the views and passes the root to bind. bind finds the nested layout's root view, wraps
 * it in its own PdfLayoutBinding and then finds the button. The first missing view of the two ends
 * in a NullPointerException naming its id. Callers reach the nested views through pdfView rather
 * than through direct fields.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import SelvoFen.binding2.PdfLayoutBinding;

public final class PdfRendererContinueBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    /**
     * Holds a nested binding object, not a view; the views inside it are reached through that
     * binding.
     */
    @androidx.annotation.NonNull
    public final PdfLayoutBinding pdfView;

    @androidx.annotation.NonNull
    public final RippleButton continueButton;

    public PdfRendererContinueBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull PdfLayoutBinding pdfView,
            @androidx.annotation.NonNull RippleButton continueButton) {
        this.root = rootView;
        this.pdfView = pdfView;
        this.continueButton = continueButton;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static PdfRendererContinueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PdfRendererContinueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the tree is complete before any addView; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.pdf_renderer_with_continue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PdfRendererContinueBinding bind(@androidx.annotation.NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.agreement_pdf_view;
            // Kept as a plain View because it is handed whole to the nested binding rather than
            // used directly.
            View pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }
            // Runs before the continue button lookup, so any exception thrown here leaves bind
            // directly, without the missing-id message below.
            PdfLayoutBinding pdfViewBinding = PdfLayoutBinding.bind(pdfView);

            id = R.id.pdf_renderer_continue_button;
            RippleButton continueButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after both lookups and the nested bind
            // have succeeded.
            return new PdfRendererContinueBinding((ConstraintLayout) rootView, pdfViewBinding, continueButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
