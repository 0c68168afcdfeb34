/*
 * Binds a debit card activation form whose LinearLayout root holds two data-capture views, one for
 * a CVV and one for a PIN, plus an error text. Either inflate overload turns the form layout into
 * views and passes the root to bind. bind checks the three ids in turn, CVV, error, then PIN, and
 * throws for the first one absent.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayDataCaptureView;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PncpayDebitCardActivationFormBinding implements ViewBinding {
    @Nonnull
    public final LinearLayout rootView;

    @Nonnull
    public final PncpayDataCaptureView cvvText;

    /**
     * Looked up between the CVV and PIN views, so a missing error view is reported ahead of a
     * missing PIN view.
     */
    @Nonnull
    public final AppCompatTextView errorView;

    @Nonnull
    public final PncpayDataCaptureView pinText;

    public PncpayDebitCardActivationFormBinding(@Nonnull LinearLayout rootView,
            @Nonnull PncpayDataCaptureView cvvText, @Nonnull AppCompatTextView errorView,
            @Nonnull PncpayDataCaptureView pinText) {
        this.rootView = rootView;
        this.cvvText = cvvText;
        this.errorView = errorView;
        this.pinText = pinText;
    }

    @Override
    @Nonnull
    public LinearLayout getRoot() {
        return rootView;
    }

    @Nonnull
    public static PncpayDebitCardActivationFormBinding bind(@Nonnull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // For example, a layout lacking all three views reports only the CVV id, since the
            // first failed lookup ends the search.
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

            // Needs a LinearLayout root; any other root type makes this cast throw
            // ClassCastException.
            return new PncpayDebitCardActivationFormBinding((LinearLayout) rootView, cvvText, errorView, pinText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Nonnull
    public static PncpayDebitCardActivationFormBinding inflate(@Nonnull LayoutInflater inflater) {
        // Passes no parent, so the returned root is detached and carries no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @Nonnull
    public static PncpayDebitCardActivationFormBinding inflate(@Nonnull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; whether the root is added depends
        // on attachToParent below.
        View root = inflater.inflate(R.layout.pncpay_debit_card_activation_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
