/*
 * Wraps ConversationSession.getCachedPushMessage as a one-argument Kotlin function bound to a
 * brand id, so a sequence of stored message ids can be mapped to their cached messages.
 */
package SelvoFen.logstore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import SelvoFen.chat.PushMessage;
import org.jetbrains.annotations.Nullable;

public final class CachedPushMessageLookup extends Lambda<PushMessage> implements Function1<String, PushMessage> {
    public final String brandId;

    public CachedPushMessageLookup(String brandId) {
        super(1);
        this.brandId = brandId;
    }

    @Override
    @Nullable
    public final PushMessage invoke(@org.jetbrains.annotations.NotNull String id) {
        return ConversationSession.INSTANCE.getCachedPushMessage(id, this.brandId);
    }
}
