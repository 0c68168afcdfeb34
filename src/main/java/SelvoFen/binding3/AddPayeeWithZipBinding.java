/*
 * Binds the add-payee-with-zip layout: a zip code container that gets its own ZipcodeBinding, plus
 * a TitleCardView. inflate builds the layout detached, attaches it to the parent only when asked,
 * and hands the root to bind. bind resolves the children in a fixed order and throws with the name
 * of the first id it cannot find. The nested binding is built from the container view, so callers
 * reach that container's inner views through zipLayout.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

public final class AddPayeeWithZipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ZipcodeBinding zipLayout;

  @NonNull
  public final TitleCardView zipCard;

  /**
   * Parameter names differ from field names: the container binding is stored in zipLayout and the
   * card in zipCard.
   */
  public AddPayeeWithZipBinding(@NonNull LinearLayout rootView,
      @NonNull ZipcodeBinding payZipcodeContainer, @NonNull TitleCardView zipContainer) {
    this.root = rootView;
    this.zipLayout = payZipcodeContainer;
    this.zipCard = zipContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddPayeeWithZipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPayeeWithZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_payee_with_zip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPayeeWithZipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.pay_zipcode_container;
      View payZipcodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (payZipcodeContainer == null) {
        break missingId;
      }
      // Any failure raised by ZipcodeBinding.bind propagates from here before the card lookup
      // runs, so this method's missing-id message never covers it.
      ZipcodeBinding binding_payZipcodeContainer = ZipcodeBinding.bind(payZipcodeContainer);

      id = R.id.zip_container;
      TitleCardView zipContainer = ViewBindings.findChildViewById(rootView, id);
      if (zipContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new AddPayeeWithZipBinding((LinearLayout) rootView, binding_payZipcodeContainer,
          zipContainer);
    }
    // Names whichever of the two ids was being checked when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
