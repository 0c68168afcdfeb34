/*
 * Shows the outcome of a rewards redemption and returns the user to the rewards screen.
 * onCreateView inflates the layout, binds the annotated views and strings through ButterKnife, and
 * starts the success image's animation. onResultReceived then takes a RewardsRedemptionResult and
 * fills in the account names, the business text, and the redeemed and remaining amounts. Only
 * after that does it dispatch a flow action. The back button, the back action and navigateBack all
 * pop the navigation stack to RewardsController. Binding must happen in onCreateView before a
 * result arrives, because bindRedemptionDetails writes straight into the bound views.
 */
package com.sytarix.mbl.functionality.ux.rewards.redemptionconfirmation;

import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.flow.actions.FlowActions;
import com.sytarix.flow.FlowDispatcher;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.utils.AccountNameFormatter;
import com.sytarix.mbl.framework.ux.components.EllipsizeAccountTextView;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.NavigationResult;
import com.sytarix.mbl.functionality.common.CurrencyFormatter;
import com.sytarix.mbl.functionality.common.rewards.RewardsRedemptionResult;
import com.sytarix.mbl.functionality.ux.rewards.RewardsController;

/**
 * Confirmation screen shown after a rewards redemption.
 */
public class RewardsRedemptionConfirmationController extends BaseController {
    /**
     * Inflated layout, used as both the content view and the root container. It is null until
     * onCreateView runs.
     */
    private ViewGroup rootView;

    // ImageView
    @BindView(R.id.redemption_confirmation_success_image_view)
    ImageView rewardsRedemptionSuccessImageView;

    // EllipsizeTextViews
    @BindView(R.id.account_from_display_name_value)
    EllipsizeAccountTextView accountFromDisplayNameTextView;
    @BindView(R.id.account_to_display_name_value)
    EllipsizeAccountTextView accountToDisplayNameTextView;

    // TextViews
    @BindView(R.id.redeem_type_value)
    TextView redeemValueTextView;
    @BindView(R.id.converted_cash_value)
    TextView convertedCashValueTextView;
    @BindView(R.id.remaining_redemption_value)
    TextView remainingRedemptionValueTextView;
    @BindView(R.id.redeemed_label)
    TextView redeemedLabelTextView;
    @BindView(R.id.remaining_redeem_label)
    TextView remainingRedeemLabelTextView;
    @BindView(R.id.dda_confirmation_business_text)
    TextView dDaConfirmationTextView;
    @BindView(R.id.cca_confirmation_business_text)
    TextView cCaConfirmationBusinessTextView;

    // Redemption Strings
    @BindString(R.string.redemption_cash_redeemed_text)
    String cashRedeemedText;
    @BindString(R.string.cash_remaining)
    String cashRemainingText;
    @BindString(R.string.redemption_points_redeemed_text)
    String pointsRedeemedText;
    @BindString(R.string.points_remaining)
    String pointsRemainingText;
    @BindString(R.string.redemption_miles_redeemed_text)
    String milesRedeemedText;
    @BindString(R.string.miles_remaining)
    String milesRemainingText;
    @BindString(R.string.redemption_to_cca_business_text)
    String redemptionToCcaText;
    @BindString(R.string.redemption_to_dda_business_text)
    String redemptionToDdaText;
    @BindString(R.string.redemption_in_cash_value)
    String redemptionCashValueString;

    // Ripple Button
    @BindView(R.id.back_to_rewards_ripple_button)
    RippleButton backToRewardsRippleButton;

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the returned view is the layout's own root, which
        // must be a ViewGroup for this cast to succeed.
        rootView = (ViewGroup)inflater.inflate(R.layout.rewards_redemption_confirmation_layout, container, false);

        // Must follow inflation. It fills every @BindView and @BindString field from rootView and
        // attaches the back button's click handler.
        ButterKnife.bind(this, rootView);

        // Start Image View Animation
        Animatable rewardsRedemptionSuccessAnimatable = (Animatable) rewardsRedemptionSuccessImageView.getDrawable();
        rewardsRedemptionSuccessAnimatable.start();

