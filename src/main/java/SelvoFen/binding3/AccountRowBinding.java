/*
 * Gives typed access to the views of one account row: a LinearLayout root, two text views, a
 * selection image and an inline loading indicator. Both inflate overloads end in bind. A view
 * inflated elsewhere can also be handed straight to bind. bind finds each child by id, casts the
 * root and builds the binding; if any child is absent it throws instead of returning a partial
 * object, so every field is set once construction succeeds.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

public final class AccountRowBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView accountName;

  @androidx.annotation.NonNull
  public final ImageView checkBox;

  @androidx.annotation.NonNull
  public final TextView accountTitle;

  @androidx.annotation.NonNull
  public final InlineLoadingIndicator loadingIndicator;

  public AccountRowBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView accountDesc,
      @androidx.annotation.NonNull ImageView accountSelected,
      @androidx.annotation.NonNull TextView accountTitle,
      @androidx.annotation.NonNull InlineLoadingIndicator loadingIndicator) {
    this.rootView = rootView;
    this.accountName = accountDesc;
    this.checkBox = accountSelected;
    this.accountTitle = accountTitle;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AccountRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so layout_
    // attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AccountRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params come from it, while attachToRoot stays false;
    // attaching is done by hand below, so bind always receives the inflated root and never the
    // parent.
    View root = inflater.inflate(R.layout.lcm_account_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AccountRowBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.account_desc;
      TextView accountDesc = ViewBindings.findChildViewById(rootView, id);
      if (accountDesc == null) {
        break missingId;
      }

      id = R.id.account_selected;
      ImageView accountSelected = ViewBindings.findChildViewById(rootView, id);
      if (accountSelected == null) {
        break missingId;
      }

      id = R.id.account_title;
      TextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.lcm_account_selection_tile_loader;
      InlineLoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new AccountRowBinding((LinearLayout) rootView, accountDesc, accountSelected,
          accountTitle, loadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
