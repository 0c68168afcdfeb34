/*
 * Declares the typed view fields for the alerts screen data-binding layout and the static entry
 * points that create a binding for it. Every inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind helper with the alerts_screen_layout id. When the
 * caller gives no component, DataBindingUtil's default component is used. The class is abstract,
 * so the object those helpers return is a subclass instance, typed or cast back to
 * AlertsScreenBinding. The constructor only copies views in, and several fields receive arguments
 * whose names differ from the field names.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.framework.ux.components.selector.accordion.impl.AccordionDefaultAccountSelectionView;

public abstract class AlertsScreenBinding extends ViewDataBinding {
  @NonNull
  public final AccordionDefaultAccountSelectionView accountSelection;

  @NonNull
  public final CardView alertsLandingScreenListOfAlertsLinearLayout;

  @NonNull
  public final AccordionSelectorView accordionSelector;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView alertsLandingScreenErrorMessageContainer;

  @NonNull
  public final RelativeLayout alertsLandingScreenListOfAlertsCardview;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final CardView detailsCard;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final CardView toggleCard;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RippleButton submitButton;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and tells it how many observable local
   * fields this layout tracks; the remaining arguments are the views found in the inflated layout.
   */
  public AlertsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccordionDefaultAccountSelectionView accountSelection, CardView accountCard,
      AccordionSelectorView accordionSelector, AppCompatTextView primaryText,
      AppCompatTextView secondaryText, RelativeLayout headerLayout, LinearLayout contentLayout,
      AppCompatTextView footerText, LinearLayout detailsLayout, CardView detailsCard,
      LinearLayout actionLayout, AppCompatTextView actionText, SwitchCompat toggleSwitch,
      CardView toggleCard, LinearLayout buttonLayout, RippleButton submitButton,
      AppCompatTextView statusText, ScrollView scrollView, AppCompatImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSelection = accountSelection;
    // Assignment is positional: accountCard fills alertsLandingScreenListOfAlertsLinearLayout,
    // secondaryText fills alertsLandingScreenErrorMessageContainer, and headerLayout fills
    // alertsLandingScreenListOfAlertsCardview. Reordering the arguments would silently swap these
    // views.
    this.alertsLandingScreenListOfAlertsLinearLayout = accountCard;
    this.accordionSelector = accordionSelector;
    this.primaryText = primaryText;
    this.alertsLandingScreenErrorMessageContainer = secondaryText;
    this.alertsLandingScreenListOfAlertsCardview = headerLayout;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
    this.detailsLayout = detailsLayout;
    this.detailsCard = detailsCard;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.toggleSwitch = toggleSwitch;
    this.toggleCard = toggleCard;
    this.buttonLayout = buttonLayout;
    this.submitButton = submitButton;
    this.statusText = statusText;
    this.scrollView = scrollView;
    this.iconImage = iconImage;
  }

  @NonNull
  public static AlertsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, which inflates with no
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. As with LayoutInflater, attachToRoot only has an effect when
    // root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for that layout id. The explicit
    // type argument makes the result an AlertsScreenBinding without a cast.
    return ViewDataBinding.<AlertsScreenBinding>inflateInternal(inflater, R.layout.alerts_screen_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlertsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the view gets no parent layout params and
    // stays detached.
    return ViewDataBinding.<AlertsScreenBinding>inflateInternal(inflater, R.layout.alerts_screen_layout, null, false, component);
  }

  public static AlertsScreenBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertsScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind resolves the binding for an existing view and this layout id. The cast
    // assumes the view was inflated from alerts_screen_layout.
    return (AlertsScreenBinding)bind(component, view, R.layout.alerts_screen_layout);
  }
}
