// Stand-in for the vendor messaging SDK's internals: a conversation's details as the messaging
// service reports them in the conversation's change (and INCA in its conversation list):
// {"state":"OPEN|CLOSE|LOCKED..","ttrType":..,"closeReason":..,"startTs":..,"endTs":..,"sessionKey":..,
// "firstEventTs":..,"lastEventTs":..,"currentTs":..,
// "participants":[{"id":..,"role":"CONSUMER|ASSIGNED_AGENT|AGENT|CONTROLLER|READER","state":"ACTIVE|INACTIVE"}],
// "dialogs":[Model.CobrowseEvent's form],"events":[{"channelType":..,"message":..}]}.
package SelvoFen.protocol;

import SelvoFen.Chat.ChatPriority;
import SelvoFen.Chat.ChatState;
import SelvoFen.Chat.CloseReason;
import SelvoFen.Model.ChannelTypes;
import SelvoFen.Model.CobrowseEvent;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ConversationPayload {
    /** Null when the change gives no state (such a change is no conversation to apply). */
    public final ChatState state;
    public final ChatPriority ttrType;
    public final CloseReason closeReason;
    public final long startTimestamp;
    public final long endTimestamp;
    public final String sessionKey;
    public final long firstEventTime;
    public final long lastEventTime;
    public final long currentTime;
    public final Participants participants = new Participants();
    public final CobrowseEvent[] dialogs;
    public final List<ChannelTypes> events = new ArrayList<>();

    public ConversationPayload(String conversationId, JSONObject json) {
        state = json.has("state") ? ChatState.parse(json.optString("state")) : null;
        ttrType = parseTtr(json.optString("ttrType"));
        closeReason = json.has("closeReason") ? CloseReason.parse(json.optString("closeReason")) : null;
        startTimestamp = json.optLong("startTs");
        endTimestamp = json.optLong("endTs", -1L);
        sessionKey = json.optString("sessionKey", conversationId);
        firstEventTime = json.optLong("firstEventTs", startTimestamp);
        lastEventTime = json.optLong("lastEventTs", firstEventTime);
        currentTime = json.optLong("currentTs", lastEventTime);
        JSONArray list = json.optJSONArray("participants");
        for (int i = 0; list != null && i < list.length(); i++) {
            participants.add(list.optJSONObject(i));
        }
        list = json.optJSONArray("dialogs");
        dialogs = new CobrowseEvent[list == null ? 0 : list.length()];
        for (int i = 0; i < dialogs.length; i++) {
            dialogs[i] = new CobrowseEvent(conversationId, list.optJSONObject(i));
        }
        list = json.optJSONArray("events");
        for (int i = 0; list != null && i < list.length(); i++) {
            events.add(ChannelTypes.parse(list.optJSONObject(i)));
        }
    }

    public ChatState getChatState() {
        return state;
    }

    /** The response time the consumer asked for; an unknown or missing one is normal. */
    static ChatPriority parseTtr(String name) {
        for (ChatPriority priority : ChatPriority.values()) {
            if (priority.name().equals(name)) {
                return priority;
            }
        }
        return ChatPriority.NORMAL;
    }

    /**
     * The conversation's participants by role: the assigned agent (also one of its agents and
     * active), the other agents, active or not, the readers who only watch and the controllers;
     * the consumer and roles this client doesn't know are left out.
     */
    public static class Participants {
        public String assignedAgentId;
        public String[] agentIds = {};
        public String[] activeAgentIds = {};
        public String[] inactiveAgentIds = {};
        public String[] observerIds = {};
        public String[] controllerIds = {};

        void add(JSONObject json) {
            String id = json == null ? "" : json.optString("id");
            ParticipantRole.ParticipantCallback role = json == null ? null : ParticipantRole.ParticipantCallback.parse(json.optString("role"));
            if (id.isEmpty() || role == null) {
                return;
            }
            switch (role) {
                case ASSIGNED_AGENT:
                    assignedAgentId = id;
                    agentIds = with(agentIds, id);
                    activeAgentIds = with(activeAgentIds, id);
                    break;
                case AGENT:
                    agentIds = with(agentIds, id);
                    if ("INACTIVE".equals(json.optString("state"))) {
                        inactiveAgentIds = with(inactiveAgentIds, id);
                    } else {
                        activeAgentIds = with(activeAgentIds, id);
                    }
                    break;
                case READER:
                    observerIds = with(observerIds, id);
                    break;
                case CONTROLLER:
                    controllerIds = with(controllerIds, id);
                    break;
                default:
                    break;
            }
        }

        static String[] with(String[] ids, String id) {
            String[] more = java.util.Arrays.copyOf(ids, ids.length + 1);
            more[ids.length] = id;
            return more;
        }
    }
}
