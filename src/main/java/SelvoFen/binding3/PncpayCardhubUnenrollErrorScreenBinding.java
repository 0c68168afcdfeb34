package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

/**
 * Binding for R.layout.pncpay_cardhub_unenroll_error_screen. The root is a GlobalPage with five
 * required children.
 */
public final class PncpayCardhubUnenrollErrorScreenBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final GlobalPage rootView;

    @SelvoFen.W.O
    public final RippleButton unenrollErrorOkButton;

    @SelvoFen.W.O
    public final TextView cardNumTitleText;

    /**
     * This field holds a LinearLayout, not a TextView, even though the name ends in Text. It is
     * the view found under pncpay_cardhub_un_enroll_sub_title_text.
     */
    @SelvoFen.W.O
    public final LinearLayout subTitleText;

    @SelvoFen.W.O
    public final TextView titleText;

    @SelvoFen.W.O
    public final TextView lastLineText;

    /**
     * The parameters follow the field order, with the OK button first and the last-line text last.
     */
    public PncpayCardhubUnenrollErrorScreenBinding(@SelvoFen.W.O GlobalPage rootView, @SelvoFen.W.O RippleButton unenrollErrorOkButton, @SelvoFen.W.O TextView cardNumTitleText, @SelvoFen.W.O LinearLayout subTitleText, @SelvoFen.W.O TextView titleText, @SelvoFen.W.O TextView lastLineText) {
        this.rootView = rootView;
        this.unenrollErrorOkButton = unenrollErrorOkButton;
        this.cardNumTitleText = cardNumTitleText;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
        this.lastLineText = lastLineText;
    }

    @Override
    @SelvoFen.W.O
    public GlobalPage getRoot() {
        return rootView;
    }

    @SelvoFen.W.O
    public static PncpayCardhubUnenrollErrorScreenBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters to the inflater, and addView attaches the view.
     * attachToParent set to true requires a non-null parent.
     */
    @SelvoFen.W.O
    public static PncpayCardhubUnenrollErrorScreenBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pncpay_cardhub_unenroll_error_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SelvoFen.W.O
    public static PncpayCardhubUnenrollErrorScreenBinding bind(@SelvoFen.W.O View rootView) {
        int id;
        // The OK button id is mixed-case (cardHub). Since it is a Java field name, it must be
        // spelled exactly as shown. The first null result stops the block, and that id is the one
        // reported.
        missingView: {
            id = R.id.pncpay_cardHub_un_enroll_error_ok_button;
            RippleButton unenrollErrorOkButton = (RippleButton) SelvoFen.M5.c.a(rootView, id);
            if (unenrollErrorOkButton == null) {
                break missingView;
            }
            id = R.id.pncpay_card_num_title_text;
            TextView cardNumTitleText = (TextView) SelvoFen.M5.c.a(rootView, id);
            if (cardNumTitleText == null) {
                break missingView;
            }
            id = R.id.pncpay_cardhub_un_enroll_sub_title_text;
            LinearLayout pncpayCardhubUnEnrollSubTitleText = (LinearLayout) SelvoFen.M5.c.a(rootView, id);
            if (pncpayCardhubUnEnrollSubTitleText == null) {
                break missingView;
            }
            id = R.id.pncpay_cardhub_un_enroll_title_text;
            TextView pncpayCardhubUnEnrollTitleText = (TextView) SelvoFen.M5.c.a(rootView, id);
            if (pncpayCardhubUnEnrollTitleText == null) {
                break missingView;
            }
            id = R.id.pncpay_unenroll_error_last_line;
            TextView pncpayUnenrollErrorLastLine = (TextView) SelvoFen.M5.c.a(rootView, id);
            if (pncpayUnenrollErrorLastLine == null) {
                break missingView;
            }
            // The root is cast to GlobalPage only after all five children are found.
            return new PncpayCardhubUnenrollErrorScreenBinding((GlobalPage) rootView, unenrollErrorOkButton, cardNumTitleText, pncpayCardhubUnEnrollSubTitleText, pncpayCardhubUnEnrollTitleText, pncpayUnenrollErrorLastLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
