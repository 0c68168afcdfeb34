package com.sytarix.mbl.framework.ux.layouts;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import SelvoFen.resources.ResourceIds;

/**
 * LinearLayout with the fixed dimension (width if orientation is horizontal, otherwise height) may hide the child views
 * if it's smaller than wrap_content, or leave empty space if it's bigger. ExpandableLinearLayout allows to specify the
 * number of visible child views. It may be bigger or smaller than wrap_content.
 */
public class ExpandableLinearLayout extends LinearLayout
{
	static final String TAG = "ExpandableLinearLayout";

	/**
	 * -1 means no child limit: onMeasure keeps the size from wrap_content or the parent's
	 * constraint.
	 */
	private int displayChildCount = -1;
	private int expandedHeight;
	private int expandedWidth;

	public ExpandableLinearLayout(Context context)
	{
		super(context);
		readAttributes(context, null);
	}

	public ExpandableLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		readAttributes(context, attrs);
	}

	public ExpandableLinearLayout(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		readAttributes(context, attrs);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public ExpandableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		readAttributes(context, attrs);
	}

	private int sumChildrenSize(int childrenCount)
	{
		// -1 maps to WRAP_CONTENT so the result can go straight into the layout params.
		if (childrenCount == -1)
		{
			return ViewGroup.LayoutParams.WRAP_CONTENT;
		}
		
		if (childrenCount == 0)
		{
			return 0;
		}

		// This counts the first childrenCount children that are not GONE, each with its margins
		// along the orientation. For example, visible heights 40 and 60 with 5px top and bottom
		// margins and a count of 1 give 50. If fewer children are visible than requested, all of
		// them are summed. The children must already be measured.
		int visibleChildCount = 0;
		int totalChildrenSize = 0;
		for (int i = 0; i < getChildCount(); i++)
		{
			View child = getChildAt(i);
			if (child.getVisibility() != View.GONE)
			{
				ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();

				if (getOrientation() == VERTICAL)
				{
					totalChildrenSize += params.topMargin + child.getMeasuredHeight() + params.bottomMargin;
				}
				else
				{
					totalChildrenSize += params.leftMargin + child.getMeasuredWidth() + params.rightMargin;
				}

				visibleChildCount++;
				if (visibleChildCount >= childrenCount)
				{
					break;
				}
			}
		}

		return totalChildrenSize;
	}

	private void applyAnimatedSize(ValueAnimator animator)
	{
		// The animated value is the size along the orientation, which is the width when the layout
		// is horizontal.
		int height = (int) animator.getAnimatedValue();
		setSize(height);
	}

	private void setSize(int size)
	{
		if (getOrientation() == VERTICAL)
		{
			// This writes the layout params directly, so the view must already have params, which
			// means it must be attached to a parent.
			getLayoutParams().height = size;
		}
		else
		{
			getLayoutParams().width = size;
		}
		requestLayout();
	}

	/**
	 * Sets display child count.
	 *
	 * @param count
	 * 		the number of visible child views to show, -1 for the full expanded size
	 * @param animate
	 * 		true if the transition should be animated
	 */
	public void setDisplayChildCount(final int count, boolean animate)
	{
		if (animate)
		{
			ValueAnimator animator = createSizeAnimator(count);
			animator.start();
		}
		else
		{
			// Without animation the count takes effect at once. With animation it is stored only
			// when the animation ends.
			displayChildCount = count;
			setSize(sumChildrenSize(count));
		}
	}

	protected void readAttributes(Context context, AttributeSet attrs)
	{
		if (attrs != null)
		{
			TypedArray attributes = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.ExpandableLinearLayout);
			// Index 0 of the styleable, defaulting to -1 (no limit). Without attrs the field keeps
			// -1.
			displayChildCount = attributes.getInt(0, -1);
			attributes.recycle();
		}
	}

	public ValueAnimator createSizeAnimator(final int count)
	{
		// Size along the orientation before the animation, restored on cancel
		int currentDisplaySize = getOrientation() == VERTICAL ? getMeasuredHeight() : getMeasuredWidth();
		int newDisplaySize;
		if (count == -1)
		{
			// -1 animates to the full content size recorded by the last onMeasure.
			newDisplaySize = getOrientation() == VERTICAL ? getExpandedHeight() : getExpandedWidth();
		}
		else
		{
			newDisplaySize = sumChildrenSize(count);
		}
		ValueAnimator animator = ValueAnimator.ofInt(currentDisplaySize, newDisplaySize);
		animator.addListener(new AnimatorListenerAdapter()
		{
			private boolean cancelled;

			@Override
			public void onAnimationEnd(Animator animation)
			{
				if (cancelled)
				{
					return;
				}
				// The size goes back to WRAP_CONTENT, and the stored count then makes onMeasure
				// clamp to the target size.
				setSize(ViewGroup.LayoutParams.WRAP_CONTENT);
				displayChildCount = count;
			}

			@Override
			public void onAnimationCancel(Animator animation)
			{
				cancelled = true;
				setSize(currentDisplaySize);
			}

			@Override
			public void onAnimationStart(Animator animation)
			{
				// We don't want onMeasure() logic applied during transition
				cancelled = false;
				displayChildCount = -1;
			}
		});
		animator.addUpdateListener(animation -> applyAnimatedSize(animation));
		animator.setDuration(getResources().getInteger(
				android.R.integer.config_mediumAnimTime));
		return animator;
	}

	/** createSizeAnimator, as the bill pay and search pages call it (the caller starts it). */
	public ValueAnimator buildDisplayChildCountAnimator(final int count)
	{
		return createSizeAnimator(count);
	}

	public int getDisplayChildCount()
	{
		return displayChildCount;
	}

	public int getExpandedHeight()
	{
		return expandedHeight;
	}

	public int getExpandedWidth()
	{
		return expandedWidth;
	}

	/**
	 * @return number of visible child views
	 */
	public int getVisibleChildCount()
	{
		int count = 0;
		for (int i = 0; i < getChildCount(); i++)
		{
			if (getChildAt(i).getVisibility() != View.GONE)
			{
				count++;
			}
		}
		return count;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// Remember requested sizes
		int requestedWidth = MeasureSpec.getSize(widthMeasureSpec);
		int widthMeasureSpecMode = MeasureSpec.getMode(widthMeasureSpec);
		int requestedHeight = MeasureSpec.getSize(heightMeasureSpec);
		int heightMeasureSpecMode = MeasureSpec.getMode(heightMeasureSpec);

		// During layouting we should measure view with UNSPECIFIED to let them expand beyond visible area
		if (getOrientation() == VERTICAL)
		{
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(requestedHeight, MeasureSpec.UNSPECIFIED);
		}
		else
		{
			widthMeasureSpec = MeasureSpec.makeMeasureSpec(requestedWidth, MeasureSpec.UNSPECIFIED);
		}

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		expandedWidth = getMeasuredWidth();
		expandedHeight = getMeasuredHeight();

		// Here we should measure ourselves accordingly to desired parameters
		if (getOrientation() == VERTICAL)
		{
			// A set count overrides any parent constraint along the orientation.
			if (displayChildCount != -1)
			{
				int requiredHeight = sumChildrenSize(displayChildCount);
				setMeasuredDimension(getMeasuredWidth(), requiredHeight);
			}
			else if (heightMeasureSpecMode == MeasureSpec.EXACTLY ||
					(heightMeasureSpecMode == MeasureSpec.AT_MOST && getMeasuredHeight() > requestedHeight))
			{
				// Apply real height
				setMeasuredDimension(getMeasuredWidth(), requestedHeight);
			}
		}
		else
		{
			if (displayChildCount != -1)
			{
				int requiredWidth = sumChildrenSize(displayChildCount);
				setMeasuredDimension(requiredWidth, getMeasuredHeight());
			}
			else if (widthMeasureSpecMode == MeasureSpec.EXACTLY ||
					(widthMeasureSpecMode == MeasureSpec.AT_MOST && getMeasuredWidth() > requestedWidth))
			{
				// Apply real width
				setMeasuredDimension(requestedWidth, getMeasuredHeight());
			}
		}
	}
}
