/*
 * Builds typed references to the views of the rewards redemption confirmation layout. The inflate
 * overloads inflate the layout without attaching it and add it to the parent only when asked, then
 * hand the root to bind. bind looks up each required child by ID in a fixed order and passes the
 * results to the constructor, which stores them in public final fields. The first child that is
 * missing stops the lookup and is named in a NullPointerException. The root is cast to
 * LinearLayout and stored twice, as rootView and rootLayout, so both fields refer to one object.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Has no state beyond the view references, each assigned once in the constructor and never
 * changed.
 */
public final class RewardsRedemptionConfirmationBinding implements ViewBinding {
    /**
     * getRoot returns this field. When the instance comes from bind, it is the same object as
     * rootLayout.
     */
    @NonNull

    public final LinearLayout rootView;

    @NonNull

    public final AppCompatTextView accountFromCardLabel;

    @NonNull

    public final EllipsizeAccountTextView accountFromDisplayNameValue;

    @NonNull

    public final EllipsizeAccountTextView accountToDisplayNameValue;

    @NonNull

    public final RippleButton backToRewardsRippleButton;

    @NonNull

    public final AppCompatTextView ccaConfirmationBusinessText;

    @NonNull

    public final AppCompatTextView convertedCashValue;

    @NonNull

    public final AppCompatTextView ddaConfirmationBusinessText;

    @NonNull

    public final AppCompatTextView redeemToLabel;

    @NonNull

    public final AppCompatTextView redeemTypeValue;

    @NonNull

    public final AppCompatTextView redeemedLabel;

    /**
     * Filled with the root view itself, not with a child found by ID. If this field should hold a
     * different view, bind must change too.
     */
    @NonNull

    public final LinearLayout rootLayout;

    /**
     * The field name differs from both the constructor parameter and the layout ID,
     * redemption_confirmation_success_image_view. The constructor maps the parameter to this
     * field.
     */
    @NonNull

    public final AppCompatImageView redemptionSuccessImageView;

    @NonNull

    public final AppCompatTextView redemptionDetails;

    @NonNull

    public final AppCompatTextView redemptionRequestHeading;

    @NonNull

    public final AppCompatTextView remainingRedeemLabel;

    @NonNull

    public final AppCompatTextView remainingRedemptionValue;

