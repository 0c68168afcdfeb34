/*
 * Wires the controller's @BindView fields and @OnClick methods to views in the inflated layout,
 * the binding that ButterKnife.bind installs for this class. The constructor looks up each
 * required view, assigns it to the target and wraps the four click targets in a
 * DebouncingOnClickListener, which drops repeat clicks that arrive in quick succession. unbind
 * undoes this by nulling the target's fields and removing the listeners, and a second call throws.
 */
package com.sytarix.mbl.pncpay.ui.creditlimitmanagement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.pncpay.ui.view.PncpayDotLoadingBar;

public class PncpayManageCreditLimitPageController_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; that null is how a repeated unbind is detected.
     */
    private PncpayManageCreditLimitPageController target;

    /**
     * The four click targets are kept so unbind can remove their listeners.
     */
    private View optInOutView;
    private View increaseButtonView;
    private View decreaseButtonView;
    private View helpIconView;

    public PncpayManageCreditLimitPageController_ViewBinding(final PncpayManageCreditLimitPageController target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted text names the field for that error message.
        target.mCardImageView = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'mCardImageView'", ImageView.class);
        target.mCardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'mCardName'", TextView.class);
        target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'mCardNumber'", TextView.class);
        target.mCardLockedStatus = Utils.findRequiredViewAsType(source, R.id.card_locked_button, "field 'mCardLockedStatus'", TextView.class);
        target.mCurrentBalance = Utils.findRequiredViewAsType(source, R.id.pncpay_current_balance_val, "field 'mCurrentBalance'", TextView.class);
        target.mCurrentLimit = Utils.findRequiredViewAsType(source, R.id.pncpay_current_limit_val, "field 'mCurrentLimit'",TextView.class);
        // This one view serves as both a field and a click target, so it is looked up once and
        // then cast to RippleButton for the field.
        view = Utils.findRequiredView(source, R.id.pncpay_manage_credit_limit_opt_in_out, "field 'mOptInOutButton' and method 'onClickOptInOut'");
        target.mOptInOutButton = Utils.castView(view, R.id.pncpay_manage_credit_limit_opt_in_out, "field 'mOptInOutButton'", RippleButton.class);
        optInOutView = view;
        // Each debounced doClick forwards straight to the controller's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickOptInOut();
            }
        });
        target.mDotLoadingBar = Utils.findRequiredViewAsType(source, R.id.pncpay_manage_credit_limit_opt_in_out_loader, "field 'mDotLoadingBar'", PncpayDotLoadingBar.class);
        target.creditLimitOptInLayout = Utils.findRequiredViewAsType(source, R.id.credit_limit_auto_opt_in_layout, "field 'creditLimitOptInLayout'",LinearLayout.class);
        target.optInOutDescriptionText = Utils.findRequiredViewAsType(source, R.id.opt_in_out_desc_text, "field 'optInOutDescriptionText'", TextView.class);
        // The increase, decrease and help views are click targets only and get no field on the
        // controller.
        view = Utils.findRequiredView(source, R.id.pncpay_increase_credit_limit_btn, "method 'onIncreaseCreditLimit'");
        increaseButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIncreaseCreditLimit();
            }
        });
        view = Utils.findRequiredView(source, R.id.pncpay_decrease_credit_limit_btn, "method 'onDecreaseCreditLimit'");
        decreaseButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDecreaseCreditLimit();
            }
        });
        view = Utils.findRequiredView(source, R.id.pncpay_auto_credit_limit_help_icon, "method 'onClickAutoCreditimitHelpIcon'");
        helpIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAutoCreditimitHelpIcon();
            }
        });
    }

    @Override
    public void unbind() {
        PncpayManageCreditLimitPageController target = this.target;
        // Clearing target first makes any later call fall through to the exception below.
        if (target != null) {
            this.target = null;
            target.mCardImageView = null;
            target.mCardName = null;
            target.mCardNumber = null;
            target.mCardLockedStatus = null;
            target.mCurrentBalance = null;
            target.mCurrentLimit = null;
            target.mOptInOutButton = null;
            target.mDotLoadingBar = null;
            target.creditLimitOptInLayout = null;
            target.optInOutDescriptionText = null;
            // Listeners are removed so the detached views no longer call into the controller.
            optInOutView.setOnClickListener(null);
            optInOutView = null;
            increaseButtonView.setOnClickListener(null);
            increaseButtonView = null;
            decreaseButtonView.setOnClickListener(null);
            decreaseButtonView = null;
            helpIconView.setOnClickListener(null);
            helpIconView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
