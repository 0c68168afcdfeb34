/*
 * A RelativeLayout that inflates a switch and a label, then styles the label in italics at 16sp on
 * a white background. The label text comes from index 0 of the LabeledSwitch styled attributes.
 * The switch track is tinted by checked state inside an internal listener, which then forwards the
 * change to an optional external listener. Every constructor funnels into init.
 */
package com.sytarix.mbl.vwallet.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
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
import com.sytarix.mbl.framework.util.ViewUtils;

/**
 * Virtual Wallet Labeled Switch widget.
 */
public class VWLabeledSwitch extends RelativeLayout {
	private static final String TAG = "VWLabeledSwitch";

	@BindView(R.id.labeled_switch_switch) SwitchCompat switchView;
	@BindView(R.id.labeled_switch_label) TextView labelView;

	@BindColor(R.color.switch_track) int switchTrackColor;
	@BindColor(R.color.switch_track_checked) int switchTrackCheckedColor;

	/**
	 * The external listener, called from the internal switch listener after the track is
	 * re-tinted; null means no callback.
	 */
	CompoundButton.OnCheckedChangeListener checkedChangeListener;
	public VWLabeledSwitch(Context context) {
		super(context);
		init(context, null);
	}

	/**
	 * The four-argument super constructor exists only from API 21, hence the annotation.
	 */
	@TargetApi(21)
	public VWLabeledSwitch(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context, attrs);
	}

	public VWLabeledSwitch(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public VWLabeledSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		// Inflating into this before ButterKnife.bind is required, because bind looks up the
		// switch and label among this view's children.
		inflate(context, R.layout.global_labeled_switch, this);
		ButterKnife.bind(this);

		ViewUtils.setMargin((View) labelView, R.dimen.margin_xs);
    	switchView.setBackgroundColor(getResources().getColor(R.color.pnc_white));

		labelView.setBackgroundColor(getResources().getColor(R.color.pnc_white));
		labelView.setTextColor(getResources().getColor(R.color.pnc_lighter_text));
		labelView.setTypeface(null, Typeface.ITALIC);
		labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

		// With null attrs, as from the one-argument constructor, no attribute value is given and
		// the label text stays empty.
		TypedArray t = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.LabeledSwitch);
		CharSequence lblString = t.getText(0);
		t.recycle();

		// The track starts with the unchecked color; later state changes re-tint this same
		// drawable inside the listener.
		final Drawable trackDrawable = DrawableUtils.getTintedDrawable(getContext(), R.drawable.switch_track, switchTrackColor);
		switchView.setTrackDrawable(trackDrawable);
		// Replacing this listener through getSwitchView() would drop the tinting;
		// setOnCheckedChangeListener below only swaps the forwarded one.
		switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (trackDrawable != null) {
					// Tint the track drawable to match the checked state.
					int color = isChecked ? switchTrackCheckedColor : switchTrackColor;
					DrawableCompat.setTint(trackDrawable, color);
				}

				if (checkedChangeListener != null) {
					checkedChangeListener.onCheckedChanged(buttonView, isChecked);
				}
			}
		});

		setLabelText(lblString);
	}

	public boolean isSwitchChecked() {
		return switchView.isChecked();
	}

	public TextView getLabelView() {
		return labelView;
	}

	public SwitchCompat getSwitchView() {
		return switchView;
	}

	/**
	 * The switch calls its listener only on an actual state change, so the track is re-tinted and
	 * the external listener runs only then.
	 */
	public void setChecked(boolean isOn) {
		switchView.setChecked(isOn);
	}

	public void setLabelText(CharSequence text) {
		labelView.setText(text);
	}

	public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
		this.checkedChangeListener = listener;
	}

	/**
	 * Sets the click listener on the inner switch only, not on the label or the layout.
	 */
	public void setSwitchOnClickListener(OnClickListener listener) {
		switchView.setOnClickListener(listener);
	}
}
