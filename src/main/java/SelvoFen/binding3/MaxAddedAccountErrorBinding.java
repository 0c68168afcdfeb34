/*
 * Binds the layout R.layout.cca_max_added_account_error_message_view, whose root is a CardView
 * holding an image, a title and a subtitle. The inflate methods produce the root and pass it to
 * bind, which finds the three children by id and throws if any is missing. The resulting object
 * only holds final references, and reading them never repeats the lookup.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class MaxAddedAccountErrorBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView infoImage;

  @NonNull
  public final AppCompatTextView infoSubtitle;

  @NonNull
  public final AppCompatTextView infoTitle;

  /**
   * infoSubtitle precedes infoTitle and both are AppCompatTextView, so the compiler cannot catch a
   * swapped pair of arguments.
   */
  public MaxAddedAccountErrorBinding(@NonNull final CardView rootView,
      @NonNull final AppCompatImageView infoImage,
      @NonNull final AppCompatTextView infoSubtitle,
      @NonNull final AppCompatTextView infoTitle) {
    this.rootView = rootView;
    this.infoImage = infoImage;
    this.infoSubtitle = infoSubtitle;
    this.infoTitle = infoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MaxAddedAccountErrorBinding bind(@NonNull final View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // Lookups run in the order image, subtitle, title. The first null leaves id at that view's id,
    // so only one missing view is reported even when several are absent.
    missingId: {
      id = R.id.infoImage;
      final AppCompatImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.infoSubtitle;
      final AppCompatTextView infoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (infoSubtitle == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      final AppCompatTextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException, which happens only
      // after all three lookups have succeeded.
      return new MaxAddedAccountErrorBinding((CardView) rootView, infoImage, infoSubtitle, infoTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MaxAddedAccountErrorBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static MaxAddedAccountErrorBinding inflateAndAttach(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Attaching by addView instead of through the inflater keeps the returned value as the
    // inflated root, which is what bind expects.
    final View root = inflater.inflate(R.layout.cca_max_added_account_error_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
