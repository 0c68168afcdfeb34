/*
 * Holds typed references to the five views of the alerts_row_view layout: an inline error, title
 * and message text, and leading and trailing icons. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout. Both bind overloads end in
 * ViewDataBinding.bind, so the data binding library does the layout lookup and picks the concrete
 * binding. The overloads without a component argument fill it from
 * DataBindingUtil.getDefaultComponent().
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;

public abstract class AlertsRowBinding2 extends androidx.databinding.ViewDataBinding   {
  
    @NonNull
    public final com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView errorView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView leadingIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView trailingIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageText;
  
    /**
     * The superclass records the component, root and local field count first. The views are then
     * stored in final fields, so they can be read as soon as construction returns but never
     * replaced.
     */
    public AlertsRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView errorView,
            androidx.appcompat.widget.AppCompatTextView titleText,
            androidx.appcompat.widget.AppCompatImageView leadingIcon,
            androidx.appcompat.widget.AppCompatImageView trailingIcon,
            androidx.appcompat.widget.AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.titleText = titleText;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.messageText = messageText;
    }
  
  @NonNull
  public static AlertsRowBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static AlertsRowBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static AlertsRowBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the inflater uses root only for layout
    // parameters and the caller still has to add the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.alerts_row_view, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static AlertsRowBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no container layout
    // parameters until a caller adds it to one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.alerts_row_view, null, false, component);
  }
  
  public static AlertsRowBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static AlertsRowBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a general ViewDataBinding for the layout id, hence the cast to this
    // type.
    return (AlertsRowBinding2)ViewDataBinding.bind(component, view, R.layout.alerts_row_view);
  }
}
