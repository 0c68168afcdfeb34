/*
 * Exposes the views of a tutorial screen with a GlobalPage root: a RippleButton, a LinearLayout
 * content area, and header and footer text views. Inflation goes through inflate and ends in bind.
 * bind finds the four children by id, so inflating a different layout with this class fails inside
 * bind rather than later. The constructor names its parameters after the ids and the fields use
 * shorter names; each field is filled from the argument in the matching position.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public final class PncpayFicoTutorialBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final GlobalPage rootView;

  /**
   * Filled from the constructor's first view argument, which bind takes from the get-started
   * button id.
   */
  @androidx.annotation.NonNull
  public final RippleButton getStartedButton;

  @androidx.annotation.NonNull
  public final LinearLayout tutorialContent;

  @androidx.annotation.NonNull
  public final AppCompatTextView tutorialFooter;

  @androidx.annotation.NonNull
  public final AppCompatTextView tutorialHeader;

  public PncpayFicoTutorialBinding(@androidx.annotation.NonNull GlobalPage rootView,
      @androidx.annotation.NonNull RippleButton ficoGetStarted,
      @androidx.annotation.NonNull LinearLayout ficoTutorialContent,
      @androidx.annotation.NonNull AppCompatTextView ficoTutorialFooter,
      @androidx.annotation.NonNull AppCompatTextView ficoTutorialHeader) {
    this.rootView = rootView;
    this.getStartedButton = ficoGetStarted;
    this.tutorialContent = ficoTutorialContent;
    this.tutorialFooter = ficoTutorialFooter;
    this.tutorialHeader = ficoTutorialHeader;
  }

  @Override
  @androidx.annotation.NonNull
  public GlobalPage getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PncpayFicoTutorialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // A null parent is fine here because attachToParent is false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PncpayFicoTutorialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pncpay_fico_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PncpayFicoTutorialBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // The ids are checked in the order button, content, footer, header; that order decides which
      // id a failure reports when several are missing.
      id = R.id.pncpay_fico_get_started;
      RippleButton ficoGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (ficoGetStarted == null) {
        break missingId;
      }

      id = R.id.pncpay_fico_tutorial_content;
      LinearLayout ficoTutorialContent = ViewBindings.findChildViewById(rootView, id);
      if (ficoTutorialContent == null) {
        break missingId;
      }

      id = R.id.pncpay_fico_tutorial_footer;
      AppCompatTextView ficoTutorialFooter = ViewBindings.findChildViewById(rootView, id);
      if (ficoTutorialFooter == null) {
        break missingId;
      }

      id = R.id.pncpay_fico_tutorial_header;
      AppCompatTextView ficoTutorialHeader = ViewBindings.findChildViewById(rootView, id);
      if (ficoTutorialHeader == null) {
        break missingId;
      }

      return new PncpayFicoTutorialBinding((GlobalPage) rootView, ficoGetStarted,
          ficoTutorialContent, ficoTutorialFooter, ficoTutorialHeader);
    }
    // For example, a layout that has the button and content but lacks the footer breaks out with
    // id set to the footer id, and the header is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
