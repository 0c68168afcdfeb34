/*
 * Holds the views of a card list layout (a CardView, header, footer and progress sub-bindings, and
 * a RecyclerView) plus two bindable variables: a CombinedLoadStates and a PaymentHistoryAdapter.
 * The setters for those variables are abstract, so a concrete subclass decides how setting them
 * marks the binding for rebinding, while the getters only return the stored fields. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.card_list2, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;

import SelvoFen.paymenthistory.PaymentHistoryAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.paging.CombinedLoadStates;

public abstract class CardListBinding2 extends ViewDataBinding {
  /**
   * Neither bindable field is written in the class shown; the getters return whatever a subclass
   * setter or a direct assignment stored, and null until then.
   */
  @Bindable
  public CombinedLoadStates mPresenterModel;

  @Bindable
  public PaymentHistoryAdapter mComponent;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageTextViewBinding headerLayout;

  @NonNull
  public final ImageTextButtonBinding footerLayout;

  @NonNull
  public final ProgressBinding contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view references are final and set only here, so they stay fixed to the views passed in for
   * the life of the binding.
   */
  public CardListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageTextViewBinding headerLayout, ImageTextButtonBinding footerLayout,
      ProgressBinding contentLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setPresenterModel(@Nullable CombinedLoadStates presenterModel);

  @Nullable
  public CombinedLoadStates getPresenterModel() {
    return mPresenterModel;
  }

  public abstract void setComponent(@Nullable PaymentHistoryAdapter component);

  @Nullable
  public PaymentHistoryAdapter getComponent() {
    return mComponent;
  }

  @NonNull
  public static CardListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and goes through the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (CardListBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.card_list2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent, so the caller
    // must add it to a view hierarchy.
    return (CardListBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.card_list2, null, false, component);
  }

  public static CardListBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardListBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view rather than inflating one; the cast assumes the view came
    // from R.layout.card_list2.
    return (CardListBinding2)ViewDataBinding.bind(component, view, R.layout.card_list2);
  }
}
