// Stand-in for the vendor messaging SDK's core (SelvoFen.Messaging.ConversationManager, the
// delegate that SdkManager creates and hands on to), with only the members that SdkManager calls:
// init starts the SDK's infrastructure (InfraController) for the request's client, configure keeps
// its keyed values in memory, clearHistory drops a target's conversation history kept in memory
// (the clear-history dialog's call), and connect reports "not connected" through its callback, as
// the socket core that a connection needs stands nowhere.
package SelvoFen.Messaging;

import SelvoFen.Infra.BuildInfo;
import SelvoFen.Infra.ChatRoutingMode;
import SelvoFen.Infra.InfraController;
import SelvoFen.StateMachine.DeferredAction;
import SelvoFen.StateMachine.MachineHost;
import SelvoFen.StateMachine.StateChangeListener;
import SelvoFen.init.InitOptions;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationManager {

    public final Map<String, String> configuration = new HashMap<>();
    public final Map<String, List<String>> histories = new HashMap<>();
    public StateChangeListener networkListener;

    public void init(Context context, SessionRequest request, DeferredAction callback) {
        InfraController.instance.init(context, new InitOptions(BuildInfo.VERSION_NAME, request.clientIdentifier, null), callback);
    }

    public void configure(Context context, String name, String conversationInfo) {
        configuration.put(name, conversationInfo);
    }

    public boolean isInitialized() {
        return InfraController.instance.isInitialized();
    }

    public void connect(Context context, SessionRequest request, boolean forceDownloadConfig, ChatRoutingMode routingMode, MachineHost callback) {
        callback.createListener().onFailure(new IllegalStateException("not connected"));
    }

    public void clearHistory(String targetId) {
        histories.remove(targetId);
    }

    public void setNetworkListener(StateChangeListener listener) {
        networkListener = listener;
    }
}
