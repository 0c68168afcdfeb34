/*
 * Holds typed references to every required view of the rewards redemption layout, whose root is a
 * ScrollView. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * twenty-one descendants by ID in one fixed order, each lookup nested inside the success of the
 * one before. When all succeed the views go to the constructor in that same order; the first
 * failed lookup ends the chain with a NullPointerException naming its ID. The holder adds no
 * behaviour of its own: reading and updating the views is left to its callers.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.textview.AmountEditText;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

/**
 * Fields are public and final, filled once by the constructor. A holder therefore stays tied to
 * the one view tree it was bound to and must be rebuilt through bind for a new tree.
 */
public final class RewardsRedemptionLayoutBinding implements ViewBinding {
    /**
     * The layout's root view, returned by getRoot. Unlike the other fields it is not looked up but
     * is the bound view itself, cast to ScrollView.
     */
    @androidx.annotation.NonNull
    public final ScrollView rootScrollView;

    /**
     * Found under error_text_view, the first ID bind checks, so a layout missing it fails before
     * any other lookup.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView errorTextView;

    /**
     * Found under redemption_card_amount_to_redeem_title_card_view. TitleCardView is shared with
     * applyRewardsToTitleCardView, so the two differ only by ID and argument position.
     */
    @androidx.annotation.NonNull
    public final TitleCardView amountToRedeemTitleCardView;

    /**
     * LinearLayout found under redemption_card_amount_to_redeem_views_container;
     * childViewsContainer has the same type.
     */
    @androidx.annotation.NonNull
    public final LinearLayout amountToRedeemViewsContainer;

    @androidx.annotation.NonNull
    public final TitleCardView applyRewardsToTitleCardView;

    /**
     * Found under redemption_card_cancel_button; shares the RippleButton type with submitButton.
     */
    @androidx.annotation.NonNull
    public final RippleButton cancelButton;

    /**
     * Found under redemption_card_description, typed as EllipsizeAccountTextView rather than a
     * plain text view.
     */
    @androidx.annotation.NonNull
    public final EllipsizeAccountTextView redemptionDescription;

    /**
     * Typed as plain View, so only generic View methods are available without a cast; found under
     * redemption_card_enter_amount_divider.
     */
    @androidx.annotation.NonNull
    public final View enterAmountDivider;

    @androidx.annotation.NonNull
    public final AppCompatTextView enterAmountTextLabel;

    /**
     * Found under redemption_card_enter_amount_text_value; the only AmountEditText in the layout,
     * looked up right after enterAmountTextLabel.
     */
    @androidx.annotation.NonNull
    public final AmountEditText enterAmountTextValue;

    /**
     * Found under redemption_card_entire_balance_switch; entireBalanceTextLabel is the text view
     * looked up right after it.
     */
    @androidx.annotation.NonNull
    public final SwitchCompat entireBalanceSwitch;

    @androidx.annotation.NonNull
    public final AppCompatTextView entireBalanceTextLabel;

    /**
     * Found under redemption_card_image_view.
     */
    @androidx.annotation.NonNull
    public final AppCompatImageView redemptionImageView;

    /**
     * Found under redemption_card_remaining_text_label. With remainingTextValue it forms a label
     * and value pair of the same type, so swapping them in the constructor call would still
     * compile.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView remainingTextLabel;

    @androidx.annotation.NonNull
    public final AppCompatTextView remainingTextValue;

    /**
     * Found under redemption_card_required_text_label; pairs with requiredTextValue in the same
     * way.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView requiredTextLabel;

    @androidx.annotation.NonNull
    public final AppCompatTextView requiredTextValue;

    /**
     * Found under redemption_card_rewards_cash_value, looked up just before rewardsValue under
     * redemption_card_rewards_value.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView rewardsCashValue;

    @androidx.annotation.NonNull
    public final AppCompatTextView rewardsValue;

    /**
     * Found under redemption_card_submit_button.
     */
    @androidx.annotation.NonNull
    public final RippleButton submitButton;

    /**
     * Found under redemption_child_views_container. It is one of the two IDs here without the
     * redemption_card prefix; the other is redemption_title.
     */
    @androidx.annotation.NonNull
    public final LinearLayout childViewsContainer;

