/*
 * Binds payment_bottom_vertical_sheet, a LinearLayout holding a message TextView and a
 * VerticalButtons view, to typed fields. inflate passes the new root to bind. bind looks up
 * message_View and then payment_edit_type_vertical_bar, and throws a NullPointerException naming
 * whichever of the two is missing first.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.VerticalButtons;

public final class PaymentBottomVerticalSheetBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final VerticalButtons verticalButtons;

  public PaymentBottomVerticalSheetBinding(@NonNull LinearLayout root,
      @NonNull TextView messageView, @NonNull VerticalButtons verticalButtons) {
    this.root = root;
    this.messageView = messageView;
    this.verticalButtons = verticalButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PaymentBottomVerticalSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the placement of the returned root
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentBottomVerticalSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout root, not the parent, comes back for bind; attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.payment_bottom_vertical_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentBottomVerticalSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If message_View is missing, the second id is never checked, so only message_View is named
    // even when both views are absent.
    missingId: {
      id = R.id.message_View;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.payment_edit_type_vertical_bar;
      VerticalButtons verticalButtons = ViewBindings.findChildViewById(rootView, id);
      if (verticalButtons == null) {
        break missingId;
      }

      // Both lookups succeeded at this point; the root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new PaymentBottomVerticalSheetBinding((LinearLayout) rootView, messageView,
          verticalButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
