/*
 * Builds the binding for the multiple-contacts picker layout when a lazy value first asks for it,
 * using a LayoutInflater taken from the stored context. The layout is inflated with no parent, so
 * its root view can later be handed to a dialog.
 */
package SelvoFen.zelle.recipient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.binding3.ZelleSelectRecipientMultipleContactsBinding;
import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.view.LayoutInflater;

public final class BindingFactory extends Lambda<ZelleSelectRecipientMultipleContactsBinding>
        implements Function0<ZelleSelectRecipientMultipleContactsBinding> {
    public final Context context;

    public BindingFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    @NotNull
    public final ZelleSelectRecipientMultipleContactsBinding invoke() {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        ZelleSelectRecipientMultipleContactsBinding binding = ZelleSelectRecipientMultipleContactsBinding.inflate(inflater);
        // Throws at once if inflation yields null, so callers of invoke always get a non-null
        // binding.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }
}
