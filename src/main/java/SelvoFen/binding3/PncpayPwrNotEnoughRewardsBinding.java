/*
 * Binds twelve views of one layout: eleven children of a GlobalPage root, covering several text
 * fields, a card info view, a button and two TitleCardViews. bind searches for the children one at
 * a time in a fixed chain and builds the holder only when all eleven are found. Otherwise it
 * throws for the first id in the chain that is absent. inflate and inflateAndAttach inflate the
 * layout detached and then delegate to bind, so every creation path applies the same checks.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;

public final class PncpayPwrNotEnoughRewardsBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final AppCompatTextView amountCharged;

    @androidx.annotation.NonNull
    public final AppCompatTextView merchantName;

    /**
     * Filled from the id pncpay_card_info_id, whose name differs from the field name.
     */
    @androidx.annotation.NonNull
    public final PncpayCardInfoView pncpayCardInfo;

    /**
     * Filled from the id pncpay_ok_btn, not from an id named after the field.
     */
    @androidx.annotation.NonNull
    public final RippleButton okButton;

    @androidx.annotation.NonNull
    public final GlobalPage rootView;

    /**
     * Declared and cast as a plain TextView, unlike the AppCompatTextView siblings, so any
     * TextView with the reward_points_balance id satisfies bind.
     */
    @androidx.annotation.NonNull
    public final TextView rewardPointsBalance;

    @androidx.annotation.NonNull
    public final AppCompatTextView rewardsNeeded;

    @androidx.annotation.NonNull
    public final AppCompatTextView rewardsNeededPoints;

    @androidx.annotation.NonNull
    public final TitleCardView rewardsTransactionRedeem;

    @androidx.annotation.NonNull
    public final AppCompatTextView transactionDate;

    @androidx.annotation.NonNull
    public final AppCompatTextView transactionLoction;

    @androidx.annotation.NonNull
    public final TitleCardView yourRewardsTotal;

    /**
     * Arguments are positional, and seven of them share the AppCompatTextView type. Swapping two
     * therefore compiles silently: the third and fourth AppCompatTextView become rewardsNeeded and
     * rewardsNeededPoints, the fifth and sixth become transactionDate and transactionLoction. The
     * order matches bind's lookup order, not the field declaration order.
     */
    public PncpayPwrNotEnoughRewardsBinding(@androidx.annotation.NonNull GlobalPage globalPage, @androidx.annotation.NonNull AppCompatTextView appCompatTextView, @androidx.annotation.NonNull AppCompatTextView appCompatTextView2, @androidx.annotation.NonNull PncpayCardInfoView pncpayCardInfoView, @androidx.annotation.NonNull RippleButton rippleButton, @androidx.annotation.NonNull TextView textView, @androidx.annotation.NonNull AppCompatTextView appCompatTextView3, @androidx.annotation.NonNull AppCompatTextView appCompatTextView4, @androidx.annotation.NonNull TitleCardView titleCardView, @androidx.annotation.NonNull AppCompatTextView appCompatTextView5, @androidx.annotation.NonNull AppCompatTextView appCompatTextView6, @androidx.annotation.NonNull TitleCardView titleCardView2) {
        this.rootView = globalPage;
        this.amountCharged = appCompatTextView;
        this.merchantName = appCompatTextView2;
        this.pncpayCardInfo = pncpayCardInfoView;
        this.okButton = rippleButton;
        this.rewardPointsBalance = textView;
        this.rewardsNeeded = appCompatTextView3;
        this.rewardsNeededPoints = appCompatTextView4;
        this.rewardsTransactionRedeem = titleCardView;
        this.transactionDate = appCompatTextView5;
        this.transactionLoction = appCompatTextView6;
        this.yourRewardsTotal = titleCardView2;
    }

    @Override
    @androidx.annotation.NonNull
    public GlobalPage getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static PncpayPwrNotEnoughRewardsBinding bind(@androidx.annotation.NonNull View view) {
        // Each lookup runs only if the previous one succeeded, so the reported id is the first
        // missing one in chain order. For example, if merchant_name and your_rewards_total are
        // both absent, the exception names merchant_name and the later ids are never searched for.
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.amount_charged);
        if (appCompatTextView != null) {
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.merchant_name);
            if (appCompatTextView2 != null) {
                PncpayCardInfoView pncpayCardInfoView = (PncpayCardInfoView) ViewBindings.findChildViewById(view, R.id.pncpay_card_info_id);
                if (pncpayCardInfoView != null) {
                    RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.pncpay_ok_btn);
                    if (rippleButton != null) {
                        // The cast is to TextView, which matches the field's declared type. A view
                        // that is not a TextView still fails here with ClassCastException, not
                        // with the missing-view message.
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.reward_points_balance);
                        if (textView != null) {
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.rewards_needed);
                            if (appCompatTextView3 != null) {
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.rewards_needed_points);
                                if (appCompatTextView4 != null) {
                                    TitleCardView titleCardView = (TitleCardView) ViewBindings.findChildViewById(view, R.id.rewards_transaction_redeem);
                                    if (titleCardView != null) {
                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.transaction_date);
                                        if (appCompatTextView5 != null) {
                                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.transaction_loction);
                                            if (appCompatTextView6 != null) {
                                                TitleCardView titleCardView2 = (TitleCardView) ViewBindings.findChildViewById(view, R.id.your_rewards_total);
                                                if (titleCardView2 != null) {
                                                    // The root is cast to GlobalPage only after all
                                                    // eleven children are found. A wrong root type
                                                    // therefore surfaces after every child check has
                                                    // passed.
                                                    return new PncpayPwrNotEnoughRewardsBinding((GlobalPage) view, appCompatTextView, appCompatTextView2, pncpayCardInfoView, rippleButton, textView, appCompatTextView3, appCompatTextView4, titleCardView, appCompatTextView5, appCompatTextView6, titleCardView2);
                                                }
                                                // Each throw sits directly after the if for its own
                                                // id, so the message names exactly the lookup that
                                                // returned null. Moving a lookup in the chain also
                                                // moves which id wins when several are missing.
                                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.your_rewards_total)));
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.transaction_loction)));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.transaction_date)));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rewards_transaction_redeem)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rewards_needed_points)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rewards_needed)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.reward_points_balance)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pncpay_ok_btn)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pncpay_card_info_id)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.merchant_name)));
        }
        // The outermost failure: amount_charged is searched for first, so its absence is reported
        // even if every other child is also missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.amount_charged)));
    }

    @androidx.annotation.NonNull
    public static PncpayPwrNotEnoughRewardsBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // With no parent and no attach, the root receives no parent layout params.
        return inflateAndAttach(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PncpayPwrNotEnoughRewardsBinding inflateAndAttach(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attach stays false so inflate returns the layout root, which bind casts to GlobalPage.
        // Adding the view to the parent afterwards keeps that true even when attaching is
        // requested.
        View inflate = layoutInflater.inflate(R.layout.pncpay_pwr_not_enough_rewards_screen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
