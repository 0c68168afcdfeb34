package SelvoFen.InternationalWireReceiverSelector;

import SelvoFen.GI.Function0;
import SelvoFen.HI.Lambda;
import SelvoFen.gM.NotNull;
import SelvoFen.wire4.WireRecipientRepositoryImpl;

/**
 * Supplier for the presenter's recipient repository. Every invoke creates a new
 * WireRecipientRepositoryImpl, so reuse depends on the Lazy that holds it.
 */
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
