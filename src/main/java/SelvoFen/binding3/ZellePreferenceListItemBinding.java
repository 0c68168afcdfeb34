/*
 * Binds the layout R.layout.zelle_preference_manage_list_item, whose root is itself an
 * AppCompatCheckBox, so there are no child views to look up. bind checks for null, casts the root
 * and stores the same checkbox as both rootView and checkBox. Both inflate overloads end in bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytarix.ecommerce.mobile.R;

public final class ZellePreferenceListItemBinding implements ViewBinding {
  @NonNull
  public final AppCompatCheckBox rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  public ZellePreferenceListItemBinding(@NonNull final AppCompatCheckBox rootView,
      @NonNull final AppCompatCheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ZellePreferenceListItemBinding bind(@NonNull final View rootView) {
    // Casting null does not throw, so without this check a null would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    final AppCompatCheckBox checkBox = (AppCompatCheckBox) rootView;
    return new ZellePreferenceListItemBinding(checkBox, checkBox);
  }

  @NonNull
  public static ZellePreferenceListItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZellePreferenceListItemBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Passing the parent only gives the root layout parameters; the root is attached by hand so
    // that bind receives the checkbox itself.
    final View root = inflater.inflate(R.layout.zelle_preference_manage_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
