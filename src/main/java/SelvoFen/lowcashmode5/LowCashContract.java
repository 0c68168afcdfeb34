package SelvoFen.lowcashmode5;

import SelvoFen.PageBase.DialogHost;
import SelvoFen.lowcashmode2.LcmContract;

import android.content.Context;

import com.sytarix.mbl.android.module.models.account.model.Account;

/**
 * Low Cash mode contract layer
 *
 */
public interface LowCashContract {
  interface AccountCallback {
    void onAccountSelected(Account account);
  }

  /**
   * Tiles get dialog hosting and the lcm view calls, plus the context used to build dialogs.
   */
  interface View extends DialogHost, LcmContract.LcmView {
    Context getContext();

    /** The lcm view's dismissDialog is the host's (dismissDialog3). */
    @Override
    default void dismissDialog() {
      DialogHost.super.dismissDialog();
    }
  }
}
