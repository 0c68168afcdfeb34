/*
 * Declares the data-binding class for the lcm_settings_alert_delivery_view layout. Public final
 * fields expose its views and the bindings of two included layouts, and the static inflate and
 * bind methods create instances through ViewDataBinding. The class is abstract, so inflateInternal
 * and bind produce a concrete subclass that the data binding library picks for this layout,
 * returned here as this type. Each non-deprecated method supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes an
 * explicit component.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

public abstract class LcmSettingsAlertDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final AlertDeliveryOptionsBinding contentBinding;

  @NonNull
  public final LcmAlertErrorViewBinding buttonsBinding;

  @NonNull
  public final InlineLoadingIndicator loadingIndicator;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * variables; the other arguments are stored unchanged, with no checks.
   */
  public LcmSettingsAlertDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, AlertDeliveryOptionsBinding contentBinding,
      LcmAlertErrorViewBinding buttonsBinding, InlineLoadingIndicator loadingIndicator,
      CardView cardView, TextView titleText, ImageView iconImage, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.contentBinding = contentBinding;
    this.buttonsBinding = buttonsBinding;
    this.loadingIndicator = loadingIndicator;
    this.cardView = cardView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.messageText = messageText;
  }

  @NonNull
  public static LcmSettingsAlertDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was last set as the default through
    // DataBindingUtil, and may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LcmSettingsAlertDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LcmSettingsAlertDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lcm_settings_alert_delivery_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LcmSettingsAlertDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lcm_settings_alert_delivery_view, null, false, component);
  }

  public static LcmSettingsAlertDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LcmSettingsAlertDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id passed here, so the view
    // must come from lcm_settings_alert_delivery_view for the cast to hold.
    return (LcmSettingsAlertDeliveryBinding)ViewDataBinding.bind(component, view, R.layout.lcm_settings_alert_delivery_view);
  }
}
