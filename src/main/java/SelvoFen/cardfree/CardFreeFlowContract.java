package SelvoFen.cardfree;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

import com.sytarix.mbl.android.module.models.app.cfa.model.AtmAccessCardDetails;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmDetails;

public interface CardFreeFlowContract
{
  /**
   * The view is driven by a CardFreeFlowListener, not by a presenter.
   */
  interface CardFreeFlowView extends LoadableView<CardFreeFlowListener>
  {
    void showContent();


    /**
     * Accepts null card details; implementations must handle that case.
     */
    void showCardDetails(@Nullable AtmAccessCardDetails atmAccessCardDetails);

    @NotNull ViewGroup getContainer();
  }

  /**
   * Callbacks for the whole card-free flow: start, cancel, done, back and retry.
   */
  interface CardFreeFlowListener
  {
    /**
     * @param atmDetails  details about the atm to be accessed
     * @param isFastcash true if the user has selected to use fastcash
     */
    void onDetailsSelected(@Nullable CardFreeAtmDetails atmDetails, boolean isFastcash);

    void onFlowStart();

    void onFlowCancel();

    void onFlowDone();

    void onFlowBack();

    void onFlowRetry();
  }
}
