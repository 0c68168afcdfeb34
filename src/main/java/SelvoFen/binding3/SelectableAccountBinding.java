/*
 * View binding for layout vw_moneybar_transfer_form_selectable_account_view. Its LinearLayout root
 * is exposed twice, as rootView and as container, next to a funds text view and an account id text
 * view. Both inflate overloads delegate to bind. bind checks the two children in order and throws
 * a NullPointerException naming the first one that is absent.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public final class SelectableAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView fundsText;

  @NonNull
  public final EllipsizeAccountTextView accountIdText;

  public SelectableAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView fundsText, @NonNull EllipsizeAccountTextView accountIdText) {
    this.rootView = rootView;
    this.container = container;
    this.fundsText = fundsText;
    this.accountIdText = accountIdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectableAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectableAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so layout params are built for it, and the
    // view is added separately only when asked; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.vw_moneybar_transfer_form_selectable_account_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectableAccountBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any missing child is reported.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.selector_row_account_funds;
      TextView fundsText = ViewBindings.findChildViewById(rootView, id);
      if (fundsText == null) {
        break missingId;
      }

      id = R.id.selector_row_account_id;
      EllipsizeAccountTextView accountIdText = ViewBindings.findChildViewById(rootView, id);
      if (accountIdText == null) {
        break missingId;
      }

      // The same object is passed for rootView and container, so getRoot() and container are one
      // reference.
      return new SelectableAccountBinding(container, container, fundsText,
          accountIdText);
    }
    // id holds the last id tried, for example selector_row_account_id when the funds text was
    // found but the id text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
