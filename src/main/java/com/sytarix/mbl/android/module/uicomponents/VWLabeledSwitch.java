package com.sytarix.mbl.android.module.uicomponents;

import SelvoFen.accessibility.DrawableUtils;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.ViewUtil;
import androidx.annotation.Nullable;
import SelvoFen.binding2.SwitchRowBinding;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import SelvoFen.theme2.ThemeUtilsKt;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Themed variant. Only labelText is read from XML; colours, typeface and text size come from the
 * theme and resources.
 */
public class VWLabeledSwitch extends RelativeLayout {

    public SwitchRowBinding binding;

    public CompoundButton.OnCheckedChangeListener checkedChangeListener;

    /**
     * Construct a VWLabeledSwitch
     * @param context Context to construct view from.
     */
    public VWLabeledSwitch( Context context) {
        super(context);
        initView( null );
    }

    /**
     * Tints the switch's track and thumb drawables with the unchecked color.
     */
    public void tintDrawables() {
        // Both are set to the unchecked colour whatever the current state. A later toggle retints
        // only the track, so the thumb keeps this colour.
        DrawableCompat.setTint(binding.switchControl.getTrackDrawable(), ContextCompat.getColor(getContext(), R.color.switch_unchecked));

        DrawableCompat.setTint(binding.switchControl.getThumbDrawable(), ContextCompat.getColor(getContext(), R.color.switch_unchecked));
    }

    public final void initView( AttributeSet attrs ) {
        // Inflates switch_row into this layout and sets binding; every other method depends on it.
        binding = SwitchRowBinding.inflate(LayoutInflater.from(getContext()), this);
        ViewUtil.applyDimension(binding.label, R.dimen.vw_switch_label);
        binding.switchControl.setBackgroundColor(ThemeUtilsKt.getColorAttr(getContext(), R.array.vwSwitchBackground, ThemeColors.colorWhite));
        // The label and the switch share the same background attribute, so the row reads as one
        // surface.
        binding.label.setBackgroundColor(ThemeUtilsKt.getColorAttr(getContext(), R.array.vwSwitchBackground, ThemeColors.colorWhite));
        binding.label.setTextColor(ThemeUtilsKt.getColorAttr(getContext(), R.array.vwSwitchLabelColor, ThemeColors.defaultLabelColor));
        // A null typeface with a style selects the default family in italic.
        binding.label.setTypeface(null, Typeface.ITALIC);
        // getDimension returns pixels, so the unit must be PX to avoid scaling twice.
        binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.label_text_size));

        final TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.LabeledSwitch);
        final CharSequence labelText = styledAttributes.getText(R.styleable.LabeledSwitch_labelText);
        styledAttributes.recycle();

        // The track starts in the unchecked colour. The listener captures this same drawable, so
        // replacing the track later through getSwitchView leaves the new track untinted on
        // toggles.
        Drawable switchTrack =  DrawableUtils.getTintedDrawable(getContext(), R.drawable.switch_track, ContextCompat.getColor(getContext(), R.color.switch_unchecked));
        binding.switchControl.setTrackDrawable(switchTrack);
        binding.switchControl.setOnCheckedChangeListener((v, isChecked) -> dispatchCheckedChange(switchTrack, v, isChecked));
        setLabelText(labelText);
    }

    /**
     * Whether this view is checked.
     * @return true or false.
     */
    public boolean isChecked() {
        return binding.switchControl.isChecked();
    }

    /**
     * The track is tinted before the listener is called, so the listener already sees the new
     * colour. A null track skips tinting but still forwards the change.
     */
    public final void dispatchCheckedChange(final Drawable switchTrack, final CompoundButton compoundButton, final boolean isChecked) {
        // Tint the track with the checked or unchecked color
        if (switchTrack != null) {
            DrawableCompat.setTint(switchTrack, ContextCompat.getColor(getContext(), isChecked ? R.color.switch_checked : R.color.switch_unchecked));
        }

        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(compoundButton, isChecked);
        }
    }

    /**
     * Construct a VWLabeledSwitch
     * @param context Context to construct view from.
     * @param attrs Attributes from the view.
     */
    public VWLabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView( attrs );
    }

    /**
     * Construct a VWLabeledSwitch
     * @param context Context to construct view from.
     * @param attrs Attributes from the view.
     * @param defStyleAttr Default style attribute used to construct the view.
     */
    public VWLabeledSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView( attrs );
    }

    /**
     * Construct a VWLabeledSwitch
     * @param context Context to construct view from.
     * @param attrs Attributes from the view.
     * @param defStyleAttr Default style attribute used to construct the view.
     * @param defStyleRes Default style resource used to construct the view.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VWLabeledSwitch(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView( attrs );
    }

    /**
     * Get Label text view.
     * @return Text View
     */
    public TextView getLabelView() {
        return binding.label;
    }

    /**
     * Get Switch Compat view.
     * @return Switch Compat
     */
    public SwitchCompat getSwitchView() {
        return binding.switchControl;
    }

    /**
     * Set if this widget is on or off.
     * @param on - on or off.
     */
    public void setChecked(boolean on) {
        binding.switchControl.setChecked(on);
    }

    /**
     * Set label text for switch.
     * @param text CharSequence to set for this widget.
     */
    public void setLabelText(@Nullable CharSequence text) {
        binding.label.setText(text);
    }

    /**
     * Set checked change listener.
     * @param onCheckedChangeListener Listener for when the widget is checked.
     */
    public void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.checkedChangeListener = onCheckedChangeListener;
    }
}
