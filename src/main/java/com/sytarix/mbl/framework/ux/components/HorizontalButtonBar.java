/*
 * A bar with two buttons. It inflates a layout with a negative and a positive RippleButton, binds
 * them and sets their labels from the HorizontalButtonBar XML attributes. Callers reach the
 * buttons through the getters to attach listeners or change them later.
 */
package com.sytarix.mbl.framework.ux.components;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.resources.ResourceIds;
import com.sytarix.mbl.framework.util.Colors;

public class HorizontalButtonBar extends LinearLayout {

	static final String TAG = "HorizontalButtonBar";

	@BindView(R.id.global_horizontal_button_bar_negative)
	RippleButton negativeButton;

	@BindView(R.id.global_horizontal_button_bar_positive)
	RippleButton positiveButton;

	public HorizontalButtonBar(Context context) {
		super(context);
		init(context, null);
	}

	public HorizontalButtonBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public HorizontalButtonBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	@TargetApi(21)
	public HorizontalButtonBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context, attrs);
	}

	/**
	 * Colors.init runs first, but only in the layout editor preview. The labels come from
	 * styleable indices 2 (left, negative) and 3 (right, positive). getText gives null for an
	 * absent attribute, and that null is passed on to setText.
	 */
	public void init(Context context, AttributeSet attr) {
		if (isInEditMode()) {
			Colors.init(context);
		}

		inflate(context, R.layout.global_horizontal_button_bar, this);
		ButterKnife.bind(this);

		TypedArray ta = context.obtainStyledAttributes(attr, ResourceIds.Styleable.HorizontalButtonBar);
		CharSequence leftButtonText = ta.getText(2);
		CharSequence rightButtonText = ta.getText(3);
		// The TypedArray is recycled right after both reads and is not touched afterwards.
		ta.recycle();

		negativeButton.setText(leftButtonText);
		positiveButton.setText(rightButtonText);
	}

	public RippleButton getNegativeButton() {
		return negativeButton;
	}

	public RippleButton getPositiveButton() {
		return positiveButton;
	}
}
