/*
 * Stand-in for the chat's messaging service (the vendor's consumer socket), part of the local bank
 * server stand-in. The app's socket stand-in (SelvoFen.socket.Dispatcher) posts each frame that it
 * would write to the brand's socket to /ws_api/account/BRAND/messaging/consumer and reads back the
 * frames that the socket would carry: the request's answer, then the notifications that it caused
 * (an open frame, which opens the socket, is answered with none).
 * Its data is the "messaging" section of stubs/bank-data.json: the brand's "agents" (each an id, a
 * nickname, the greeting with which they answer the first message of a dialog and the farewell with
 * which they answer the next one and close the conversation; no person reads the chat here). The conversations it holds are kept in the section's "conversations", by id: their
 * dialog's state, agent (its id and the nickname that its notifications name), messages (each with
 * its sequence, who sent it and the status that the other side gave it) and ratings, with their
 * start and end times and close reason. A conversation's change goes to the brand's subscription
 * (the section's "subscriptions", by brand); INCA, the service's conversation history, lists them
 * over HTTP (GET /inca/account/BRAND/conversations?from=&to=&offset=) with, for one of them, its
 * dialog's messages (GET .../conversations/ID/messages?dialogId=).
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static stubs.bankserver.BankServer.text;

/** The messaging socket's frames, registered from {@link BankServer#registerRoutes()}. */
final class MessagingRoutes implements BankServer.Routes {

    private JsonObject data;
    private ChatTasksRoutes tasks;
    private ChatHistoryRoutes history;

    @Override
    public void register(BankServer server) {
        this.data = server.bank().part("messaging");
        this.tasks = new ChatTasksRoutes(server.bank());
        if (!data.has("conversations")) {
            data.add("conversations", new JsonObject());
        }
        this.history = new ChatHistoryRoutes(data);
        server.route("POST", "/ws_api/account/*/messaging/consumer", request ->
                BankServer.ok(frame(request.path.split("/")[3], request.body)));
        server.route("GET", "/inca/account/*/conversations", request -> BankServer.ok(history(request.path.split("/")[3],
                Long.parseLong(request.query.getOrDefault("from", "0")), Long.parseLong(request.query.getOrDefault("to", String.valueOf(Long.MAX_VALUE))),
                Integer.parseInt(request.query.getOrDefault("offset", "0")))));
        server.route("GET", "/inca/account/*/conversations/*/messages", request -> {
            JsonObject conversation = conversation(request.path.split("/")[5]);
            return conversation == null || !text(conversation, "brandId").equals(request.path.split("/")[3])
                    ? BankServer.error(404, "NOT_FOUND", "no conversation " + request.path.split("/")[5])
                    : BankServer.ok(messages(conversation, request.query.get("dialogId")));
        });
    }

    /** INCA's messages of the conversation's dialog, as the messaging event notification's changes. */
    private synchronized JsonObject messages(JsonObject conversation, String dialogId) {
        JsonArray changes = new JsonArray();
        for (com.google.gson.JsonElement message : conversation.getAsJsonArray("messages")) {
            if (dialogId == null || dialogId.equals(text(message.getAsJsonObject(), "dialogId"))) {
                changes.add(messageChange(message.getAsJsonObject()));
            }
        }
        JsonObject body = new JsonObject();
        body.add("changes", changes);
        JsonObject answer = new JsonObject();
        answer.add("body", body);
        return answer;
    }

    /** INCA's list of the brand's conversations that started between the two times, from the offset on. */
    private synchronized JsonObject history(String brandId, long from, long to, int offset) {
        JsonArray conversations = new JsonArray();
        for (String id : data.getAsJsonObject("conversations").keySet()) {
            JsonObject conversation = conversation(id);
            long start = conversation.has("startTs") ? conversation.get("startTs").getAsLong() : 0;
            if (brandId.equals(text(conversation, "brandId")) && start >= from && start <= to && offset-- <= 0) {
                conversations.add(conversationEvent(conversation));
            }
        }
        JsonObject list = new JsonObject();
        list.add("conversations", conversations);
        return list;
    }

