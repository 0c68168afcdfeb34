/*
 * Binds a ConstraintLayout layout holding an image view and a text view. bind looks up the icon
 * first, then the value text, and throws naming whichever is missing first; the inflate overloads
 * build the layout from its resource and delegate to bind.
 */
package SelvoFen.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

public final class SelectableClearDateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final AppCompatTextView selectableValue;

  public SelectableClearDateBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView clearIcon, @NonNull AppCompatTextView selectableValue) {
    this.root = root;
    this.clearIcon = clearIcon;
    this.selectableValue = selectableValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectableClearDateBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out with its id for the error message below.
    missingId: {
      // If the icon is present but the value text is missing, id is left at selectable_value and
      // the exception message reports that name.
      id = R.id.icon_clear;
      AppCompatImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.selectable_value;
      AppCompatTextView selectableValue = ViewBindings.findChildViewById(rootView, id);
      if (selectableValue == null) {
        break missingId;
      }

      // Casting rootView here means a root of any other class fails with ClassCastException after
      // both children were found.
      return new SelectableClearDateBinding((ConstraintLayout) rootView, clearIcon,
          selectableValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SelectableClearDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectableClearDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent from the one-argument overload is passed on to the inflater; addView is called
    // on the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.selectable_clear_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
