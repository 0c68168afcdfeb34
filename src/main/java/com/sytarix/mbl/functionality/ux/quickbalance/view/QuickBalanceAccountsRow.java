/*
 * A row view that shows one account's name and balance, an enable switch and an inline error
 * message. The constructor inflates quick_balance_accounts_row into the row itself and binds the
 * four views. Callers then reach them through the getters to fill them in. setInLineError fades
 * the error message in or out through AnimatorUtils.
 */
package com.sytarix.mbl.functionality.ux.quickbalance.view;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.AnimatorUtils;
import com.sytarix.mbl.framework.ux.components.EllipsizeAccountTextView;
import com.sytarix.mbl.framework.ux.components.EllipsizeTextView;
import com.sytarix.mbl.android.module.models.account.model.Account;

/**
 * Java class representing the Quick Balance Accounts Row.
 */

public class QuickBalanceAccountsRow extends LinearLayout {

    private Account account;
    @BindView(R.id.qb_account_name)
    EllipsizeAccountTextView accountName;
    @BindView(R.id.qb_account_balance)
    EllipsizeTextView accountBalance;
    @BindView(R.id.account_enable_switch)
    Switch enableSwitch;
    @BindView(R.id.qb_inline_error_message)
    TextView inLineError;

    
    public QuickBalanceAccountsRow(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Inflating with this row as root adds the layout's views as its children, which is why
     * ButterKnife.bind finds them right afterwards. attrs is not read.
     */
    public void init(Context context, AttributeSet attrs) {
        View.inflate(context, R.layout.quick_balance_accounts_row, this);
        ButterKnife.bind(this);
    }

    /**
     * Each animation in this row lasts 200 ms and starts only if AnimatorUtils.canStart allows it.
     * An animator it refuses is simply dropped.
     */
    private void startAnimation(Animator animator) {
        animator.setDuration(200);
        if (AnimatorUtils.canStart(animator)) {
            animator.start();
        }
    }

    
    /**
     * The getters return the views as TextView, while the fields keep their ellipsizing
     * subclasses.
     */
    public TextView getAccountBalance() {
        return accountBalance;
    }

    public TextView getAccountName() {
        return accountName;
    }


    public Switch getEnableSwitch() {
        return enableSwitch;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    /**
     * true starts the show animator and sets the message VISIBLE at once. false only starts the
     * hide animator and sets no visibility here.
     */
    public void setInLineError(boolean istTrue) {
        if (istTrue) {
            startAnimation(AnimatorUtils.createShowAnimator(inLineError));
            inLineError.setVisibility(VISIBLE);
        }
        else {
            startAnimation(AnimatorUtils.createHideAnimator(inLineError));
        }
    }
}
