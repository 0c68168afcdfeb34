// Stand-in for the vendor messaging SDK's chat view: the row of an agent's message with a link; its
// links go to the message selection's action listener.
package SelvoFen.ams;

import SelvoFen.selection2.MessageSelectionBase;

import android.view.View;

public class AgentUrlViewHolder extends AgentMessageViewHolder {
    public AgentUrlViewHolder(View itemView, MessageSelectionBase actionHandler) {
        super(itemView);
        setActionHandler(actionHandler);
    }
}
