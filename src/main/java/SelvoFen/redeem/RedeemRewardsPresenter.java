/*
 * Drives the redeem rewards screen. setPageData stores and shows the page data, and
 * submitRedemption sends either a points request or a cash back request through the
 * RewardsRedemptionService, chosen by the session's redeem rewards flag. On success, the matching
 * callback joins the card name with the masked number and moves forward to
 * RedeemRewardsConfirmationFragment. On failure, onSubmitError logs the error, maps it and shows
 * its message. Loading is switched on at submission and off on either outcome, and setPageData
 * must run before submitRedemption, which reads pageData.
 */
package SelvoFen.redeem;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.rewards2.RedeemRewardsConfirmationFragment;
import SelvoFen.rewards7.RewardsCardType;
import SelvoFen.rewards10.RewardsRedemptionService;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.session.SessionStorage;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.model.rewards.RedeemRewardsConversionResponse;
import com.sytarix.mbl.android.module.models.app.model.rewards.RedeemRewardsEligibleAccount;
import com.sytarix.mbl.android.module.models.app.model.rewards.RedeemRewardsPageData;
import com.sytarix.mbl.android.module.models.rewards.SubmitCashBackRedemptionRequest;
import com.sytarix.mbl.android.module.rewards.model.SubmitRedeemRewardsRequest;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.rewards.RedeemRewardsConfirmationPageData;
import com.sytarix.mbl.functionality.model.rewards.RewardsFlowInitiator;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Locale;

public class RedeemRewardsPresenter implements RedeemRewardsContract.Presenter
{
  public RedeemRewardsContract.RedeemRewardsView view;
  /**
   * Each submit call receives a no-argument success callback and onSubmitError as its error
   * handler.
   */
  public RewardsRedemptionService router;
  /**
   * Null until setPageData runs; submitRedemption and both success callbacks read it.
   */
  public RedeemRewardsPageData pageData;

  public RedeemRewardsPresenter( @NonNull RedeemRewardsContract.RedeemRewardsView redeemRewardsView,
                                 RewardsRedemptionService redemptionService )
  {
    this.view = redeemRewardsView;
    // Registers this presenter with the view, so the view must exist before the presenter is
    // built.
    redeemRewardsView.setPresenter( this );
    this.router = redemptionService;
  }

  @Override
  public boolean isFeatureEnabled()
  {
    return SessionStorage.getInstance().isRedeemRewardsEnabled();
  }

  @Override
  public void onContinue( boolean isConfirm )
  {
    // compareTo ignores scale, so 0.00 counts as zero. For example, true with 15.50 shows
    // confirmation, while true with 0.00, or false with any amount, navigates backward.
    if (isConfirm && BigDecimal.ZERO.compareTo( view.getAmount() ) != 0) {
      view.showConfirmation();
    } else {
      NavigationEngine.newAction()
              .asBackward()
              .navigate();
    }
  }

  @Override
  public void setPageData( @NonNull RedeemRewardsPageData redeemRewardsPageData )
  {
    pageData = redeemRewardsPageData;

    view.showPageData( redeemRewardsPageData );
  }

  @Override
  public BigDecimal getUnitValue( @NonNull String rewardsRedemptionCategory )
  {
    double amount;
    // A null category throws NullPointerException in the string switch. valueOf goes through
    // Double.toString, so CASH gives 25.0, MILES 5.0 and POINTS 0.01.
    switch (rewardsRedemptionCategory)
    {
      case "CASH" :
      case "CURRENCY":
        amount = 25;
        break;
      case "MILES" :
        amount = 5;
        break;
      case "POINTS" :
        amount = 1 / 100.0;
        break;
      // The switch is case-sensitive, so lower-case cash, or any unlisted category, gives ZERO.
      default:
        return BigDecimal.ZERO;
    }

    return BigDecimal.valueOf( amount );
  }

