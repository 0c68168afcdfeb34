/*
 * Creates a new recipient repository on each invoke. The presenter passes the shared INSTANCE to
 * LazyKt.lazy, so one repository is built per presenter, on first use.
 */
package SelvoFen.InternationalWireReceiverSelector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.wire4.WireRecipientRepositoryImpl;

public final class RepositoryFactory extends Lambda<WireRecipientRepositoryImpl> implements Function0<WireRecipientRepositoryImpl> {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    public RepositoryFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final WireRecipientRepositoryImpl invoke() {
        return new WireRecipientRepositoryImpl();
    }
}
