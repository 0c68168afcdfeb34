package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoSmallView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

/**
 * Holds the views of R.layout.pncpay_card_authorized_users_add_cvv. Fields are set only by the
 * constructor.
 */
public final class PncpayCardAuthorizedUsersAddCvvBinding implements SelvoFen.M5.b {
  @SelvoFen.W.O
  public final GlobalPage rootView;

  @SelvoFen.W.O
  public final PncpayHorizontalButtonBar actionButtonBar;

  @SelvoFen.W.O
  public final EditText authUserCvv;

  @SelvoFen.W.O
  public final PncpayCardInfoSmallView cardInfoView;

  @SelvoFen.W.O
  public final LinearLayout pncpayAuthUserContainer;

  /**
   * Parameter order follows bind's lookups, not field order: pncpayAuthUserContainer comes before
   * cardInfoView.
   */
  public PncpayCardAuthorizedUsersAddCvvBinding(@SelvoFen.W.O GlobalPage rootView,
      @SelvoFen.W.O PncpayHorizontalButtonBar actionButtonBar,
      @SelvoFen.W.O EditText authUserCvv,
      @SelvoFen.W.O LinearLayout pncpayAuthUserContainer,
      @SelvoFen.W.O PncpayCardInfoSmallView cardInfoView) {
    this.rootView = rootView;
    this.actionButtonBar = actionButtonBar;
    this.authUserCvv = authUserCvv;
    // cardInfoView comes from the last parameter, even though it is assigned before
    // pncpayAuthUserContainer.
    this.cardInfoView = cardInfoView;
    this.pncpayAuthUserContainer = pncpayAuthUserContainer;
  }

  @Override
  @SelvoFen.W.O
  public GlobalPage getRoot() {
    return rootView;
  }

  @SelvoFen.W.O
  public static PncpayCardAuthorizedUsersAddCvvBinding inflate(
      @SelvoFen.W.O LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent layout params.
    return inflate(inflater, null, false);
  }

  @SelvoFen.W.O
  public static PncpayCardAuthorizedUsersAddCvvBinding inflate(
      @SelvoFen.W.O LayoutInflater inflater,
      @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated page itself, not parent, reaches bind.
    View root = inflater.inflate(R.layout.pncpay_card_authorized_users_add_cvv, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SelvoFen.W.O
  public static PncpayCardAuthorizedUsersAddCvvBinding bind(
      @SelvoFen.W.O View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Field names do not follow the ids. actionButtonBar is add_auth_user_cvv_action_btn_bar and
      // cardInfoView is pncpay_card_cvv_info_view.
      id = R.id.add_auth_user_cvv_action_btn_bar;
      PncpayHorizontalButtonBar actionButtonBar = SelvoFen.M5.c.a(rootView, id);
      if (actionButtonBar == null) {
        break missingId;
      }

      id = R.id.auth_user_cvv;
      EditText authUserCvv = SelvoFen.M5.c.a(rootView, id);
      if (authUserCvv == null) {
        break missingId;
      }

      id = R.id.pncpay_auth_user_container;
      LinearLayout pncpayAuthUserContainer = SelvoFen.M5.c.a(rootView, id);
      if (pncpayAuthUserContainer == null) {
        break missingId;
      }

      id = R.id.pncpay_card_cvv_info_view;
      PncpayCardInfoSmallView cardInfoView = SelvoFen.M5.c.a(rootView, id);
      if (cardInfoView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a GlobalPage.
      return new PncpayCardAuthorizedUsersAddCvvBinding((GlobalPage) rootView, actionButtonBar,
          authUserCvv, pncpayAuthUserContainer, cardInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
