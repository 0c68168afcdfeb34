/*
 * Ties the card activation form layout to code. inflate creates the layout's view tree and hands
 * its root to bind. bind finds two data capture views, an error text view and an instruction text
 * view by id, then wraps them with the LinearLayout root. The lookups run in a fixed order and
 * stop at the first view that is absent. That view's resource name is then thrown in a
 * NullPointerException, so no partly filled binding is ever built.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayDataCaptureView;

/** View binding for R.layout.pncpay_credit_card_activation_form. */
public final class CreditCardActivationFormBinding implements ViewBinding {
    /**
     * Holds the view given to bind, cast to LinearLayout, so the form's top element has to be a
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final PncpayDataCaptureView cvvText;

    @NonNull
    public final AppCompatTextView errorView;

    @NonNull
    public final PncpayDataCaptureView ssnText;

    @NonNull
    public final AppCompatTextView ssnInstruction;

    public CreditCardActivationFormBinding(
            @NonNull LinearLayout root,
            @NonNull PncpayDataCaptureView cvvText,
            @NonNull AppCompatTextView errorView,
            @NonNull PncpayDataCaptureView ssnText,
            @NonNull AppCompatTextView ssnInstruction
    ) {
        this.root = root;
        this.cvvText = cvvText;
        this.errorView = errorView;
        this.ssnText = ssnText;
        this.ssnInstruction = ssnInstruction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CreditCardActivationFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root is built without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreditCardActivationFormBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The view is never attached here, because inflate would return the parent if it were;
        // bind needs the form's own root to cast and search.
        final View root = inflater.inflate(R.layout.pncpay_credit_card_activation_form, parent, false);
        if (attachToParent) {
            // The caller must pass a non-null parent whenever attachToParent is true, since this
            // dereferences it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreditCardActivationFormBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.pncpay_card_act_credit_cvv_text;
            // The generic lookup returns whatever type the call site expects, so a view with this
            // id but another class fails with ClassCastException on assignment, not with a null.
            final PncpayDataCaptureView cvvText = ViewBindings.findChildViewById(rootView, id);
            if (cvvText == null) {
                break missingId;
            }
            id = R.id.pncpay_card_act_credit_errorview;
            final AppCompatTextView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.pncpay_card_act_credit_ssn_text;
            final PncpayDataCaptureView ssnText = ViewBindings.findChildViewById(rootView, id);
            if (ssnText == null) {
                break missingId;
            }
            id = R.id.pncpay_card_act_ssn_entry_instruction;
            final AppCompatTextView ssnInstruction = ViewBindings.findChildViewById(rootView, id);
            if (ssnInstruction == null) {
                break missingId;
            }
            // Runs only when all four lookups succeed, which is what lets every field be marked
            // NonNull.
            return new CreditCardActivationFormBinding((LinearLayout) rootView, cvvText, errorView, ssnText, ssnInstruction);
        }
        // Every break leaves id set to the lookup that failed, so the message names that one view
        // and none of the later ones.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
