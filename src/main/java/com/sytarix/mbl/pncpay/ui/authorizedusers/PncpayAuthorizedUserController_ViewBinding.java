/*
 * Binds the authorized-user page's views to its fields by resource id and hooks the add button to
 * onAddAuthUserBtnClick; unbind reverses every assignment. Each lookup is a required one, so a
 * layout lacking any of these ids fails at bind time with an exception naming the field or method.
 */
package com.sytarix.mbl.pncpay.ui.authorizedusers;

import butterknife.internal.DebouncingOnClickListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import SelvoFen.widget.ClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PncpayAuthorizedUserController_ViewBinding implements Unbinder {
  public PncpayAuthorizedUserController target;

  /**
   * Kept so that unbind can detach the click listener set on it.
   */
  public View addAuthUserBtnView;

  @Keep
  public PncpayAuthorizedUserController_ViewBinding(final PncpayAuthorizedUserController target,
      View source) {
    this.target = target;

    target.cardImageView = Utils.findRequiredViewAsType(source, R.id.add_auth_users_card_image, "field 'cardImageView'", ImageView.class);
    target.cardNameText = Utils.findRequiredViewAsType(source, R.id.add_auth_users_card_name, "field 'cardNameText'", TextView.class);
    target.cardNumText = Utils.findRequiredViewAsType(source, R.id.add_auth_users_card_number, "field 'cardNumText'", TextView.class);
    target.loadingErrorView = Utils.findRequiredView(source, R.id.auth_user_loading_error_view, "field 'loadingErrorView'");
    target.primaryUserContainer = Utils.findRequiredViewAsType(source, R.id.pncpay_auth_user_primary_container, "field 'primaryUserContainer'", LinearLayout.class);
    target.authUserContainer = Utils.findRequiredViewAsType(source, R.id.pncpay_auth_user_container, "field 'authUserContainer'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.pncpay_add_auth_user_btn, "method 'onAddAuthUserBtnClick'");
    addAuthUserBtnView = view;
    // The debouncing listener drops further clicks that arrive before the first is handled, so a
    // double tap opens the add page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAddAuthUserBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PncpayAuthorizedUserController target = this.target;
    // A second call to unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardImageView = null;
    target.cardNameText = null;
    target.cardNumText = null;
    target.loadingErrorView = null;
    target.primaryUserContainer = null;
    target.authUserContainer = null;

    // Removing the listener stops the button from calling into the page after its fields are
    // cleared.
    addAuthUserBtnView.setOnClickListener(null);
    addAuthUserBtnView = null;
  }
}
