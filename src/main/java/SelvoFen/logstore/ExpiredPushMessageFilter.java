/*
 * Adapts PushMessage.isExpired to a one-argument Kotlin function, so a sequence of messages can be
 * filtered by expiry; INSTANCE is a shared instance with no state.
 */
package SelvoFen.logstore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import SelvoFen.chat.PushMessage;

public final class ExpiredPushMessageFilter extends Lambda<Boolean> implements Function1<PushMessage, Boolean> {
    public static final ExpiredPushMessageFilter INSTANCE = new ExpiredPushMessageFilter();

    public ExpiredPushMessageFilter() {
        super(1);
    }

    public final boolean isExpired(@org.jetbrains.annotations.NotNull PushMessage pushMessage) {
        return pushMessage.isExpired();
    }

    @Override
    public Boolean invoke(PushMessage pushMessage) {
        return isExpired(pushMessage);
    }
}