  @Override
  public void submitRedemption( @NonNull RedeemRewardsEligibleAccount selectedDepositAccount,
                                @NonNull String sourceAccount,
                                @NonNull String destinationAccount,
                                @NonNull String skuNumber,
                                String fullDesc )
  {
    view.setLoading( true );
    RedeemRewardsConversionResponse redeemRewardsConversionResponse = pageData.redeemRewardsConversionResponse();

    // Read now and captured by the callbacks, so the confirmation shows the values from submission
    // even if the view changes while the request runs.
    final BigDecimal enteredAmount = view.getAmount();
    // Half-up rounding to scale 0 turns 1234.5 into 1235 and 1234.4 into 1234, and String.valueOf
    // then yields plain digits.
    final String redeemPoints = String.valueOf( redeemRewardsConversionResponse.enteredAmount()
            .setScale( 0, BigDecimal.ROUND_HALF_UP ) );
    final String redeemRewards = String.valueOf( view.getRedeemAmount()
            .setScale( 0, BigDecimal.ROUND_HALF_UP ) );
    // Both names go through renamePncPointsCard with the card account id and the page view's
    // context; toCardName starts from sourceAccount, fromCardName from the card display name.
    final String toCardName = RewardsCardType.renamePncPointsCard( sourceAccount, pageData.rewardCardAccountId(),
            view.getPageView()
                    .getContext() );
    final String fromCardName = RewardsCardType.renamePncPointsCard( pageData.rewardCardDisplayName(),
            pageData.rewardCardAccountId(),
            view.getPageView()
                    .getContext() );

    // When the flag is on, the points request carries the rounded strings plus the deposit
    // account's bank id, type and contract id; when it is off, the cash back request carries the
    // raw amount and the deposit account id.
    if (isFeatureEnabled()) {
      SubmitRedeemRewardsRequest submitRedemptionRequest = new SubmitRedeemRewardsRequest(
              pageData.rewardCardAccountId(),
              redeemPoints,
              redeemRewards,
              selectedDepositAccount.bankId(),
              selectedDepositAccount.accountType(),
              selectedDepositAccount.contractId() );
      router.submitRedeemRewards( submitRedemptionRequest,
              () -> RedeemRewardsPresenter.this.onPointsSubmitted(
                      enteredAmount,
                      toCardName,
                      fromCardName,
                      destinationAccount,
                      skuNumber,
                      redeemRewardsConversionResponse,
                      selectedDepositAccount,
                      fullDesc ),
              this::onSubmitError );
    } else {
      // UNKNOWN maps to MILES, then Locale.ROOT lower-casing gives, for example, points for POINTS
      // and miles for UNKNOWN on any device locale.
      SubmitCashBackRedemptionRequest submitRedemptionRequest = SubmitCashBackRedemptionRequest.create( enteredAmount,
              pageData.rewardCardAccountId(),
              selectedDepositAccount.accountId(),
              ("UNKNOWN".equals(
                      redeemRewardsConversionResponse.fromRewardsType() ) ?
                      "MILES" : redeemRewardsConversionResponse.fromRewardsType() ).toLowerCase( Locale.ROOT ) );

      router.submitCashBackRedemption( submitRedemptionRequest,
              () -> RedeemRewardsPresenter.this.onCashBackSubmitted(
                      enteredAmount,
                      toCardName,
                      fromCardName,
                      destinationAccount,
                      skuNumber,
                      redeemRewardsConversionResponse,
                      selectedDepositAccount,
                      fullDesc ),
              this::onSubmitError );
    }
  }

  @UiThread
  public void onSubmitError( Throwable e )
  {
    view.setLoading( false );
    handleError( e );
  }

  public final void handleError( Throwable throwable )
  {
    // Logs first, then maps with ErrorMapper's default context; only the mapped message reaches
    // the view.
    UndeliverableErrorLogger.logUndeliverable( throwable );
    PncError error = ErrorMapper.fromThrowableDefaultContext( throwable );
    view.showError( error.getMessage() );
  }

  public final void onCashBackSubmitted( BigDecimal enteredAmount,
                                         String toCardName,
                                         String fromCardName,
                                         String destinationAccount,
                                         String skuNumber,
                                         RedeemRewardsConversionResponse redeemRewardsConversionResponse,
                                         RedeemRewardsEligibleAccount selectedDepositAccount,
                                         String fullDesc )
  {
    // The confirmation gets the rewards type in upper case: UNKNOWN becomes MILES, and any other
    // value passes unchanged.
    navigateToConfirmation(
            enteredAmount,
            toCardName,
            ModelViewUtil.joinNameAndMask( fromCardName, pageData.rewardCardMaskedNumber() ),
            destinationAccount,
            skuNumber,
            "UNKNOWN".equals( redeemRewardsConversionResponse.fromRewardsType() )
                    ?
                    "MILES" : redeemRewardsConversionResponse.fromRewardsType(),
            selectedDepositAccount.accountType(),
            fullDesc );
  }

  public final void onPointsSubmitted( BigDecimal enteredAmount,
                                       String toCardName,
                                       String fromCardName,
                                       String destinationAccount,
                                       String skuNumber,
                                       RedeemRewardsConversionResponse redeemRewardsConversionResponse,
                                       RedeemRewardsEligibleAccount selectedDepositAccount,
                                       String fullDesc )
  {
    // Passes fromRewardsType as received, without the UNKNOWN to MILES mapping of the cash back
    // path.
    navigateToConfirmation(
            enteredAmount,
            toCardName,
            ModelViewUtil.joinNameAndMask( fromCardName, pageData.rewardCardMaskedNumber() ),
            destinationAccount,
            skuNumber,
            redeemRewardsConversionResponse.fromRewardsType(),
            selectedDepositAccount.accountType(),
            fullDesc );
  }

  @UiThread
  public void navigateToConfirmation( BigDecimal redeemRewards,
                                      String cardName,
                                      String cardNameAndMask,
                                      String assetName,
                                      String assetNameAndMask,
                                      String transaction,
                                      String assetNameAndMask2,
                                      String redeemPoints )
  {
    view.setLoading( false );
    // RedeemRewardsFragment is cleared from the engine's entries and removed from its stack before
    // the confirmation page is pushed.
    NavigationEngine.getInstance().clearEntryOfClass( RedeemRewardsFragment.class );
    NavigationEngine.getInstance().removeFromStack( Collections.singletonList( RedeemRewardsFragment.class ) );

    // Arguments reach create in the order received, with a new RewardsFlowInitiator before the
    // last one.
    RedeemRewardsConfirmationPageData redeemRewardsConfirmationPageData =
            RedeemRewardsConfirmationPageData.create( redeemRewards, cardName, cardNameAndMask, assetName,
                    assetNameAndMask,
                    transaction,
                    assetNameAndMask2,
                    new RewardsFlowInitiator(), redeemPoints );

    NavigationEngine.newAction()
            .asForward()
            .withToPageControllerClass( RedeemRewardsConfirmationFragment.class )
            .withPageData( redeemRewardsConfirmationPageData )
            .withEnterAnimationFlag( true )
            .navigate();
  }
}
