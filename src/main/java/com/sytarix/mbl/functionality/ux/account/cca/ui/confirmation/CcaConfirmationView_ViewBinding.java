/*
 * Binds CcaConfirmationView's ButterKnife-annotated fields to an inflated view tree and clears
 * them again. The constructor finds each id under source and checks that the view exists and has
 * the declared class. It then reads the dimension and the strings from the source context's
 * resources. unbind nulls only the view fields; the int and String fields keep their values. A
 * binder can be unbound once, and a second call throws.
 */
package com.sytarix.mbl.functionality.ux.account.cca.ui.confirmation;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.framework.util.transfer.TransferDetailCardView;

public class CcaConfirmationView_ViewBinding implements Unbinder {
    /**
     * Holds the bound view until unbind. unbind then sets this to null, which is how a second call
     * is detected.
     */
    public CcaConfirmationView target;

    @UiThread
    public CcaConfirmationView_ViewBinding(CcaConfirmationView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another class. The
        // quoted field name is used in that error message.
        target.contextualButtonArea = Utils.findRequiredViewAsType(source, R.id.transfer_confirmation_contextual_buttons, "field 'contextualButtonArea'", ViewGroup.class);
        target.animationView = Utils.findRequiredViewAsType(source, R.id.transfer_confirm_success_animation_view, "field 'animationView'", ImageView.class);
        target.blueBackground = Utils.findRequiredViewAsType(source, R.id.blue_background, "field 'blueBackground'", ViewGroup.class);
        target.detailsCard = Utils.findRequiredViewAsType(source, R.id.transfer_confirmation_details, "field 'detailsCard'", TransferDetailCardView.class);
        target.acknowledgementTextView = Utils.findRequiredViewAsType(source, R.id.transfer_pos_ack, "field 'acknowledgementTextView'", TextView.class);
        target.backButton = Utils.findRequiredViewAsType(source, R.id.transfer_back_to_main, "field 'backButton'", RippleButton.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.global_scroll_view, "field 'scrollView'", ScrollView.class);
        target.globalLayout = Utils.findRequiredViewAsType(source, R.id.transfers_page_content, "field 'globalLayout'", GlobalPage.class);
        // indicatorIcon is declared as a plain View, so only its presence is checked, not its
        // class.
        target.indicatorIcon = Utils.findRequiredView(source, R.id.indicator_alert_button, "field 'indicatorIcon'");
        target.footerTooltipView = Utils.findRequiredViewAsType(source, R.id.footer_tooltip_view, "field 'footerTooltipView'", RelativeLayout.class);
        target.footerInfoTextView = Utils.findRequiredViewAsType(source, R.id.paper_bill_timeline_text, "field 'footerInfoTextView'", TextView.class);
        // These resources come from the source view's context, so the strings follow that
        // context's configuration.
        Resources res = source.getContext().getResources();
        // getDimensionPixelSize converts the dimension to whole pixels. The view uses this one
        // value for both the spinner's width and height.
        target.iconSizePx = res.getDimensionPixelSize(R.dimen.full_page_loading_icon_size);
        target.fromStr = res.getString(R.string.from_);
        target.toStr = res.getString(R.string.to);
        target.dateStr = res.getString(R.string.date_);
        target.amountStr = res.getString(R.string.amount);
        target.frequencyStr = res.getString(R.string.frequency_);
        target.paymentScheduledString = res.getString(R.string.pay_scheduled);
        target.paymentTooFar = res.getString(R.string.onyx_payment_too_far);
        target.paymentTooEarly = res.getString(R.string.onyx_payment_too_early);
    }

    @Override
    @CallSuper
    public void unbind() {
        CcaConfirmationView target = this.target;
        // A second unbind, or an unbind after a failed clear, ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is released before the fields are cleared, so a nested or repeated unbind
        // fails the check above.
        this.target = null;

        target.contextualButtonArea = null;
        target.animationView = null;
        target.blueBackground = null;
        target.detailsCard = null;
        target.acknowledgementTextView = null;
        target.backButton = null;
        target.scrollView = null;
        target.globalLayout = null;
        target.indicatorIcon = null;
        target.footerTooltipView = null;
        target.footerInfoTextView = null;
    }
}
