/*
 * Shows the result of a rewards redemption once it has been submitted. onCreateView inflates the
 * binding, starts the success image animation and wires the back button. onAnimationPrepared then
 * stores the page data, fills in the account and amount rows, sets the back button text and
 * reports the entered amount to analytics. configureToolbar and onBackPressed read the flow
 * initiator from the stored page data, so they rely on onAnimationPrepared having run first with
 * matching data. Leaving the page, by the button or the toolbar's right action, navigates back one
 * page through that flow initiator.
 */
package SelvoFen.rewards2;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.view.ViewUtils;
import SelvoFen.binding3.RewardsRedemptionConfirmationBinding;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.RedeemRewardRoute;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.rewards.RedeemRewardsConfirmationPageData;
import com.sytarix.mbl.functionality.ux.rewards.rewardsoffers.RewardsOffersCardArtView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class RedeemRewardsConfirmationFragment extends BasePage {

    /**
     * Analytics state key for the entered amount; trackRewardsAmount stores the amount under it as
     * the map's only entry.
     */
    public static final String REWARDS_AMOUNT_KEY = "rewards_amount";
    /**
     * Null until onCreateView inflates it; getPageView returns null during that time.
     */
    public RewardsRedemptionConfirmationBinding binding;
    /**
     * Assigned only by onAnimationPrepared, and only when the incoming data has this type.
     */
    public RedeemRewardsConfirmationPageData pageData;

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        // Reads from this.pageData, not the pageData parameter. The casts unbox Integers, so both
        // extras must be present as Integer values, or this throws.
        int leftIcon = (Integer) this.pageData.getFlowInitiator().getExtras().get("LEFT_ICON_KEY");
        int rightIcon = (Integer) this.pageData.getFlowInitiator().getExtras().get("RIGHT_ICON_KEY");
        toolbar.transitionTo(getTitleText(), leftIcon, rightIcon);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isBackUp) {
        // Data of any other type is ignored, so the view and the stored page data keep their
        // previous state.
        if (pageData instanceof RedeemRewardsConfirmationPageData) {
            this.pageData = (RedeemRewardsConfirmationPageData) pageData;
            populateView(this.pageData);
            // The back button label comes from the flow initiator's extras under "back_to_text",
            // not from a string resource.
            String backButtonText = (String) this.pageData.getFlowInitiator().getExtras().get("back_to_text");
            binding.backToRewardsRippleButton.setText(backButtonText);
            // Runs after the view is populated, so analytics reports the same entered amount that
            // the converted cash row shows.
            trackRewardsAmount(this.pageData.getEnteredAmount());
        }
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Nonnull
    @Override
    public ViewGroup getChildContainer() {
        return getPageView();
    }

    @Override
    public Runnable getRightAction() {
        // The toolbar's right action leaves the page the same way as the back key and the done
        // button.
        return this::onBackPressed;
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public ViewGroup getPageView() {
        // The null check lets the base page ask for the view before onCreateView has inflated the
        // binding.
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.zelle_confirmation_all_done);
    }

    /**
     * Matches the View.OnClickListener signature so that it can be passed as a method reference;
     * the clicked view is not used.
     */
    private void onDoneClicked(View view) {
        goBack();
    }

    public void goBack() {
        onBackPressed();
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RewardsRedemptionConfirmationBinding.inflate(inflater, container, false);
        // The cast on the next line requires the layout's success image to be an Animatable
        // drawable; any other drawable throws ClassCastException.
        Drawable drawable = binding.redemptionSuccessImageView.getDrawable();
        ((Animatable) drawable).start();
        binding.backToRewardsRippleButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.backToRewardsRippleButton.setOnClickListener(this::onDoneClicked);
    }

    public final void populateView(RedeemRewardsConfirmationPageData pageData) {
        binding.accountFromDisplayNameValue.setText(pageData.getAccountDisplayName());
        binding.accountToDisplayNameValue.setText(pageData.getToAccountDisplayName());
        ViewUtils.setAccessibilityHeading(binding.redemptionRequestHeading, true);
        ViewUtils.setAccessibilityHeading(binding.redemptionDetails, true);
        // Credit card types show both texts, with the deposit text view reused to hold the card
        // wording. DDA and DEPOSIT show only the deposit text. Any other value, null included
        // (equals on a constant never matches null), hides both.
        if ("CREDIT_CARD".equals(pageData.getAccountType()) || "CCA".equals(pageData.getAccountType())) {
            binding.ddaConfirmationBusinessText.setText(R.string.redemption_to_cca_business_text);
            binding.ccaConfirmationBusinessText.setVisibility(View.VISIBLE);
            binding.ddaConfirmationBusinessText.setVisibility(View.VISIBLE);
        } else if ("DDA".equals(pageData.getAccountType())
                || "DEPOSIT".equals(pageData.getAccountType())) {
            binding.ddaConfirmationBusinessText.setText(R.string.redemption_to_dda_business_text);
            binding.ccaConfirmationBusinessText.setVisibility(View.GONE);
            binding.ddaConfirmationBusinessText.setVisibility(View.VISIBLE);
        } else {
            binding.ddaConfirmationBusinessText.setVisibility(View.GONE);
            binding.ccaConfirmationBusinessText.setVisibility(View.GONE);
        }

        final String rewardType = pageData.getRewardType();
        final String redeemAmount = pageData.getRequiredValue();
        final String remainRedeemAmount = pageData.getRemainingValue();
        // A switch on a String throws NullPointerException when rewardType is null. An unmatched
        // type leaves the labels and values as they are in the layout.
        switch (rewardType) {
            case "POINTS":
                binding.redeemedLabel.setText(R.string.redemption_points_redeemed_text);
                binding.remainingRedeemLabel.setText(R.string.points_remaining);
                binding.redeemTypeValue.setText(redeemAmount);
                binding.remainingRedemptionValue.setText(remainRedeemAmount);
                binding.convertedCashValue.setVisibility(View.VISIBLE);
                // The cash row formats the entered amount as currency and inserts it into the
                // redemption_in_cash_value template, whatever units were redeemed.
                binding.convertedCashValue.setText(String.format(binding.getRoot().getContext().getString(
                        R.string.redemption_in_cash_value), ModelViewUtil.formatBalanceCurrency(pageData.getEnteredAmount())));
                break;
            case "CURRENCY":
            case "CASH":

                // For cash redemptions the converted row is hidden, and the two amount strings are
                // shown unchanged.
                binding.convertedCashValue.setVisibility(View.GONE);
                binding.redeemedLabel.setText(R.string.redemption_cash_redeemed_text);
                binding.remainingRedeemLabel.setText(R.string.cash_remaining);
                binding.redeemTypeValue.setText(redeemAmount);
                binding.remainingRedemptionValue.setText(remainRedeemAmount);
                break;
            case "MILES":
                // Miles on a card whose category counts as points get the points labels. Both
                // branches show the converted cash row; only the label strings differ.
                if (RewardsOffersCardArtView.isPointsCategory(pageData.getCreditCardCategory())) {
                    binding.redeemedLabel.setText(R.string.redemption_points_redeemed_text);
                    binding.remainingRedeemLabel.setText(R.string.points_remaining);
                    binding.redeemTypeValue.setText(redeemAmount);
                    binding.remainingRedemptionValue.setText(remainRedeemAmount);
                    binding.convertedCashValue.setVisibility(View.VISIBLE);
                    binding.convertedCashValue.setText(String.format(binding.getRoot().getContext().getString(
                            R.string.redemption_in_cash_value), ModelViewUtil.formatBalanceCurrency(pageData.getEnteredAmount())));
                } else {
                    binding.redeemedLabel.setText(R.string.redemption_miles_redeemed_text);
                    binding.remainingRedeemLabel.setText(R.string.miles_remaining);
                    binding.redeemTypeValue.setText(redeemAmount);
                    binding.remainingRedemptionValue.setText(remainRedeemAmount);
                    binding.convertedCashValue.setVisibility(View.VISIBLE);
                    binding.convertedCashValue.setText(String.format(binding.getRoot().getContext().getString(
                            R.string.redemption_in_cash_value), ModelViewUtil.formatBalanceCurrency(pageData.getEnteredAmount())));
                }
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // The same flag goes to both the back-one-page action and navigate's second argument.
        boolean tabSelected = true;
        pageData.getFlowInitiator().navigate(NavigationEngine.newAction().navigateBackOnePage(tabSelected), tabSelected, false);
        // Returning true reports that the back press was handled here.
        return true;
    }

    public final void trackRewardsAmount(BigDecimal rewardsAmount) {
        // A new map on each call holds only the amount entry.
        Map<String, Object> activityStateDataMap = new HashMap<>();
        activityStateDataMap.put(REWARDS_AMOUNT_KEY, rewardsAmount);
        AdobeAnalytics.trackState(RedeemRewardRoute.ofRedeemRewardConfirmation(activityStateDataMap));
    }
}
