/*
 * Abstract data-binding class for the bill_pay_detail layout, exposing its views as final fields.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * for R.layout.bill_pay_detail, and the overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(). The library then builds the concrete
 * BillPayDetailBindingImpl, which pulls each view out of the inflated tree and passes it to this
 * constructor.
 */
package SelvoFen.billpay4;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.mbl.android.module.billpay.R;
import com.sytarix.mbl.android.module.billpay.components.BillPayLabeledTextView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.layout.ReverseZOrderLinearLayout;

public abstract class BillPayDetailBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final BillPayLabeledTextView amountLabel;

  @NonNull
  public final BillPayLabeledTextView dateLabel;

  @NonNull
  public final BillPayLabeledTextView payeeLabel;

  @NonNull
  public final BillPayLabeledTextView memoLabel;

  @NonNull
  public final BillPayLabeledTextView accountLabel;

  @NonNull
  public final BillPayLabeledTextView categoryLabel;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final ReverseZOrderLinearLayout buttonGroup;

  @NonNull
  public final RippleButton payButton;

  /**
   * Filled from slot 0 of the bindings array in BillPayDetailBindingImpl, so it is the layout's
   * top view rather than a child found by id.
   */
  @NonNull
  public final GlobalPage page;

  /**
   * The views arrive already found and cast by the subclass; localFieldCount is the number of
   * observable fields the library should track, and the subclass passes 0.
   */
  public BillPayDetailBinding(final Object bindingComponent, final View root,
      final int localFieldCount,
      final LinearLayout rootLayout, final BillPayLabeledTextView amountLabel,
      final BillPayLabeledTextView dateLabel, final BillPayLabeledTextView payeeLabel,
      final BillPayLabeledTextView memoLabel, final BillPayLabeledTextView accountLabel,
      final BillPayLabeledTextView categoryLabel, final TextView statusText,
      final ImageView icon, final FrameLayout overlay,
      final ReverseZOrderLinearLayout buttonGroup, final RippleButton payButton,
      final GlobalPage page) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.amountLabel = amountLabel;
    this.dateLabel = dateLabel;
    this.payeeLabel = payeeLabel;
    this.memoLabel = memoLabel;
    this.accountLabel = accountLabel;
    this.categoryLabel = categoryLabel;
    this.statusText = statusText;
    this.icon = icon;
    this.overlay = overlay;
    this.buttonGroup = buttonGroup;
    this.payButton = payButton;
    this.page = page;
  }

  @NonNull
  public static BillPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BillPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library registers for it;
    // the generic return type is inferred from this method's declared type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bill_pay_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BillPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bill_pay_detail, null, false, component);
  }

  public static BillPayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillPayDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the top of a bill_pay_detail tree; the library result is typed
    // ViewDataBinding and is narrowed with a cast here.
    return (BillPayDetailBinding)ViewDataBinding.bind(component, view, R.layout.bill_pay_detail);
  }
}
