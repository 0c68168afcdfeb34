/*
 * Declares the two text views of the pairing_permissions layout, one for an order string and one
 * for a permission rationale, plus the bindable permissions object they show. The static helpers
 * load or bind that layout through ViewDataBinding with the default binding component and cast the
 * result. PairingPermissionBinding is the subclass that fills the views. setPermissions is
 * abstract so that the subclass can mark its dirty flags and request a rebind whenever the value
 * changes.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.permission.MobileAcceptApiPairingPermissions;
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PermissionsBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatTextView orderText;
   @NonNull
   public final AppCompatTextView rationaleText;
   /**
    * Read by the subclass's executeBindings on each pass; null is allowed and clears both views
    * there.
    */
   @Bindable
   public MobileAcceptApiPairingPermissions permissions;

   /**
    * orderText comes before rationaleText; PairingPermissionBinding passes binding slots 1 and 2
    * in that order.
    */
   public PermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView orderText, AppCompatTextView rationaleText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.orderText = orderText;
      this.rationaleText = rationaleText;
   }

   public static PermissionsBinding bind(@NonNull View view) {
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static PermissionsBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
      return (PermissionsBinding) ViewDataBinding.bind(component, view, ResourceIds.layout.pairing_permissions);
   }

   @NonNull
   public static PermissionsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static PermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static PermissionsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (PermissionsBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.pairing_permissions, root, attachToRoot, component);
   }

   @NonNull
   @Deprecated
   public static PermissionsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates detached: there is no parent and the root is not attached.
      return (PermissionsBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.pairing_permissions, (ViewGroup) null, false, component);
   }

   public abstract void setPermissions(@Nullable MobileAcceptApiPairingPermissions permissions);

   @Nullable
   public MobileAcceptApiPairingPermissions getPermissions() {
      // Returns the last stored value without starting any binding work.
      return this.permissions;
   }
}
