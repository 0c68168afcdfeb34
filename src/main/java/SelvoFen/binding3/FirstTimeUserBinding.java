/*
 * Binds a first-time-user message card whose root is a CardView holding a header text. bind looks
 * up only the header by id. It reuses the root for both card fields, so rootCard and
 * firstTimeUserCard are one object.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FirstTimeUserBinding implements ViewBinding {

  @NonNull
  public final CardView rootCard;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final CardView firstTimeUserCard;

  public FirstTimeUserBinding(@NonNull CardView root, @NonNull AppCompatTextView headerText,
      @NonNull CardView firstTimeUserCard) {
    this.rootCard = root;
    this.headerText = headerText;
    this.firstTimeUserCard = firstTimeUserCard;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static FirstTimeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstTimeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the root CardView is returned. attachToParent then adds
    // it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.vw_sb_first_time_user_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstTimeUserBinding bind(@NonNull View rootView) {
    int id;
    // The header is the single required child. If it is absent, id still points at it, and the
    // exception reports its resource name.
    missingId: {
      id = R.id.s_b_first_time_user_msg_header;
      AppCompatTextView headerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // This value is taken from the root rather than from a lookup, so no missing-view check
      // applies.
      CardView firstTimeUserCard = (CardView) rootView;

      return new FirstTimeUserBinding(firstTimeUserCard, headerText, firstTimeUserCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