    /**
     * Stores each argument without checking it. Arguments are matched by position, so any
     * reordering here must be mirrored in bind's call, which passes the root as both the first and
     * the twelfth argument.
     */
    public RewardsRedemptionConfirmationBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView accountFromCardLabel, @NonNull EllipsizeAccountTextView accountFromDisplayNameValue, @NonNull EllipsizeAccountTextView accountToDisplayNameValue, @NonNull RippleButton backToRewardsRippleButton, @NonNull AppCompatTextView ccaConfirmationBusinessText, @NonNull AppCompatTextView convertedCashValue, @NonNull AppCompatTextView ddaConfirmationBusinessText, @NonNull AppCompatTextView redeemToLabel, @NonNull AppCompatTextView redeemTypeValue, @NonNull AppCompatTextView redeemedLabel, @NonNull LinearLayout rootLayout, @NonNull AppCompatImageView redemptionConfirmationSuccessImageView, @NonNull AppCompatTextView redemptionDetails, @NonNull AppCompatTextView redemptionRequestHeading, @NonNull AppCompatTextView remainingRedeemLabel, @NonNull AppCompatTextView remainingRedemptionValue) {
        this.rootView = rootView;
        this.accountFromCardLabel = accountFromCardLabel;
        this.accountFromDisplayNameValue = accountFromDisplayNameValue;
        this.accountToDisplayNameValue = accountToDisplayNameValue;
        this.backToRewardsRippleButton = backToRewardsRippleButton;
        this.ccaConfirmationBusinessText = ccaConfirmationBusinessText;
        this.convertedCashValue = convertedCashValue;
        this.ddaConfirmationBusinessText = ddaConfirmationBusinessText;
        this.redeemToLabel = redeemToLabel;
        this.redeemTypeValue = redeemTypeValue;
        this.redeemedLabel = redeemedLabel;
        this.rootLayout = rootLayout;
        // The parameter name and the field name differ here, so renaming either needs care.
        this.redemptionSuccessImageView = redemptionConfirmationSuccessImageView;
        this.redemptionDetails = redemptionDetails;
        this.redemptionRequestHeading = redemptionRequestHeading;
        this.remainingRedeemLabel = remainingRedeemLabel;
        this.remainingRedemptionValue = remainingRedemptionValue;
    }

    /**
     * Uses ViewBindings.findChildViewById for each child in turn. Before every lookup, id is
     * reassigned, so on failure it holds the ID that was not found. Example: if the first seven
     * children are found but redeem_to_label is missing, id equals R.id.redeem_to_label when
     * control leaves the nested ifs, and the exception names that resource.
     */
    @NonNull

    public static RewardsRedemptionConfirmationBinding bind(@NonNull View rootView) {
        int id = R.id.account_from_card_label;
        AppCompatTextView accountFromCardLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (accountFromCardLabel != null) {
            id = R.id.account_from_display_name_value;
            EllipsizeAccountTextView accountFromDisplayNameValue = (EllipsizeAccountTextView) ViewBindings.findChildViewById(rootView, id);
            if (accountFromDisplayNameValue != null) {
                id = R.id.account_to_display_name_value;
                EllipsizeAccountTextView accountToDisplayNameValue = (EllipsizeAccountTextView) ViewBindings.findChildViewById(rootView, id);
                if (accountToDisplayNameValue != null) {
                    id = R.id.back_to_rewards_ripple_button;
                    RippleButton backToRewardsRippleButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
                    if (backToRewardsRippleButton != null) {
                        id = R.id.cca_confirmation_business_text;
                        AppCompatTextView ccaConfirmationBusinessText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (ccaConfirmationBusinessText != null) {
                            id = R.id.converted_cash_value;
                            AppCompatTextView convertedCashValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (convertedCashValue != null) {
                                id = R.id.dda_confirmation_business_text;
                                AppCompatTextView ddaConfirmationBusinessText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (ddaConfirmationBusinessText != null) {
                                    id = R.id.redeem_to_label;
                                    AppCompatTextView redeemToLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (redeemToLabel != null) {
                                        id = R.id.redeem_type_value;
                                        AppCompatTextView redeemTypeValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (redeemTypeValue != null) {
                                            id = R.id.redeemed_label;
                                            AppCompatTextView redeemedLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (redeemedLabel != null) {
                                                // The root is cast, not looked up, so it can never
                                                // be the missing view. The cast runs only after the
                                                // first ten children are found, so a missing child
                                                // among those is reported before the root's type is
                                                // checked.
                                                LinearLayout rootLayout = (LinearLayout) rootView;
                                                id = R.id.redemption_confirmation_success_image_view;
                                                AppCompatImageView redemptionConfirmationSuccessImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (redemptionConfirmationSuccessImageView != null) {
                                                    id = R.id.redemption_details;
                                                    AppCompatTextView redemptionDetails = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (redemptionDetails != null) {
                                                        id = R.id.redemption_request_heading;
                                                        AppCompatTextView redemptionRequestHeading = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (redemptionRequestHeading != null) {
                                                            id = R.id.remaining_redeem_label;
                                                            AppCompatTextView remainingRedeemLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (remainingRedeemLabel != null) {
                                                                id = R.id.remaining_redemption_value;
                                                                AppCompatTextView remainingRedemptionValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (remainingRedemptionValue != null) {
                                                                    // Reached only when all fifteen child lookups return
                                                                    // non-null, which makes every @NonNull parameter
                                                                    // hold.
                                                                    return new RewardsRedemptionConfirmationBinding(rootLayout, accountFromCardLabel, accountFromDisplayNameValue, accountToDisplayNameValue, backToRewardsRippleButton, ccaConfirmationBusinessText, convertedCashValue, ddaConfirmationBusinessText, redeemToLabel, redeemTypeValue, redeemedLabel, rootLayout, redemptionConfirmationSuccessImageView, redemptionDetails, redemptionRequestHeading, remainingRedeemLabel, remainingRedemptionValue);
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
            }
        }
        // Every failed check ends here. getResourceName turns the integer ID into its resource
        // name for the message, and id is the last value assigned before the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Delegates with a null parent and false, so the inflated root is returned unattached and no
     * parent is used to build its layout params.
     */
    @NonNull

    public static RewardsRedemptionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static RewardsRedemptionConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with false, so the inflater returns the layout's own root rather than
        // the parent. A non-null parent still lets the inflater build layout params for that root.
        View root = inflater.inflate(R.layout.rewards_redemption_confirmation_layout, parent, false);
        if (attachToParent) {
            // Adding after inflation appends the root as the parent's last child.
            parent.addView(root);
        }
        // bind runs in both cases, so a missing child fails the same way whether or not the root
        // was attached.
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding

    @NonNull

    public LinearLayout getRoot() {
        // Narrows the ViewBinding return type to LinearLayout.
        return this.rootView;
    }
}
