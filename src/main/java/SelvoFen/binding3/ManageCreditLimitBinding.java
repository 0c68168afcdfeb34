package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;

/**
 * Binding for the manage credit limit page, with a GlobalPage root. All ten child references are
 * non-null because bind refuses to construct with any of them missing.
 */
public final class ManageCreditLimitBinding implements ViewBinding {
  @NonNull
  public final GlobalPage rootView;

  @NonNull
  public final LinearLayout autoOptInLayout;

  @NonNull
  public final AppCompatTextView optInOutDescText;

  @NonNull
  public final AppCompatTextView autoCreditLimitHelpIcon;

  @NonNull
  public final PncpayCardInfoView cardInfoView;

  @NonNull
  public final AppCompatTextView currentBalanceValue;

  @NonNull
  public final AppCompatTextView currentLimitValue;

  @NonNull
  public final RippleButton decreaseButton;

  @NonNull
  public final RippleButton increaseButton;

  @NonNull
  public final RippleButton optInOutButton;

  @NonNull
  public final DotLoadingBar optInOutLoader;

  public ManageCreditLimitBinding(@NonNull GlobalPage rootView,
      @NonNull LinearLayout autoOptInLayout, @NonNull AppCompatTextView optinoutDesc,
      @NonNull AppCompatTextView autoCreditLimitHelpIcon,
      @NonNull PncpayCardInfoView creditLimitCardInfoView,
      @NonNull AppCompatTextView currentBalanceValue,
      @NonNull AppCompatTextView currentLimitValue,
      @NonNull RippleButton decreaseCreditLimitBtn,
      @NonNull RippleButton increaseCreditLimitBtn,
      @NonNull RippleButton manageCreditLimitOptInOut,
      @NonNull DotLoadingBar manageCreditLimitOptInOutLoader) {
    this.rootView = rootView;
    this.autoOptInLayout = autoOptInLayout;
    this.optInOutDescText = optinoutDesc;
    this.autoCreditLimitHelpIcon = autoCreditLimitHelpIcon;
    this.cardInfoView = creditLimitCardInfoView;
    this.currentBalanceValue = currentBalanceValue;
    this.currentLimitValue = currentLimitValue;
    this.decreaseButton = decreaseCreditLimitBtn;
    this.increaseButton = increaseCreditLimitBtn;
    this.optInOutButton = manageCreditLimitOptInOut;
    this.optInOutLoader = manageCreditLimitOptInOutLoader;
  }

  @Override
  @NonNull
  public GlobalPage getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageCreditLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageCreditLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root, not the parent, is handed to bind.
    View root = inflater.inflate(R.layout.pncpay_manage_credit_limit_page, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageCreditLimitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The ten lookups run in a fixed order, and the first null one stops the block. The exception
    // names only one view even when several are absent. A view set to GONE is still found, so
    // hiding one in the layout is fine, but removing it makes bind throw.
    missingId: {
      id = R.id.credit_limit_auto_opt_in_layout;
      LinearLayout autoOptInLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoOptInLayout == null) {
        break missingId;
      }

      id = R.id.opt_in_out_desc_text;
      AppCompatTextView optinoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (optinoutDesc == null) {
        break missingId;
      }

      id = R.id.pncpay_auto_credit_limit_help_icon;
      AppCompatTextView autoCreditLimitHelpIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoCreditLimitHelpIcon == null) {
        break missingId;
      }

      id = R.id.pncpay_credit_limit_card_info_view;
      PncpayCardInfoView creditLimitCardInfoView = ViewBindings.findChildViewById(rootView, id);
      if (creditLimitCardInfoView == null) {
        break missingId;
      }

      id = R.id.pncpay_current_balance_val;
      AppCompatTextView currentBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceValue == null) {
        break missingId;
      }

      id = R.id.pncpay_current_limit_val;
      AppCompatTextView currentLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (currentLimitValue == null) {
        break missingId;
      }

      id = R.id.pncpay_decrease_credit_limit_btn;
      RippleButton decreaseCreditLimitBtn = ViewBindings.findChildViewById(rootView, id);
      if (decreaseCreditLimitBtn == null) {
        break missingId;
      }

      id = R.id.pncpay_increase_credit_limit_btn;
      RippleButton increaseCreditLimitBtn = ViewBindings.findChildViewById(rootView, id);
      if (increaseCreditLimitBtn == null) {
        break missingId;
      }

      id = R.id.pncpay_manage_credit_limit_opt_in_out;
      RippleButton manageCreditLimitOptInOut = ViewBindings.findChildViewById(rootView, id);
      if (manageCreditLimitOptInOut == null) {
        break missingId;
      }

      id = R.id.pncpay_manage_credit_limit_opt_in_out_loader;
      DotLoadingBar manageCreditLimitOptInOutLoader = ViewBindings.findChildViewById(rootView, id);
      if (manageCreditLimitOptInOutLoader == null) {
        break missingId;
      }

      // The GlobalPage cast happens only once every lookup has succeeded. A mismatched root type
      // surfaces as ClassCastException rather than the missing-view error.
      return new ManageCreditLimitBinding((GlobalPage) rootView, autoOptInLayout, optinoutDesc,
          autoCreditLimitHelpIcon, creditLimitCardInfoView, currentBalanceValue,
          currentLimitValue, decreaseCreditLimitBtn,
          increaseCreditLimitBtn, manageCreditLimitOptInOut,
          manageCreditLimitOptInOutLoader);
    }
    // For example, a missing loader reports a name ending in
    // id/pncpay_manage_credit_limit_opt_in_out_loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
