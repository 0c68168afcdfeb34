/*
 * Abstract data binding for the wire transfer agreement bottom sheet that exposes one agreement
 * TextView and declares no variables. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with layout wire_transfer_funds_agreement_bottomsheet. Overloads
 * without a component argument first fill in DataBindingUtil's default component. bind wraps a
 * tree already inflated from that layout through ViewDataBinding's bind helper and casts the
 * result to this type.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class WireTransferAgreementBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView agreementText;

  /**
   * Receives the agreement view from the concrete subclass; the other arguments are passed
   * unchanged to ViewDataBinding.
   */
  public WireTransferAgreementBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agreementText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementText = agreementText;
  }

  @NonNull
  public static WireTransferAgreementBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument form, which inflates with no root and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WireTransferAgreementBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WireTransferAgreementBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the bottom-sheet tree to root; a null root leaves it detached with
    // unresolved layout parameters.
    return ViewDataBinding.<WireTransferAgreementBinding2>inflateInternal(inflater, R.layout.wire_transfer_funds_agreement_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WireTransferAgreementBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<WireTransferAgreementBinding2>inflateInternal(inflater, R.layout.wire_transfer_funds_agreement_bottomsheet, null, false, component);
  }

  public static WireTransferAgreementBinding2 bind(@NonNull View view) {
    // Uses the default component; the view must come from this layout, or the cast in the next
    // overload fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WireTransferAgreementBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding looked up for this layout id is of this class.
    return (WireTransferAgreementBinding2)bind(component, view, R.layout.wire_transfer_funds_agreement_bottomsheet);
  }
}
