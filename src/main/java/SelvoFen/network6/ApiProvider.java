package SelvoFen.network6;

import SelvoFen.gM.l;
import SelvoFen.nM.C;

/**
 * ServiceResolver obtains both api and service lookups through getClient.
 */
public interface ApiProvider {
    @l
    C getClient();

    @SelvoFen.W.i
    <T> T api(@l Class<T> cls);

    @SelvoFen.W.i
    <T> T getService(@l Class<T> cls);
}
