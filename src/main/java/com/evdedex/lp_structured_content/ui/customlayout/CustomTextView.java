/*
 * A text view that sets its typeface from the botUIFont attribute of the CustomTextViewAttrs
 * styleable through UIUtils. The font is applied only when the view is built with an attribute
 * set.
 */
package com.evdedex.lp_structured_content.ui.customlayout;

import androidx.annotation.Nullable;
import SelvoFen.structuredcontent.R;
import SelvoFen.structuredcontent.accessibility.UIUtils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView extends AppCompatTextView {
    public static final String LOG_TAG = "CustomTextView";

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Runs after super, so the font applied here replaces any typeface set by the AppCompat
        // setup.
        applyAttributes(context, attrs);
    }

    public CustomTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        UIUtils.setTypefaceFromAttributes(
                this,
                context,
                attrs,
                R.styleable.CustomTextViewAttrs,
                R.styleable.CustomTextViewAttrs_botUIFont);
    }
}
