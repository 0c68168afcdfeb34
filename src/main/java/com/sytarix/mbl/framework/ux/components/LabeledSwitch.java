/*
 * Pairs a label with a SwitchCompat whose track is a tinted drawable, recolored each time the
 * checked state flips. The view keeps its own listener on the switch and forwards each change to
 * the one given to setOnCheckedChangeListener, so callers cannot displace the recoloring. The
 * label comes from an XML attribute at inflation and can be changed later.
 */
package com.sytarix.mbl.framework.ux.components;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.resources.ResourceIds;
import SelvoFen.accessibility.DrawableUtils;

/**
 * Custom view for a switch with a label.
 */
public class LabeledSwitch extends RelativeLayout {
    private static final String TAG = "LabeledSwitch";
    @BindView(R.id.labeled_switch_label)
    TextView labelView;
    @BindView(R.id.labeled_switch_switch)
    SwitchCompat switchView;
    /**
     * Filled by ButterKnife.bind in init from resource colors: the track tint for off and for on.
     */
    @BindColor(R.color.switch_track)
    int switchTrackColor;
    @BindColor(R.color.switch_track_checked)
    int switchTrackCheckedColor;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LabeledSwitch(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public LabeledSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LabeledSwitch(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs){
        // The layout must be inflated before binding, since the bound views live inside it.
        inflate(context, R.layout.global_labeled_switch, this);
        ButterKnife.bind(this);

        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.LabeledSwitch);
        CharSequence labelText = a.getText(0);
        a.recycle();

        // The track starts in the off color; this same drawable object is captured by the listener
        // and retinted in place, so no new drawable is set per change.
        final Drawable drawable = DrawableUtils.getTintedDrawable(getContext(), R.drawable.switch_track, switchTrackColor);
        switchView.setTrackDrawable(drawable);
        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Guards against a null drawable; callers are notified either way.
                if(drawable != null){
                    int color = isChecked ? switchTrackCheckedColor : switchTrackColor;
                    DrawableCompat.setTint(drawable, color);
                }
                // The field is read at each change, so a listener set after init still receives
                // events, and null means no forwarding.
                if(checkedChangeListener != null){
                    checkedChangeListener.onCheckedChanged(buttonView, isChecked);
                }
            }
        });

        setLabelText(labelText);
    }

    public boolean isOn(){
        return switchView.isChecked();
    }

    /**
     * Forces both track and thumb to the off color, whatever the checked state.
     */
    public void tintTrack(){
        // Only tint to the "OFF" state, we'll manage our own tinting enabled
        // state in onCheckedChangedListener
        DrawableCompat.setTint(switchView.getTrackDrawable(), switchTrackColor);
        DrawableCompat.setTint(switchView.getThumbDrawable(), switchTrackColor);
    }

    CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public TextView getLabelView() {
        return labelView;
    }

    public SwitchCompat getSwitchView() {
        return switchView;
    }

    public void setChecked(boolean enable){
        // Goes through the switch's own listener, so when the state actually changes the track
        // tint and any caller listener follow.
        switchView.setChecked(enable);
    }

    public void setLabelText(CharSequence text){
        labelView.setText(text);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener){
        checkedChangeListener = listener;
    }

    public void setSwitchOnClickListener(OnClickListener onClickListener){
        switchView.setOnClickListener(onClickListener);
    }
}
