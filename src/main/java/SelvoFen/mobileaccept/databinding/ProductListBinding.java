/*
 * Concrete binding over the accept_cancel ids that only locates views and binds no data. Its
 * static block maps four view ids to slots 1 to 4, and the constructor hands those views to
 * AcceptCancelBinding. invalidateAll and executeBindings just set and clear a single dirty bit, so
 * a rebind changes nothing on screen.
 */
package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductListBinding extends AcceptCancelBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   @NonNull
   public final ConstraintLayout rootLayout;

   static {
      sViewsWithIds.put(ResourceIds.id.accept_cancel_icon, 1);
      sViewsWithIds.put(ResourceIds.id.accept_cancel_title, 2);
      sViewsWithIds.put(ResourceIds.id.accept_cancel_list, 3);
      sViewsWithIds.put(ResourceIds.id.accept_cancel_button, 4);
   }

   public ProductListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Five slots: 0 is the root layout, then the icon, title, list and button by their ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   public ProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are reordered to fit the base constructor: 4 is the button, 1 the icon, 3 the list
      // and 2 the title.
      super(bindingComponent, root, 0, (RippleButton) bindings[4], (AppCompatImageView) bindings[1], (RecyclerView) bindings[3], (AppCompatTextView) bindings[2]);
      this.rootLayout = (ConstraintLayout) bindings[0];
      // Only the root's tag is cleared, since the other four views are found by id.
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // One bit is enough because there are no variables to track.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0;
      }
   }
}
