/*
 * Declares the abstract data-binding base for a transactions list item: typed references to its
 * divider, icon, icon and status containers and four text views, plus a selected flag. setSelected
 * is abstract, so how the flag reaches the views is left to a subclass. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. Each path passes either an explicit binding component or DataBindingUtil's
 * default one.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for {@link R.layout#vw_sb_transactions_item}.
 */
public abstract class SbTransactionsItemBinding extends ViewDataBinding {
  /**
   * Starts false. getSelected returns this field directly, and nothing in this class writes it, so
   * its value depends on subclasses or code that sets the public field.
   */
  @Bindable
  public boolean mSelected;

  // References

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout iconContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView amount;
  @NonNull
  public final AppCompatTextView date;
  @NonNull
  public final AppCompatTextView subtitle;
  @NonNull
  public final AppCompatTextView title;

  // Relative Layout
  @NonNull
  public final RelativeLayout statusContainer;

  /**
   * The constructor parameters come in a different order from the field declarations. title comes
   * before subtitle and amount, and statusContainer before date, so callers must follow this
   * signature and not the field order. localFieldCount goes to ViewDataBinding as the count of
   * observable fields it tracks.
   */
  public SbTransactionsItemBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull View divider, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView amount,
      @NonNull RelativeLayout statusContainer, @NonNull AppCompatTextView date,
      @NonNull RelativeLayout iconContainer, @NonNull ImageView icon) {
    super(bindingComponent, root, localFieldCount);
    this.divider = divider;
    this.title = title;
    this.subtitle = subtitle;
    this.amount = amount;
    this.statusContainer = statusContainer;
    this.date = date;
    this.iconContainer = iconContainer;
    this.icon = icon;
  }

  /**
   * Provides access to the bound value.
   *
   * @return <code>true</code> if the item is selected, <code>false</code> otherwise.
   */
  public boolean getSelected() {
    return mSelected;
  }

  public abstract void setSelected(boolean selected);

  @NonNull
  public static SbTransactionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the deprecated (inflater, component) overload, giving no parent and no
    // attachment, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SbTransactionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vw_sb_transactions_item, root, attachToRoot, component);
  }

  @NonNull
  public static SbTransactionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated three-argument form fills in DataBindingUtil's default component and
    // delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SbTransactionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vw_sb_transactions_item, null, false, component);
  }

  public static SbTransactionsItemBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload below does the binding and casts the
    // result to this base type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SbTransactionsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SbTransactionsItemBinding)ViewDataBinding.bind(component, view, R.layout.vw_sb_transactions_item);
  }
}
