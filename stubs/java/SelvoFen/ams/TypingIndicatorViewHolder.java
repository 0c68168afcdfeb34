// Stand-in for the vendor messaging SDK's chat view: the row that shows that the agent is typing
// (its dots blink while it is shown), read out with its description.
package SelvoFen.ams;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class TypingIndicatorViewHolder extends AgentMessageViewHolder {
    public TypingIndicatorViewHolder(View itemView) {
        super(itemView);
    }

    public void startAnimation() {
        AlphaAnimation blink = new AlphaAnimation(1f, 0.3f);
        blink.setDuration(600);
        blink.setRepeatMode(Animation.REVERSE);
        blink.setRepeatCount(Animation.INFINITE);
        messageView.startAnimation(blink);
    }

    public void setAccessibilityText(String text) {
        setAccessibilityLabel(text);
    }
}
