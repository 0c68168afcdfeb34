/*
 * Binds the layout_row_text layout, whose root view is itself a CustomTextView, so the binding
 * holds that single view and nothing is looked up by id.
 */
package SelvoFen.views2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.datepicker.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdedex.lpdatepicker.ui.CustomTextView;

public final class TextViewBinding implements androidx.viewbinding.ViewBinding {
  public final @NonNull CustomTextView rootView;

  public TextViewBinding(@NonNull CustomTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public @NonNull CustomTextView getRoot() {
    return rootView;
  }

  public static @NonNull TextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull TextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_row_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull TextViewBinding bind(@NonNull View rootView) {
    // A null view gets a named exception here, while a view of another type fails at the cast
    // below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TextViewBinding((CustomTextView) rootView);
  }
}
