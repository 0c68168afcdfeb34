/*
 * Declares the views and the single bindable variable, enabled, for the OTP phone-number
 * data-binding layout. Its factory methods all resolve to ViewDataBinding with the
 * layout_otp_display_phone_number id. enabled is read through getEnabled, while setEnabled is left
 * abstract, so setting it belongs to the subclass instance the factory helpers return. viewModel
 * is a ViewStubProxy, so the views behind it exist only after its stub has been inflated.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.textview.AutoResizeTextView;

public abstract class OtpDisplayPhoneNumberBinding extends ViewDataBinding {
  @Bindable
  public Boolean enabled;

  /**
   * Holds a ViewStub wrapper, not an inflated view; its binding and views are available only after
   * the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy viewModel;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final ScrollView passcodePhoneNumbersChildViewContainer;

  @NonNull
  public final ExpandableLinearLayout expandableLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RelativeLayout passcodeViewMoreNumberView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AutoResizeTextView autoResizeText;

  @NonNull
  public final TextView passcodeDontSeeNumbersTextview;

  /**
   * Arguments are copied by position: scrollView fills passcodePhoneNumbersChildViewContainer and
   * container fills passcodeViewMoreNumberView.
   */
  public OtpDisplayPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy viewModel, TextView phoneNumberText, ScrollView scrollView,
      ExpandableLinearLayout expandableLayout, ImageButton closeButton, RelativeLayout container,
      TextView subtitleText, AutoResizeTextView autoResizeText,
      TextView passcodeDontSeeNumbersTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewModel = viewModel;
    this.phoneNumberText = phoneNumberText;
    this.passcodePhoneNumbersChildViewContainer = scrollView;
    this.expandableLayout = expandableLayout;
    this.closeButton = closeButton;
    this.passcodeViewMoreNumberView = container;
    this.subtitleText = subtitleText;
    this.autoResizeText = autoResizeText;
    this.passcodeDontSeeNumbersTextview = passcodeDontSeeNumbersTextview;
  }

  /**
   * Has no body here, so storing the value into enabled and any view refresh that follows are left
   * to the subclass.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    // Returns the field as it stands, possibly null. A caller unboxing it to boolean must handle
    // null first or it gets a NullPointerException.
    return enabled;
  }

  @NonNull
  public static OtpDisplayPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtpDisplayPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attachToRoot only takes effect with a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtpDisplayPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding typed as
    // OtpDisplayPhoneNumberBinding.
    return ViewDataBinding.<OtpDisplayPhoneNumberBinding>inflateInternal(inflater, R.layout.layout_otp_display_phone_number, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OtpDisplayPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root and false for attachment to the four-argument overload.
    return ViewDataBinding.<OtpDisplayPhoneNumberBinding>inflateInternal(inflater, R.layout.layout_otp_display_phone_number, null, false, component);
  }

  public static OtpDisplayPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtpDisplayPhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this layout id, so the view must come from
    // layout_otp_display_phone_number.
    return (OtpDisplayPhoneNumberBinding)bind(component, view, R.layout.layout_otp_display_phone_number);
  }
}