    /** The frames answering one request frame: its answer first, then its notifications. */
    private synchronized JsonArray frame(String brandId, JsonObject request) {
        JsonArray out = new JsonArray();
        JsonObject body = request == null ? new JsonObject() : request.getAsJsonObject("body");
        if (request != null && "open".equals(text(request, "kind"))) {
            return out;
        }
        String type = request == null ? "" : text(request, "type");
        long id = request == null ? 0 : request.get("id").getAsLong();
        if ("cm.ConsumerRequestConversation".equals(type)) {
            requestConversation(brandId, id, body, out);
        } else if ("ms.PublishEvent".equals(type)) {
            publish(brandId, id, body, out);
        } else if ("cm.UpdateConversationField".equals(type)) {
            updateField(brandId, id, body, out);
        } else if (type.startsWith("ms.GenerateURLFor")) {
            out.add(ChatFilesRoutes.current.urlFrame(brandId, id, type, body));
        } else if (tasks.takes(type)) {
            out.add(tasks.answer(id, type, body));
        } else if (history.takes(type)) {
            history.answer(brandId, id, type, body, out);
        } else {
            out.add(answer(id, "StringResponse", 400, "unknown request " + type));
        }
        return out;
    }

    /** A new conversation, unless the brand's consumer has one open; an agent of the brand takes it. */
    private void requestConversation(String brandId, long id, JsonObject body, JsonArray out) {
        if (openConversation(brandId) != null) {
            out.add(answer(id, "StringResponse", 400, "there is an open conversation"));
            return;
        }
        JsonArray agents = data.has("agents") ? data.getAsJsonArray("agents") : new JsonArray();
        JsonObject conversation = new JsonObject();
        String conversationId = text(body, "conversationId");
        conversation.addProperty("conversationId", conversationId);
        conversation.addProperty("dialogId", conversationId);
        conversation.addProperty("brandId", brandId);
        conversation.addProperty("state", "OPEN");
        if (agents.size() > 0) {
            conversation.addProperty("agentId", text(agents.get(0).getAsJsonObject(), "id"));
            conversation.addProperty("agentNickname", text(agents.get(0).getAsJsonObject(), "nickname"));
        }
        conversation.add("messages", new JsonArray());
        conversation.addProperty("startTs", System.currentTimeMillis());
        data.getAsJsonObject("conversations").add(conversationId, conversation);
        JsonObject result = new JsonObject();
        result.addProperty("conversationId", conversationId);
        out.add(answer(id, "cm.RequestConversationResponse", 200, result));
        out.add(changeNotification(data, brandId, conversation));
    }

    /** A message's text into the open dialog (the agent greets the first), or the consumer's typing. */
    private void publish(String brandId, long id, JsonObject body, JsonArray out) {
        JsonObject conversation = conversation(text(body, "conversationId"));
        if (conversation == null || !"OPEN".equals(text(conversation, "state"))) {
            out.add(answer(id, "StringResponse", 400, "no open dialog " + text(body, "conversationId")));
            return;
        }
        if ("AcceptStatusEvent".equals(text(body, "eventType"))) {
            JsonArray messages = conversation.getAsJsonArray("messages");
            for (com.google.gson.JsonElement sequence : body.getAsJsonArray("sequences")) {
                int index = sequence.getAsInt();
                if (index >= 0 && index < messages.size()) {
                    messages.get(index).getAsJsonObject().addProperty("status", text(body, "status"));
                }
            }
            out.add(answer(id, "ms.PublishEventResponse", 200, new JsonObject()));
            return;
        }
        if (!"ContentEvent".equals(text(body, "eventType"))) {
            conversation.addProperty("consumerChatState", text(body, "chatState"));
            out.add(answer(id, "ms.PublishEventResponse", 200, new JsonObject()));
            return;
        }
        JsonArray messages = conversation.getAsJsonArray("messages");
        JsonObject consumer = message(conversation, "CONSUMER", text(body, "message"));
        if (body.has("file")) {
            consumer.add("file", body.get("file"));
        }
        JsonObject sequence = new JsonObject();
        sequence.addProperty("sequence", consumer.get("sequence").getAsInt());
        out.add(answer(id, "ms.PublishEventResponse", 200, sequence));
        out.add(event(consumer));
        JsonObject agent = agent(text(conversation, "agentId"));
        if (messages.size() == 1 && agent != null) {
            out.add(event(message(conversation, "AGENT", text(agent, "greeting"))));
        } else if (messages.size() == 3 && agent != null && agent.has("farewell")) {
            // the agent answers the consumer's next message with their farewell and closes the conversation
            out.add(event(message(conversation, "AGENT", text(agent, "farewell"))));
            close(conversation, "AGENT");
            out.add(changeNotification(data, brandId, conversation));
        }
    }

