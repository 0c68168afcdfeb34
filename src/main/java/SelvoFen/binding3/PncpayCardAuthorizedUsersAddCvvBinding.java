/*
 * Binds a page with a GlobalPage root that holds a button bar, an EditText for a card security
 * code, a LinearLayout container and a small card info view. inflate builds the view tree and
 * delegates to bind. bind resolves the four children in id order and only then constructs the
 * binding. The constructor's parameter order differs from the field declaration order, so
 * arguments match by position in the parameter list, not by field order.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoSmallView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public final class PncpayCardAuthorizedUsersAddCvvBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final GlobalPage rootView;

  @androidx.annotation.NonNull
  public final PncpayHorizontalButtonBar actionButtonBar;

  @androidx.annotation.NonNull
  public final EditText cvvInput;

  @androidx.annotation.NonNull
  public final PncpayCardInfoSmallView cardInfoView;

  @androidx.annotation.NonNull
  public final LinearLayout pncpayAuthUserContainer;

  /**
   * The card info view is the last parameter even though its field is declared before the
   * container; bind passes the container fourth and the info view fifth to match.
   */
  public PncpayCardAuthorizedUsersAddCvvBinding(@androidx.annotation.NonNull GlobalPage rootView,
      @androidx.annotation.NonNull PncpayHorizontalButtonBar actionButtonBar,
      @androidx.annotation.NonNull EditText authUserCvv,
      @androidx.annotation.NonNull LinearLayout pncpayAuthUserContainer,
      @androidx.annotation.NonNull PncpayCardInfoSmallView cardInfoView) {
    this.rootView = rootView;
    this.actionButtonBar = actionButtonBar;
    this.cvvInput = authUserCvv;
    this.cardInfoView = cardInfoView;
    this.pncpayAuthUserContainer = pncpayAuthUserContainer;
  }

  @Override
  @androidx.annotation.NonNull
  public GlobalPage getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PncpayCardAuthorizedUsersAddCvvBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PncpayCardAuthorizedUsersAddCvvBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets layout params come from the parent, while the
    // returned view stays the GlobalPage root that bind casts.
    View root = inflater.inflate(R.layout.pncpay_card_authorized_users_add_cvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PncpayCardAuthorizedUsersAddCvvBinding bind(
      @androidx.annotation.NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.add_auth_user_cvv_action_btn_bar;
      PncpayHorizontalButtonBar actionButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonBar == null) {
        break missingId;
      }

      id = R.id.auth_user_cvv;
      EditText authUserCvv = ViewBindings.findChildViewById(rootView, id);
      if (authUserCvv == null) {
        break missingId;
      }

      id = R.id.pncpay_auth_user_container;
      LinearLayout pncpayAuthUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (pncpayAuthUserContainer == null) {
        break missingId;
      }

      // The card info view is looked up last, so it is reported only when the other three ids
      // resolve.
      id = R.id.pncpay_card_cvv_info_view;
      PncpayCardInfoSmallView cardInfoView = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a GlobalPage; a root of another class throws
      // ClassCastException.
      return new PncpayCardAuthorizedUsersAddCvvBinding((GlobalPage) rootView, actionButtonBar,
          authUserCvv, pncpayAuthUserContainer, cardInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
