/*
 * Controller over an existing layout that offers spend, growth and reserve buttons for one
 * account, plus a continue button. ButterKnife.bind in the constructor fills the button fields and
 * sends continue clicks to continueAction. Each setup method then titles one button from the
 * account, makes it visible and attaches its action. A button whose setup method is never called
 * keeps the visibility the layout gave it.
 */
package com.sytarix.mbl.functionality.ux.account;

import androidx.annotation.NonNull;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

public class VwAcSelectionFromBundleView {
    /**
     * The view argument is ignored; the action runs directly on the thread delivering the click.
     */
    public static void runAction(Runnable action, View view) {
        action.run();
    }

    @BindView(R.id.spend)
    RippleButton spendButton;
    @BindView(R.id.growth)
    RippleButton growthButton;
    @BindView(R.id.reserve)
    RippleButton reserveButton;
    public final Context context;
    public final Account account;
    public final Runnable continueAction;

    public VwAcSelectionFromBundleView(@NonNull View rootView,
                                       @NonNull Context contextIn,
                                       @NonNull Account accountIn,
                                       @NonNull Runnable continueActionIn) {
        account = accountIn;
        context = contextIn;
        continueAction = continueActionIn;

        // Fills spendButton, growthButton and reserveButton from rootView. They stay null until
        // this runs, and rootView must contain all four bound ids.
        ButterKnife.bind(this, rootView);
    }

    @OnClick(R.id.continue_my_account_btn)
    public void onContinueToAccounts() {
        this.continueAction.run();
    }

    /**
     * The title comes from ModelViewUtil.getVirtualWalletTitle for the given type and this
     * account. Calling it again on the same button replaces that button's click listener.
     */
    public final void setupButton(final Runnable action,
                                  RippleButton button,
                                  VirtualWalletAccount.Type type) {
        button.setText(ModelViewUtil.getVirtualWalletTitle(type, account));
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(view -> runAction(action, view));
    }

    public void setupGrowthButton(Runnable growthAction) {
        setupButton(growthAction, growthButton, VirtualWalletAccount.Type.GROWTH);
    }

    public void setupReserveButton(Runnable reserveAction) {
        setupButton(reserveAction, reserveButton, VirtualWalletAccount.Type.RESERVE);
    }

    public void setupSpendButton(Runnable spendAction) {
        setupButton(spendAction, spendButton, VirtualWalletAccount.Type.SPEND);
    }
}
