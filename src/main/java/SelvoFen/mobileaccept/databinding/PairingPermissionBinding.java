/*
 * Binds a permissions object to two text views: an order string and a rationale given as a string
 * resource id. Setting the variable marks bit 1 in mDirtyFlags and requests a rebind, while
 * invalidateAll marks bit 2. executeBindings later snapshots and clears the flags under the
 * object's lock and rewrites both views when either bit is set. The constructor runs
 * invalidateAll, so the first pass always pushes the current value, even null.
 */
package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.permission.MobileAcceptApiPairingPermissions;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sytarix.mbl.android.module.accounts.BR;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PairingPermissionBinding extends PermissionsBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = null;
   /**
    * Bit 1 means the permissions variable changed and bit 2 means a full refresh; the initial -1
    * sets every bit until the constructor replaces it with 2.
    */
   public long mDirtyFlags = -1L;
   @NonNull
   public final ConstraintLayout rootLayout;

   public PairingPermissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // A slot count of 3 gives index 0 the root layout, 1 the order text and 2 the rationale
      // text; sViewsWithIds is null, so no slot is located by view id.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   public PairingPermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
      this.rootLayout = (ConstraintLayout) bindings[0];
      // The tags are only needed while mapping the slots, so they are reset to null once the views
      // are held in fields.
      this.rootLayout.setTag(null);
      this.orderText.setTag(null);
      this.rationaleText.setTag(null);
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
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (BR.permissions == variableId) {
         this.setPermissions((MobileAcceptApiPairingPermissions) variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setPermissions(@Nullable MobileAcceptApiPairingPermissions permissions) {
      super.permissions = permissions;
      // Locking on this pairs with executeBindings, which reads and zeroes the flags under the
      // same lock, so a change made during a pass is kept for the next one.
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.permissions);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      MobileAcceptApiPairingPermissions permissions;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0;
      }

      permissions = super.permissions;
      String permissionsOrder = null;
      int permissionsPermissionRationale = 0;
      long valueDirtyFlags = dirtyFlags & 3;
      // A null permissions leaves the order null and the rationale 0, so both views end up cleared
      // rather than keeping old text.
      if (valueDirtyFlags != 0 && permissions != null) {
         permissionsOrder = permissions.getOrder();
         permissionsPermissionRationale = permissions.getPermissionRationale();
      }

      if ((dirtyFlags & 3) != 0) {
         TextViewBindingAdapter.setText(this.orderText, permissionsOrder);
         // A rationale of 0 means no resource, so the view gets null text instead of a resource
         // lookup.
         if (permissionsPermissionRationale != 0) {
            this.rationaleText.setText(permissionsPermissionRationale);
         } else {
            this.rationaleText.setText(null);
         }
      }
   }
}
