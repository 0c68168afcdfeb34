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

/**
 * Binding for wire_transfer_card_view, whose root view is itself the card.
 */
public final class WireTransferCardViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final AppCompatImageView selector_image_view;

  @NonNull
  public final AppCompatTextView selector_text_view;

  public WireTransferCardViewBinding(@NonNull final CardView rootView,
      @NonNull final CardView card,
      @NonNull final AppCompatImageView selector_image_view,
      @NonNull final AppCompatTextView selector_text_view) {
    this.rootView = rootView;
    this.cardContainer = card;
    this.selector_image_view = selector_image_view;
    this.selector_text_view = selector_text_view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WireTransferCardViewBinding bind(@NonNull final View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // The image view is checked first, then the text view. Only the first absent one is named in
    // the exception.
    missingId: {
      // rootView and card are the same object. This cast runs before any lookup, so a root that is
      // not a CardView throws ClassCastException even when child ids are also missing.
      final CardView card = (CardView) rootView;

      id = R.id.selector_image_view;
      final AppCompatImageView selector_image_view = ViewBindings.findChildViewById(rootView, id);
      if (selector_image_view == null) {
        break missingId;
      }

      id = R.id.selector_text_view;
      final AppCompatTextView selector_text_view = ViewBindings.findChildViewById(rootView, id);
      if (selector_text_view == null) {
        break missingId;
      }

      return new WireTransferCardViewBinding((CardView) rootView, card, selector_image_view, selector_text_view);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    // For example, the message ends ":id/selector_text_view" when only the text view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WireTransferCardViewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The root is attached separately so that bind
   * receives the card rather than parent.
   */
  @NonNull
  public static WireTransferCardViewBinding inflateAndAttach(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.wire_transfer_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
