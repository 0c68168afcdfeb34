/*
 * Shows the unable-to-redeem error page. onCreateView inflates the layout, binds the OK button and
 * the error text, and fills the error text from a string resource. The OK button returns the
 * navigation router to its root page.
 */
package com.sytarix.mbl.pncpay.ui.paywithrewards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.pncpay.ui.text.ViewTextUtils;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;

public class PncpayPwrUnableToRedeemController extends PncpayBaseController {

    @BindView(R.id.pncpay_unable_redeem_ok_button) RippleButton mOk;
    @BindView(R.id.pncpayErrorText) TextView errorMsg;


    @Override public boolean isToolbarVisible() { return false; }
    @Override public int getNavigationMode() { return 3; }
    @Override public int getScreenType() { return 2; }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedViewState) {
        // The root is kept in balanceDisposable and bound before errorMsg is touched; setting the
        // text earlier would hit a null field.
        balanceDisposable = (ViewGroup) inflater.inflate(R.layout.pncpay_pwr_unable_to_redeem_screen, parent, false);
        ButterKnife.bind(this, balanceDisposable);
        // The message is set once per view creation, right after binding, and goes through
        // formatText rather than as a plain string.
        errorMsg.setText(ViewTextUtils.formatText(getContext().getString(R.string.pncpay_pwr_rewards_redeem_submit_error_msg)));
    }

    @Override
    public String getTitle() {
        return getAppContext().getString(R.string.pncpay_pwr_unable_to_redeem_title);
    }

    @OnClick(R.id.pncpay_unable_redeem_ok_button)
    void onClickOk() {
        // Pops the router back to its root page, unlike the success and unavailable pages, which
        // call ChangeUserIdContract.dismiss.
        PncpayNavigator.getInstance().getNavigation().getRouter().popToRoot();
    }
}
