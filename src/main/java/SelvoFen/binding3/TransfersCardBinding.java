/*
 * Gives typed access to a TitleCardView root and one text view inside it, found by its id. Both
 * inflate overloads inflate the layout, attach it to a parent only when asked, and pass it to
 * bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TransfersCardBinding implements ViewBinding {

  @NonNull
  public final TitleCardView rootCard;

  @NonNull
  public final TextView noTransfersText;

  public TransfersCardBinding(@NonNull TitleCardView root, @NonNull TextView noTransfersText) {
    this.rootCard = root;
    this.noTransfersText = noTransfersText;
  }

  @NonNull
  @Override
  public TitleCardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static TransfersCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the TitleCardView root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.transfers_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The text view is the only required child. If it is absent, the exception names its id
      // through getResourceName.
      id = R.id.no_transfers;
      TextView noTransfersText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noTransfersText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a TitleCardView.
      return new TransfersCardBinding((TitleCardView) rootView, noTransfersText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
