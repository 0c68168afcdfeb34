/*
 * Binds the views of the lock confirmation page. The FAQ, cancel and lock buttons are each stored
 * as fields and also wired to their handler methods. The three message views are stored as fields
 * only. unbind clears every field and detaches the three listeners. After the first unbind, target
 * is null, so a second call throws.
 */
package com.sytarix.mbl.pncpay.ui.easylock;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class PncpayEasyLockConfirmationController_ViewBinding implements Unbinder {

    private PncpayEasyLockConfirmationController target;

    /**
     * The three button views are kept separately so that unbind can remove their listeners after
     * the controller's fields are nulled.
     */
    private View faqsView;
    private View cancelView;
    private View lockCardView;

    public PncpayEasyLockConfirmationController_ViewBinding(final PncpayEasyLockConfirmationController target, final View source) {
        this.target = target;

        View view;
        // Each button is found once as a plain View and then cast to RippleButton. The same lookup
        // serves both the field and the click handler, and castView fails if the view is not a
        // RippleButton.
        view = Utils.findRequiredView(source, R.id.pncpay_easy_lock_faqs_button, "field 'mFaqs' and method 'handleFaqs'");
        target.mFaqs = Utils.castView(view, R.id.pncpay_easy_lock_faqs_button, "field 'mFaqs'", RippleButton.class);
        faqsView = view;
        // The debounced listener drops a click that arrives straight after another, so one tap on
        // lock does not start two navigations.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.handleFaqs();
            }
        });
        view = Utils.findRequiredView(source, R.id.pncpay_easy_lock_cancel, "field 'mCancel' and method 'handleCancel'");
        target.mCancel = Utils.castView(view, R.id.pncpay_easy_lock_cancel, "field 'mCancel'", RippleButton.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.handleCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.pncpay_easy_lock_card, "field 'mLockCard' and method 'handleLockCard'");
        target.mLockCard = Utils.castView(view, R.id.pncpay_easy_lock_card, "field 'mLockCard'", RippleButton.class);
        lockCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.handleLockCard();
            }
        });
        // The message views are only read and written by the controller and have no click handler,
        // so a typed lookup is enough.
        target.mConfirmationMsg1 = Utils.findRequiredViewAsType(source, R.id.pncpay_easy_lock_confirmation_msg1, "field 'mConfirmationMsg1'", TextView.class);
        target.mConfirmationMsg2 = Utils.findRequiredViewAsType(source, R.id.pncpay_easy_lock_confirmation_msg2, "field 'mConfirmationMsg2'", TextView.class);
        target.mConfirmationMsg3 = Utils.findRequiredViewAsType(source, R.id.pncpay_easy_lock_confirmation_msg3, "field 'mConfirmationMsg3'", TextView.class);
    }

    @Override
    public void unbind() {
        PncpayEasyLockConfirmationController target = this.target;
        // The check and then the clearing of this.target make unbind single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFaqs = null;
        target.mCancel = null;
        target.mLockCard = null;
        target.mConfirmationMsg1 = null;
        target.mConfirmationMsg2 = null;
        target.mConfirmationMsg3 = null;

        // Listeners are removed in the order the buttons were bound. Each stored view is then
        // cleared.
        faqsView.setOnClickListener(null);
        faqsView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        lockCardView.setOnClickListener(null);
        lockCardView = null;
    }
}
