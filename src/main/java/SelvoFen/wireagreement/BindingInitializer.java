/*
 * Lazily builds the wire-agreement view binding. When called, it inflates the agreement layout
 * into the given WireTransferAgreementLayout and binds the result. WireTransferAgreementLayout
 * wraps it in a Kotlin lazy value, so inflation happens only once, on first access.
 */
package SelvoFen.wireagreement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.binding3.WireTransferAgreementBinding;
import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.view.View;

public final class BindingInitializer extends Lambda<WireTransferAgreementBinding> implements Function0<WireTransferAgreementBinding> {

    public final Context context;

    public final WireTransferAgreementLayout layout;


    public BindingInitializer( final Context context, final WireTransferAgreementLayout layout ) {
        // The Lambda superclass receives an arity of 0, matching Function0.
        super( 0 );
        this.context = context;
        this.layout = layout;
    }

    @Override
    @NotNull
    public final WireTransferAgreementBinding invoke() {
        // With a non-null root, View.inflate attaches the inflated content to the layout and
        // returns that root. The binding therefore resolves child views inside the parent layout.
        WireTransferAgreementBinding bind = WireTransferAgreementBinding.bind(
                View.inflate( this.context, com.sytarix.ecommerce.mobile.R.layout.wire_transfer_agreement_layout, this.layout ) );
        // Throws at once if binding returned null.
        Intrinsics.checkNotNullExpressionValue( bind, "bind(...)" );
        return bind;
    }
}
