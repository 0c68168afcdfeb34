/*
 * Binds the wire_transfer_international_pre_disclosure_layout screen to typed fields: two term
 * headings, a footer, a timer text, a checkbox, cancel and submit buttons, and an included PDF
 * section held as its own PdfLayoutBinding. inflate builds the layout and passes the root to bind.
 * bind checks eight ids in a fixed order and throws naming the first one it cannot find. The
 * nested binding for the PDF section is created partway through that chain, before the remaining
 * ids are checked. getRoot returns the ConstraintLayout root.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.binding2.PdfLayoutBinding;

public final class WireTransferPreDisclosureBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView acceptTermsSubtitle;

    @NonNull
    public final TextView acceptTermsTitle;

    @NonNull
    public final RippleButton cancelButton;

    /**
     * Unlike the other fields, this is a binding object for an included layout rather than a view.
     * Callers reach the PDF section's views through its fields, and its own getRoot gives the
     * included root.
     */
    @NonNull
    public final PdfLayoutBinding disclosurePdf;

    @NonNull
    public final TextView predisclosureFooterText;

    @NonNull
    public final RippleButton submitButton;

    @NonNull
    public final CheckBox termsCheckBox;

    @NonNull
    public final TextView timerText;

    /**
     * Nine references are stored as given. Three parameters share the type TextView and two share
     * RippleButton, so swapping arguments of the same type compiles without complaint and silently
     * mislabels fields.
     */
    public WireTransferPreDisclosureBinding(@NonNull ConstraintLayout rootView, @NonNull TextView acceptTermsSubtitle,
            @NonNull TextView acceptTermsTitle, @NonNull RippleButton cancelButton,
            @NonNull PdfLayoutBinding disclosurePdf, @NonNull TextView predisclosureFooterText,
            @NonNull RippleButton submitButton, @NonNull CheckBox termsCheckBox,
            @NonNull TextView timerText) {
        this.rootView = rootView;
        this.acceptTermsSubtitle = acceptTermsSubtitle;
        this.acceptTermsTitle = acceptTermsTitle;
        this.cancelButton = cancelButton;
        this.disclosurePdf = disclosurePdf;
        this.predisclosureFooterText = predisclosureFooterText;
        this.submitButton = submitButton;
        this.termsCheckBox = termsCheckBox;
        this.timerText = timerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WireTransferPreDisclosureBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.acceptTermsSubtitle;
            TextView acceptTermsSubtitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (acceptTermsSubtitle != null) {
                id = R.id.acceptTermsTitle;
                TextView acceptTermsTitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (acceptTermsTitle != null) {
                    id = R.id.cancel;
                    RippleButton cancelButton = (RippleButton) ViewBindings.findChildViewById(view, id);
                    if (cancelButton != null) {
                        id = R.id.disclosurePdf;
                        // The included section is fetched as a plain View because it is handed to
                        // PdfLayoutBinding.bind rather than cast to a widget type.
                        View disclosurePdf = ViewBindings.findChildViewById(view, id);
                        if (disclosurePdf != null) {
                            // Runs before predisclosureFooterText and the later ids are looked up.
                            // Any exception PdfLayoutBinding.bind throws leaves this method at
                            // that point, so later missing ids are not reported.
                            PdfLayoutBinding binding_disclosurePdf = PdfLayoutBinding.bind(disclosurePdf);
                            id = R.id.predisclosureFooterText;
                            TextView predisclosureFooterText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (predisclosureFooterText != null) {
                                id = R.id.submit;
                                RippleButton submitButton = (RippleButton) ViewBindings.findChildViewById(view, id);
                                if (submitButton != null) {
                                    id = R.id.termsCheckBox;
                                    CheckBox termsCheckBox = (CheckBox) ViewBindings.findChildViewById(view, id);
                                    if (termsCheckBox != null) {
                                        // timer_text is the last check. All eight lookups must
                                        // succeed to reach the constructor.
                                        id = R.id.timer_text;
                                        TextView timerText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (timerText != null) {
                                            return new WireTransferPreDisclosureBinding((ConstraintLayout) view, acceptTermsSubtitle, acceptTermsTitle, cancelButton, binding_disclosurePdf, predisclosureFooterText, submitButton, termsCheckBox, timerText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing id in check order is reported. For example, if both cancel and
        // timer_text are absent, the chain stops at cancel, id stays R.id.cancel, and the message
        // names cancel.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WireTransferPreDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WireTransferPreDisclosureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false makes the call return the screen's root for bind.
        // parent only supplies layout parameters unless attachToParent adds the root to it
        // afterwards.
        View root = inflater.inflate(R.layout.wire_transfer_international_pre_disclosure_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