        // Normal (non-bold) text style for the back button.
        backToRewardsRippleButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));

    }

    @Override
    public void onResultReceived(NavigationResult result, boolean relaunch) {
        // Any other result type is ignored. relaunch is not consulted, so a repeated delivery
        // simply refills the same fields and dispatches again.
        if (result instanceof RewardsRedemptionResult) {
            // Update Confirmation Fields with values from the redemption result
            RewardsRedemptionResult redeemRewardsModelData = (RewardsRedemptionResult) result;
            bindRedemptionDetails(redeemRewardsModelData);
            // Runs after the fields are filled, so the flow action is dispatched only for a result
            // that has been bound to the screen.
            completeFlow();
        }
    }

    // Update Confirmation Fields with values from Redemption Model
    private void bindRedemptionDetails(RewardsRedemptionResult redeemRewardsModelData) {
        // Only the source account name goes through AccountNameFormatter; the destination name is
        // shown exactly as received.
        accountFromDisplayNameTextView.setText(AccountNameFormatter.format(redeemRewardsModelData.getFromAccountName()));
        accountToDisplayNameTextView.setText(redeemRewardsModelData.getToAccountName());

        // Modify DDA/CCA business text based on account type redemption is being applied to
        if ("CREDIT_CARD".equals(redeemRewardsModelData.getToAccountType())) {
            dDaConfirmationTextView.setText(redemptionToCcaText);
            cCaConfirmationBusinessTextView.setVisibility(View.VISIBLE);
        } else {
            dDaConfirmationTextView.setText(redemptionToDdaText);
            cCaConfirmationBusinessTextView.setVisibility(View.GONE);
        }

        // The rewards type picks the labels. MILES and POINTS also show the cash equivalent, and
        // CASH hides it. Any other value, null included, matches no branch and leaves the labels,
        // values and cash line as the layout or an earlier result left them.
        String balanceType = redeemRewardsModelData.getRewardsType();
        // Redeemed and remaining values are shown as the strings the result carries, with no
        // formatting. Only the cash equivalent passes through CurrencyFormatter.
        String redeemed = redeemRewardsModelData.getRedeemedValue();
        String remaining = redeemRewardsModelData.getRemainingValue();

        if ("MILES".equals(balanceType)) {
            redeemedLabelTextView.setText(milesRedeemedText);
            remainingRedeemLabelTextView.setText(milesRemainingText);
            redeemValueTextView.setText(redeemed);
            remainingRedemptionValueTextView.setText(remaining);
            convertedCashValueTextView.setVisibility(View.VISIBLE);
            // The cash value is formatted by CurrencyFormatter, then substituted as the single
            // format argument of redemptionCashValueString.
            convertedCashValueTextView.setText(String.format(redemptionCashValueString, CurrencyFormatter.format(redeemRewardsModelData.getCashValue())));

        } else if ("CASH".equals(balanceType)) {
            // Hidden rather than cleared, so any text left from an earlier MILES or POINTS result
            // stays in the view but is not visible.
            convertedCashValueTextView.setVisibility(View.GONE);
            redeemedLabelTextView.setText(cashRedeemedText);
            remainingRedeemLabelTextView.setText(cashRemainingText);
            redeemValueTextView.setText(redeemed);
            remainingRedemptionValueTextView.setText(remaining);
        } else if ("POINTS".equals(balanceType)) {
            redeemedLabelTextView.setText(pointsRedeemedText);
            remainingRedeemLabelTextView.setText(pointsRemainingText);
            redeemValueTextView.setText(redeemed);
            remainingRedemptionValueTextView.setText(remaining);
            convertedCashValueTextView.setVisibility(View.VISIBLE);
            convertedCashValueTextView.setText(String.format(redemptionCashValueString, CurrencyFormatter.format(redeemRewardsModelData.getCashValue())));
        }
    }

    private void completeFlow() {
        FlowDispatcher.dispatch(FlowActions.create(null));
    }

    /**
     * The ButterKnife binding attaches this handler through a debouncing listener, so rapid taps
     * do not pop the stack twice.
     */
    @OnClick(R.id.back_to_rewards_ripple_button)
    void onClicked() {
        navigateBack();
    }

    @Override
    public ViewGroup getContentView() {
        return rootView;
    }

    @Override
    public ViewGroup getRootViewContainer() {
        return rootView;
    }

    @Override
    public Runnable getBackAction() {
        // The back action and the button share navigateBack, so both end on the same screen.
        return this::navigateBack;
    }

    @Override
    public String getTitle() {
        // Resolved through getContext() on each call rather than cached at bind time.
        return getContext().getString(R.string.zelle_confirmation_all_done);
    }

    @Override
    public boolean navigateBack() {
        // One committed transaction returns to RewardsController. Returning true reports the
        // navigation as handled.
        Navigator.getInstance().beginTransaction().popTo(RewardsController.class).commit();
        return true;
    }

    @Override
    public boolean isBackEnabled() {
        // Reports back as disabled, while getBackAction and the button still lead to navigateBack.
        return false;
    }

    @Override
    public int getPresentationType() {
        return 3;
    }

    @Override
    public int getTransitionType() {
        return 1;
    }
}
