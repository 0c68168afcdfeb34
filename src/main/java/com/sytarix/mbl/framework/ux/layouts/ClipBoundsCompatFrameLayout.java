/*
 * Gives a FrameLayout clip bounds on every API level. From API 18 on, getClipBounds and
 * setClipBounds defer to the platform. Below that, setClipBounds stores a private copy of the rect
 * and redraws the area that changes. draw() then clips the canvas to that copy before anything is
 * painted.
 */
package com.sytarix.mbl.framework.ux.layouts;

import SelvoFen.graphics.ClipBoundsProvider;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Backport of the clip bounds feature to all API levels. Uses a clip rect for the canvas when the child is drawn.
 */
public class ClipBoundsCompatFrameLayout extends FrameLayout implements ClipBoundsProvider
{
	/**
	 * Own copy of the clip, used only below API 18; null means no clipping.
	 */
	private Rect clipBounds;

	public ClipBoundsCompatFrameLayout(Context context)
	{
		super(context);
		enableDrawing();
	}

	public ClipBoundsCompatFrameLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		enableDrawing();
	}

	public ClipBoundsCompatFrameLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		enableDrawing();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public ClipBoundsCompatFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		enableDrawing();
	}

	private void enableDrawing()
	{
		// ViewGroups skip draw() by default, so without this the clip in draw() could be bypassed.
		setWillNotDraw(false);
	}

	@Override
	public void draw(Canvas canvas)
	{
		if (clipBounds != null)
		{
			// Applied before super.draw so the background and all children are clipped.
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

		// Returns a copy so callers cannot change the stored clip.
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
			// An equal rect needs no redraw.
			if (rect.equals(clipBounds))
			{
				return;
			}

			if (clipBounds == null)
			{
				// Going from unclipped to clipped can hide any part of the view, so the whole view
				// is redrawn.
				invalidate();
				clipBounds = new Rect(rect);
			}
			else
			{
				// Post a redraw for the entire bounding box that we're going to cover
				invalidate(Math.min(clipBounds.left, rect.left), Math.min(clipBounds.top, rect.top),
						Math.max(clipBounds.right, rect.right), Math.max(clipBounds.bottom, rect.bottom));
				// Invalidating the union first covers both old and new areas, e.g. old (0,0,10,10)
				// and new (5,5,20,20) redraw (0,0,20,20).
				clipBounds.set(rect);
			}
		}
		else if (clipBounds != null)
		{
			// Dropping the clip can reveal any part of the view.
			invalidate();
			clipBounds = null;
		}
	}

}
