/*
 * Gives a LinearLayout clip bounds on every API level. On API 18 and up, get and set defer to the
 * platform. On older levels the clip is kept as a private copy that draw() applies to the canvas.
 * Changing it redraws only the area affected.
 */
package com.sytarix.mbl.framework.ux.layouts;

import SelvoFen.graphics.ClipBoundsProvider;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Backport of the clip bounds feature to all API levels. Uses a clip rect for the canvas when the child is drawn.
 */
public class ClipBoundsCompatLinearLayout extends LinearLayout implements ClipBoundsProvider
{
	/**
	 * Null means unclipped; only read and written below API 18.
	 */
	private Rect clipBounds;

	public ClipBoundsCompatLinearLayout(Context context)
	{
		super(context);
		enableDrawing();
	}

	public ClipBoundsCompatLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		enableDrawing();
	}

	public ClipBoundsCompatLinearLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		enableDrawing();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public ClipBoundsCompatLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		enableDrawing();
	}

	private void enableDrawing()
	{
		// Clears the default will-not-draw flag of ViewGroups so draw() runs and the clip takes
		// effect.
		setWillNotDraw(false);
	}

	@Override
	public void draw(Canvas canvas)
	{
		if (clipBounds != null)
		{
			// Clipping before super.draw limits the background as well as the children.
			canvas.clipRect(clipBounds);
		}
		super.draw(canvas);
	}

	@Override
	public Rect getClipBounds()
	{
		if (Build.VERSION.SDK_INT >= 18)
		{
			return super.getClipBounds();
		}

		// A fresh copy keeps the stored rect private.
		return clipBounds != null ? new Rect(clipBounds) : null;
	}

	@Override
	public void setClipBounds(Rect rect)
	{
		if (Build.VERSION.SDK_INT >= 18)
		{
			super.setClipBounds(rect);
			return;
		}

		if (rect != null)
		{
			// Same rect, so there is nothing to redraw.
			if (rect.equals(clipBounds))
			{
				return;
			}

			if (clipBounds == null)
			{
				// A first clip may hide any region, so the full view is invalidated.
				invalidate();
				clipBounds = new Rect(rect);
			}
			else
			{
				// Post a redraw for the entire bounding box that we're going to cover
				invalidate(Math.min(clipBounds.left, rect.left), Math.min(clipBounds.top, rect.top),
						Math.max(clipBounds.right, rect.right), Math.max(clipBounds.bottom, rect.bottom));
				// Example: old (0,0,10,10) and new (5,5,20,20) invalidate (0,0,20,20) before the
				// stored rect is overwritten.
				clipBounds.set(rect);
			}
		}
		else if (clipBounds != null)
		{
			// Removing the clip may uncover anything.
			invalidate();
			clipBounds = null;
		}
	}

}