    /**
     * Found under redemption_title, the last ID bind checks, so the holder is built only once this
     * lookup succeeds.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView redemptionTitle;

    /**
     * Takes the views in the same order bind finds them. Ten parameters are AppCompatTextView, and
     * two each are TitleCardView, RippleButton and LinearLayout, so the compiler cannot catch a
     * reordered argument. Any change to this parameter list must be mirrored in the call at the
     * end of bind.
     */
    public RewardsRedemptionLayoutBinding(@androidx.annotation.NonNull ScrollView rootScrollView,
                                           @androidx.annotation.NonNull AppCompatTextView errorTextView,
                                           @androidx.annotation.NonNull TitleCardView amountToRedeemTitleCardView,
                                           @androidx.annotation.NonNull LinearLayout amountToRedeemViewsContainer,
                                           @androidx.annotation.NonNull TitleCardView applyRewardsToTitleCardView,
                                           @androidx.annotation.NonNull RippleButton cancelButton,
                                           @androidx.annotation.NonNull EllipsizeAccountTextView redemptionDescription,
                                           @androidx.annotation.NonNull View enterAmountDivider,
                                           @androidx.annotation.NonNull AppCompatTextView enterAmountTextLabel,
                                           @androidx.annotation.NonNull AmountEditText enterAmountTextValue,
                                           @androidx.annotation.NonNull SwitchCompat entireBalanceSwitch,
                                           @androidx.annotation.NonNull AppCompatTextView entireBalanceTextLabel,
                                           @androidx.annotation.NonNull AppCompatImageView redemptionImageView,
                                           @androidx.annotation.NonNull AppCompatTextView remainingTextLabel,
                                           @androidx.annotation.NonNull AppCompatTextView remainingTextValue,
                                           @androidx.annotation.NonNull AppCompatTextView requiredTextLabel,
                                           @androidx.annotation.NonNull AppCompatTextView requiredTextValue,
                                           @androidx.annotation.NonNull AppCompatTextView rewardsCashValue,
                                           @androidx.annotation.NonNull AppCompatTextView rewardsValue,
                                           @androidx.annotation.NonNull RippleButton submitButton,
                                           @androidx.annotation.NonNull LinearLayout childViewsContainer,
                                           @androidx.annotation.NonNull AppCompatTextView redemptionTitle) {
        // Plain assignments with no null checks; every view passed in by bind has already been
        // checked.
        this.rootScrollView = rootScrollView;
        this.errorTextView = errorTextView;
        this.amountToRedeemTitleCardView = amountToRedeemTitleCardView;
        this.amountToRedeemViewsContainer = amountToRedeemViewsContainer;
        this.applyRewardsToTitleCardView = applyRewardsToTitleCardView;
        this.cancelButton = cancelButton;
        this.redemptionDescription = redemptionDescription;
        this.enterAmountDivider = enterAmountDivider;
        this.enterAmountTextLabel = enterAmountTextLabel;
        this.enterAmountTextValue = enterAmountTextValue;
        this.entireBalanceSwitch = entireBalanceSwitch;
        this.entireBalanceTextLabel = entireBalanceTextLabel;
        this.redemptionImageView = redemptionImageView;
        this.remainingTextLabel = remainingTextLabel;
        this.remainingTextValue = remainingTextValue;
        this.requiredTextLabel = requiredTextLabel;
        this.requiredTextValue = requiredTextValue;
        this.rewardsCashValue = rewardsCashValue;
        this.rewardsValue = rewardsValue;
        this.submitButton = submitButton;
        this.childViewsContainer = childViewsContainer;
        this.redemptionTitle = redemptionTitle;
    }

    /**
     * Returns the ScrollView root, so callers can scroll or attach it without casting from View.
     */
    @androidx.annotation.NonNull
    @Override
    public ScrollView getRoot() {
        return rootScrollView;
    }

