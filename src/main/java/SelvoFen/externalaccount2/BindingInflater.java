/*
 * Supplies the view binding for ManageExternalAccountView as a Kotlin zero-argument function. The
 * view wraps it in a Lazy, so invoke runs on the first binding access. It inflates the layout from
 * the stored context with the view as parent and returns the binding, rejecting a null result.
 */
package SelvoFen.externalaccount2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.view.LayoutInflater;

import com.sytarix.mbl.android.module.acls.databinding.AclsManageExternalAccountViewBinding;

public final class BindingInflater extends Lambda<AclsManageExternalAccountViewBinding> implements Function0<AclsManageExternalAccountViewBinding> {

    public final Context context;
    public final ManageExternalAccountView manageView;

    public BindingInflater(Context context, ManageExternalAccountView manageExternalAccountView) {
        // Zero is the function's arity, matching Function0, whose invoke takes no arguments.
        super(0);
        this.context = context;
        this.manageView = manageExternalAccountView;
    }

    @Override
    @NotNull
    public final AclsManageExternalAccountViewBinding invoke() {
        // The view is passed as parent, so the inflated layout is placed under
        // ManageExternalAccountView rather than returned detached.
        AclsManageExternalAccountViewBinding aclsManageExternalAccountViewBindingInflate = AclsManageExternalAccountViewBinding.inflate(LayoutInflater.from(this.context), this.manageView);
        // Throws a NullPointerException carrying this message if inflate returned null, so callers
        // never get a null binding.
        Intrinsics.checkNotNullExpressionValue(aclsManageExternalAccountViewBindingInflate, "inflate(...)");
        return aclsManageExternalAccountViewBindingInflate;
    }
}
