/*
 * Shows a four-dot PIN field whose digits are typed into an invisible EditText that sits over the
 * dots. A text watcher sets each dot's PulseDrawable state from the text length: entered, pulsing
 * for the next digit while focused, or not entered. It also clears the error flag on every change.
 * Gaining focus pulses the next dot and shows the keyboard. onMeasure sizes the dots as squares
 * that fit the given space, and onLayout centres the row and stretches the input across it.
 */
package com.sytarix.mbl.framework.ux.layouts;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ViewCompat;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.resources.ResourceIds;
import SelvoFen.edittext.EditTextUtils;
import SelvoFen.Helpers.KeyboardUtils;
import SelvoFen.text.TextWatcherAdapter;
import SelvoFen.drawables.PulseDrawable;

public class PinEntryLayout extends ViewGroup
{
	/**
	 * Fixed at four; the input's max length and the focus check also use 4.
	 */
	final ImageView[] dotViews = new ImageView[4];
	/**
	 * Gap between neighbouring dots, read as a dimension in initialize.
	 */
	private float dotSpacing;
	EditText hiddenEditText;
	/**
	 * Last value passed to setIsError, so repeated calls with the same value do nothing.
	 */
	private boolean error;

	public PinEntryLayout(Context context)
	{
		super(context);
		initialize(context, null);
	}

	public PinEntryLayout(Context context, AttributeSet attrs)
	{
		// Passes the library's default style attribute so themed defaults apply.
		super(context, attrs, R.attr.pinEntryLayoutStyle);
		initialize(context, attrs);
	}

	public PinEntryLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		initialize(context, attrs);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public PinEntryLayout(Context context, AttributeSet attrs, int defStyle, int defStyleAttr)
	{
		super(context, attrs, defStyle, defStyleAttr);
		initialize(context, attrs);
	}

	private EditText createHiddenEditText(Context context, int imeOptions)
	{
		// Invisible input that receives the typed digits
		EditText editText = new AppCompatEditText(context);
		editText.setBackground(null);

		editText.setCursorVisible(false);
		// Digits are typed but never seen; the dots show progress instead.
		editText.setTextColor(Color.TRANSPARENT);
		editText.setMaxLines(1);
		editText.setImeOptions(imeOptions);
		// Limits input to digits.
		editText.setKeyListener(DigitsKeyListener.getInstance());

		EditTextUtils.setNumericRawInput(editText);

		// Caps the text at four characters, one per dot.
		EditTextUtils.setMaxLength(editText, 4);

		return editText;
	}

	private int getTotalInsideSpacing()
	{
		// Three gaps for four dots, e.g. spacing 20.5 gives (int) 61.5 = 61.
		return (int) (dotSpacing * (dotViews.length - 1));
	}

	public void initialize(final Context context, AttributeSet attrs)
	{
		// Index 1 is read as the dot spacing (default 0) and index 0 as IME options (default
		// IME_NULL).
		TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.PinEntryLayout,
				R.attr.pinEntryLayoutStyle, 0);
		dotSpacing = a.getDimension(1, 0);
		int imeOptions = a.getInt(0, EditorInfo.IME_NULL);
		a.recycle();

		hiddenEditText = createHiddenEditText(context, imeOptions);
		// Added before the dots, so the input is child 0; dotViews holds the dots separately.
		addView(hiddenEditText);

