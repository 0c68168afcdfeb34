// Stand-in for the vendor messaging SDK's internals: once a brand's conversation shows, the push
// messages cached for that brand (the push-message preferences, logstore.ConversationSession) are
// cleared (their ids stay listed until they expire, as the preferences keep them).
package SelvoFen.cache;

import SelvoFen.logstore.ConversationSession;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public final class MessageCache {
    public static final MessageCache instance = new MessageCache();

    public void clearMessagesForBrand(Context context, String brandId) {
        if (brandId == null) {
            return;
        }
        Set<String> ids = ConversationSession.INSTANCE.getAllIds();
        if (ids != null) {
            for (String id : new HashSet<>(ids)) {
                ConversationSession.INSTANCE.clearPushMessage(brandId, id);
            }
        }
        ConversationSession.INSTANCE.cleanUp(brandId);
    }
}
