/*
 * Declares the view and presenter sides of the card-free ATM access screen, plus its page and API
 * identifiers. The presenter is told about continue, cancel, retry, errors and a loaded ATM
 * detail, which may be null. It drives the view into its empty, access-code, fast-cash or
 * access-card state. The view also reports each progress change as a boolean through a listener,
 * and it exposes its page container.
 */
package SelvoFen.cardfree;

import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

import com.sytarix.mbl.android.module.models.app.cfa.model.AtmAccessCardDetails;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeResponse;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmDetails;
import com.sytarix.mbl.pncpay.model.PncpayErrorStatus;

public interface CardFreeAccessContract {

  /**
   * Interface fields are implicitly public static final. These mirror CardFreeAccessIds, so
   * implementers can read the identifiers straight from the contract.
   */
  @NotNull String PAGE_ID = CardFreeAccessIds.PAGE_ID;
  @NotNull String API_ID = CardFreeAccessIds.API_ID;
  @NotNull CardFreeAccessIds IDS = CardFreeAccessIds.INSTANCE;

  interface CardFreeAccessView extends LoadableView<CardFreeAccessPresenter>
  {
    void showEmptyState();

    void setAccessCodeInfo(@NotNull CardFreeAtmAccessCodeResponse response);

    void setFastCashAmount(@NotNull AtmAccessCardDetails atmAccessCardDetails);

    void setAtmAccessCardInfo(@NotNull AtmAccessCardDetails atmAccessCardDetails);

    /**
     * @param onProgressChanged function that takes a boolean value on each progress change.
     */
    void setProgressListener(@NotNull Function1<? super Boolean, Unit> onProgressChanged);

    @NotNull
    ViewGroup getPageView();

    void hideLoading();
  }

  interface CardFreeAccessPresenter
  {
    void onContinue();

    void onAccessCardLoaded(@Nullable CardFreeAtmDetails atmAccessCardDetails);

    void onCancel();

    void onRetry();

    void onError(@NotNull PncpayErrorStatus error);
  }

  /**
   * Holds the identifier strings, and INSTANCE gives code one object through which IDS reaches
   * them.
   */
  final class CardFreeAccessIds {

    public static final CardFreeAccessIds INSTANCE = new CardFreeAccessIds();

    @NotNull
    public static final String PAGE_ID = "mbl.cardfree.0300";
    @NotNull
    public static final String API_ID = "mbf-card-free-access-outer-api.8701";
  }
}
