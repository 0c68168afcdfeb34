package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import SelvoFen.display.DisplayableItem;

/**
 * Abstract base for the ellipsize_label layout, which holds a text view and a divider. Subclasses
 * supply setViewModel.
 */
public abstract class EllipsizeLabelBinding extends SelvoFen.I3.N {
  // views
  @SelvoFen.W.O public final EllipsizeTextView textView;
  @SelvoFen.W.O public final View divider;

  // variables
  @SelvoFen.I3.c public DisplayableItem viewModel;

  public EllipsizeLabelBinding(Object bindingComponent, View root,
                               int localFieldCount, EllipsizeTextView textView,
                               View divider) {
    super(bindingComponent, root, localFieldCount);
    this.textView = textView;
    this.divider = divider;
  }
  public abstract void setViewModel(@SelvoFen.W.Q DisplayableItem viewModel);

  @SelvoFen.W.Q
  public DisplayableItem getViewModel() {
    return viewModel;
  }

  @SelvoFen.W.O
  public static EllipsizeLabelBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup root, boolean attachToRoot) {
    // The shorter overloads delegate with SelvoFen.I3.m.i() as the component.
    return inflate(inflater, root, attachToRoot, SelvoFen.I3.m.i());
  }
  @SelvoFen.W.O
  public static EllipsizeLabelBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
    return inflate(inflater, SelvoFen.I3.m.i());
  }
  @Deprecated
  @SelvoFen.W.O
  public static EllipsizeLabelBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup root,
                                              boolean attachToRoot, @SelvoFen.W.Q Object bindingComponent) {
    // The cast throws ClassCastException if the layout yields a binding of another type.
    return (EllipsizeLabelBinding)SelvoFen.I3.N.a0(inflater, ResourceIds.layout.ellipsize_label, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @SelvoFen.W.O
  public static EllipsizeLabelBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q Object bindingComponent) {
    // This form never attaches: the root is null and attachToRoot is false.
    return (EllipsizeLabelBinding)SelvoFen.I3.N.a0(inflater, ResourceIds.layout.ellipsize_label,
                                                     null, false, bindingComponent);
  }
  public static EllipsizeLabelBinding bind(@SelvoFen.W.O View view) {
    return bind(view, SelvoFen.I3.m.i());
  }
  @Deprecated
  public static EllipsizeLabelBinding bind(@SelvoFen.W.O View view, @SelvoFen.W.Q Object bindingComponent) {
    // The view must be the root of an ellipsize_label layout, or the cast fails.
    return (EllipsizeLabelBinding)SelvoFen.I3.N.p(bindingComponent, view, ResourceIds.layout.ellipsize_label);
  }
}
