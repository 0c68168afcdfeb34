/*
 * Binds the card replacement layout, a FrameLayout root with one required LinearLayout that holds
 * the user list. bind looks up that container by ID and throws a NullPointerException naming the
 * ID when it is missing; otherwise it casts the root and stores both. inflate and
 * inflateWithParent inflate the layout resource and pass the result to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class PncpayCardReplacementBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout pncpayCardReplacementUserListHolder;

  public PncpayCardReplacementBinding(@NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout) {
    this.rootView = frameLayout;
    this.pncpayCardReplacementUserListHolder = linearLayout;
  }

  @NonNull
  public static PncpayCardReplacementBinding bind(@NonNull View view) {
    // Only this one ID is checked, so the exception message repeats it directly rather than
    // tracking it in a variable.
    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.pncpay_card_replacement_user_list_holder);
    if (linearLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pncpay_card_replacement_user_list_holder)));
    } else {
      return new PncpayCardReplacementBinding((FrameLayout) view, linearLayout);
    }
  }

  @NonNull
  public static PncpayCardReplacementBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflateWithParent(layoutInflater, null, false);
  }

  @NonNull
  public static PncpayCardReplacementBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    // Inflating with attachToRoot false keeps the return value as the layout root that bind
    // expects; attaching later needs a non-null viewGroup.
    View inflate = layoutInflater.inflate(R.layout.pncpay_card_replacement_layout, viewGroup, false);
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
