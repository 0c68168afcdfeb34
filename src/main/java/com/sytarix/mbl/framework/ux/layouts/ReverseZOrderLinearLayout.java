/*
 * Draws a LinearLayout's children last to first, so earlier children paint over later ones where
 * they overlap. Children added without layout params get full width and wrapped height.
 */
package com.sytarix.mbl.framework.ux.layouts;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout that draws its children in reverse order, so earlier children are drawn on top.
 */
public class ReverseZOrderLinearLayout extends LinearLayout
{
	public ReverseZOrderLinearLayout(Context context)
	{
		super(context);
		enableReverseDrawing();
	}

	public ReverseZOrderLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		enableReverseDrawing();
	}

	public ReverseZOrderLinearLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		enableReverseDrawing();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public ReverseZOrderLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		enableReverseDrawing();
	}

	private void enableReverseDrawing()
	{
		// Without this flag the framework never asks getChildDrawingOrder.
		setChildrenDrawingOrderEnabled(true);
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams()
	{
		// Applies to both orientations.
		return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}

	@Override
	protected int getChildDrawingOrder(int childCount, int i)
	{
		// For three children, step 0 draws child 2 and step 2 draws child 0, so child 0 ends on
		// top.
		return childCount - 1 - i;
	}
}
