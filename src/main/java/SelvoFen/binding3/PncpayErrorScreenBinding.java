/*
 * Binds the error screen layout, whose GlobalPage root holds a RippleButton, an icon ImageView and
 * a message TextView. bind looks these up in that order, keeping the current ID in i so the
 * NullPointerException thrown on the first missing one names it. Only after all three are found is
 * the root cast to GlobalPage. inflate and inflateWithParent inflate the layout resource and
 * delegate to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public final class PncpayErrorScreenBinding implements ViewBinding {

  @NonNull
  public final GlobalPage rootView;

  @NonNull
  public final RippleButton pncpayErrorButton;

  @NonNull
  public final ImageView pncpayErrorIcon;

  @NonNull
  public final TextView pncpayErrorMessage;

  public PncpayErrorScreenBinding(@NonNull GlobalPage globalPage, @NonNull RippleButton rippleButton, @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = globalPage;
    this.pncpayErrorButton = rippleButton;
    this.pncpayErrorIcon = imageView;
    this.pncpayErrorMessage = textView;
  }

  @NonNull
  public static PncpayErrorScreenBinding bind(@NonNull View view) {
    int i = R.id.pncpay_error_button;
    RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, i);
    if (rippleButton != null) {
      i = R.id.pncpay_error_icon;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
      if (imageView != null) {
        i = R.id.pncpay_error_message;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
          return new PncpayErrorScreenBinding((GlobalPage) view, rippleButton, imageView, textView);
        }
      }
    }
    // Example: with the button and icon present but no message view, i is
    // R.id.pncpay_error_message when the nested checks fall through, so that name appears in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  @NonNull
  public static PncpayErrorScreenBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflateWithParent(layoutInflater, null, false);
  }

  @NonNull
  public static PncpayErrorScreenBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    // The view is inflated unattached so bind receives the layout root; z true requires a non-null
    // viewGroup for addView.
    View inflate = layoutInflater.inflate(R.layout.pncpay_error_screen, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  @NonNull
  public GlobalPage getRoot() {
    return this.rootView;
  }
}
