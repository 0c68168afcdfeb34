/*
 * Declares the view handles and bindable variables for the summary layout: a card with a title, a
 * list, two buttons and four nested form rows, plus the static factories that create its concrete
 * binding. Each row field is itself a FormFieldBinding, so callers reach a row's label, input and
 * error views through it. Five variables are declared, four ManualFormRow models and one
 * MobileAcceptPaymentViewModel. The subclass implements every setter and stores into the matching
 * m field, so the getters here return it. The inflate and bind overloads resolve R.layout.summary
 * through ViewDataBinding and add DataBindingUtil's default component when none is given.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import SelvoFen.formrow2.ManualFormRow;
import SelvoFen.mobileaccept.payment.MobileAcceptPaymentViewModel;

public abstract class SummaryBinding extends ViewDataBinding {

  @Bindable
  public ManualFormRow mFirstModel;

  @Bindable
  public ManualFormRow mSecondModel;

  @Bindable
  public ManualFormRow mThirdModel;

  @Bindable
  public ManualFormRow mFourthModel;

  /**
   * Holds the payment screen model; like the row models it is nullable, and getSummaryModel
   * returns it as stored.
   */
  @Bindable
  public MobileAcceptPaymentViewModel mSummaryModel;
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RippleButton actionButton;

  /**
   * These are nested bindings rather than views: each wraps its own form_field hierarchy with its
   * own setViewModel and rebind cycle.
   */
  @NonNull
  public final FormFieldBinding row1;

  @NonNull
  public final FormFieldBinding row2;

  @NonNull
  public final FormFieldBinding row3;

  @NonNull
  public final FormFieldBinding row4;

  @NonNull
  public final RippleButton secondaryButton;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final CardView card;

  /**
   * All nine view arguments come from the inflated summary hierarchy and are stored as final
   * fields; no variable is set here.
   */
  public SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           RecyclerView list,
                           RippleButton actionButton,
                           FormFieldBinding row1,
                           FormFieldBinding row2,
                           FormFieldBinding row3,
                           FormFieldBinding row4,
                           RippleButton secondaryButton,
                           AppCompatTextView title,
      CardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.actionButton = actionButton;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.secondaryButton = secondaryButton;
    this.title = title;
    this.card = card;
  }

  public abstract void setFirstModel(@Nullable ManualFormRow firstModel);

  @Nullable
  public ManualFormRow getFirstModel() {
    return mFirstModel;
  }
  public abstract void setSecondModel(@Nullable ManualFormRow secondModel);

  @Nullable
  public ManualFormRow getSecondModel() {
    return mSecondModel;
  }
  public abstract void setThirdModel(@Nullable ManualFormRow thirdModel);

  @Nullable
  public ManualFormRow getThirdModel() {
    return mThirdModel;
  }
  public abstract void setFourthModel(@Nullable ManualFormRow fourthModel);

  @Nullable
  public ManualFormRow getFourthModel() {
    return mFourthModel;
  }
  public abstract void setSummaryModel(@Nullable MobileAcceptPaymentViewModel summaryModel);

  @Nullable
  public MobileAcceptPaymentViewModel getSummaryModel() {
    return mSummaryModel;
  }
  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, with no parent and attachToRoot false, so the caller must add the root
    // view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.summary, null, false, component);
  }

  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
    // With attachToRoot true the hierarchy is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.summary, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a summary hierarchy, and the result is cast to this type.
   */
  public static SummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (SummaryBinding)ViewDataBinding.bind(component, view, R.layout.summary);
  }
}
