/*
 * View binding for a layout whose RelativeLayout root holds a single required EditText with id
 * amount. Both inflate overloads delegate to bind, which either returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class ValueEntryViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText amount;

  public ValueEntryViewBinding(@NonNull RelativeLayout rootView, @NonNull EditText amount) {
    this.rootView = rootView;
    this.amount = amount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValueEntryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValueEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pncpay_value_entry_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValueEntryViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a RelativeLayout throws ClassCastException
      // after the amount field is found.
      return new ValueEntryViewBinding((RelativeLayout) rootView, amount);
    }
    // With only one lookup, id here is always R.id.amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
