/*
 * Wraps the tutorial page layout, whose GlobalPage root holds one required child, a tutorial page
 * view. inflate builds the tree, and bind checks for that child before constructing the binding.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.tutorialview.PncpayTutorialPageView;

public final class PncpayFrontDoorTutorialBinding implements ViewBinding {
  @NonNull
  public final GlobalPage rootView;

  @NonNull
  public final PncpayTutorialPageView tutorialContainer;

  public PncpayFrontDoorTutorialBinding(@NonNull GlobalPage rootView,
      @NonNull PncpayTutorialPageView tutorialContainer) {
    this.rootView = rootView;
    this.tutorialContainer = tutorialContainer;
  }

  @Override
  @NonNull
  public GlobalPage getRoot() {
    return rootView;
  }

  @NonNull
  public static PncpayFrontDoorTutorialBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the throw below can only name tutorial_container. A root that is not a
    // GlobalPage fails instead with ClassCastException at the cast, which runs after the lookup.
    missingId: {
      id = R.id.tutorial_container;
      PncpayTutorialPageView tutorialContainer = ViewBindings.findChildViewById(rootView, id);
      if (tutorialContainer == null) {
        break missingId;
      }

      return new PncpayFrontDoorTutorialBinding((GlobalPage) rootView, tutorialContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static PncpayFrontDoorTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PncpayFrontDoorTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies layout parameters; attaching is left to the
    // explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pncpay_front_door_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
