// Stand-in for the vendor messaging SDK's internals: the frame that asks the messaging service for
// a new conversation ("cm.ConsumerRequestConversation"), with the id the consumer's side gives it,
// the brand, its priority and the campaign and engagement it came from.
package SelvoFen.protocol;

import SelvoFen.Chat.ChatPriority;
import SelvoFen.Infra.CampaignInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class NewConversationDataLP {

    public static final String TYPE = "cm.ConsumerRequestConversation";

    public final String conversationId = UUID.randomUUID().toString();
    public final String campaign;
    public final ChatPriority conversationType;
    public final String brandId;
    public final String skillId;
    public final Long campaignId;
    public final Long engagementId;

    public NewConversationDataLP(String campaign, ChatPriority conversationType, String brandId, String skillId, CampaignInfo campaignInfo) {
        this.campaign = campaign;
        this.conversationType = conversationType;
        this.brandId = brandId;
        this.skillId = skillId;
        this.campaignId = campaignInfo == null ? null : campaignInfo.campaignId;
        this.engagementId = campaignInfo == null ? null : campaignInfo.engagementId;
    }

    public String toJsonString(long requestId) {
        try {
            JSONObject body = new JSONObject().put("conversationId", conversationId).put("brandId", brandId)
                    .put("campaign", campaign).put("ttrType", conversationType.name()).put("skillId", skillId)
                    .put("campaignId", campaignId).put("engagementId", engagementId);
            return Session.frame(TYPE, requestId, body);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
