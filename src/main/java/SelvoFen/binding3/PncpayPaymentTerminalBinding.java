/*
 * Binds the payment terminal layout, a LinearLayout root with a card view, a text label and a wave
 * animation view. bind checks the three IDs in that order, tracking the current one in i so that a
 * NullPointerException names the first one missing. Once all are present, it casts the root to
 * LinearLayout and builds the binding. inflate and inflateWithParent inflate the layout and hand
 * the root to bind.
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
import com.sytarix.mbl.pncpay.ui.view.PncpayCardView;
import com.sytarix.mbl.pncpay.ui.view.PncpayPayWave;

public final class PncpayPaymentTerminalBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PncpayCardView pncTerminalCard;

  @NonNull
  public final TextView pncTerminalText;

  @NonNull
  public final PncpayPayWave pncpayPaywaveAnim;

  public PncpayPaymentTerminalBinding(@NonNull LinearLayout linearLayout, @NonNull PncpayCardView pncpayCardView, @NonNull TextView textView, @NonNull PncpayPayWave pncpayPayWave) {
    this.rootView = linearLayout;
    this.pncTerminalCard = pncpayCardView;
    this.pncTerminalText = textView;
    this.pncpayPaywaveAnim = pncpayPayWave;
  }

  @NonNull
  public static PncpayPaymentTerminalBinding bind(@NonNull View view) {
    // The card view is checked first, so if both it and the animation view are absent, the message
    // names only the card ID.
    int i = R.id.pnc_terminal_card;
    PncpayCardView pncpayCardView = (PncpayCardView) ViewBindings.findChildViewById(view, i);
    if (pncpayCardView != null) {
      i = R.id.pnc_terminal_text;
      TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
      if (textView != null) {
        i = R.id.pncpay_paywave_anim;
        PncpayPayWave pncpayPayWave = (PncpayPayWave) ViewBindings.findChildViewById(view, i);
        if (pncpayPayWave != null) {
          return new PncpayPaymentTerminalBinding((LinearLayout) view, pncpayCardView, textView, pncpayPayWave);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  @NonNull
  public static PncpayPaymentTerminalBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflateWithParent(layoutInflater, null, false);
  }

  @NonNull
  public static PncpayPaymentTerminalBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    // attachToRoot is false so the returned view is the layout root; adding to viewGroup happens
    // only when z is true and then needs a non-null parent.
    View inflate = layoutInflater.inflate(R.layout.pncpay_payment_terminal, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
