/*
 * Holds typed references to the views of the layout R.layout.pncpay_pwr_redeem_rewards_screen,
 * whose root is a GlobalPage. The inflate methods create that layout and pass its root to bind.
 * bind resolves thirteen child views by id in field order and either builds the binding from all
 * of them or throws for the first id it cannot find. Views held here include two TitleCardView
 * cards, a card info view, a button bar and several text views.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public final class PncpayRedeemRewardsScreenBinding implements ViewBinding {
    /**
     * This is the GlobalPage root returned by getRoot, cast from the view handed to bind.
     */
    @NonNull
    public final GlobalPage root;

    @NonNull
    public final AppCompatTextView amountCharged;

    @NonNull
    public final AppCompatTextView merchantName;

    @NonNull
    public final AppCompatTextView pncpayCardActivationTooltip;

    @NonNull
    public final PncpayCardInfoView pncpayCardInfoView;

    /**
     * Despite the container name, this field is typed as PncpayHorizontalButtonBar, and its lookup
     * fails with ClassCastException if the layout uses another class under that id.
     */
    @NonNull
    public final PncpayHorizontalButtonBar pncpayRedeemRewardsContainer;

    @NonNull
    public final AppCompatTextView rewardPointsBalance;

    @NonNull
    public final AppCompatTextView rewardsNeeded;

    @NonNull
    public final AppCompatTextView rewardsNeededPoints;

    @NonNull
    public final AppCompatTextView rewardsRemaining;

    /**
     * rewardsTransactionRedeem and yourRewardsTotal are both TitleCardView and are distinguished
     * only by their resource ids.
     */
    @NonNull
    public final TitleCardView rewardsTransactionRedeem;

    @NonNull
    public final AppCompatTextView transactionDate;

    @NonNull
    public final AppCompatTextView transactionLocation;

    @NonNull
    public final TitleCardView yourRewardsTotal;

    /**
     * Assigns the views as given, with no lookup or check; bind is what guarantees they exist.
     */
    public PncpayRedeemRewardsScreenBinding(@NonNull GlobalPage root,
            @NonNull AppCompatTextView amountCharged, @NonNull AppCompatTextView merchantName,
            @NonNull AppCompatTextView pncpayCardActivationTooltip,
            @NonNull PncpayCardInfoView pncpayCardInfoView,
            @NonNull PncpayHorizontalButtonBar pncpayRedeemRewardsContainer,
            @NonNull AppCompatTextView rewardPointsBalance,
            @NonNull AppCompatTextView rewardsNeeded,
            @NonNull AppCompatTextView rewardsNeededPoints,
            @NonNull AppCompatTextView rewardsRemaining,
            @NonNull TitleCardView rewardsTransactionRedeem,
            @NonNull AppCompatTextView transactionDate,
            @NonNull AppCompatTextView transactionLocation,
            @NonNull TitleCardView yourRewardsTotal) {
        this.root = root;
        this.amountCharged = amountCharged;
        this.merchantName = merchantName;
        this.pncpayCardActivationTooltip = pncpayCardActivationTooltip;
        this.pncpayCardInfoView = pncpayCardInfoView;
        this.pncpayRedeemRewardsContainer = pncpayRedeemRewardsContainer;
        this.rewardPointsBalance = rewardPointsBalance;
        this.rewardsNeeded = rewardsNeeded;
        this.rewardsNeededPoints = rewardsNeededPoints;
        this.rewardsRemaining = rewardsRemaining;
        this.rewardsTransactionRedeem = rewardsTransactionRedeem;
        this.transactionDate = transactionDate;
        this.transactionLocation = transactionLocation;
        this.yourRewardsTotal = yourRewardsTotal;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return root;
    }

    @NonNull
    public static PncpayRedeemRewardsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PncpayRedeemRewardsScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters while attachToRoot is false, so the root returned
        // here is the new view itself. A true attachToParent needs a non-null parent, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.pncpay_pwr_redeem_rewards_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PncpayRedeemRewardsScreenBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each search means that after a break, id names the first view not
        // found, and no later lookup is tried.
        missingId: {
            id = R.id.amount_charged;
            // The search covers views below rootView, so a root that itself carried this id would
            // not satisfy it.
            AppCompatTextView amountCharged = ViewBindings.findChildViewById(rootView, id);
            if (amountCharged == null) {
                break missingId;
            }

            id = R.id.merchant_name;
            AppCompatTextView merchantName = ViewBindings.findChildViewById(rootView, id);
            if (merchantName == null) {
                break missingId;
            }

            id = R.id.pncpay_card_activation_tooltip;
            AppCompatTextView pncpayCardActivationTooltip = ViewBindings.findChildViewById(rootView, id);
            if (pncpayCardActivationTooltip == null) {
                break missingId;
            }

            id = R.id.pncpay_card_info_view;
            // The generic return type is taken from this declaration, so a view of another class
            // under this id fails with ClassCastException at the assignment.
            PncpayCardInfoView pncpayCardInfoView = ViewBindings.findChildViewById(rootView, id);
            if (pncpayCardInfoView == null) {
                break missingId;
            }

            id = R.id.pncpay_redeem_rewards_container;
            PncpayHorizontalButtonBar pncpayRedeemRewardsContainer = ViewBindings.findChildViewById(rootView, id);
            if (pncpayRedeemRewardsContainer == null) {
                break missingId;
            }

            id = R.id.reward_points_balance;
            AppCompatTextView rewardPointsBalance = ViewBindings.findChildViewById(rootView, id);
            if (rewardPointsBalance == null) {
                break missingId;
            }

            id = R.id.rewards_needed;
            AppCompatTextView rewardsNeeded = ViewBindings.findChildViewById(rootView, id);
            if (rewardsNeeded == null) {
                break missingId;
            }

            id = R.id.rewards_needed_points;
            AppCompatTextView rewardsNeededPoints = ViewBindings.findChildViewById(rootView, id);
            if (rewardsNeededPoints == null) {
                break missingId;
            }

            id = R.id.rewards_remaining;
            AppCompatTextView rewardsRemaining = ViewBindings.findChildViewById(rootView, id);
            if (rewardsRemaining == null) {
                break missingId;
            }

            id = R.id.rewards_transaction_redeem;
            TitleCardView rewardsTransactionRedeem = ViewBindings.findChildViewById(rootView, id);
            if (rewardsTransactionRedeem == null) {
                break missingId;
            }

            id = R.id.transaction_date;
            AppCompatTextView transactionDate = ViewBindings.findChildViewById(rootView, id);
            if (transactionDate == null) {
                break missingId;
            }

            // The transactionLocation field is bound to the resource named transaction_loction, so
            // a layout change must keep that exact id name or this lookup breaks.
            id = R.id.transaction_loction;
            AppCompatTextView transactionLocation = ViewBindings.findChildViewById(rootView, id);
            if (transactionLocation == null) {
                break missingId;
            }

            id = R.id.your_rewards_total;
            TitleCardView yourRewardsTotal = ViewBindings.findChildViewById(rootView, id);
            if (yourRewardsTotal == null) {
                break missingId;
            }

            // This is reached only when all thirteen views were found. The root must be a
            // GlobalPage, or the cast throws ClassCastException.
            return new PncpayRedeemRewardsScreenBinding((GlobalPage) rootView, amountCharged,
                    merchantName, pncpayCardActivationTooltip, pncpayCardInfoView,
                    pncpayRedeemRewardsContainer, rewardPointsBalance, rewardsNeeded,
                    rewardsNeededPoints, rewardsRemaining, rewardsTransactionRedeem,
                    transactionDate, transactionLocation, yourRewardsTotal);
        }
        // Example: if only your_rewards_total is absent, twelve lookups pass, and the message
        // carries the full resource name of R.id.your_rewards_total.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
