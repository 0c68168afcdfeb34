/*
 * Binds a single-row item whose one tracked child is a value text view under a ConstraintLayout
 * root. inflate builds the tree, and bind finds that child or throws an exception naming its id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SelectableSingleLineItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EllipsizeAccountTextView selectableValue;

  public SelectableSingleLineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EllipsizeAccountTextView selectableValue) {
    this.rootView = rootView;
    this.selectableValue = selectableValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectableSingleLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent and leaves it unattached; the caller must place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectableSingleLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row's own root reaches bind. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.selectable_single_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectableSingleLineItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.selectable_value;
      // This is the only required child. If it is absent, the break leaves id holding
      // R.id.selectable_value.
      EllipsizeAccountTextView selectableValue = ViewBindings.findChildViewById(rootView, id);
      if (selectableValue == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after the child is found, so a wrong root type
      // raises ClassCastException here.
      return new SelectableSingleLineItemBinding((ConstraintLayout) rootView, selectableValue);
    }
    // The message ends with the child's package:id/selectable_value name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