		// Need 4 dot things
		for (int i = 0; i < dotViews.length; i++)
		{
			ImageView imageView = new ImageView(context);
			if (isInEditMode())
			{
				// Grey backgrounds make the dots visible in the layout editor.
				imageView.setBackgroundColor(Color.GRAY);
			}
			imageView.setImageDrawable(PulseDrawable.create(context));
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			addView(imageView);
			dotViews[i] = imageView;
		}
		hiddenEditText.addTextChangedListener(new TextWatcherAdapter()
		{
			@Override
			public void afterTextChanged(Editable s)
			{
				// Any edit clears the error highlight.
				setIsError(false);
				for (int i = 0; i < dotViews.length; i++)
				{
					ImageView imageView = dotViews[i];
					PulseDrawable drawable = (PulseDrawable) imageView.getDrawable();
					// With "12" typed and focus held, dots 0 and 1 are entered, dot 2 pulses and
					// dot 3 is not entered.
					if (i < s.length())
					{
						drawable.setPulseState(PulseDrawable.State.ENTERED);
					}
					else if (i == s.length() && hiddenEditText.isFocused())
					{
						drawable.setPulseState(PulseDrawable.State.PULSING);
					}
					else
					{
						drawable.setPulseState(PulseDrawable.State.NOT_ENTERED);
					}
				}
			}
		});
		hiddenEditText.setOnFocusChangeListener((v, hasFocus) -> {
			int nextDotIndex = hiddenEditText.length();
			// With all four digits typed there is no next dot to pulse.
			if (nextDotIndex >= 4)
			{
				return;
			}

			PulseDrawable drawable = (PulseDrawable) dotViews[nextDotIndex].getDrawable();
			if (hasFocus)
			{
				drawable.setPulseState(PulseDrawable.State.PULSING);
				// Focus alone does not show the keyboard, so it is opened here.
				KeyboardUtils.showKeyboard(context, hiddenEditText, false);
			}
			else
			{
				drawable.setPulseState(PulseDrawable.State.NOT_ENTERED);
			}
		});
	}

	public void animateDots(boolean animate, long delay)
	{
		for (int i = 0; i < dotViews.length; i++)
		{
			PulseDrawable drawable = (PulseDrawable) dotViews[i].getDrawable();
			drawable.animateTransition(getContext(), animate, delay);
		}
	}

	public EditText getHiddenEditText()
	{
		return hiddenEditText;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		// All dots are measured with the same spec, so the first one's size stands for all.
		int dotWidth = dotViews[0].getMeasuredWidth();
		int dotHeight = dotViews[0].getMeasuredHeight();

		int totalDotWidth = dotWidth * dotViews.length;
		int totalSpacingWidth = getTotalInsideSpacing();

		int totalContentWidth = totalDotWidth + totalSpacingWidth;
		int availableWidth = (r - l) - totalContentWidth;

		// Centres within the full width without padding; e.g. width 400, four 80 px dots and
		// spacing 20 give content 380 and left 10.
		int contentLeft = availableWidth / 2;
		int top = ((b - t) - dotHeight) / 2;
		int bottom = top + dotHeight;

		int left = contentLeft;
		for (ImageView dotView : dotViews)
		{
			dotView.layout(left, top, left + dotWidth, bottom);
			// The float spacing is truncated by the compound assignment on each step.
			left += dotWidth + dotSpacing;
		}

		// The 1×1 measured input is laid out over the whole dot row.
		hiddenEditText.layout(contentLeft, top, contentLeft + totalContentWidth, bottom);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);

		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		int horizontalPadding = getPaddingLeft() + getPaddingRight();
		int verticalPadding = getPaddingTop() + getPaddingBottom();
		// E.g. width 400, spacing 20 and padding 20 allow (400 - 60 - 20) / 4 = 80 px per dot.
		int maxDotWidth = (widthSize - getTotalInsideSpacing() - horizontalPadding) / dotViews.length;
		int maxDotHeight = heightSize - verticalPadding;


		// With both dimensions unspecified the original specs pass through to the dots unchanged.
		if (widthMode != MeasureSpec.UNSPECIFIED || heightMode != MeasureSpec.UNSPECIFIED)
		{
			int maxWidthMeasureSpec = Integer.MAX_VALUE; // no limit until a constrained dimension narrows it

			if (widthMode != MeasureSpec.UNSPECIFIED)
			{
				maxWidthMeasureSpec = Math.min(maxWidthMeasureSpec, maxDotWidth);
			}

			if (heightMode != MeasureSpec.UNSPECIFIED)
			{
				maxWidthMeasureSpec = Math.min(maxWidthMeasureSpec, maxDotHeight);
			}

			// The same EXACTLY spec for width and height makes each dot a square sized by the
			// tighter limit, e.g. min(80, 100) = 80.
			widthMeasureSpec = heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidthMeasureSpec, MeasureSpec.EXACTLY);
		}


		int childrenWidth = 0;
		int childrenHeight = 0;
		int count = dotViews.length;
		for (int i = 0; i < count; i++)
		{
			View child = dotViews[i];

			child.measure(widthMeasureSpec, heightMeasureSpec);
			childrenWidth += child.getMeasuredWidth();
			childrenHeight = Math.max(childrenHeight, child.getMeasuredHeight());
		}

		// Add the width of the spaces between the dots
		childrenWidth += getTotalInsideSpacing();

		// Add the paddings
		childrenWidth += horizontalPadding;
		childrenHeight += verticalPadding;

		// The view's minimum size still wins over a smaller dot row.
		childrenWidth = Math.max(childrenWidth, ViewCompat.getMinimumWidth(this));
		childrenHeight = Math.max(childrenHeight, ViewCompat.getMinimumHeight(this));

		// The input is kept at 1×1 here; its visible bounds come from onLayout.
		hiddenEditText.measure(MeasureSpec.makeMeasureSpec(1, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(1, MeasureSpec.EXACTLY));

		setMeasuredDimension(childrenWidth, childrenHeight);
	}

	public void setIsError(boolean isError)
	{
		// Skips updating the dots when the state does not change.
		if (error != isError)
		{
			error = isError;
			for (ImageView dotView : dotViews)
			{
				((PulseDrawable) dotView.getDrawable()).setHighlighted(isError);
			}
		}
	}
}
