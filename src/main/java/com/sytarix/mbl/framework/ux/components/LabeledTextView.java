/*
 * Inflates a label and an EllipsizeTextView value into this LinearLayout, then fills label, value
 * and hint from XML attributes. The enabled state here only chooses the background color. setTexts
 * and setValue replace the texts later.
 */
package com.sytarix.mbl.framework.ux.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.resources.ResourceIds;

public class LabeledTextView extends LinearLayout {
    @BindView(R.id.lblView)
    TextView lblTextView;
    @BindView(R.id.valueView)
    EllipsizeTextView valueTextView;
    /**
     * View.inflate with this as root attaches the layout and returns the root, so container refers
     * to this view itself.
     */
    View container;

    public LabeledTextView(Context context) {
        super(context);
        init(context, null);
    }

    public LabeledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LabeledTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public LabeledTextView(Context context, AttributeSet attrs, int defStyle, int defRes){
        super(context, attrs, defStyle, defRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflation precedes ButterKnife.bind because the bound ids live in the inflated layout;
        // it also sets container before setEnabled uses it below.
        container = inflate(context, R.layout.labeled_txt_view, this);
        ButterKnife.bind(this);

        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.LabeledTextView);

        String valueText = a.getString(3);
        String label = a.getString(2);
        String valueHint = a.getString(1);
        // A missing enabled attribute counts as enabled, and a missing text attribute gives null,
        // which leaves that text empty.
        boolean viewEnabled = a.getBoolean(0, true);

        a.recycle();

        lblTextView.setText(label);
        valueTextView.setHint(valueHint);
        valueTextView.setText(valueText);

        setEnabled(viewEnabled);
    }

    public void setTexts(String labelText, String valueText) {
        lblTextView.setText(labelText);
        valueTextView.setText(valueText);
    }

    public TextView getLblView() {
        return lblTextView;
    }

    public EllipsizeTextView getValueView() {
        return valueTextView;
    }

    @Override
    public void setEnabled(boolean enabled) {
        container.setBackgroundColor(ContextCompat.getColor(getContext(),
                enabled ? R.color.pnc_white : R.color.pnc_grey_light));
    }

    public void setValue(String value) {
        valueTextView.setText(value);
    }
}
