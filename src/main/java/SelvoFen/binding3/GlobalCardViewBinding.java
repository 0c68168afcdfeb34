/*
 * Wraps a card layout in a view binding: a LinearLayout root holding a CardView and an inner
 * LinearLayout, both required. inflate builds the layout and hands it to bind. bind looks up the
 * two children in order and throws a NullPointerException naming the first one that is missing.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GlobalCardViewBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout containerView;

  public GlobalCardViewBinding(@NonNull LinearLayout rootLayout, @NonNull CardView cardView,
      @NonNull LinearLayout containerView) {
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GlobalCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so parent only supplies layout parameters.
    // addView below attaches the root when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.global_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // Storing id before each lookup lets the exception below name whichever of card_view or
      // container_view was not found first.
      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.container_view;
      LinearLayout containerView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      // rootView itself becomes rootLayout; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new GlobalCardViewBinding((LinearLayout) rootView, cardView, containerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
