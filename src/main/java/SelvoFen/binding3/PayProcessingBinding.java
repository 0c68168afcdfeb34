/*
 * Binds the pay processing layout, a FrameLayout root holding a single required ImageView for the
 * success animation. inflate and inflateWithParent inflate the layout and pass the root to bind.
 * bind looks the image up by ID and throws a NullPointerException naming that ID if it is absent;
 * otherwise it casts the root to FrameLayout and keeps both views.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class PayProcessingBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView payConfirmSuccessAnimationView;

  public PayProcessingBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView) {
    this.rootView = frameLayout;
    this.payConfirmSuccessAnimationView = imageView;
  }

  @NonNull
  public static PayProcessingBinding bind(@NonNull View view) {
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.pay_confirm_success_animation_view);
    if (imageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pay_confirm_success_animation_view)));
    } else {
      return new PayProcessingBinding((FrameLayout) view, imageView);
    }
  }

  @NonNull
  public static PayProcessingBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflateWithParent(layoutInflater, null, false);
  }

  @NonNull
  public static PayProcessingBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    // The view is not attached during inflation, so bind receives the layout root; when z is true,
    // the caller's viewGroup must be non-null for the manual addView.
    View inflate = layoutInflater.inflate(R.layout.pay_processing, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.rootView;
  }
}
