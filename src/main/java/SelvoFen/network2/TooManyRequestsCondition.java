/*
 * The status-code test behind StatusCodeCondition.TOO_MANY_REQUESTS_VISITOR_PRIORITIZATION;
 * RetryCoordinator checks it after the 200 test and before the 5xx test.
 */
package SelvoFen.network2;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// CLIENT_ERROR CONDITION (429)
public final class TooManyRequestsCondition extends Lambda implements Function1 {

    public static final TooManyRequestsCondition INSTANCE = new TooManyRequestsCondition();

    public TooManyRequestsCondition() {
        super(1);
    }

    @NotNull
    public final Boolean matches(int code) {
        // Only exactly 429 matches; other 4xx codes fall through to human verification in
        // RetryCoordinator.
        return code == 429;
    }

    @Override
    public Object invoke(Object value) {
        return this.matches(((Number) value).intValue());
    }
}
