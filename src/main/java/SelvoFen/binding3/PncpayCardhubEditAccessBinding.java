package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sytarix.ecommerce.mobile.R;

/**
 * View binding for pncpay_cardhub_edit_access, the card hub's edit-access title card, included by
 * the accounts summary (pncpay_title_card) and the card detail page. Its callers read no view of
 * it but its root.
 */
public final class PncpayCardhubEditAccessBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public PncpayCardhubEditAccessBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PncpayCardhubEditAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PncpayCardhubEditAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pncpay_cardhub_edit_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PncpayCardhubEditAccessBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new PncpayCardhubEditAccessBinding((CardView) rootView);
  }
}
