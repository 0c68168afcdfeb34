/*
 * Exposes the views of the scrollable recycler layout as final fields set once by the constructor:
 * two lists, an empty-state text, submit and cancel buttons, a content layout and a scroll view.
 * It also carries a bindable enabled flag. The class is abstract because setEnabled has no body
 * here, so a concrete binding class must store the flag and start any rebinding. Static bind and
 * inflate helpers resolve ResourceIds.layout.scrollableRecycler and cast the result. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones that
 * take a component.
 */
package SelvoFen.mobileaccept.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ScrollableRecyclerBinding extends ViewDataBinding {

   @NonNull
   public final RippleButton submitButton;
   @NonNull
   public final ConstraintLayout contentLayout;
   @NonNull
   public final RecyclerView primaryList;
   @NonNull
   public final RecyclerView secondaryList;
   @NonNull
   public final AppCompatTextView emptyText;
   @NonNull
   public final RippleButton cancelButton;
   @NonNull
   public final NestedScrollView scrollView;
   /**
    * Boxed so that it can be null before any value is set; the Bindable mark gives it a BR id that
    * change notifications can refer to.
    */
   @androidx.databinding.Bindable
   public Boolean enabled;

   /**
    * enabled is not a constructor argument, so it stays null until a subclass's setEnabled stores
    * a value.
    */
   public ScrollableRecyclerBinding(Object component, View root, int viewCount, RippleButton submitButton, ConstraintLayout contentLayout, RecyclerView primaryList, RecyclerView secondaryList, AppCompatTextView emptyText, RippleButton cancelButton, NestedScrollView scrollView) {
      super(component, root, viewCount);
      this.submitButton = submitButton;
      this.contentLayout = contentLayout;
      this.primaryList = primaryList;
      this.secondaryList = secondaryList;
      this.emptyText = emptyText;
      this.cancelButton = cancelButton;
      this.scrollView = scrollView;
   }

   public static ScrollableRecyclerBinding bind(@NonNull View view) {
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ScrollableRecyclerBinding bindWithComponent(@NonNull View view, @Nullable Object object) {
      return (ScrollableRecyclerBinding) bind(object, view, ResourceIds.layout.scrollableRecycler);
   }

   @NonNull
   public static ScrollableRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ScrollableRecyclerBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ScrollableRecyclerBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      return (ScrollableRecyclerBinding) inflateInternal(inflater, ResourceIds.layout.scrollableRecycler, parent, attachToParent, component);
   }

   @Deprecated
   @NonNull
   public static ScrollableRecyclerBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Without a parent the inflated root receives no container layout params and is not attached
      // anywhere.
      return (ScrollableRecyclerBinding) inflateInternal(inflater, ResourceIds.layout.scrollableRecycler, (ViewGroup) null, false, component);
   }

   @Nullable
   public Boolean getEnabled() {
      // Returns the stored field as is, which is null until set; callers that unbox it must handle
      // that case.
      return this.enabled;
   }

   /**
    * Declared without a body, so what a set does, including whether it requests a rebind, is
    * decided by the concrete subclass.
    */
   public abstract void setEnabled(@Nullable Boolean enabled);
}
