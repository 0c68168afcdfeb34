/*
 * Supplies the footer layout to a Kotlin lazy, inflating it against the given view for layout
 * parameters but leaving it detached.
 */
package SelvoFen.externalaccount;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.view.LayoutInflater;

import com.sytarix.mbl.android.module.acls.databinding.AclsManageExternalDetailsFooterBinding;

final class FooterBindingInitializer implements Function0<AclsManageExternalDetailsFooterBinding> {
    private final Context context;
    private final ManageExternalAccountDetailsView view;

    FooterBindingInitializer(Context context, ManageExternalAccountDetailsView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    @NotNull
    public AclsManageExternalDetailsFooterBinding invoke() {
        // attachToParent is false because showDetails later adds the footer root into the details
        // container itself.
        return AclsManageExternalDetailsFooterBinding.inflate(LayoutInflater.from(context), view, false);
    }
}
