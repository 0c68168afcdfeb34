/*
 * Ties a completed onboarding checklist item to typed fields. inflate builds the item's tree and
 * passes the root to bind. bind looks up two ImageViews and three TextViews by id. It also records
 * the root a second time, as the field layout, because no child is looked up for that field. Both
 * root references come from casting the same object to ConstraintLayout.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class OnboardingChecklistItemCompletedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView chklistCompletedCircle;

  /**
   * Not a child view: bind fills this with the root cast to ConstraintLayout, so layout ==
   * rootView always holds.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView chklistCompletedItemDescription;

  @NonNull
  public final TextView chklistCompletedItemHeader;

  @NonNull
  public final TextView chklistCompletedItemName;

  @NonNull
  public final ImageView chklistCompletedTick;

  public OnboardingChecklistItemCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chklistCompletedCircle, @NonNull ConstraintLayout layout,
      @NonNull TextView chklistCompletedItemDescription,
      @NonNull TextView chklistCompletedItemHeader, @NonNull TextView chklistCompletedItemName,
      @NonNull ImageView chklistCompletedTick) {
    this.rootView = rootView;
    this.chklistCompletedCircle = chklistCompletedCircle;
    this.layout = layout;
    this.chklistCompletedItemDescription = chklistCompletedItemDescription;
    this.chklistCompletedItemHeader = chklistCompletedItemHeader;
    this.chklistCompletedItemName = chklistCompletedItemName;
    this.chklistCompletedTick = chklistCompletedTick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingChecklistItemCompletedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. With no parent, the root's layout_ attributes get no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingChecklistItemCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches with addView when asked. attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.pncpay_bbva_onboarding_checklist_item_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingChecklistItemCompletedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // id is set before each search, so after a break it names the first missing child in this
    // order: circle, description, header, name, tick.
    missingId: {
      id = R.id.chklist_completed_circle;
      ImageView chklistCompletedCircle = ViewBindings.findChildViewById(rootView, id);
      if (chklistCompletedCircle == null) {
        break missingId;
      }

      // This cast sits after the circle lookup. If the root is not a ConstraintLayout and the
      // circle is missing, the missing-view error comes first; if the circle is present, the cast
      // throws ClassCastException before any text lookup.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.chklist_completed_item_description;
      TextView chklistCompletedItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (chklistCompletedItemDescription == null) {
        break missingId;
      }

      id = R.id.chklist_completed_item_header;
      TextView chklistCompletedItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (chklistCompletedItemHeader == null) {
        break missingId;
      }

      id = R.id.chklist_completed_item_name;
      TextView chklistCompletedItemName = ViewBindings.findChildViewById(rootView, id);
      if (chklistCompletedItemName == null) {
        break missingId;
      }

      id = R.id.chklist_completed_tick;
      ImageView chklistCompletedTick = ViewBindings.findChildViewById(rootView, id);
      if (chklistCompletedTick == null) {
        break missingId;
      }

      // Casts rootView again for the root field, giving the same reference that layout already
      // holds.
      return new OnboardingChecklistItemCompletedBinding((ConstraintLayout) rootView,
          chklistCompletedCircle, layout, chklistCompletedItemDescription,
          chklistCompletedItemHeader, chklistCompletedItemName, chklistCompletedTick);
    }
    // The missing child's id becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
