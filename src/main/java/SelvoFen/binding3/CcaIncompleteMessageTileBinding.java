/*
 * Holds typed references to a tile whose CardView root contains a title and a body text view.
 * inflate builds the card from the cca_incomplete_message_tile layout and passes it to bind. bind
 * resolves both text views by id and either returns the binding or throws, naming the id it could
 * not find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class CcaIncompleteMessageTileBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatTextView ccaIncompleteText;

  @NonNull
  public final AppCompatTextView ccaIncompleteTitle;

  public CcaIncompleteMessageTileBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView ccaIncompleteText, @NonNull AppCompatTextView ccaIncompleteTitle) {
    this.rootView = rootView;
    this.ccaIncompleteText = ccaIncompleteText;
    this.ccaIncompleteTitle = ccaIncompleteTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Looks up the body text first and then the title. A null from either jumps past the return.
   * Because id still holds the failing id, the exception names the body text view when both are
   * missing.
   */
  @NonNull
  public static CcaIncompleteMessageTileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cca_incomplete_text;
      AppCompatTextView ccaIncompleteText = ViewBindings.findChildViewById(rootView, id);
      if (ccaIncompleteText == null) {
        break missingId;
      }

      id = R.id.cca_incomplete_title;
      AppCompatTextView ccaIncompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (ccaIncompleteTitle == null) {
        break missingId;
      }

      // The CardView cast runs only after both lookups succeed, so a wrong root type fails here
      // rather than at a lookup.
      return new CcaIncompleteMessageTileBinding((CardView) rootView, ccaIncompleteText,
          ccaIncompleteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CcaIncompleteMessageTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcaIncompleteMessageTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching is done separately so bind
    // receives the card and not the parent.
    View root = inflater.inflate(R.layout.cca_incomplete_message_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
