/*
 * Binds a deposit check image tile whose root is a CardView holding a label, a constraint
 * container and an image icon. inflate builds the tile detached, attaches it to the parent only
 * when asked, and then calls bind. bind looks up the three children in order and throws with the
 * name of the first missing id. The depositSlipCard field is not a separate child: bind fills it
 * with the root view, so root and depositSlipCard refer to the same object.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class DepositCheckImageTileBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView depositCheckImageLabel;

  @NonNull
  public final CardView depositSlipCard;

  @NonNull
  public final ConstraintLayout depositSlipContainer;

  @NonNull
  public final ImageView depositSlipImageIcon;

  /**
   * Stores the views as given without checks; bind passes the root twice, once as rootView and
   * once as depositSlipCard.
   */
  public DepositCheckImageTileBinding(@NonNull CardView rootView,
      @NonNull TextView depositCheckImageLabel, @NonNull CardView depositSlipCard,
      @NonNull ConstraintLayout depositSlipContainer, @NonNull ImageView depositSlipImageIcon) {
    this.root = rootView;
    this.depositCheckImageLabel = depositCheckImageLabel;
    this.depositSlipCard = depositSlipCard;
    this.depositSlipContainer = depositSlipContainer;
    this.depositSlipImageIcon = depositSlipImageIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static DepositCheckImageTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositCheckImageTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the tile itself is returned, and addView below attaches it when
    // requested.
    View root = inflater.inflate(R.layout.deposit_check_image_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositCheckImageTileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.deposit_check_image_label;
      TextView depositCheckImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (depositCheckImageLabel == null) {
        break missingId;
      }

      // No id lookup is done for the card: the root itself is cast and reused, so this step can
      // only fail by ClassCastException when the root is not a CardView.
      CardView depositSlipCard = (CardView) rootView;

      id = R.id.deposit_slip_container;
      // Checked after the label, so when both are absent the message names the label's id.
      ConstraintLayout depositSlipContainer = ViewBindings.findChildViewById(rootView, id);
      if (depositSlipContainer == null) {
        break missingId;
      }

      id = R.id.deposit_slip_image_icon;
      ImageView depositSlipImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (depositSlipImageIcon == null) {
        break missingId;
      }

      // Because depositSlipCard is the same view as rootView, both fields end up pointing at one
      // CardView.
      return new DepositCheckImageTileBinding((CardView) rootView, depositCheckImageLabel,
          depositSlipCard, depositSlipContainer, depositSlipImageIcon);
    }
    // id holds whichever of the three lookups failed, such as deposit_slip_image_icon when only
    // the icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
