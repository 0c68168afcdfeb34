/*
 * Binds the wire_transfer_agreement_layout into its button bar, an inner RelativeLayout, a text, a
 * checkbox and a nested PdfLayoutBinding for an included PDF layout. The inflate overloads hand
 * the inflated root to bind. bind resolves the children in order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtons;

import SelvoFen.binding2.PdfLayoutBinding;

public final class WireTransferAgreementBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final HorizontalButtons buttons;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final PdfLayoutBinding pdfView;

    @NonNull
    public final TextView text;

    public WireTransferAgreementBinding(@NonNull RelativeLayout rootView,
            @NonNull HorizontalButtons buttons, @NonNull RelativeLayout layout,
            @NonNull PdfLayoutBinding pdfView, @NonNull TextView text, @NonNull CheckBox checkbox) {
        this.rootView = rootView;
        this.buttons = buttons;
        this.layout = layout;
        this.pdfView = pdfView;
        this.text = text;
        this.checkbox = checkbox;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WireTransferAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WireTransferAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent for layout params but stays detached unless
        // attachToParent is true. bind always receives the inflated root.
        View root = inflater.inflate(R.layout.wire_transfer_agreement_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WireTransferAgreementBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.agreement_dialog_buttons;
            HorizontalButtons buttons = ViewBindings.findChildViewById(rootView, id);
            if (buttons == null) {
                break missingId;
            }

            id = R.id.agreement_layout;
            RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            // The PDF child is fetched as a plain View because it is the root of another layout.
            // It must exist here before it can be bound.
            id = R.id.agreement_pdf_view;
            View pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }
            // PdfLayoutBinding.bind resolves the views inside the PDF layout. A failure there
            // comes from that class, not from this block's id reporting.
            PdfLayoutBinding binding_pdfView = PdfLayoutBinding.bind(pdfView);

            id = R.id.agreement_text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The checkbox id comes from a library's R class rather than the app's R, so the
            // layout has to use that exact id.
            id = com.qualtrics.R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            // The constructor takes the checkbox last, after text, which differs from the field
            // order. The cast requires the root to be a RelativeLayout.
            return new WireTransferAgreementBinding((RelativeLayout) rootView, buttons, layout, binding_pdfView, text,
                    checkbox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
