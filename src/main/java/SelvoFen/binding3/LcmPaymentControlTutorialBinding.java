/*
 * Binds a layout with a LinearLayout root and one required child, a
 * LCMPaymentControlTutorialPageView. inflate creates the layout and passes its root to bind. bind
 * looks the child up by id and either builds the binding or throws a NullPointerException naming
 * the missing id.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.tutorial.paymentcontrol.LCMPaymentControlTutorialPageView;

public final class LcmPaymentControlTutorialBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout root;

  @androidx.annotation.NonNull
  public final LCMPaymentControlTutorialPageView tutorialContainer;

  public LcmPaymentControlTutorialBinding(@androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull LCMPaymentControlTutorialPageView tutorialContainer) {
    this.root = root;
    this.tutorialContainer = tutorialContainer;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static LcmPaymentControlTutorialBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.tutorial_container;
      // The found view is cast straight to the page view type, so a view with this id but of
      // another class fails with ClassCastException.
      LCMPaymentControlTutorialPageView tutorialContainer =
          (LCMPaymentControlTutorialPageView) ViewBindings.findChildViewById(rootView, id);
      if (tutorialContainer == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, since it is cast to one here.
      return new LcmPaymentControlTutorialBinding((LinearLayout) rootView, tutorialContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static LcmPaymentControlTutorialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LcmPaymentControlTutorialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to it afterwards only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.lcm_payment_control_tutorial_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
