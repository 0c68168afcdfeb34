package com.mitetia.sdk.common.ui.drawables;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/** Stand-in for the feedback-survey SDK's invite frame: its content clipped to rounded corners when asked (on a tablet). */
public class RoundedCornerFrameLayout extends FrameLayout {

    public RoundedCornerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShouldDrawRoundedCorner(boolean rounded) {
        final float radius = 8 * getResources().getDisplayMetrics().density;
        setOutlineProvider(rounded ? new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        } : ViewOutlineProvider.BACKGROUND);
        setClipToOutline(rounded);
    }
}
