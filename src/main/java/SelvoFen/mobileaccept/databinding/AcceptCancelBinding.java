/*
 * Holds the four views of the accept_cancel layout (an action button, an icon, a list and a title)
 * for a subclass that locates them and passes them in. The static bind and inflate helpers all
 * lead to ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id and cast the
 * result to this type, so the layout must map to a subclass of this class or the cast fails.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AcceptCancelBinding extends ViewDataBinding {
   @NonNull
   public final RippleButton actionButton;
   @NonNull
   public final AppCompatImageView iconView;
   @NonNull
   public final RecyclerView itemList;
   @NonNull
   public final AppCompatTextView titleText;

   /**
    * Only stores the view references after the superclass records the root and the count of
    * observed local fields; callers pass views already found in the inflated tree.
    */
   public AcceptCancelBinding(Object _bindingComponent, View _root, int _localFieldCount, RippleButton actionButton, AppCompatImageView iconView, RecyclerView itemList, AppCompatTextView titleText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.actionButton = actionButton;
      this.iconView = iconView;
      this.itemList = itemList;
      this.titleText = titleText;
   }

   /**
    * Uses the process-wide default binding component from DataBindingUtil, so any component set
    * there applies here as well.
    */
   public static AcceptCancelBinding bind(@NonNull View view) {
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static AcceptCancelBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
      return (AcceptCancelBinding) ViewDataBinding.bind(component, view, ResourceIds.layout.accept_cancel);
   }

   @NonNull
   public static AcceptCancelBinding inflate(@NonNull LayoutInflater inflater) {
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static AcceptCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static AcceptCancelBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (AcceptCancelBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.accept_cancel, root, attachToRoot, component);
   }

   @NonNull
   @Deprecated
   public static AcceptCancelBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent, so the root view is neither attached nor given parent layout
      // params.
      return (AcceptCancelBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.accept_cancel, (ViewGroup) null, false, component);
   }
}
