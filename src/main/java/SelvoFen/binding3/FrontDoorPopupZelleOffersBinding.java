/*
 * Holds typed references to a popup layout with a ConstraintLayout root, two dialog text views, a
 * don't-show-again text view, an image and a negative and a positive button. Either inflate
 * overload inflates the layout and calls bind. bind resolves the six children by id in a fixed
 * order. It either returns a binding whose fields are all non-null or throws, naming the first id
 * it failed to find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class FrontDoorPopupZelleOffersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView zelleOffersDialog1;

  @NonNull
  public final AppCompatTextView zelleOffersDialog2;

  /**
   * A plain AppCompatTextView, so this binding exposes no checked state for a don't-show-again
   * choice.
   */
  @NonNull
  public final AppCompatTextView zelleOffersDontShowAgain;

  @NonNull
  public final AppCompatImageView zelleOffersImage;

  /**
   * Bound from an id ending in negative_btn rather than one matching the field name.
   */
  @NonNull
  public final RippleButton zelleOffersNegativeButton;

  /**
   * Bound from an id ending in positive_btn rather than one matching the field name.
   */
  @NonNull
  public final RippleButton zelleOffersPositiveButton;

  public FrontDoorPopupZelleOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView zelleOffersDialog1, @NonNull AppCompatTextView zelleOffersDialog2,
      @NonNull AppCompatTextView zelleOffersDontShowAgain,
      @NonNull AppCompatImageView zelleOffersImage,
      @NonNull RippleButton zelleOffersNegativeButton,
      @NonNull RippleButton zelleOffersPositiveButton) {
    this.rootView = rootView;
    this.zelleOffersDialog1 = zelleOffersDialog1;
    this.zelleOffersDialog2 = zelleOffersDialog2;
    this.zelleOffersDontShowAgain = zelleOffersDontShowAgain;
    this.zelleOffersImage = zelleOffersImage;
    this.zelleOffersNegativeButton = zelleOffersNegativeButton;
    this.zelleOffersPositiveButton = zelleOffersPositiveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the two dialog texts, the don't-show-again text, the image, then the negative and
   * positive buttons, in that order. A null breaks out of the labeled block with id still set to
   * the failing lookup. For example, if only the image and the positive button are absent, the
   * first three lookups succeed and the exception names the image's id.
   */
  @NonNull
  public static FrontDoorPopupZelleOffersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zelle_offers_dialog1;
      AppCompatTextView zelleOffersDialog1 = ViewBindings.findChildViewById(rootView, id);
      if (zelleOffersDialog1 == null) {
        break missingId;
      }

      id = R.id.zelle_offers_dialog2;
      AppCompatTextView zelleOffersDialog2 = ViewBindings.findChildViewById(rootView, id);
      if (zelleOffersDialog2 == null) {
        break missingId;
      }

      id = R.id.zelle_offers_dont_show_again;
      AppCompatTextView zelleOffersDontShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (zelleOffersDontShowAgain == null) {
        break missingId;
      }

      id = R.id.zelle_offers_image;
      AppCompatImageView zelleOffersImage = ViewBindings.findChildViewById(rootView, id);
      if (zelleOffersImage == null) {
        break missingId;
      }

      id = R.id.zelle_offers_negative_btn;
      RippleButton zelleOffersNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (zelleOffersNegativeButton == null) {
        break missingId;
      }

      id = R.id.zelle_offers_positive_btn;
      RippleButton zelleOffersPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (zelleOffersPositiveButton == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the ConstraintLayout cast is the only check on
      // the root's type.
      return new FrontDoorPopupZelleOffersBinding((ConstraintLayout) rootView, zelleOffersDialog1,
          zelleOffersDialog2, zelleOffersDontShowAgain, zelleOffersImage,
          zelleOffersNegativeButton, zelleOffersPositiveButton);
    }
    // getResourceName converts the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FrontDoorPopupZelleOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrontDoorPopupZelleOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the root's layout parameters be built for it. Attaching is left to the
    // addView below so that bind is handed the layout's root and not the parent.
    View root = inflater.inflate(R.layout.front_door_popup_zelle_offers_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
