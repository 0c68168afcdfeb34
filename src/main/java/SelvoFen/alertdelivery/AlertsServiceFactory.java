/*
 * Supplies a zero-argument function that builds a new LcmServiceHandler on each call, used as the
 * presenter's lazy preferences service initializer.
 */
package SelvoFen.alertdelivery;

import javax.annotation.Nonnull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import SelvoFen.lowcashmode.LcmServiceHandler;

public final class AlertsServiceFactory extends Lambda<LcmServiceHandler> implements Function0<LcmServiceHandler> {
    public static final AlertsServiceFactory FACTORY = new AlertsServiceFactory();

    public AlertsServiceFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    @Nonnull
    public final LcmServiceHandler invoke() {
        return new LcmServiceHandler();
    }
}
