/*
 * The status-code test behind StatusCodeCondition.QUERY_WBB, so any 5xx handshake response makes
 * RetryCoordinator try the second handshake.
 */
package SelvoFen.network2;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// SERVER_ERROR CONDITION (500-599)
public final class ServerErrorCondition extends Lambda implements Function1 {

    public static final ServerErrorCondition INSTANCE = new ServerErrorCondition();

    public ServerErrorCondition() {
        super(1);
    }

    @NotNull
    public final Boolean matches(int code) {
        // The lower bound is inclusive and the upper exclusive: 500 and 599 match, 600 does not.
        return 500 <= code && code < 600;
    }

    @Override
    public Object invoke(Object value) {
        return this.matches(((Number)value).intValue());
    }
}
