/*
 * Gives typed access to a row's label TextView. bind finds the label under a given view and keeps
 * that view as the root. inflate adds the row layout's views straight into a parent and binds the
 * parent, so the root is that parent rather than a new view.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

public final class CurrencyRowBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final View root;

  @androidx.annotation.NonNull
  public final TextView label;

  public CurrencyRowBinding(@androidx.annotation.NonNull View root, @androidx.annotation.NonNull TextView label) {
    this.root = root;
    this.label = label;
  }

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static CurrencyRowBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new CurrencyRowBinding(rootView, label);
    }
    // This line is reached only through the break, so id holds the label id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


  /**
   * Inflate a new view hierarchy from the specified parent {@link android.view.ViewGroup}.
   */
  @androidx.annotation.NonNull
  public static CurrencyRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                           @androidx.annotation.NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the inflated views are attached to it, which is why bind then looks
    // the label up under parent.
    inflater.inflate(R.layout.currency_row, parent);
    return bind(parent);
  }}
