/*
 * Groups the two interfaces of the rewards redemption screen. RedeemRewardsPresenter implements
 * Presenter. The view, a LoadableView of that presenter, supplies the entered amounts and shows
 * page data, errors, loading state and the confirmation.
 */
package SelvoFen.redeem;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

import com.sytarix.mbl.android.module.models.app.model.rewards.RedeemRewardsEligibleAccount;
import com.sytarix.mbl.android.module.models.app.model.rewards.RedeemRewardsPageData;

import java.math.BigDecimal;

public class RedeemRewardsContract
{
  public interface Presenter
  {
    /**
     * The implementation returns BigDecimal.ZERO for any category it does not list.
     */
    BigDecimal getUnitValue( @NonNull String rewardsRedemptionCategory );

    /**
     * The implementation shows confirmation only when the flag is true and getAmount is nonzero;
     * otherwise it navigates backward.
     */
    void onContinue( boolean isBack );

    void setPageData( @NonNull RedeemRewardsPageData redeemRewardsPageData );

    boolean isFeatureEnabled();

    void submitRedemption( RedeemRewardsEligibleAccount selectedDepositAccount, @NonNull String sourceAccount,
                           @NonNull String destinationAccount,
                           @NonNull String skuNumber, String fullDesc );
  }

  public interface RedeemRewardsView extends LoadableView<Presenter>
  {
    void showError( @NonNull String errorMessage );

    /**
     * submitRedemption rounds this to a whole number for the points request, while getAmount is
     * passed on unrounded.
     */
    BigDecimal getRedeemAmount();

    void showConfirmation();

    BigDecimal getAmount();

    ViewGroup getPageView();

    ViewGroup getPageViewChild();

    /**
     * Switched on when a submission starts and off again on success or error.
     */
    void setLoading( boolean isLoading );

    /** The progress dialog of a redemption request, shown or dismissed. */
    void showLoadingDialog( boolean loading );

    void showPageData( @NonNull RedeemRewardsPageData redeemRewardsPageData );

    void showTitle( @StringRes int titleId );
  }
}
