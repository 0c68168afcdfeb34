/*
 * A page container. It inflates a layout that holds a scroll view and an inner linear layout, then
 * sends every child added afterwards into that inner layout, so content placed in a GlobalPage
 * ends up inside the scroll area. Children added while its own layout is being inflated go to the
 * page itself, because contentView stays null until binding finishes. Removal calls are passed on
 * to the inner layout.
 */
package com.sytarix.mbl.framework.ux.components;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;

public class GlobalPage extends LinearLayout {
	@BindView(R.id.global_page_content)
	LinearLayout contentView;

	@BindView(R.id.global_scroll_view)
	ScrollView scrollView;

	public GlobalPage(Context context) {
		super(context);
		init(context);
	}

	public GlobalPage(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public GlobalPage(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public GlobalPage(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context);
	}

	private void init(Context context) {
		setOrientation(VERTICAL);
		inflate(context, R.layout.global_page, this);
		ButterKnife.bind(this);
	}

	/**
	 * Every addView overload of ViewGroup ends up here, so this null check is what separates the
	 * inflated frame from later content.
	 */
	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		if (contentView == null) {
			super.addView(child, index, params);
		} else {
			contentView.addView(child, index, params);
		}
	}

	/**
	 * Children added without params fill the width and wrap their height.
	 */
	@Override
	protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
		return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	public LinearLayout getContentView() {
		return contentView;
	}

	public ScrollView getScrollView() {
		return scrollView;
	}

	/**
	 * Clears only the page content and keeps the scroll frame. It needs contentView, so it must
	 * not run before init has bound it.
	 */
	@Override
	public void removeAllViews() {
		contentView.removeAllViews();
	}

	@Override
	public void removeViewAt(int index) {
		contentView.removeViewAt(index);
	}
}
