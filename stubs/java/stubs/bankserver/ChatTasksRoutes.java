/*
 * Stand-in for the chat's messaging service (the vendor's consumer socket), part of the local bank
 * server stand-in: the frames that the connection's tasks send once the socket is open, which
 * MessagingRoutes hands on here: the service's clock (GetClock: this machine's time) and a user's
 * profile (userprofile.GetUserProfile: an empty id is the consumer's own, the bank's signed-in
 * customer; else an agent of the "messaging" section).
 */
package stubs.bankserver;

import com.google.gson.JsonObject;

import static stubs.bankserver.BankServer.text;

final class ChatTasksRoutes {

    private final Bank bank;

    ChatTasksRoutes(Bank bank) {
        this.bank = bank;
    }

    boolean takes(String type) {
        return "GetClock".equals(type) || "userprofile.GetUserProfile".equals(type);
    }

    /** The answer to the request frame of this type. */
    JsonObject answer(long requestId, String type, JsonObject body) {
        JsonObject result = new JsonObject();
        if ("GetClock".equals(type)) {
            result.addProperty("currentTime", System.currentTimeMillis());
            return answer(requestId, "GetClockResponse", 200, result);
        }
        String userId = text(body, "userId");
        if (userId == null || userId.isEmpty()) {
            result.addProperty("userId", bank.customer.userId);
            result.addProperty("nickname", bank.customer.firstName);
            return answer(requestId, "userprofile.GetUserProfileResponse", 200, result);
        }
        JsonObject messaging = bank.part("messaging");
        if (messaging.has("agents")) {
            for (com.google.gson.JsonElement agent : messaging.getAsJsonArray("agents")) {
                if (userId.equals(text(agent.getAsJsonObject(), "id"))) {
                    result.addProperty("userId", userId);
                    result.addProperty("nickname", text(agent.getAsJsonObject(), "nickname"));
                    return answer(requestId, "userprofile.GetUserProfileResponse", 200, result);
                }
            }
        }
        result.addProperty("message", "no user " + userId);
        return answer(requestId, "StringResponse", 404, result);
    }

    private static JsonObject answer(long requestId, String type, int code, JsonObject body) {
        JsonObject frame = new JsonObject();
        frame.addProperty("kind", "resp");
        frame.addProperty("reqId", requestId);
        frame.addProperty("type", type);
        frame.addProperty("code", code);
        frame.add("body", body);
        return frame;
    }
}
