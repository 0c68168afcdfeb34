/*
 * Another two-button row. It inflates its own layout, pads itself with the page margins and labels
 * its buttons from the same HorizontalButtonBar attributes that HorizontalButtonBar reads. It uses
 * its own layout and button ids, and it has no editor-preview step.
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

/**
 * Global horizontal buttons view: a negative and a positive button, padded with the page margins.
 * Button texts are read from the {@code HorizontalButtonBar} attributes.
 */
public class HorizontalButtons extends LinearLayout {

	@BindView(R.id.neg_btn)
	RippleButton negativeBtn;

	@BindView(R.id.pos_btn)
	RippleButton positiveBtn;

	public HorizontalButtons(Context context) {
		super(context);
		init(context, null);
	}

	public HorizontalButtons(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public HorizontalButtons(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	@TargetApi(21)
	public HorizontalButtons(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context, attrs);
	}

	/**
	 * getDimension returns a float, and the int cast drops the fraction, so 16.75 px becomes 16.
	 * The horizontal margin pads left and right, the vertical one top and bottom.
	 */
	public void init(Context context, AttributeSet attr) {
		inflate(context, R.layout.horizontal_button, this);
		ButterKnife.bind(this);
		int vmarg = (int) getResources().getDimension(R.dimen.page_vertical_margin);
		int hmarg = (int) getResources().getDimension(R.dimen.page_horizontal_margin);
		setPadding(hmarg, vmarg, hmarg, vmarg);

		// Indices 2 and 3 of the shared styleable give the negative and positive labels; an absent
		// attribute gives null text.
		TypedArray ta = context.obtainStyledAttributes(attr, ResourceIds.Styleable.HorizontalButtonBar);
		CharSequence negativeText = ta.getText(2);
		CharSequence positiveText = ta.getText(3);
		ta.recycle();

		positiveBtn.setText(positiveText);
		negativeBtn.setText(negativeText);
	}

	public RippleButton getNegativeBtn() {
		return negativeBtn;
	}

	public RippleButton getPositiveBtn() {
		return positiveBtn;
	}
}
