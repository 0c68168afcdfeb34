// Stand-in for the vendor messaging SDK's chat view: the row of an agent's message written with
// markdown links ([text](url)): the links show as their text, coloured and tappable.
package SelvoFen.ams;

import SelvoFen.auth3.MarkdownUtils;
import androidx.core.content.ContextCompat;
import SelvoFen.hyperlink.HyperLinkUtils;

import android.text.method.LinkMovementMethod;
import android.view.View;

public class AgentMarkdownViewHolder extends AgentMessageViewHolder {
    public AgentMarkdownViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindText(String text, boolean disableLinks) {
        if (!MarkdownUtils.isMarkdownMessage(text)) {
            super.bindText(text, disableLinks);
            return;
        }
        HyperLinkUtils links = HyperLinkUtils.INSTANCE;
        messageView.setText(links.applyHyperlinks(text, links.parseHyperlinks(text),
                ContextCompat.getColor(getContext(), com.evdedex.infra.messaging_ui.R.color.I)));
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
