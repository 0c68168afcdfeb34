/*
 * Composes a text label and a SwitchCompat from the switch_row layout into one RelativeLayout.
 * Every constructor ends in initView, which inflates and binds the layout and reads label text,
 * background color and text size from the LabeledSwitch styleable, falling back to resource
 * defaults. initView also routes the switch's checked changes through dispatchCheckedChange to one
 * optional listener. The setters and getters act on the bound children, so they depend on binding
 * having been set by initView.
 */
package com.sytarix.mbl.android.module.uicomponents;

import androidx.annotation.Nullable;
import SelvoFen.binding2.SwitchRowBinding;
import androidx.core.content.ContextCompat;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public class LabeledSwitch extends RelativeLayout {

    public SwitchRowBinding binding;

    /**
     * dispatchCheckedChange reads this field at event time, so replacing or clearing it needs no
     * rewiring of the switch.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public LabeledSwitch(Context context) {
        super(context);
        // With null attributes, the styled lookups fall back to theme values or to the defaults
        // given in initView.
        initView( context, null );
    }

    /**
     * Goes through the switch's setChecked, so the listener is notified only when the switch was
     * on.
     */
    public void uncheck() {
        binding.switchControl.setChecked(false);
    }

    public final void initView( Context context, AttributeSet attrs ) {
        final View view = inflate(context, R.layout.switch_row, this);
        binding = SwitchRowBinding.bind(view);
        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs,R.styleable.LabeledSwitch);
        final CharSequence labelText = styledAttributes.getText(R.styleable.LabeledSwitch_labelText);

        final int background = styledAttributes.getColor(R.styleable.LabeledSwitch_backgroundColor, ContextCompat.getColor(getContext(), R.color.labeled_switch_background));
        // getDimension returns pixels, which is why setLabelTextSize applies the size with
        // COMPLEX_UNIT_PX. A 42 px dimension stays 42 px rather than being scaled again as sp.
        final float textSize = styledAttributes.getDimension(R.styleable.LabeledSwitch_labelTextSize, getResources().getDimension(R.dimen.label_text_size));
        // The TypedArray is recycled only after all three values are read; it must not be read
        // afterwards.
        styledAttributes.recycle();
        binding.switchControl.setOnCheckedChangeListener((v, isChecked) -> dispatchCheckedChange(v, isChecked));
        setLabelText(labelText);
        setBackgroundColor(background);
        setLabelTextSize(textSize);
    }

    public boolean isChecked() {
        return binding.switchControl.isChecked();
    }

    public final void dispatchCheckedChange(CompoundButton compoundButton, boolean isChecked) {
        if(checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(compoundButton, isChecked);
        }
    }

    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView( context, attrs );
    }

    public LabeledSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView( context, attrs );
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LabeledSwitch(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView( context, attrs );
    }

    public TextView getLabelView() {
        return binding.label;
    }

    public SwitchCompat getSwitchView() {
        return binding.switchControl;
    }

    @Override
    public void setBackgroundColor(int color) {
        // Colors the label and the switch instead of the layout itself, so this call leaves the
        // RelativeLayout's own background untouched.
        binding.label.setBackgroundColor(color);
        binding.switchControl.setBackgroundColor(color);
    }

    public void setChecked(boolean on) {
        binding.switchControl.setChecked(on);
    }

    public void setLabelText(@Nullable CharSequence text) {
        binding.label.setText(text);
    }

    public void setLabelTextSize(float textSizePx) {
        binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
    }

    public void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.checkedChangeListener = onCheckedChangeListener;
    }

    public void setSwitchOnClickListener( @Nullable View.OnClickListener listener ){
        binding.switchControl.setOnClickListener(listener);
    }


}
