/*
 * Builds a vertical bar of two RippleButtons by inflating a layout into itself, binding the
 * positive and negative buttons, then applying typeface style, text size and labels from XML
 * attributes. Every constructor funnels into setupView, which has to inflate before binding so the
 * button views exist to be found. The getters hand the bound buttons to callers.
 */
package com.sytarix.mbl.framework.ux.components;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.ResourceIds.Styleable;

public class VerticalButtons extends LinearLayout {

    /**
     * Filled by VerticalButtons_ViewBinding during ButterKnife.bind and null until then.
     */
    @BindView(R.id.pos_btn) RippleButton positiveBtn;
    @BindView(R.id.neg_btn) RippleButton negativeBtn;

    public VerticalButtons(Context context) {
        super(context);
        setupView(context, null);
    }

    public VerticalButtons(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context, attrs);
    }

    public VerticalButtons(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VerticalButtons(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupView(context, attrs);
    }

    /**
     * Called from each constructor; the attribute set may be null, in which case every styled
     * attribute falls back to its default.
     */
    public void setupView(Context context, @Nullable AttributeSet attributeSet) {
        setOrientation(VERTICAL);

        // Adds the layout's children directly to this view, so the bind call that follows can find
        // pos_btn and neg_btn among them.
        inflate(context, R.layout.vertical_buttons, this);
        ButterKnife.bind(this);
        int marginVertical = (int) getResources().getDimension(R.dimen.page_vertical_margin);
        int marginHorizontal = (int) getResources().getDimension(R.dimen.page_horizontal_margin);
        setPadding(marginVertical,
                marginVertical,
                marginVertical,
                marginVertical);

        // Attributes are read by index from the HorizontalButtonBar styleable, so the indices used
        // below must follow that styleable's declared order.
        TypedArray attributes =
                context.obtainStyledAttributes(attributeSet, Styleable.HorizontalButtonBar);
        int typefaceStyle = attributes.getInt(0, Typeface.NORMAL);
        // When the attribute is absent, the size falls back to the text_size_16 dimension,
        // converted to whole pixels.
        final int textSize = attributes.getDimensionPixelSize(1,
                (int) context.getResources().getDimension(R.dimen.text_size_16));
        CharSequence leftButtonText = attributes.getText(2);
        CharSequence rightButtonText = attributes.getText(3);
        attributes.recycle();

        // The right-hand text goes to the positive button and the left-hand text to the negative
        // one; an absent attribute yields null text.
        positiveBtn.setText(rightButtonText);
        negativeBtn.setText(leftButtonText);
        // A null typeface with a style applies that style to the default font family.
        positiveBtn.setTypeface(null, typefaceStyle);
        negativeBtn.setTypeface(null, typefaceStyle);
        // The size is applied only when it is positive, so a zero or negative value keeps each
        // button's existing text size.
        if (textSize > 0) {
            positiveBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            negativeBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    public RippleButton getNegativeBtn() {
        return negativeBtn;
    }

    public RippleButton getPositiveBtn() {
        return positiveBtn;
    }
}
