/*
 * Binds the card unenroll error screen: a GlobalPage root holding an OK button, title, card number
 * title and last line text views, and a subtitle LinearLayout. inflate produces the root and hands
 * it to bind. bind resolves the five children by id and throws at the first one missing, so a
 * binding only exists when every field is set. The field order, the constructor order and the
 * lookup order differ, so matching a view to its id means reading bind.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public final class PncpayCardhubUnenrollErrorScreenBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final GlobalPage rootView;

    @androidx.annotation.NonNull
    public final RippleButton unenrollErrorOkButton;

    @androidx.annotation.NonNull
    public final TextView cardNumTitleText;

    /**
     * Despite its name, this holds a LinearLayout, not a TextView. It is bound from the unenroll
     * subtitle id, so it likely groups the subtitle's children rather than showing text itself.
     */
    @androidx.annotation.NonNull
    public final LinearLayout subTitleText;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView lastLineText;

    /**
     * cardNumTitleText, titleText and lastLineText are all TextView, so the compiler cannot catch
     * a swap between them. Only the argument position decides which view each field gets.
     */
    public PncpayCardhubUnenrollErrorScreenBinding(@androidx.annotation.NonNull GlobalPage rootView, @androidx.annotation.NonNull RippleButton unenrollErrorOkButton, @androidx.annotation.NonNull TextView cardNumTitleText, @androidx.annotation.NonNull LinearLayout subTitleText, @androidx.annotation.NonNull TextView titleText, @androidx.annotation.NonNull TextView lastLineText) {
        this.rootView = rootView;
        this.unenrollErrorOkButton = unenrollErrorOkButton;
        this.cardNumTitleText = cardNumTitleText;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
        this.lastLineText = lastLineText;
    }

    @Override
    @androidx.annotation.NonNull
    public GlobalPage getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PncpayCardhubUnenrollErrorScreenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false, so the view passed to bind is the screen root and not parent. When
     * attachToParent is true, addView needs a non-null parent.
     */
    @androidx.annotation.NonNull
    public static PncpayCardhubUnenrollErrorScreenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pncpay_cardhub_unenroll_error_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PncpayCardhubUnenrollErrorScreenBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // The lookups run OK button, card number title, subtitle, title, last line. The first null
        // stops the search, and its id is the one reported. For example, a layout without the
        // title leaves id at the title text id even if the last line is missing too.
        missingView: {
            id = R.id.pncpay_cardHub_un_enroll_error_ok_button;
            RippleButton unenrollErrorOkButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (unenrollErrorOkButton == null) {
                break missingView;
            }
            id = R.id.pncpay_card_num_title_text;
            TextView cardNumTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardNumTitleText == null) {
                break missingView;
            }
            id = R.id.pncpay_cardhub_un_enroll_sub_title_text;
            // The cast to LinearLayout must match the layout's view type for this id. A TextView
            // here would throw ClassCastException rather than the missing-view error.
            LinearLayout pncpayCardhubUnEnrollSubTitleText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (pncpayCardhubUnEnrollSubTitleText == null) {
                break missingView;
            }
            id = R.id.pncpay_cardhub_un_enroll_title_text;
            TextView pncpayCardhubUnEnrollTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pncpayCardhubUnEnrollTitleText == null) {
                break missingView;
            }
            id = R.id.pncpay_unenroll_error_last_line;
            TextView pncpayUnenrollErrorLastLine = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pncpayUnenrollErrorLastLine == null) {
                break missingView;
            }
            // The root is cast to GlobalPage without a lookup and must be that type.
            return new PncpayCardhubUnenrollErrorScreenBinding((GlobalPage) rootView, unenrollErrorOkButton, cardNumTitleText, pncpayCardhubUnEnrollSubTitleText, pncpayCardhubUnEnrollTitleText, pncpayUnenrollErrorLastLine);
        }
        // This is reached only through a break, with id naming the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
