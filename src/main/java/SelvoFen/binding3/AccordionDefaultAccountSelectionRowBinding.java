/*
 * Wraps an inflated account-selection row and holds typed references to its chevron image and its
 * selected-account text view. The inflate overloads build the layout detached from any parent, add
 * it to the parent only when asked, and then pass the root to bind. bind looks up each required
 * child by id and throws if one is absent, so a returned binding always has both child references
 * set. The binding keeps no state beyond these final fields.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public final class AccordionDefaultAccountSelectionRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView chevronImageView;

  @NonNull
  public final EllipsizeAccountTextView selectedTextView;

  /**
   * Stores the views it is given without lookups or checks, so only the path through bind
   * guarantees that the children came from this layout.
   */
  public AccordionDefaultAccountSelectionRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chevronImageView, @NonNull EllipsizeAccountTextView selectedTextView) {
    this.root = rootView;
    this.chevronImageView = chevronImageView;
    this.selectedTextView = selectedTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccordionDefaultAccountSelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccordionDefaultAccountSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and the
    // returned view is the row itself rather than the parent; the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.accordion_default_account_selection_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccordionDefaultAccountSelectionRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.chevron_image_view;
      ImageView chevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (chevronImageView == null) {
        break missingId;
      }

      id = R.id.selected_text_view;
      EllipsizeAccountTextView selectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type raises
      // ClassCastException here, after both lookups have passed.
      return new AccordionDefaultAccountSelectionRowBinding((RelativeLayout) rootView,
          chevronImageView, selectedTextView);
    }
    // id still holds the lookup that failed, so if the chevron is found but the text view is not,
    // the message carries the selected_text_view resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
