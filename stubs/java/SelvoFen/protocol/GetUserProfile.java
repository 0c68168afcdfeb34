// Stand-in for the vendor messaging SDK's internals: the socket frame that asks the messaging
// service for a user's profile ({"type":"userprofile.GetUserProfile","body":{"userId":..}}; an empty
// id asks for the consumer's own), and its answer, the profile: the user's id, nickname and avatar.
package SelvoFen.protocol;

import SelvoFen.model.UserProfile;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserProfile {

    public static final String TYPE = "userprofile.GetUserProfile";

    public final String userId;

    public GetUserProfile(String userId) {
        this.userId = userId;
    }

    public String toJsonString(long requestId) {
        try {
            return Session.frame(TYPE, requestId, new JSONObject().put("userId", userId));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Response {
        public final Body body;

        public Response(JSONObject frame) throws JSONException {
            JSONObject profile = frame.getJSONObject("body");
            body = new Body(profile.getString("userId"), profile.optString("nickname", null), profile.optString("avatarUrl", null));
        }

        public Body getBody() {
            return body;
        }
    }

    public static class Body {
        public final String userId;
        public final String nickname;
        public final String avatarUrl;
        public UserProfile.ParticipantCallback userType;

        public Body(String userId, String nickname, String avatarUrl) {
            this.userId = userId;
            this.nickname = nickname;
            this.avatarUrl = avatarUrl;
        }

        public void setUserType(UserProfile.ParticipantCallback userType) {
            this.userType = userType;
        }
    }
}
