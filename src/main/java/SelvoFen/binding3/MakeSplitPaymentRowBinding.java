/*
 * Wraps the make_split_payment_row layout, whose root is itself an AppCompatTextView, so there are
 * no child lookups. inflate inflates the layout and passes its root to bind. bind rejects null,
 * casts the root, and stores the same object in both rootView and rowText.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.sytarix.ecommerce.mobile.R;

public final class MakeSplitPaymentRowBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView rowText;

  public MakeSplitPaymentRowBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView rowText) {
    this.rootView = rootView;
    this.rowText = rowText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeSplitPaymentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeSplitPaymentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.make_split_payment_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeSplitPaymentRowBinding bind(@NonNull View rootView) {
    // With no id lookups here, this is the only check that stops a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rowText is the root itself, not a child; a root of any other class throws
    // ClassCastException.
    AppCompatTextView rowText = (AppCompatTextView) rootView;

    return new MakeSplitPaymentRowBinding((AppCompatTextView) rootView, rowText);
  }
}
