package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorView;
import SelvoFen.M5.b;
import SelvoFen.M5.c;
import SelvoFen.W.O;
import SelvoFen.W.Q;

/**
 * Binding whose root is a CardView holding an AccountSelectorView.
 */
public final class SelectAccountBinding implements b {

  @O
  public final CardView rootCard;

  @O
  public final AccountSelectorView accountSelector;

  @O
  public final CardView selectAccountCard;

  public SelectAccountBinding(@O CardView root, @O AccountSelectorView accountSelector,
      @O CardView selectAccountCard) {
    this.rootCard = root;
    this.accountSelector = accountSelector;
    this.selectAccountCard = selectAccountCard;
  }

  @O
  @Override
  public CardView getRoot() {
    return rootCard;
  }

  @O
  public static SelectAccountBinding inflate(@O LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O
  public static SelectAccountBinding inflate(@O LayoutInflater inflater,
      @Q ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. The view joins the parent through the addView call
    // below, never through the inflater.
    View root = inflater.inflate(R.layout.select_account_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O
  public static SelectAccountBinding bind(@O View rootView) {
    int id;
    missingId: {
      id = R.id.account_selection_button;
      AccountSelectorView accountSelector = (AccountSelectorView) c.a(rootView, id);
      if (accountSelector == null) {
        break missingId;
      }

      // The card is the root itself. rootCard and selectAccountCard therefore always reference the
      // same CardView.
      CardView selectAccountCard = (CardView) rootView;

      return new SelectAccountBinding(selectAccountCard, accountSelector, selectAccountCard);
    }
    // Reached only when the account selector id has no matching view. getResourceName turns the id
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
