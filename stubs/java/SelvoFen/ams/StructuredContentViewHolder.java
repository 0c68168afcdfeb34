// Stand-in for the vendor messaging SDK's chat view: the row of an agent's structured content or
// quick replies: each button of the content (its "title") is a row of text that, tapped, publishes
// its text through the adapter's actions; a quick reply's tap also dismisses the replies.
package SelvoFen.ams;

import SelvoFen.Conversation.FileMessageInfo;
import SelvoFen.structuredcontent.ImageOptions;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

public class StructuredContentViewHolder extends AgentMessageViewHolder {
    public final String brandId;
    public final LinearLayout container;

    public StructuredContentViewHolder(View itemView, String brandId) {
        super(itemView);
        this.brandId = brandId;
        container = itemView.findViewById(com.evdedex.infra.messaging_ui.R.id.g4);
    }

    public void bindStructured(FileMessageInfo message, ImageOptions actions, Runnable onQuickReply) {
        container.removeAllViews();
        JSONArray items;
        try {
            JSONObject content = new JSONObject(message.getMessage().getText());
            items = content.has("replies") ? content.getJSONArray("replies") : content.optJSONArray("elements");
        } catch (Exception e) {
            items = null;
        }
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            String title = item == null ? null : item.optString("title", item.optString("text"));
            if (title == null || title.isEmpty()) {
                continue;
            }
            TextView button = new TextView(itemView.getContext());
            button.setText(title);
            button.setOnClickListener(v -> {
                actions.onPublishTextAction(title, item.optJSONArray("metadata"));
                if (onQuickReply != null) {
                    onQuickReply.run();
                }
            });
            container.addView(button);
        }
    }

    public void hideAvatar() {
        avatarView.setVisibility(View.INVISIBLE);
    }
}
