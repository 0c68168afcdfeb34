/*
 * Binds a redemption confirmation screen whose GlobalPage root carries a success icon, a
 * confirmation text, an OK RippleButton and transaction texts (merchant, card, amount, date,
 * location). It also holds reward point texts and two TitleCardView sections. inflate parses the
 * layout and delegates to bind, which resolves thirteen child views by id in a chain of nested
 * null checks. The chain returns a binding only when all thirteen are present. Otherwise it falls
 * through to a single exception naming the first id that was not found.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public final class RedemptionDoneBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Returned by getRoot; bind fills it by casting rootView itself, not by an id lookup, so the
     * layout's top view must be a GlobalPage.
     */
    @androidx.annotation.NonNull
    public final GlobalPage root;

    @androidx.annotation.NonNull
    public final AppCompatTextView amountCharged;

    @androidx.annotation.NonNull
    public final AppCompatTextView cardNameNumber;

    @androidx.annotation.NonNull
    public final AppCompatTextView merchantName;

    /**
     * Found under R.id.pncpay_ok_btn; the binding sets no listener, so click handling is left to
     * the code using it.
     */
    @androidx.annotation.NonNull
    public final RippleButton okButton;

    @androidx.annotation.NonNull
    public final AppCompatImageView successIcon;

    @androidx.annotation.NonNull
    public final AppCompatTextView redeemConfirmationText;

    @androidx.annotation.NonNull
    public final AppCompatTextView rewardsNeeded;

    @androidx.annotation.NonNull
    public final AppCompatTextView rewardsRedeemedPoints;

    @androidx.annotation.NonNull
    public final AppCompatTextView rewardsRemaining;

    /**
     * This field and yourRewardsTotal are typed TitleCardView. The views carrying their ids must
     * be that class, or the assignment in bind throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public final TitleCardView rewardsTransactionRedeem;

    @androidx.annotation.NonNull
    public final AppCompatTextView transactionDate;

    /**
     * Looked up under R.id.transaction_loction, whose spelling differs from this field's name;
     * layout edits must keep that exact id.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView transactionLocation;

    @androidx.annotation.NonNull
    public final TitleCardView yourRewardsTotal;

    /**
     * Parameters follow bind's lookup order and are stored without checks; bind is what guarantees
     * that none is null.
     */
    public RedemptionDoneBinding(@androidx.annotation.NonNull GlobalPage rootView, @androidx.annotation.NonNull AppCompatTextView amountCharged,
            @androidx.annotation.NonNull AppCompatTextView cardNameNumber, @androidx.annotation.NonNull AppCompatTextView merchantName,
            @androidx.annotation.NonNull RippleButton okButton, @androidx.annotation.NonNull AppCompatImageView successIcon,
            @androidx.annotation.NonNull AppCompatTextView redeemConfirmationText, @androidx.annotation.NonNull AppCompatTextView rewardsNeeded,
            @androidx.annotation.NonNull AppCompatTextView rewardsRedeemedPoints, @androidx.annotation.NonNull AppCompatTextView rewardsRemaining,
            @androidx.annotation.NonNull TitleCardView rewardsTransactionRedeem, @androidx.annotation.NonNull AppCompatTextView transactionDate,
            @androidx.annotation.NonNull AppCompatTextView transactionLocation, @androidx.annotation.NonNull TitleCardView yourRewardsTotal) {
        this.root = rootView;
        this.amountCharged = amountCharged;
        this.cardNameNumber = cardNameNumber;
        this.merchantName = merchantName;
        this.okButton = okButton;
        this.successIcon = successIcon;
        this.redeemConfirmationText = redeemConfirmationText;
        this.rewardsNeeded = rewardsNeeded;
        this.rewardsRedeemedPoints = rewardsRedeemedPoints;
        this.rewardsRemaining = rewardsRemaining;
        this.rewardsTransactionRedeem = rewardsTransactionRedeem;
        this.transactionDate = transactionDate;
        this.transactionLocation = transactionLocation;
        this.yourRewardsTotal = yourRewardsTotal;
    }

    @Override
    @androidx.annotation.NonNull
    public GlobalPage getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static RedemptionDoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Convenience overload: no parent, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RedemptionDoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the GlobalPage as the returned view. bind needs this, since
        // with true and a parent, inflate would return the parent and the GlobalPage cast would
        // fail.
        View root = inflater.inflate(R.layout.pncpay_pwr_redemption_done_screen, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RedemptionDoneBinding bind(@androidx.annotation.NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported
        int id = R.id.amount_charged;
        // Lookups start here, and each failed check skips all later ones, so views after a missing
        // one are never searched.
        AppCompatTextView amountCharged = ViewBindings.findChildViewById(rootView, R.id.amount_charged);
        if (amountCharged != null) {
            id = R.id.card_name_number;
            AppCompatTextView cardNameNumber = ViewBindings.findChildViewById(rootView, R.id.card_name_number);
            if (cardNameNumber != null) {
                id = R.id.merchant_name;
                AppCompatTextView merchantName = ViewBindings.findChildViewById(rootView, R.id.merchant_name);
                if (merchantName != null) {
                    id = R.id.pncpay_ok_btn;
                    RippleButton okButton = ViewBindings.findChildViewById(rootView, R.id.pncpay_ok_btn);
                    if (okButton != null) {
                        id = R.id.pncpay_success_icon;
                        AppCompatImageView successIcon = ViewBindings.findChildViewById(rootView, R.id.pncpay_success_icon);
                        if (successIcon != null) {
                            id = R.id.redeem_confirmation_text;
                            AppCompatTextView redeemConfirmationText = ViewBindings.findChildViewById(rootView, R.id.redeem_confirmation_text);
                            if (redeemConfirmationText != null) {
                                id = R.id.rewards_needed;
                                AppCompatTextView rewardsNeeded = ViewBindings.findChildViewById(rootView, R.id.rewards_needed);
                                if (rewardsNeeded != null) {
                                    id = R.id.rewards_redeemed_points;
                                    AppCompatTextView rewardsRedeemedPoints = ViewBindings.findChildViewById(rootView, R.id.rewards_redeemed_points);
                                    if (rewardsRedeemedPoints != null) {
                                        id = R.id.rewards_remaining;
                                        AppCompatTextView rewardsRemaining = ViewBindings.findChildViewById(rootView, R.id.rewards_remaining);
                                        if (rewardsRemaining != null) {
                                            id = R.id.rewards_transaction_redeem;
                                            TitleCardView rewardsTransactionRedeem = ViewBindings.findChildViewById(rootView, R.id.rewards_transaction_redeem);
                                            if (rewardsTransactionRedeem != null) {
                                                id = R.id.transaction_date;
                                                AppCompatTextView transactionDate = ViewBindings.findChildViewById(rootView, R.id.transaction_date);
                                                if (transactionDate != null) {
                                                    id = R.id.transaction_loction;
                                                    AppCompatTextView transactionLocation = ViewBindings.findChildViewById(rootView, R.id.transaction_loction);
                                                    if (transactionLocation != null) {
                                                        id = R.id.your_rewards_total;
                                                        TitleCardView yourRewardsTotal = ViewBindings.findChildViewById(rootView, R.id.your_rewards_total);
                                                        if (yourRewardsTotal != null) {
                                                            // The thirteen lookups do not check the root's type.
                                                            // A layout whose top view is not a GlobalPage passes
                                                            // them all and then throws ClassCastException here.
                                                            return new RedemptionDoneBinding((GlobalPage) rootView,
                                                                    amountCharged, cardNameNumber, merchantName, okButton, successIcon,
                                                                    redeemConfirmationText, rewardsNeeded, rewardsRedeemedPoints, rewardsRemaining,
                                                                    rewardsTransactionRedeem, transactionDate, transactionLocation, yourRewardsTotal);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If rewards_needed and your_rewards_total are both missing, id was last set to
        // R.id.rewards_needed, so only that name appears; once it is added, the next bind reports
        // your_rewards_total.
        String missingResourceName = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly built binding; views
        // found before the failure are dropped.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
