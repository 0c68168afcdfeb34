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
     * Inflated once in onCreateView. It is returned as both the content view and the root
     * container.
     */
    private ViewGroup rootView;

    // ImageView
    @BindView
    ImageView rewardsRedemptionSuccessImageView;

    // EllipsizeTextViews
    @BindView
    EllipsizeAccountTextView accountFromDisplayNameTextView;
    @BindView
    EllipsizeAccountTextView accountToDisplayNameTextView;

    // TextViews
    @BindView
    TextView redeemValueTextView;
    @BindView
    TextView convertedCashValueTextView;
    @BindView
    TextView remainingRedemptionValueTextView;
    @BindView
    TextView redeemedLabelTextView;
    @BindView
    TextView remainingRedeemLabelTextView;
    @BindView
    TextView dDaConfirmationTextView;
    @BindView
    TextView cCaConfirmationBusinessTextView;

    // Redemption Strings
    @BindString
    String cashRedeemedText;
    @BindString
    String cashRemainingText;
    @BindString
    String pointsRedeemedText;
    @BindString
    String pointsRemainingText;
    @BindString
    String milesRedeemedText;
    @BindString
    String milesRemainingText;
    @BindString
    String redemptionToCcaText;
    @BindString
    String redemptionToDdaText;
    @BindString
    String redemptionCashValueString;

    // Ripple Button
    @BindView
    RippleButton backToRewardsRippleButton;

    /**
     * attachToRoot is false, so container only supplies layout parameters here. Binding must run
     * before the animation step, because that step reads the bound image view.
     */
    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup)inflater.inflate(R.layout.rewards_redemption_confirmation_layout, container, false);

        ButterKnife.bind(this, rootView);

        // Start Image View Animation
        Animatable rewardsRedemptionSuccessAnimatable = (Animatable) rewardsRedemptionSuccessImageView.getDrawable();
        // The image's drawable must implement Animatable. Otherwise the cast above throws
        // ClassCastException. A null drawable passes the cast and then start() throws
        // NullPointerException.
        rewardsRedemptionSuccessAnimatable.start();

        // Normal (non-bold) text style for the back button.
        backToRewardsRippleButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));

    }

    /**
     * Only a RewardsRedemptionResult fills the screen and completes the flow. Any other result is
     * ignored. Details are bound before completeFlow() runs.
     */
    @Override
    public void onResultReceived(NavigationResult result, boolean relaunch) {
        if (result instanceof RewardsRedemptionResult) {
            // Update Confirmation Fields with values from the redemption result
            RewardsRedemptionResult redeemRewardsModelData = (RewardsRedemptionResult) result;
            bindRedemptionDetails(redeemRewardsModelData);
            completeFlow();
        }
    }

    // Update Confirmation Fields with values from Redemption Model
    private void bindRedemptionDetails(RewardsRedemptionResult redeemRewardsModelData) {
        accountFromDisplayNameTextView.setText(AccountNameFormatter.format(redeemRewardsModelData.getFromAccountName()));
        accountToDisplayNameTextView.setText(redeemRewardsModelData.getToAccountName());

        // Modify DDA/CCA business text based on account type redemption is being applied to
        if ("CREDIT_CARD".equals(redeemRewardsModelData.getToAccountType())) {
            // Comparing on the literal is null-safe. Only the exact "CREDIT_CARD" type shows the
            // business line.
            dDaConfirmationTextView.setText(redemptionToCcaText);
            cCaConfirmationBusinessTextView.setVisibility(View.VISIBLE);
        } else {
            // Any other account type, including null, takes the DDA text and hides the business
            // line.
            dDaConfirmationTextView.setText(redemptionToDdaText);
            cCaConfirmationBusinessTextView.setVisibility(View.GONE);
        }

        String balanceType = redeemRewardsModelData.getRewardsType();
        String redeemed = redeemRewardsModelData.getRedeemedValue();
        String remaining = redeemRewardsModelData.getRemainingValue();

        // Type checks are case-sensitive and null-safe. A type other than MILES, CASH or POINTS
        // matches no branch, so labels, values and the cash line keep whatever they showed before.
        if ("MILES".equals(balanceType)) {
            redeemedLabelTextView.setText(milesRedeemedText);
            remainingRedeemLabelTextView.setText(milesRemainingText);
            redeemValueTextView.setText(redeemed);
            remainingRedemptionValueTextView.setText(remaining);
            convertedCashValueTextView.setVisibility(View.VISIBLE);
            // redemptionCashValueString needs one format specifier for the formatted cash amount.
            // If it has none, String.format drops the amount without error.
            convertedCashValueTextView.setText(String.format(redemptionCashValueString, CurrencyFormatter.format(redeemRewardsModelData.getCashValue())));

        } else if ("CASH".equals(balanceType)) {
            // Cash has no converted value, so that line is hidden instead of being left visible.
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
     * Wired to the back-to-rewards button in the binding class. It goes to the same place as the
     * back action.
     */
    @OnClick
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
        // The back action still returns to RewardsController even though isBackEnabled() returns
        // false.
        return this::navigateBack;
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.zelle_confirmation_all_done);
    }

    @Override
    public boolean navigateBack() {
        // Always reports the back request as handled, after returning to RewardsController through
        // popTo.
        Navigator.getInstance().beginTransaction().popTo(RewardsController.class).commit();
        return true;
    }

    @Override
    public boolean isBackEnabled() {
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
