/*
 * Binds a card layout that pairs a CheckBox with a TextView, with the CardView as its root. Both
 * inflate overloads inflate detached, optionally add the card to the parent, and hand it to bind.
 * bind looks up the check box and then the text view, and throws a NullPointerException naming the
 * first missing id, so a returned binding has both fields set.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WireAcknowledgeBinding implements ViewBinding {
  @NonNull
  public final CheckBox wireAcknowledgeCheckbox;

  @NonNull
  public final TextView wireAcknowledgeTextView;

  @NonNull
  public final CardView root;

  public WireAcknowledgeBinding(@NonNull CardView root,
      @NonNull CheckBox wireAcknowledgeCheckbox, @NonNull TextView wireAcknowledgeTextView) {
    this.root = root;
    this.wireAcknowledgeCheckbox = wireAcknowledgeCheckbox;
    this.wireAcknowledgeTextView = wireAcknowledgeTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static WireAcknowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached card that is not in any container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WireAcknowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the card itself is returned and bound; attaching to the parent
    // happens separately afterwards.
    View root = inflater.inflate(R.layout.wire_checkbox_with_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WireAcknowledgeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The check box is resolved first, so a layout missing both children is reported by the
      // check box's id.
      id = R.id.wire_acknowledge_checkbox;
      CheckBox wireAcknowledgeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (wireAcknowledgeCheckbox == null) {
        break missingId;
      }

      id = R.id.wire_acknowledge_text_view;
      TextView wireAcknowledgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (wireAcknowledgeTextView == null) {
        break missingId;
      }

      // The cast requires a CardView root, checked only after both children were found.
      return new WireAcknowledgeBinding((CardView) rootView, wireAcknowledgeCheckbox,
          wireAcknowledgeTextView);
    }
    // id still holds the failed lookup's value; getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
