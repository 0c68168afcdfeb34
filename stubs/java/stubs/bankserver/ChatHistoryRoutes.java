/*
 * Stand-in for the chat's messaging service (the vendor's consumer socket), part of the local bank
 * server stand-in: the subscriptions that MessagingRoutes hands on here, answered from the
 * conversations that the "messaging" section holds. The consumer's conversations
 * (cqm.SubscribeExConversations): the answer gives the subscription's id, kept by brand in the
 * section's "subscriptions", then the brand's conversations come as one change notification that
 * carries it. A dialog's messaging events from a sequence on (ms.SubscribeMessagingEvents, the
 * history's query): the answer says how many of the dialog's messages follow, then they come as one
 * messaging event notification.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubs.bankserver.BankServer.text;

final class ChatHistoryRoutes {

    private final JsonObject data;
    private int subscriptions;

    ChatHistoryRoutes(JsonObject data) {
        this.data = data;
        if (!data.has("subscriptions")) {
            data.add("subscriptions", new JsonObject());
        }
    }

    boolean takes(String type) {
        return "cqm.SubscribeExConversations".equals(type) || "ms.SubscribeMessagingEvents".equals(type);
    }

    /** The frames answering the subscription of this type: its answer, then its notifications. */
    void answer(String brandId, long id, String type, JsonObject body, JsonArray out) {
        JsonObject conversations = data.getAsJsonObject("conversations");
        JsonObject result = new JsonObject();
        if ("cqm.SubscribeExConversations".equals(type)) {
            String subscriptionId = brandId + ":" + ++subscriptions;
            data.getAsJsonObject("subscriptions").addProperty(brandId, subscriptionId);
            result.addProperty("subscriptionId", subscriptionId);
            out.add(MessagingRoutes.answer(id, "cqm.SubscribeExConversationsResponse", 200, result));
            java.util.List<JsonObject> brands = new java.util.ArrayList<>();
            for (String conversationId : conversations.keySet()) {
                if (brandId.equals(text(conversations.getAsJsonObject(conversationId), "brandId"))) {
                    brands.add(conversations.getAsJsonObject(conversationId));
                }
            }
            out.add(MessagingRoutes.changeNotification(data, brandId, brands.toArray(new JsonObject[0])));
            return;
        }
        JsonObject conversation = conversations.getAsJsonObject(text(body, "conversationId"));
        if (conversation == null || !text(conversation, "dialogId").equals(text(body, "dialogId"))) {
            out.add(MessagingRoutes.answer(id, "StringResponse", 404, "no dialog " + text(body, "dialogId")));
            return;
        }
        int fromSeq = body.has("fromSeq") ? body.get("fromSeq").getAsInt() : 0;
        JsonArray changes = new JsonArray();
        for (JsonElement message : conversation.getAsJsonArray("messages")) {
            if (message.getAsJsonObject().get("sequence").getAsInt() >= fromSeq) {
                changes.add(MessagingRoutes.event(message.getAsJsonObject()).getAsJsonObject("body").getAsJsonArray("changes").get(0));
            }
        }
        result.addProperty("events", changes.size());
        out.add(MessagingRoutes.answer(id, "GenericSubscribeResponse", 200, result));
        if (changes.size() > 0) {
            JsonObject events = new JsonObject();
            events.add("changes", changes);
            out.add(MessagingRoutes.notification("ms.MessagingEventNotification", events));
        }
    }
}
