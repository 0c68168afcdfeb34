/*
 * Binds a layout whose LinearLayout root contains a card container, a title text and a
 * LinearLayout list. bind finds the three children by id in a fixed order and throws with the
 * first missing id's resource name. The inflate overloads build the layout and delegate to bind,
 * optionally adding the root to a parent first.
 */
package SelvoFen.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;

public final class TravelAddCardsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CardView cardsContent;

  @NonNull
  public final AppCompatTextView cardsTitle;

  @NonNull
  public final LinearLayout cardsList;

  /**
   * The parameter names differ from the fields: cardView is stored as cardsContent, titleView as
   * cardsTitle and cardsListView as cardsList, and bind passes them in that order.
   */
  public TravelAddCardsBinding(@NonNull LinearLayout root, @NonNull CardView cardView,
      @NonNull AppCompatTextView titleView, @NonNull LinearLayout cardsListView) {
    this.root = root;
    this.cardsContent = cardView;
    this.cardsTitle = titleView;
    this.cardsList = cardsListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TravelAddCardsBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out with its id for the error message below.
    missingId: {
      // As in the other lookups, id is set before the search, so a missing card view is reported
      // by the name pncpay_travel_card_view.
      id = R.id.pncpay_travel_card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.pncpay_travel_cards_title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.pncpay_travel_list_view;
      LinearLayout cardsListView = ViewBindings.findChildViewById(rootView, id);
      if (cardsListView == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout throws ClassCastException for any other root class.
      return new TravelAddCardsBinding((LinearLayout) rootView, cardView, titleView, cardsListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TravelAddCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAddCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root; attaching happens
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.pncpay_travel_add_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
