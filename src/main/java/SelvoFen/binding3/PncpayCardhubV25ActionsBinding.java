/*
 * Gives typed references to an actions screen with a GlobalPage root: a card info view, a
 * LinearLayout section and a ProgressBar. The two inflate overloads converge on bind, and bind can
 * also be called on a view inflated elsewhere. bind looks up the three children in order, stops at
 * the first missing one, and returns a binding only when all three exist.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;

public final class PncpayCardhubV25ActionsBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final GlobalPage rootView;

  @androidx.annotation.NonNull
  public final PncpayCardInfoView cardInfoView;

  @androidx.annotation.NonNull
  public final LinearLayout manageCardSection;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  public PncpayCardhubV25ActionsBinding(@androidx.annotation.NonNull GlobalPage rootView,
      @androidx.annotation.NonNull PncpayCardInfoView cardInfoView,
      @androidx.annotation.NonNull LinearLayout manageCardSection,
      @androidx.annotation.NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cardInfoView = cardInfoView;
    this.manageCardSection = manageCardSection;
    this.progressBar = progressBar;
  }

  @Override
  @androidx.annotation.NonNull
  public GlobalPage getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PncpayCardhubV25ActionsBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_ attributes are not applied and
    // layout params must come from whatever adds the view later.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PncpayCardhubV25ActionsBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent may be true only with a non-null parent, because the view is attached by the
    // addView call below.
    View root = inflater.inflate(R.layout.pncpay_cardhub_v25_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PncpayCardhubV25ActionsBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.pncpay_card_actions_card_info_view;
      PncpayCardInfoView cardInfoView = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoView == null) {
        break missingId;
      }

      id = R.id.pncpay_card_settings_manage_card_section;
      LinearLayout manageCardSection = ViewBindings.findChildViewById(rootView, id);
      if (manageCardSection == null) {
        break missingId;
      }

      // The progress bar id is checked last; when both it and the section are absent, the message
      // names the section's id.
      id = R.id.pncpay_card_settings_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new PncpayCardhubV25ActionsBinding((GlobalPage) rootView, cardInfoView,
          manageCardSection, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
