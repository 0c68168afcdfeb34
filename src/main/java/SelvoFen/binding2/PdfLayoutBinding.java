package SelvoFen.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.pdf.PdfView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.mbl.android.module.uicomponents.R;

/**
 * The PDF layout binding.
 */
public final class PdfLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final RippleButton firstButton;
    @NonNull
    public final RippleButton secondButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final PdfView pdfView;

    public PdfLayoutBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull LinearLayout buttonLayout,
            @NonNull RippleButton firstButton,
            @NonNull RippleButton secondButton,
            @NonNull ImageView imageView,
            @NonNull PdfView pdfView) {
        this.rootLayout = rootLayout;
        this.buttonLayout = buttonLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.imageView = imageView;
        this.pdfView = pdfView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Binds views to the given {@link View}.
     *
     * @param rootView The root view of the included layout.
     *
     * @return An instance of {@link PdfLayoutBinding}.
     */
    @NonNull
    public static PdfLayoutBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress, so a break reports the first missing view by resource
        // name.
        int id;
        // All five views are required, and the lookups stop at the first null result from ViewBindings.findChildViewById.
        missingId: {
            id = R.id.pdf_button_layout;
            LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.pdf_first_button;
            RippleButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.pdf_second_button;
            RippleButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.pdf_image;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.pdf_view;
            PdfView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds. A missing view is reported before
            // a wrong root type, and a wrong root type with all views present throws
            // ClassCastException.
            return new PdfLayoutBinding((RelativeLayout)rootView, buttonLayout, firstButton, secondButton, imageView, pdfView);
        }
        // Reports the missing view by resource name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the included layout and binds all views within that layout.
     *
     * @param inflater An instance of {@link LayoutInflater}.
     *
     * @return An instance of {@link PdfLayoutBinding}.
     */
    @NonNull
    public static PdfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent nothing is attached, and the root's layout parameters are not generated.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the included layout and binds all views within that layout.
     *
     * @param inflater An instance of {@link LayoutInflater}.
     * @param parent The parent view for this layout.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent argument.
     *
     * @return An instance of {@link PdfLayoutBinding}.
     */
    @NonNull
    public static PdfLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and then adds the view by hand. When attachToParent is true,
        // parent must not be null.
        View containerView = inflater.inflate(R.layout.pdf_layout, parent, false);
        if (attachToParent) {
            parent.addView(containerView);
        }

        return bind(containerView);
    }
}
