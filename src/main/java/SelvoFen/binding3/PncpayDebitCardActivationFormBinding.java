package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayDataCaptureView;

import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;
import SelvoFen.viewbinding.ViewBinding;
import SelvoFen.viewbinding.ViewBindings;

/**
 * Typed handle to pncpay_debit_card_activation_form: cvv and pin capture views plus an error text,
 * under a LinearLayout root.
 */
public final class PncpayDebitCardActivationFormBinding implements ViewBinding {
    @NonNull2
    public final LinearLayout rootView;

    @NonNull2
    public final PncpayDataCaptureView cvvText;

    @NonNull2
    public final AppCompatTextView errorView;

    @NonNull2
    public final PncpayDataCaptureView pinText;

    public PncpayDebitCardActivationFormBinding(@NonNull2 LinearLayout rootView,
            @NonNull2 PncpayDataCaptureView cvvText, @NonNull2 AppCompatTextView errorView,
            @NonNull2 PncpayDataCaptureView pinText) {
        this.rootView = rootView;
        this.cvvText = cvvText;
        this.errorView = errorView;
        this.pinText = pinText;
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static PncpayDebitCardActivationFormBinding bind(@NonNull2 View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // Checked in field order: cvv, then error, then pin. The first absent view ends the block
        // with id naming it.
        missingId: {
            id = R.id.pncpay_card_act_debit_cvv_text;
            PncpayDataCaptureView cvvText = ViewBindings.findChildViewById(rootView, id);
            if (cvvText == null) {
                break missingId;
            }

            id = R.id.pncpay_card_act_debit_errorview;
            AppCompatTextView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.pncpay_card_act_debit_pin_text;
            PncpayDataCaptureView pinText = ViewBindings.findChildViewById(rootView, id);
            if (pinText == null) {
                break missingId;
            }

            // cvvText and pinText are both PncpayDataCaptureView, so the compiler does not check
            // their order against the constructor.
            return new PncpayDebitCardActivationFormBinding((LinearLayout) rootView, cvvText, errorView, pinText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull2
    public static PncpayDebitCardActivationFormBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static PncpayDebitCardActivationFormBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. It is attached below only on request and must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.pncpay_debit_card_activation_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
