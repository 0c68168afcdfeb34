/*
 * Binds a receipt screen whose root is a GlobalPage. It holds eleven directly found children, and
 * two of them are wrapped in their own nested bindings. bind checks every required id in a fixed
 * order and throws at the first one missing, so a returned binding never has a null field. For the
 * two nested layouts, bind first finds the container view and then calls that layout's binding
 * class to resolve its inner views. Both inflate overloads end in bind on the freshly inflated
 * root.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public final class RichReceiptBinding implements ViewBinding {
    @NonNull
    public final GlobalPage rootView;

    @NonNull
    public final TextView amountCharged;

    @NonNull
    public final TextView cardDetails;

    @NonNull
    public final ImageView checkMark;

    @NonNull
    public final RelativeLayout merchantDetails;

    @NonNull
    public final TextView merchantName;

    /**
     * This is a nested binding, not a plain view. The view it wraps was found under the receipt
     * root and then passed to the nested class's own bind.
     */
    @NonNull
    public final PncpayRichreceiptRedeemRewardsButtonBinding redeemRewardsButtonLayout;

    /**
     * This is also a nested binding. It is built the same way from the location view container.
     */
    @NonNull
    public final RichReceiptLocationBinding redeemRewardsLocationViewLayout;

    @NonNull
    public final TextView purchasedDate;

    @NonNull
    public final TextView redeemSubmittedText;

    @NonNull
    public final RelativeLayout redemptionResultLayout;

    /**
     * Declared as a plain View because only its presence and position matter to this binding, not
     * a specific widget type.
     */
    @NonNull
    public final View redemptionResultTopSeparator;

    /**
     * A TitleCardView found like the others. It is the last id checked, so it is only reported
     * missing when all earlier lookups succeeded.
     */
    @NonNull
    public final TitleCardView yourRewardsTotal;

    public RichReceiptBinding(@NonNull GlobalPage rootView, @NonNull TextView amountCharged,
            @NonNull TextView cardDetails, @NonNull ImageView checkMark,
            @NonNull RelativeLayout merchantDetails, @NonNull TextView merchantName,
            @NonNull PncpayRichreceiptRedeemRewardsButtonBinding redeemRewardsButtonLayout,
            @NonNull RichReceiptLocationBinding redeemRewardsLocationViewLayout,
            @NonNull TextView purchasedDate, @NonNull TextView redeemSubmittedText,
            @NonNull RelativeLayout redemptionResultLayout,
            @NonNull View redemptionResultTopSeparator, @NonNull TitleCardView yourRewardsTotal) {
        this.rootView = rootView;
        this.amountCharged = amountCharged;
        this.cardDetails = cardDetails;
        this.checkMark = checkMark;
        this.merchantDetails = merchantDetails;
        this.merchantName = merchantName;
        this.redeemRewardsButtonLayout = redeemRewardsButtonLayout;
        this.redeemRewardsLocationViewLayout = redeemRewardsLocationViewLayout;
        this.purchasedDate = purchasedDate;
        this.redeemSubmittedText = redeemSubmittedText;
        this.redemptionResultLayout = redemptionResultLayout;
        this.redemptionResultTopSeparator = redemptionResultTopSeparator;
        this.yourRewardsTotal = yourRewardsTotal;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return rootView;
    }

    @NonNull
    public static RichReceiptBinding bind(@NonNull View rootView) {
        int id;
        // The order of the checks decides which id is reported. For example, if both check_mark
        // and purchased_date are absent, the error names check_mark, because its lookup comes
        // first and the block exits there.
        missingId:
        {
            id = R.id.amount_charged;
            TextView amountCharged = ViewBindings.findChildViewById(rootView, id);
            if (amountCharged == null) {
                break missingId;
            }

            id = R.id.card_details;
            TextView cardDetails = ViewBindings.findChildViewById(rootView, id);
            if (cardDetails == null) {
                break missingId;
            }

            id = R.id.check_mark;
            ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
            if (checkMark == null) {
                break missingId;
            }

            id = R.id.merchant_details;
            RelativeLayout merchantDetails = ViewBindings.findChildViewById(rootView, id);
            if (merchantDetails == null) {
                break missingId;
            }

            id = R.id.merchant_name;
            TextView merchantName = ViewBindings.findChildViewById(rootView, id);
            if (merchantName == null) {
                break missingId;
            }

            id = R.id.pncpay_redeem_rewards_button_layout;
            // The container is typed as plain View because only the nested binding needs its
            // children. A missing container is reported with this id before the nested bind runs.
            View redeemRewardsButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (redeemRewardsButtonLayout == null) {
                break missingId;
            }
            // This runs only after the container was found. Any exception thrown inside the nested
            // bind is not caught here, so it goes straight to the caller instead of the missing-id
            // message below.
            PncpayRichreceiptRedeemRewardsButtonBinding binding_redeemRewardsButtonLayout = PncpayRichreceiptRedeemRewardsButtonBinding.bind(redeemRewardsButtonLayout);

            id = R.id.pncpay_redeem_rewards_location_view_layout;
            View redeemRewardsLocationViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (redeemRewardsLocationViewLayout == null) {
                break missingId;
            }
            // This is the same two-step pattern as the button layout: find the container, then let
            // the nested binding resolve its inner views.
            RichReceiptLocationBinding binding_redeemRewardsLocationViewLayout = RichReceiptLocationBinding.bind(redeemRewardsLocationViewLayout);

            id = R.id.purchased_date;
            TextView purchasedDate = ViewBindings.findChildViewById(rootView, id);
            if (purchasedDate == null) {
                break missingId;
            }

            id = R.id.redeem_submitted_tv;
            TextView redeemSubmittedText = ViewBindings.findChildViewById(rootView, id);
            if (redeemSubmittedText == null) {
                break missingId;
            }

            id = R.id.redemption_result_layout;
            RelativeLayout redemptionResultLayout = ViewBindings.findChildViewById(rootView, id);
            if (redemptionResultLayout == null) {
                break missingId;
            }

            id = R.id.redemption_result_top_separator;
            View redemptionResultTopSeparator = ViewBindings.findChildViewById(rootView, id);
            if (redemptionResultTopSeparator == null) {
                break missingId;
            }

            id = R.id.your_rewards_total;
            TitleCardView yourRewardsTotal = ViewBindings.findChildViewById(rootView, id);
            if (yourRewardsTotal == null) {
                break missingId;
            }

            // Every local here is non-null by this point, because each lookup either succeeded or
            // left the block. The root must be a GlobalPage, or the cast throws
            // ClassCastException.
            return new RichReceiptBinding((GlobalPage) rootView, amountCharged, cardDetails, checkMark, merchantDetails, merchantName, binding_redeemRewardsButtonLayout, binding_redeemRewardsLocationViewLayout, purchasedDate, redeemSubmittedText, redemptionResultLayout, redemptionResultTopSeparator, yourRewardsTotal);
        }
        // Reached only through a break. The resource name of the last id tried becomes part of the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RichReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RichReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind receives the GlobalPage root rather than the parent.
        View root = inflater.inflate(R.layout.pncpay_richreceipt_screen, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps the return value of inflate as the inflated root, whichever
            // path is taken.
            parent.addView(root);
        }

        return bind(root);
    }
}
