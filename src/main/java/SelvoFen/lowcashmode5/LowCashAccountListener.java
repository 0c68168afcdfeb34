package SelvoFen.lowcashmode5;

import SelvoFen.lowcashmode2.LcmCoordinator;

import com.sytarix.mbl.android.module.models.account.model.Account;

/**
 * The account selection listener for lcm tile
 *
 */
public class LowCashAccountListener implements LowCashContract.AccountCallback {

  public static final String TAG = "c";

  public LowCashContract.View view;

  /**
   * Creates the listener.
   *
   * @param view A LowCashContract.View
   */
  public LowCashAccountListener(LowCashContract.View view) {
    this.view = view;
  }

  @Override
  public void onAccountSelected(Account selectedAccount) {
    // A new coordinator is created for each selection, so no coordinator state carries over
    // between selections.
    new LcmCoordinator(view).onAccountSelected(selectedAccount);
  }
}
