/*
 * Binds the four views, the back-button click handler and the five template strings of
 * PncpayCardUnEnrollSuccessPageController through ButterKnife. The constructor finds each view by
 * id with a type check. It keeps the back button in backButtonView, attaches a debouncing listener
 * that calls onBackToCardBtnClick, and reads the strings from the view's resources. unbind clears
 * the view fields and detaches the listener.
 */
package com.sytarix.mbl.pncpay.ui.unenroll;

import butterknife.internal.DebouncingOnClickListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import SelvoFen.widget.ClickListener;
import butterknife.internal.Utils;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;

public class PncpayCardUnEnrollSuccessPageController_ViewBinding implements Unbinder {
    /**
     * The back button has no field on the controller, so this holds the only reference needed to
     * detach its listener.
     */
    public View backButtonView;
    public PncpayCardUnEnrollSuccessPageController target;

    @Keep
    public PncpayCardUnEnrollSuccessPageController_ViewBinding(final PncpayCardUnEnrollSuccessPageController pncpayCardUnEnrollSuccessPageController, View view) {
        this.target = pncpayCardUnEnrollSuccessPageController;
        pncpayCardUnEnrollSuccessPageController.unEnrollCardNumTextView = Utils.findRequiredViewAsType(view, R.id.pncpay_cardhub_un_enroll_success_text, "field 'unEnrollCardNumTextView'", TextView.class);
        pncpayCardUnEnrollSuccessPageController.unEnrollCardSubTextView = Utils.findRequiredViewAsType(view, R.id.pncpay_cardhub_un_enroll_sub_msg_text, "field 'unEnrollCardSubTextView'", TextView.class);
        pncpayCardUnEnrollSuccessPageController.defaultCardLayout = Utils.findRequiredViewAsType(view, R.id.pncpay_cardhub_un_enroll_default_card_layout, "field 'defaultCardLayout'", LinearLayout.class);
        pncpayCardUnEnrollSuccessPageController.cardInfoView = Utils.findRequiredViewAsType(view, R.id.pncpay_default_card_info_view, "field 'cardInfoView'", PncpayCardInfoView.class);
        // A plain findRequiredView with no cast, since only the click handler is bound to this id.
        View findRequiredView = Utils.findRequiredView(view, R.id.pncpay_cardHub_un_enroll_success_button, "method 'onBackToCardBtnClick'");
        this.backButtonView = findRequiredView;
        // Debouncing suppresses rapid repeat taps, so a double tap does not start the card-hub
        // flow twice.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                pncpayCardUnEnrollSuccessPageController.onBackToCardBtnClick();
            }
        });
        // Templates are read once at bind time from the view's context. unbind leaves them on the
        // controller.
        Resources resources = view.getContext().getResources();
        pncpayCardUnEnrollSuccessPageController.cardNumTitleName = resources.getString(R.string.pncpay_card_un_enrollment_card_num_text);
        pncpayCardUnEnrollSuccessPageController.optionOneSubTitleName = resources.getString(R.string.pncpay_card_un_enrollment_sub_title_opt1);
        pncpayCardUnEnrollSuccessPageController.optionTwoSubTitleName = resources.getString(R.string.pncpay_card_un_enrollment_sub_title_opt2);
        pncpayCardUnEnrollSuccessPageController.optionThreeSubTitleName = resources.getString(R.string.pncpay_card_un_enrollment_sub_title_opt3);
        pncpayCardUnEnrollSuccessPageController.last4PlaceHolder = resources.getString(R.string.pncpay_card_activation_success_last4_placeHolder);
    }

    @Override
    @CallSuper
    public void unbind() {
        PncpayCardUnEnrollSuccessPageController pncpayCardUnEnrollSuccessPageController = this.target;
        // Only the first call clears the bindings; a second call finds target null and throws
        // IllegalStateException.
        if (pncpayCardUnEnrollSuccessPageController != null) {
            this.target = null;
            pncpayCardUnEnrollSuccessPageController.unEnrollCardNumTextView = null;
            pncpayCardUnEnrollSuccessPageController.unEnrollCardSubTextView = null;
            pncpayCardUnEnrollSuccessPageController.defaultCardLayout = null;
            pncpayCardUnEnrollSuccessPageController.cardInfoView = null;
            this.backButtonView.setOnClickListener(null);
            this.backButtonView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
