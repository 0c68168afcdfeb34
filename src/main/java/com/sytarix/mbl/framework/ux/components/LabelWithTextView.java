/*
 * Compound row that inflates a label, a value text view and an InlineLoadingIndicator into this
 * RelativeLayout, taking texts and pixel text sizes from XML attributes. setLoading swaps the
 * value for the indicator and disables the row, and setEnabled ties clickability, focusability and
 * background color together. A FocusHighlight built on this view is drawn in onDraw and hidden
 * whenever either text view loses focus.
 */
package com.sytarix.mbl.framework.ux.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.resources.ResourceIds;
import com.sytarix.mbl.framework.util.Colors;
import SelvoFen.accessibility.FocusHighlight;

public class LabelWithTextView extends RelativeLayout {
    @BindView(R.id.lblView)
    TextView lblView;
    @BindView(R.id.valueView)
    TextView valueView;
    @BindView(R.id.loading_indicator)
    InlineLoadingIndicator loadingIndicator;

    /**
     * Built once per instance around this view; getSidebar hands it to other code, while the focus
     * listeners below only ever hide it.
     */
    final FocusHighlight sidebar = new FocusHighlight(this)
            .build();

    public LabelWithTextView(Context context) {
        super(context);
        init(context, null);
    }

    public LabelWithTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LabelWithTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public LabelWithTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflation must come before ButterKnife.bind, because the bound ids live in the inflated
        // layout.
        inflate(context, R.layout.label_with_txt_view, this);
        ButterKnife.bind(this);

        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.LabelWithTextView);

        String labelText = a.getString(0);
        String valueText = a.getString(3);
        // Both sizes fall back to the label_text_size dimension truncated to whole pixels, and are
        // applied with COMPLEX_UNIT_PX so no further scaling happens.
        int lblTextSize = a.getDimensionPixelSize(1,
                (int) context.getResources().getDimension(R.dimen.label_text_size));
        int valueTextSize = a.getDimensionPixelSize(2,
                (int) context.getResources().getDimension(R.dimen.label_text_size));
        a.recycle();

        setTexts(labelText, valueText);
        // The row starts clickable; setLoading(true) later turns this off through setEnabled.
        setClickable(true);
        lblView.setTextSize(TypedValue.COMPLEX_UNIT_PX, lblTextSize);
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
        lblView.setFocusable(true);
        valueView.setFocusable(true);

        lblView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    sidebar.hide();
                }
            }
        });

        valueView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    sidebar.hide();
                }
            }
        });
    }

    /**
     * The indicator raises counts below its minimum, so the row may show more dots than asked for.
     */
    public void setLoadingDots(int dotsCount) {
        loadingIndicator.setNumberOfDots(dotsCount);
    }

    public void setTexts(String labelText, String valueText) {
        lblView.setText(labelText);
        valueView.setText(valueText);
    }

    /**
     * Exactly one of indicator and value is visible at a time, e.g. show = true hides the value,
     * shows the dots and disables the row.
     */
    public void setLoading(boolean show) {
        loadingIndicator.setVisibility(show ? VISIBLE : GONE);
        valueView.setVisibility(!show ? VISIBLE : GONE);
        setEnabled(!show);
    }

    public TextView getLblView() {
        return lblView;
    }

    public FocusHighlight getSidebar() {
        return sidebar;
    }

    public TextView getValueView() {
        return valueView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw the sidebar
        sidebar.draw(canvas);
    }

    @Override
    public void setEnabled(boolean enabled) {
        setClickable(enabled);
        setFocusable(enabled);
        // Disabled rows get the Colors.DISABLED background and enabled rows become transparent,
        // replacing any background set earlier.
        setBackgroundColor(enabled ? Color.TRANSPARENT : Colors.DISABLED);
        super.setEnabled(enabled);
    }

    public void setLabelText(int txtId) {
        lblView.setText(txtId);
    }

    public void setLabelValue(int valueTxtId) {
        valueView.setText(valueTxtId);
    }
}
