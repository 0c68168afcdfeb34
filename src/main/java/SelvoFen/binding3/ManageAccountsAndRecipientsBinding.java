/*
 * Binds a layout whose LinearLayout root holds two TitleCardView children, found by the accounts
 * and recipients ids. inflate creates the layout and passes its root to bind. bind checks both
 * children in turn and throws a NullPointerException naming whichever id is missing first.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

public final class ManageAccountsAndRecipientsBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout root;

  /**
   * Both card fields share the TitleCardView type and differ only by the id bind looks them up
   * with.
   */
  @androidx.annotation.NonNull
  public final TitleCardView accounts;

  @androidx.annotation.NonNull
  public final TitleCardView recipients;

  public ManageAccountsAndRecipientsBinding(@androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull TitleCardView accounts, @androidx.annotation.NonNull TitleCardView recipients) {
    this.root = root;
    this.accounts = accounts;
    this.recipients = recipients;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ManageAccountsAndRecipientsBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.accounts;
      TitleCardView accounts = (TitleCardView) ViewBindings.findChildViewById(rootView, id);
      if (accounts == null) {
        break missingId;
      }

      // Reached only after accounts was found, so a failure from here on reports the recipients
      // id.
      id = R.id.recipients;
      TitleCardView recipients = (TitleCardView) ViewBindings.findChildViewById(rootView, id);
      if (recipients == null) {
        break missingId;
      }

      return new ManageAccountsAndRecipientsBinding((LinearLayout) rootView, accounts, recipients);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static ManageAccountsAndRecipientsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ManageAccountsAndRecipientsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that bind gets the layout's root. Attaching is done afterwards
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_manage_accounts_and_recipients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