    /** The conversation's dialog closes, by the consumer or the agent, now. */
    private static void close(JsonObject conversation, String closeReason) {
        conversation.addProperty("state", "CLOSE");
        conversation.addProperty("closeReason", closeReason);
        conversation.addProperty("endTs", System.currentTimeMillis());
    }

    /**
     * The brand's conversations' change as the socket carries it to the brand's subscription (the
     * messaging data's "subscriptions", by brand, when the consumer subscribed): each conversation,
     * its details (state, response time, times, close reason), its participants (the consumer and
     * the agent assigned to it) and its one dialog.
     */
    static JsonObject changeNotification(JsonObject data, String brandId, JsonObject... conversations) {
        JsonArray changes = new JsonArray();
        for (JsonObject conversation : conversations) {
            JsonObject change = new JsonObject();
            change.addProperty("type", "UPSERT");
            change.add("event", conversationEvent(conversation));
            changes.add(change);
        }
        JsonObject body = new JsonObject();
        JsonObject subscriptions = data.getAsJsonObject("subscriptions");
        String subscriptionId = subscriptions == null ? null : text(subscriptions, brandId);
        if (subscriptionId != null) {
            body.addProperty("subscriptionId", subscriptionId);
        }
        body.add("changes", changes);
        return notification("cqm.ExConversationChangeNotification", body);
    }

    /** The conversation in the form that its change and INCA's list give: its id and its details. */
    private static JsonObject conversationEvent(JsonObject conversation) {
        JsonObject dialog = new JsonObject();
        JsonArray ids = new JsonArray();
        JsonArray participants = new JsonArray();
        participants.add(participant("consumer", "CONSUMER"));
        ids.add("consumer");
        if (conversation.has("agentId")) {
            participants.add(participant(text(conversation, "agentId"), "ASSIGNED_AGENT"));
            ids.add(text(conversation, "agentId"));
        }
        dialog.add("dialogId", conversation.get("dialogId"));
        dialog.addProperty("type", "MAIN");
        dialog.addProperty("channelType", "MESSAGING");
        dialog.add("participants", ids);
        JsonObject payload = new JsonObject();
        for (String name : new String[]{"state", "startTs", "endTs", "closeReason", "ttrType"}) {
            if (conversation.has(name)) {
                payload.add(name, conversation.get(name));
                if (!"ttrType".equals(name)) {
                    dialog.add(name, conversation.get(name));
                }
            }
        }
        payload.add("participants", participants);
        JsonArray dialogs = new JsonArray();
        dialogs.add(dialog);
        payload.add("dialogs", dialogs);
        JsonObject event = new JsonObject();
        event.add("conversationId", conversation.get("conversationId"));
        event.add("payload", payload);
        return event;
    }

    private static JsonObject participant(String id, String role) {
        JsonObject participant = new JsonObject();
        participant.addProperty("id", id);
        participant.addProperty("role", role);
        return participant;
    }

    /** A message as the socket carries it: one change of a messaging event, with who sent it. */
    static JsonObject event(JsonObject message) {
        JsonArray changes = new JsonArray();
        changes.add(messageChange(message));
        JsonObject body = new JsonObject();
        body.add("changes", changes);
        return notification("ms.MessagingEventNotification", body);
    }

