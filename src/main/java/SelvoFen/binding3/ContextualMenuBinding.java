/*
 * Gives typed access to a vertical contextual menu layout: a LinearLayout root that contains a
 * card view and the menu view. Both inflate overloads lead into bind, which requires both children
 * to be present and the root to be a LinearLayout.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.view.VerticalContextualMenuLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ContextualMenuBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final VerticalContextualMenuLayout contextualMenu;

  public ContextualMenuBinding(@NonNull LinearLayout root, @NonNull CardView cardView,
      @NonNull VerticalContextualMenuLayout contextualMenu) {
    this.rootLayout = root;
    this.cardView = cardView;
    this.contextualMenu = contextualMenu;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ContextualMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContextualMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by hand below, so the
    // returned view is always the inflated root.
    View root = inflater.inflate(R.layout.vw_vertical_context_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContextualMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run card view first. The first null breaks out with id still set to that view's id,
    // and getResourceName turns it into a readable name for the NullPointerException message.
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layout_contextual_menu;
      VerticalContextualMenuLayout contextualMenu = (VerticalContextualMenuLayout) ViewBindings.findChildViewById(rootView, id);
      if (contextualMenu == null) {
        break missingId;
      }

      return new ContextualMenuBinding((LinearLayout) rootView, cardView, contextualMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
