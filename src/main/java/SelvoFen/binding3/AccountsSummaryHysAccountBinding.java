/*
 * Wraps an inflated card layout so callers can reach its progress bar, card and root through typed
 * fields. Both inflate overloads create the view tree without attaching it, add it to a parent if
 * asked, then pass it to bind, which finds each child by id and throws if one is missing. The root
 * RelativeLayout is stored twice, as root and rootAlias, so those two fields always refer to the
 * same object.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitledCardWithMenuAndAction;

public final class AccountsSummaryHysAccountBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TitledCardWithMenuAndAction accountCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rootAlias;

  /**
   * Arguments come in a different order from the field declarations (progressBar, then rootAlias,
   * then accountCard), so callers must follow this parameter list, not the field list.
   */
  public AccountsSummaryHysAccountBinding(@NonNull RelativeLayout root,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rootAlias,
      @NonNull TitledCardWithMenuAndAction accountCard) {
    this.root = root;
    this.accountCard = accountCard;
    this.progressBar = progressBar;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountsSummaryHysAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountsSummaryHysAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent only supplies layout parameters and the addView below
    // does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.accounts_summary_hys_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountsSummaryHysAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.accounts_summary_account_balance_loading;
      ProgressBar accountsSummaryAccountBalanceLoading = ViewBindings.findChildViewById(rootView, id);
      if (accountsSummaryAccountBalanceLoading == null) {
        break missingId;
      }

      RelativeLayout rootAlias = (RelativeLayout) rootView;

      // id is reassigned before each lookup: if the progress bar is found but the card is missing,
      // the message names the card's id, not the progress bar's.
      id = R.id.hys_account_card;
      TitledCardWithMenuAndAction accountCard = ViewBindings.findChildViewById(rootView, id);
      if (accountCard == null) {
        break missingId;
      }

      return new AccountsSummaryHysAccountBinding((RelativeLayout) rootView, accountsSummaryAccountBalanceLoading, rootAlias, accountCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
