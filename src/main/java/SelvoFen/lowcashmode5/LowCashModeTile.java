package SelvoFen.lowcashmode5;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import SelvoFen.vwallet.AccountState;
import SelvoFen.cards.CardContract;
import SelvoFen.cards.CardState;
import SelvoFen.binding3.LowCashModeTileBinding;
import SelvoFen.lowcashmode2.LcmDialogHelper;
import SelvoFen.lowcashmode2.LcmViewsKt;
import SelvoFen.lookup.LookupResult;
import SelvoFen.tiles.CollapsibleTileView;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

/**
 * The low cash mode tile.
 *
 */
public class LowCashModeTile extends CollapsibleTileView
    implements LowCashContract.View, CardContract.CardHolderListener {

  /**
   * Null until createContent runs; every method that reads it needs createContent first.
   */
  public LowCashModeTileBinding binding;

  public Context context;

  public GenericDialog loadingDialog = null;

  /**
   * Does not change expansion. It only closes a loading dialog that is showing, and clears the
   * reference, so a later showDialog builds a new one.
   */
  @Override
  public void setExpanded(Boolean isExpanded) {
    if (null != loadingDialog && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
      loadingDialog = null;
    }
  }

  /**
   * Function to create view
   *
   * @param context   Context
   * @param container ViewGroup
   * @return View
   */
  @Override
  public View createContent(Context context, @Nullable ViewGroup container) {
    // Use Data Binding to get reference to the views
    binding =
        (LowCashModeTileBinding)
            DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.vw_low_cash_mode_tile, container, false);
    // Stored so getContext returns the inflating context; it stays null before createContent.
    this.context = context;
    binding.setViewModel(new LowCashAccountListener(this));
    return binding.getRoot();
  }

  /**
   * Show low cash mode error dialog
   *
   * @param title        Integer
   * @param detailResId  detail resource id
   * @param resultStatus result status
   */
  @Override
  public void showLowCashModeError(Integer title, Integer detailResId, String resultStatus) {
    LcmViewsKt.showLowCashModeError(this, title, detailResId, resultStatus);
  }

  @Override
  public void dismissDialog() {
    dismissDialog3();
  }

  @Override
  public CardState getPrimaryState() {
    // Side effect: hands the account held by AccountState to the listener set in createContent,
    // which starts a coordinator run. Needs createContent first, or binding is null.
    binding.getViewModel().onAccountSelected(AccountState.getInstance().getAccount());
    return null;
  }

  @Override
  public CardState getSecondaryState() {
    return null;
  }

  @Override
  public void bind(LookupResult foundObject) {
    super.bind(foundObject);
  }

  @Override
  public void onExpandFinished() {
  }

  @Override
  public void showLoader() {
    super.showLoader();
  }

  @Override
  public void hideLoader() {
    super.hideLoader();
  }

  /**
   * Returns the low cash mode dialog helper
   *
   * @return LcmDialogHelper
   */
  @Override
  public LcmDialogHelper getDialogHelper() {
    return LcmViewsKt.getDialogHelper(this);
  }

  /**
   * Show Low cash mode tutorial
   *
   * @param finishCallback callback for the end of the tutorial
   */
  @Override
  public void showTutorial(kotlin.jvm.functions.Function0 finishCallback) {
    LcmViewsKt.showTutorial(this, finishCallback);
  }

  @Override
  public void onSetup() {
  }

  @Override
  public void showDialog() {
    // At most one progress dialog per tile: a call while one exists does nothing. It cannot be
    // cancelled by the user, so it stays up until dismissed in code.
    if (loadingDialog == null) {
      loadingDialog = new GenericDialog.Builder(binding.getRoot().getContext())
          .asProgress()
          .setMessage(binding.getRoot().getContext().getString(R.string.loading))
          .setCancelable(false)
          .setCanceledOnTouchOutside(false)
          .show();
    }
  }

  @Override
  public void dismissDialog3() {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
      // Cleared so the next showDialog builds a new dialog.
      loadingDialog = null;
    }
  }

  @Override
  public Context getContext() {
    return context;
  }

  @Override
  public void showDashboardPrompt() {
    // Only closes any loading dialog; this method shows nothing else.
    dismissDialog3();
  }
}
