package com.mitetia.sdk.cxMeasure.tracker.drawables;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.EditText;

/** Stand-in for the feedback-survey SDK's contact-details field: an edit text whose underline turns red while its entry is not valid. */
public class ForeSeeEditText extends EditText {

    public ForeSeeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsWarning(boolean warning) {
        setBackgroundTintList(warning ? ColorStateList.valueOf(Color.RED) : null);
    }
}
