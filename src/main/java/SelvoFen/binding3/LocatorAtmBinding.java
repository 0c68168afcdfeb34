/*
 * Declares the view fields for the ATM locator data-binding layout. Every creation path goes to
 * ViewDataBinding with the locator_atm_view id. The overloads without a component fill in
 * DataBindingUtil's default component, and the deprecated ones take it explicitly. Being abstract,
 * the class is never instantiated here: the helpers return a subclass instance, which is typed or
 * cast back to LocatorAtmBinding.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;

public abstract class LocatorAtmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView openMessageText;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView servicesSection;

  @NonNull
  public final ConstraintLayout openMessageLabel;

  @NonNull
  public final ConstraintLayout closedLabel;

  @NonNull
  public final ExpandableLinearLayout servicesContainer;

  @NonNull
  public final AppCompatTextView servicesToggleButton;

  /**
   * Arguments are copied by position, and two of them land under different names: subtitleText
   * fills openMessageText and footerText fills servicesToggleButton. Anyone building a binding by
   * hand must follow the parameter order, not the field names.
   */
  public LocatorAtmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView addressText,
      AppCompatTextView servicesSection, ConstraintLayout openMessageLabel, ConstraintLayout closedLabel,
      ExpandableLinearLayout servicesContainer, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.openMessageText = subtitleText;
    this.addressText = addressText;
    this.servicesSection = servicesSection;
    this.openMessageLabel = openMessageLabel;
    this.closedLabel = closedLabel;
    this.servicesContainer = servicesContainer;
    this.servicesToggleButton = footerText;
  }

  @NonNull
  public static LocatorAtmBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocatorAtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocatorAtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflation and the binding lookup for the layout id. A non-null root
    // supplies layout params, and attachToRoot adds the view to root.
    return ViewDataBinding.<LocatorAtmBinding>inflateInternal(inflater, R.layout.locator_atm_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LocatorAtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and no attachment.
    return ViewDataBinding.<LocatorAtmBinding>inflateInternal(inflater, R.layout.locator_atm_view, null, false, component);
  }

  public static LocatorAtmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocatorAtmBinding bind(@NonNull View view, @Nullable Object component) {
    // Use only on a view inflated from locator_atm_view; the cast assumes the binding found for
    // that id is a LocatorAtmBinding.
    return (LocatorAtmBinding)bind(component, view, R.layout.locator_atm_view);
  }
}
