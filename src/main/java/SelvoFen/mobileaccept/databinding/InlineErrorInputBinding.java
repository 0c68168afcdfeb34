package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import SelvoFen.mobileaccept.payment3.PaymentMemoView;

/**
 * Abstract base for the inline_error_input layout. Subclasses supply setViewModel and the binding
 * pass.
 */
public abstract class InlineErrorInputBinding extends SelvoFen.I3.N {
  // views
  @SelvoFen.W.O public final InlineErrorView errorView;
  @SelvoFen.W.O public final AppCompatTextView labelView;
  @SelvoFen.W.O public final AppCompatEditText inputField;
  @SelvoFen.W.O public final CardView cardView;

  // variables
  @SelvoFen.I3.c public PaymentMemoView viewModel;

  public InlineErrorInputBinding(Object bindingComponent, View root,
                                 int localFieldCount, InlineErrorView errorView,
                                 AppCompatTextView labelView,
                                 AppCompatEditText inputField,
                                 CardView cardView) {
    // localFieldCount is passed through unchanged; each subclass chooses it.
    super(bindingComponent, root, localFieldCount);
    this.errorView = errorView;
    this.labelView = labelView;
    this.inputField = inputField;
    this.cardView = cardView;
  }
  public abstract void setViewModel(@SelvoFen.W.Q PaymentMemoView viewModel);

  @SelvoFen.W.Q
  public PaymentMemoView getViewModel() {
    return viewModel;
  }

  @SelvoFen.W.O
  public static InlineErrorInputBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup root, boolean attachToRoot) {
    // Every shorter overload ends in the four-argument form, with SelvoFen.I3.m.i() as
    // the component.
    return inflate(inflater, root, attachToRoot, SelvoFen.I3.m.i());
  }
  @SelvoFen.W.O
  public static InlineErrorInputBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
    return inflate(inflater, SelvoFen.I3.m.i());
  }
  @Deprecated
  @SelvoFen.W.O
  public static InlineErrorInputBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup root,
                                                boolean attachToRoot, @SelvoFen.W.Q Object bindingComponent) {
    // The cast throws ClassCastException if the layout yields a binding of another type.
    return (InlineErrorInputBinding)SelvoFen.I3.N.a0(inflater, ResourceIds.layout.inline_error_input, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @SelvoFen.W.O
  public static InlineErrorInputBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q Object bindingComponent) {
    // This form never attaches: the root is null and attachToRoot is false.
    return (InlineErrorInputBinding)SelvoFen.I3.N.a0(inflater, ResourceIds.layout.inline_error_input,
                                                       null, false, bindingComponent);
  }
  public static InlineErrorInputBinding bind(@SelvoFen.W.O View view) {
    return bind(view, SelvoFen.I3.m.i());
  }
  @Deprecated
  public static InlineErrorInputBinding bind(@SelvoFen.W.O View view, @SelvoFen.W.Q Object bindingComponent) {
    // The view must be the root of an inline_error_input layout, or the cast fails.
    return (InlineErrorInputBinding)SelvoFen.I3.N.p(bindingComponent, view, ResourceIds.layout.inline_error_input);
  }
}
