/*
 * Binds a card layout that contains an account selector view. Both inflate overloads end in bind,
 * so a binding is created only when the selector child exists. bind requires that child by id and
 * takes the root CardView for its card fields.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SelectAccountBinding implements ViewBinding {

  @NonNull
  public final CardView rootCard;

  @NonNull
  public final AccountSelectorView accountSelector;

  @NonNull
  public final CardView footer;

  public SelectAccountBinding(@NonNull CardView root, @NonNull AccountSelectorView accountSelector,
      @NonNull CardView footer) {
    this.rootCard = root;
    this.accountSelector = accountSelector;
    this.footer = footer;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static SelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is this layout's root. When
    // attachToParent is true, parent must not be null before addView.
    View root = inflater.inflate(R.layout.select_account_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAccountBinding bind(@NonNull View rootView) {
    int id;
    // Only the selector is looked up. If it is missing, id still names it and the exception
    // message gives its resource name.
    missingId: {
      id = R.id.account_selection_button;
      AccountSelectorView accountSelector = (AccountSelectorView) ViewBindings.findChildViewById(rootView, id);
      if (accountSelector == null) {
        break missingId;
      }

      // The card is the root itself. rootCard and footer therefore always reference the
      // same CardView.
      CardView footer = (CardView) rootView;

      return new SelectAccountBinding(footer, accountSelector, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