    /** A message as one change of a messaging event, with who sent it. */
    private static JsonObject messageChange(JsonObject message) {
        JsonObject content = new JsonObject();
        content.addProperty("type", "ContentEvent");
        content.add("message", message.get("message"));
        JsonObject originator = new JsonObject();
        originator.addProperty("role", "AGENT".equals(text(message, "role")) ? "ASSIGNED_AGENT" : "CONSUMER");
        JsonObject change = new JsonObject();
        change.add("sequence", message.get("sequence"));
        change.add("originatorId", message.get("originatorId"));
        change.add("dialogId", message.get("dialogId"));
        change.add("originatorMetadata", originator);
        change.add("event", content);
        return change;
    }

    /** A dialog's new state (closing it), the conversation's ratings or its time-to-respond. */
    private void updateField(String brandId, long id, JsonObject body, JsonArray out) {
        JsonObject conversation = conversation(text(body, "conversationId"));
        String field = text(body, "field");
        if (conversation == null) {
            out.add(answer(id, "StringResponse", 404, "no conversation " + text(body, "conversationId")));
        } else if ("DialogChange".equals(field)) {
            if (!text(conversation, "dialogId").equals(text(body, "dialogId"))) {
                out.add(answer(id, "StringResponse", 404, "no dialog " + text(body, "dialogId")));
                return;
            }
            if ("CLOSE".equals(text(body, "state"))) {
                close(conversation, "CONSUMER");
            } else {
                conversation.addProperty("state", text(body, "state"));
            }
            out.add(answer(id, "StringResponse", 200, "dialog " + text(body, "state")));
            out.add(changeNotification(data, brandId, conversation));
        } else if ("CSATRate".equals(field)) {
            JsonObject csat = new JsonObject();
            csat.add("firstRating", body.get("firstRating"));
            csat.add("secondRating", body.get("secondRating"));
            csat.add("status", body.get("status"));
            conversation.add("csat", csat);
            out.add(answer(id, "StringResponse", 200, "rated"));
        } else if ("TTRField".equals(field)) {
            conversation.add("ttrType", body.get("ttrType"));
            out.add(answer(id, "StringResponse", 200, "ttr " + text(body, "ttrType")));
        } else {
            out.add(answer(id, "StringResponse", 400, "unknown field " + field));
        }
    }

    private JsonObject message(JsonObject conversation, String role, String text) {
        JsonArray messages = conversation.getAsJsonArray("messages");
        JsonObject message = new JsonObject();
        message.addProperty("brandId", text(conversation, "brandId"));
        message.addProperty("conversationId", text(conversation, "conversationId"));
        message.addProperty("dialogId", text(conversation, "dialogId"));
        message.addProperty("sequence", messages.size());
        message.addProperty("role", role);
        message.addProperty("originatorId", "AGENT".equals(role) ? text(conversation, "agentId") : "consumer");
        message.addProperty("message", text);
        messages.add(message);
        return message;
    }

    private JsonObject openConversation(String brandId) {
        for (String id : data.getAsJsonObject("conversations").keySet()) {
            JsonObject conversation = conversation(id);
            if (brandId.equals(text(conversation, "brandId")) && "OPEN".equals(text(conversation, "state"))) {
                return conversation;
            }
        }
        return null;
    }

    private JsonObject conversation(String conversationId) {
        JsonObject all = data.getAsJsonObject("conversations");
        return conversationId != null && all.has(conversationId) ? all.getAsJsonObject(conversationId) : null;
    }

    private JsonObject agent(String agentId) {
        if (agentId != null && data.has("agents")) {
            for (com.google.gson.JsonElement agent : data.getAsJsonArray("agents")) {
                if (agentId.equals(text(agent.getAsJsonObject(), "id"))) {
                    return agent.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static JsonObject answer(long requestId, String type, int code, Object body) {
        JsonObject frame = new JsonObject();
        frame.addProperty("kind", "resp");
        frame.addProperty("reqId", requestId);
        frame.addProperty("type", type);
        frame.addProperty("code", code);
        if (body instanceof JsonObject) {
            frame.add("body", (JsonObject) body);
        } else {
            frame.addProperty("body", String.valueOf(body));
        }
        return frame;
    }

    static JsonObject notification(String type, JsonObject body) {
        JsonObject frame = new JsonObject();
        frame.addProperty("kind", "notification");
        frame.addProperty("type", type);
        frame.add("body", body.deepCopy());
        return frame;
    }
}
