package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

/**
 * Binding whose only child is an included terms layout. That layout is exposed through its own
 * PncpayTermsContentBinding rather than as a raw view.
 */
public final class PncpayBalanceTransferTermsBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final GlobalPage rootView;

    @SelvoFen.W.O
    public final PncpayTermsContentBinding termsContent;

    public PncpayBalanceTransferTermsBinding(@SelvoFen.W.O GlobalPage rootView,
            @SelvoFen.W.O PncpayTermsContentBinding termsContent) {
        this.rootView = rootView;
        this.termsContent = termsContent;
    }

    @Override
    @SelvoFen.W.O
    public GlobalPage getRoot() {
        return rootView;
    }

    @SelvoFen.W.O
    public static PncpayBalanceTransferTermsBinding inflate(
            @SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static PncpayBalanceTransferTermsBinding inflate(
            @SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.pncpay_balance_transfer_terms_and_conditions, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SelvoFen.W.O
    public static PncpayBalanceTransferTermsBinding bind(@SelvoFen.W.O View rootView) {
        int id;
        missingId: {
            id = R.id.pncpay_balance_transfer_content_terms_and_conditons;
            // Kept as a plain View because it is only handed to the nested bind.
            View pncpayBalanceTransferContentTermsAndConditons = SelvoFen.M5.c.a(rootView, id);
            if (pncpayBalanceTransferContentTermsAndConditons == null) {
                break missingId;
            }

            // Runs only after the null check passes. Anything the nested bind throws propagates
            // from here unchanged, because this method catches nothing.
            PncpayTermsContentBinding termsContent = PncpayTermsContentBinding.bind(pncpayBalanceTransferContentTermsAndConditons);

            return new PncpayBalanceTransferTermsBinding((GlobalPage) rootView, termsContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
