package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;

/**
 * Holds the views of R.layout.pncpay_cardhub_v25_actions. Fields are set only by the constructor.
 */
public final class PncpayCardhubV25ActionsBinding implements SelvoFen.M5.b {
  @SelvoFen.W.O
  public final GlobalPage rootView;

  @SelvoFen.W.O
  public final PncpayCardInfoView cardInfoView;

  @SelvoFen.W.O
  public final LinearLayout manageCardSection;

  @SelvoFen.W.O
  public final ProgressBar progressBar;

  /**
   * All three child types differ, so a reordered argument list fails to compile rather than
   * misbinding.
   */
  public PncpayCardhubV25ActionsBinding(@SelvoFen.W.O GlobalPage rootView,
      @SelvoFen.W.O PncpayCardInfoView cardInfoView,
      @SelvoFen.W.O LinearLayout manageCardSection,
      @SelvoFen.W.O ProgressBar progressBar) {
    this.rootView = rootView;
    this.cardInfoView = cardInfoView;
    this.manageCardSection = manageCardSection;
    this.progressBar = progressBar;
  }

  @Override
  @SelvoFen.W.O
  public GlobalPage getRoot() {
    return rootView;
  }

  @SelvoFen.W.O
  public static PncpayCardhubV25ActionsBinding inflate(
      @SelvoFen.W.O LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent layout params.
    return inflate(inflater, null, false);
  }

  @SelvoFen.W.O
  public static PncpayCardhubV25ActionsBinding inflate(
      @SelvoFen.W.O LayoutInflater inflater,
      @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated page itself, not parent, reaches bind.
    View root = inflater.inflate(R.layout.pncpay_cardhub_v25_actions, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SelvoFen.W.O
  public static PncpayCardhubV25ActionsBinding bind(@SelvoFen.W.O View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Field names do not follow the ids. manageCardSection is
      // pncpay_card_settings_manage_card_section and progressBar is pncpay_card_settings_progress.
      id = R.id.pncpay_card_actions_card_info_view;
      PncpayCardInfoView cardInfoView = SelvoFen.M5.c.a(rootView, id);
      if (cardInfoView == null) {
        break missingId;
      }

      id = R.id.pncpay_card_settings_manage_card_section;
      LinearLayout manageCardSection = SelvoFen.M5.c.a(rootView, id);
      if (manageCardSection == null) {
        break missingId;
      }

      id = R.id.pncpay_card_settings_progress;
      ProgressBar progressBar = SelvoFen.M5.c.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a GlobalPage.
      return new PncpayCardhubV25ActionsBinding((GlobalPage) rootView, cardInfoView,
          manageCardSection, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
