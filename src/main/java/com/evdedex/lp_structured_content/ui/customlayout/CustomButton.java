/*
 * A button that sets its typeface from the botUIFont XML attribute through
 * UIUtils.setTypefaceFromAttributes. The one-argument constructor has no attribute set, so it
 * keeps the default typeface.
 */
package com.evdedex.lp_structured_content.ui.customlayout;

import SelvoFen.structuredcontent.R;
import SelvoFen.structuredcontent.accessibility.UIUtils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class CustomButton extends AppCompatButton {
    public static final String LOG_TAG = "CustomButton";
    public String styleName;

    public CustomButton(Context context) {
        super(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super so the AppCompat styling is already applied before the font is changed.
        applyAttributes(context, attrs);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        UIUtils.setTypefaceFromAttributes(
                this,
                context,
                attrs,
                R.styleable.CustomButton,
                R.styleable.CustomButton_botUIFont);
    }
}
