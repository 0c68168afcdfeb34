/*
 * Binds and unbinds the views, click handler and string resources of
 * PncpayCardUnEnrollErrorPageController. The constructor finds each required view by id and casts
 * it to the field's type. It attaches a debouncing listener to the OK button that calls
 * onClickErrorOkBtn, and reads the two template strings once from the view's resources. unbind
 * reverses the view and listener work.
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
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class PncpayCardUnEnrollErrorPageController_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can remove the listener from the same view it was set on.
     */
    public View okButtonView;
    public PncpayCardUnEnrollErrorPageController target;

    @Keep
    public PncpayCardUnEnrollErrorPageController_ViewBinding(final PncpayCardUnEnrollErrorPageController pncpayCardUnEnrollErrorPageController, View view) {
        this.target = pncpayCardUnEnrollErrorPageController;
        // Found once as a plain View for the listener and cast separately for the field. The
        // message names both uses, so a missing id reports which binding failed.
        View findRequiredView = Utils.findRequiredView(view, R.id.pncpay_cardHub_un_enroll_error_ok_button, "field 'errorOkButton' and method 'onClickErrorOkBtn'");
        pncpayCardUnEnrollErrorPageController.errorOkButton = Utils.castView(findRequiredView, R.id.pncpay_cardHub_un_enroll_error_ok_button, "field 'errorOkButton'", RippleButton.class);
        this.okButtonView = findRequiredView;
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not
        // start the card-hub flow twice.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                pncpayCardUnEnrollErrorPageController.onClickErrorOkBtn();
            }
        });
        pncpayCardUnEnrollErrorPageController.subTitleTextLinearLayout = Utils.findRequiredViewAsType(view, R.id.pncpay_cardhub_un_enroll_sub_title_text, "field 'subTitleTextLinearLayout'", LinearLayout.class);
        pncpayCardUnEnrollErrorPageController.cardNumTitleTextView = Utils.findRequiredViewAsType(view, R.id.pncpay_card_num_title_text, "field 'cardNumTitleTextView'", TextView.class);
        pncpayCardUnEnrollErrorPageController.unEnrollTitleView = Utils.findRequiredViewAsType(view, R.id.pncpay_cardhub_un_enroll_title_text, "field 'unEnrollTitleView'", TextView.class);
        pncpayCardUnEnrollErrorPageController.errorLastLine = Utils.findRequiredViewAsType(view, R.id.pncpay_unenroll_error_last_line, "field 'errorLastLine'", TextView.class);
        // Strings are resolved at bind time from the view's context. unbind leaves them set on the
        // controller and clears only views.
        Resources resources = view.getContext().getResources();
        pncpayCardUnEnrollErrorPageController.cardNumTextTitle = resources.getString(R.string.pncpay_card_un_enrollment_error_sub_title_2);
        pncpayCardUnEnrollErrorPageController.last4PlaceHolder = resources.getString(R.string.pncpay_card_activation_success_last4_placeHolder);
    }

    @Override
    @CallSuper
    public void unbind() {
        PncpayCardUnEnrollErrorPageController pncpayCardUnEnrollErrorPageController = this.target;
        // Only the first call releases the bindings; a second call reaches the throw below.
        if (pncpayCardUnEnrollErrorPageController != null) {
            this.target = null;
            pncpayCardUnEnrollErrorPageController.errorOkButton = null;
            pncpayCardUnEnrollErrorPageController.subTitleTextLinearLayout = null;
            pncpayCardUnEnrollErrorPageController.cardNumTitleTextView = null;
            pncpayCardUnEnrollErrorPageController.unEnrollTitleView = null;
            pncpayCardUnEnrollErrorPageController.errorLastLine = null;
            // Detaching the listener drops its reference to the controller before okButtonView
            // itself is cleared.
            this.okButtonView.setOnClickListener(null);
            this.okButtonView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
