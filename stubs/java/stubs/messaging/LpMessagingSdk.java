package SelvoFen.lpconfig;

import SelvoFen.Conversation.ConversationList;
import SelvoFen.Infra.DisplayFilter;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.authentication3.AuthenticationParams;
import SelvoFen.callbacks.ZelleListener;
import SelvoFen.conversation2.ConversationFragment;
import SelvoFen.profile.ConsumerProfile;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the vendor messaging SDK's entry point (SelvoFen.lpconfig.LpMessagingSdk): the SDK's
 * chat service can't be had here, and the first-commit copy of its conversation screen is kept out
 * of the build. No agent ever answers: there is no open conversation, no unread message and no
 * agent info; the chat page shows the stand-in conversation screen.
 */
public final class LpMessagingSdk {
    private LpMessagingSdk() {
    }

    public static Fragment getConversationFragment(AuthenticationParams params, DisplayFilter filter) {
        return new ConversationFragment();
    }

    /** No agent reads the profile here. */
    public static void setUserProfile(ConsumerProfile profile) {
    }

    /** The SDK never reports anything here, so the listener is not kept. */
    public static void setCallbackListener(ZelleListener listener) {
    }

    public static void hasOpenConversations(ResultCallback2<Boolean, Exception> callback) {
        callback.onSuccess(false);
    }

    public static void getNumUnreadMessagesAsync(String brandId, ResultCallback2<Integer, Exception> callback) {
        callback.onSuccess(0);
    }

    public static void getAgentInfo(ResultCallback2<ConversationList, Exception> callback) {
        callback.onSuccess(null);
    }

    public static void resolveConversation() {
    }
}
