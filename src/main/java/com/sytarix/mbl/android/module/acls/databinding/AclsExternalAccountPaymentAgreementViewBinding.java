/*
 * Binds the payment agreement layout, all under a ConstraintLayout root: the agree button, the
 * terms container, an embedded PDF layout, the agreement text, a checkbox and a TitleCardView.
 * inflate inflates and optionally attaches the layout, then bind resolves the six children by id
 * in a fixed order. The PDF child is not stored as a view; it is handed to PdfLayoutBinding.bind,
 * and the resulting binding is kept. Any child that cannot be found ends binding with a
 * NullPointerException naming its id.
 */
package com.sytarix.mbl.android.module.acls.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.binding2.PdfLayoutBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

public final class AclsExternalAccountPaymentAgreementViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RippleButton agreeBtn;

    @NonNull
    public final ConstraintLayout agreeTermsContainer;

    /**
     * Holds a binding for the embedded layout rather than a View, so its inner views are reached
     * through this object.
     */
    @NonNull
    public final PdfLayoutBinding agreementPdfView;

    @NonNull
    public final AppCompatTextView agreementText;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TitleCardView termsConditionsContainer;

    /**
     * The constructor is private, so instances come only from bind, which first checks that every
     * argument was found.
     */
    private AclsExternalAccountPaymentAgreementViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RippleButton rippleButton, @NonNull ConstraintLayout constraintLayout2, @NonNull PdfLayoutBinding pdfLayoutBinding, @NonNull AppCompatTextView appCompatTextView, @NonNull CheckBox checkBox, @NonNull TitleCardView titleCardView) {
        this.rootView = constraintLayout;
        this.agreeBtn = rippleButton;
        this.agreeTermsContainer = constraintLayout2;
        this.agreementPdfView = pdfLayoutBinding;
        this.agreementText = appCompatTextView;
        this.checkbox = checkBox;
        this.termsConditionsContainer = titleCardView;
    }

    @NonNull
    public static AclsExternalAccountPaymentAgreementViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AclsExternalAccountPaymentAgreementViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false, inflate returns the agreement root, and the parent only
        // provides layout parameters.
        View inflate = layoutInflater.inflate(R.layout.acls_external_account_payment_agreement_view, viewGroup, false);
        // viewGroup must be non-null when this is true, or addView throws.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AclsExternalAccountPaymentAgreementViewBinding bind(@NonNull View view) {
        // id is reset before each lookup, and the throw at the end reads whichever id failed.
        int id = R.id.agree_btn;
        RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, id);
        if (rippleButton != null) {
            id = R.id.agree_terms_container;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.agreement_pdf_view;
                // Fetched as a plain View because it is passed to PdfLayoutBinding.bind instead of
                // being cast to a widget type.
                View findChildViewById = ViewBindings.findChildViewById(view, id);
                if (findChildViewById != null) {
                    // Runs before the text, checkbox and card lookups, so the nested binding is
                    // created even if a later child turns out to be missing.
                    PdfLayoutBinding bind = PdfLayoutBinding.bind(findChildViewById);
                    id = R.id.agreement_text;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (appCompatTextView != null) {
                        id = R.id.checkbox;
                        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, id);
                        if (checkBox != null) {
                            id = R.id.terms_conditions_container;
                            TitleCardView titleCardView = (TitleCardView) ViewBindings.findChildViewById(view, id);
                            if (titleCardView != null) {
                                // The root is cast to ConstraintLayout only after all six lookups
                                // succeed.
                                return new AclsExternalAccountPaymentAgreementViewBinding((ConstraintLayout) view, rippleButton, constraintLayout, bind, appCompatTextView, checkBox, titleCardView);
                            }
                        }
                    }
                }
            }
        }
        // Example: if the checkbox is missing, id equals R.id.checkbox and the message appends its
        // full resource name. The terms card is then not looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
