/*
 * Supplies the details layout to a Kotlin lazy: on the first read, it inflates the binding and
 * attaches it directly to the given scroll view.
 */
package SelvoFen.externalaccount;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.view.LayoutInflater;

import com.sytarix.mbl.android.module.acls.databinding.AclsManageExternalAccountDetailsViewBinding;

final class DetailsBindingInitializer implements Function0<AclsManageExternalAccountDetailsViewBinding> {

    private final Context context;
    private final ManageExternalAccountDetailsView view;

    DetailsBindingInitializer(Context context, ManageExternalAccountDetailsView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    @NotNull
    public AclsManageExternalAccountDetailsViewBinding invoke() {
        // attachToParent is true, so the inflated layout becomes a child of the view as a side
        // effect of the first lazy access.
        return AclsManageExternalAccountDetailsViewBinding.inflate(LayoutInflater.from(context), view, true);
    }
}