    @androidx.annotation.NonNull
    public static RewardsRedemptionLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the root then carries no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RewardsRedemptionLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                         @androidx.annotation.Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // attachToRoot is false even when attaching is requested, so inflate returns the layout
        // root rather than the parent and bind receives the right view.
        View root = inflater.inflate(R.layout.rewards_redemption_layout, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; with attachToParent true and parent null this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        // Binding happens after any attaching, so a layout missing a required view is already in
        // the parent when bind throws.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RewardsRedemptionLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
        // id is reassigned before every lookup and read only at the end, so it names whichever
        // lookup failed first. If, say, the first five views are found but
        // redemption_card_description is absent, the message reports that ID and nothing after it
        // is looked up.
        int id;
        id = R.id.error_text_view;
        // Each findChildViewById call searches rootView's descendants and returns null for no
        // match. Its result type comes from the assignment, so a view of another class under this
        // ID fails with ClassCastException rather than the missing-view message.
        AppCompatTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
        if (errorTextView != null) {
            id = R.id.redemption_card_amount_to_redeem_title_card_view;
            TitleCardView amountToRedeemTitleCardView = ViewBindings.findChildViewById(rootView, id);
            if (amountToRedeemTitleCardView != null) {
                id = R.id.redemption_card_amount_to_redeem_views_container;
                LinearLayout amountToRedeemViewsContainer = ViewBindings.findChildViewById(rootView, id);
                if (amountToRedeemViewsContainer != null) {
                    id = R.id.redemption_card_apply_rewards_to_title_card_view;
                    TitleCardView applyRewardsToTitleCardView = ViewBindings.findChildViewById(rootView, id);
                    if (applyRewardsToTitleCardView != null) {
                        id = R.id.redemption_card_cancel_button;
                        RippleButton cancelButton = ViewBindings.findChildViewById(rootView, id);
                        if (cancelButton != null) {
                            id = R.id.redemption_card_description;
                            EllipsizeAccountTextView redemptionDescription = ViewBindings.findChildViewById(rootView, id);
                            if (redemptionDescription != null) {
                                id = R.id.redemption_card_enter_amount_divider;
                                // The divider is required like the rest; a layout without it stops
                                // the chain here even though it holds no text or input.
                                View enterAmountDivider = ViewBindings.findChildViewById(rootView, id);
                                if (enterAmountDivider != null) {
                                    id = R.id.redemption_card_enter_amount_text_label;
                                    AppCompatTextView enterAmountTextLabel = ViewBindings.findChildViewById(rootView,
                                            id);
                                    if (enterAmountTextLabel != null) {
                                        id = R.id.redemption_card_enter_amount_text_value;
                                        AmountEditText enterAmountTextValue = ViewBindings.findChildViewById(rootView,
                                                id);
                                        if (enterAmountTextValue != null) {
                                            id = R.id.redemption_card_entire_balance_switch;
                                            SwitchCompat entireBalanceSwitch = ViewBindings.findChildViewById(rootView,
                                                    id);
                                            if (entireBalanceSwitch != null) {
                                                id = R.id.redemption_card_entire_balance_text_label;
                                                AppCompatTextView entireBalanceTextLabel = ViewBindings.findChildViewById(rootView,
                                                        id);
                                                if (entireBalanceTextLabel != null) {
                                                    id = R.id.redemption_card_image_view;
                                                    AppCompatImageView redemptionImageView = ViewBindings.findChildViewById(rootView,
                                                            id);
                                                    if (redemptionImageView != null) {
                                                        id = R.id.redemption_card_remaining_text_label;
                                                        AppCompatTextView remainingTextLabel = ViewBindings.findChildViewById(rootView,
                                                                id);
                                                        if (remainingTextLabel != null) {
                                                            id = R.id.redemption_card_remaining_text_value;
                                                            AppCompatTextView remainingTextValue = ViewBindings.findChildViewById(rootView,
                                                                    id);
                                                            if (remainingTextValue != null) {
                                                                id = R.id.redemption_card_required_text_label;
                                                                AppCompatTextView requiredTextLabel = ViewBindings.findChildViewById(rootView,
                                                                        id);
                                                                if (requiredTextLabel != null) {
                                                                    id = R.id.redemption_card_required_text_value;
                                                                    AppCompatTextView requiredTextValue = ViewBindings.findChildViewById(rootView,
                                                                            id);
                                                                    if (requiredTextValue != null) {
                                                                        id = R.id.redemption_card_rewards_cash_value;
                                                                        AppCompatTextView rewardsCashValue = ViewBindings.findChildViewById(rootView,
                                                                                id);
                                                                        if (rewardsCashValue != null) {
                                                                            id = R.id.redemption_card_rewards_value;
                                                                            AppCompatTextView rewardsValue = ViewBindings.findChildViewById(rootView,
                                                                                    id);
                                                                            if (rewardsValue != null) {
                                                                                id = R.id.redemption_card_submit_button;
                                                                                // Both submitButton and cancelButton are required,
                                                                                // so the layout must contain both buttons before the
                                                                                // holder can exist.
                                                                                RippleButton submitButton = ViewBindings.findChildViewById(rootView, id);
                                                                                if (submitButton != null) {
                                                                                    id = R.id.redemption_child_views_container;
                                                                                    LinearLayout childViewsContainer = ViewBindings.findChildViewById(rootView,
                                                                                            id);
                                                                                    if (childViewsContainer != null) {
                                                                                        id = R.id.redemption_title;
                                                                                        AppCompatTextView redemptionTitle = ViewBindings.findChildViewById(rootView,
                                                                                                id);
                                                                                        if (redemptionTitle != null) {
                                                                                            // Reached only after all twenty-one lookups succeed;
                                                                                            // the root cast assumes the layout's top view is a
                                                                                            // ScrollView.
                                                                                            return new RewardsRedemptionLayoutBinding((ScrollView) rootView,
                                                                                                    errorTextView,
                                                                                                    amountToRedeemTitleCardView,
                                                                                                    amountToRedeemViewsContainer,
                                                                                                    applyRewardsToTitleCardView,
                                                                                                    cancelButton,
                                                                                                    redemptionDescription,
                                                                                                    enterAmountDivider,
                                                                                                    enterAmountTextLabel,
                                                                                                    enterAmountTextValue,
                                                                                                    entireBalanceSwitch,
                                                                                                    entireBalanceTextLabel,
                                                                                                    redemptionImageView,
                                                                                                    remainingTextLabel,
                                                                                                    remainingTextValue,
                                                                                                    requiredTextLabel,
                                                                                                    requiredTextValue,
                                                                                                    rewardsCashValue,
                                                                                                    rewardsValue,
                                                                                                    submitButton,
                                                                                                    childViewsContainer,
                                                                                                    redemptionTitle);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the nested ifs. getResourceName gives the
        // package:type/name of the failed ID and throws Resources.NotFoundException for an unknown
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to survive a malformed layout must catch NullPointerException, the
        // only exception type this method throws for a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
