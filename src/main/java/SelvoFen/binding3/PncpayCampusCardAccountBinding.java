/*
 * Binds a layout whose RelativeLayout root holds an account name text view and an
 * AppCompatCheckBoxA11y. inflate builds the layout and passes the new root to bind. bind finds the
 * name first, then the check box, and throws a NullPointerException with the resource name of the
 * first one absent. The binding holds the views in final fields.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.compoundbuttons.AppCompatCheckBoxA11y;

public final class PncpayCampusCardAccountBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout root;

  @androidx.annotation.NonNull
  public final AppCompatTextView accountName;

  /**
   * Typed as AppCompatCheckBoxA11y, so bind casts the found view to it.
   */
  @androidx.annotation.NonNull
  public final AppCompatCheckBoxA11y checkBox;

  public PncpayCampusCardAccountBinding(@androidx.annotation.NonNull RelativeLayout root,
      @androidx.annotation.NonNull AppCompatTextView accountName, @androidx.annotation.NonNull AppCompatCheckBoxA11y checkBox) {
    this.root = root;
    this.accountName = accountName;
    this.checkBox = checkBox;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static PncpayCampusCardAccountBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.pncpay_campus_card_account_name;
      AppCompatTextView accountName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      // Only reached once the name view was found, so a missing check box makes the error name
      // pncpay_campus_card_check_box.
      id = R.id.pncpay_campus_card_check_box;
      AppCompatCheckBoxA11y checkBox = (AppCompatCheckBoxA11y) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      return new PncpayCampusCardAccountBinding((RelativeLayout) rootView, accountName, checkBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static PncpayCampusCardAccountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // The hierarchy is left detached, and a caller shows it by adding getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PncpayCampusCardAccountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. Attaching, when asked, happens through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pncpay_campus_card_account_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
