/*
 * A collapsible info banner. It inflates a layout with an icon, a text line and an arrow, then
 * reads a body, a link text and a collapsed line count from XML attributes. The text is shown cut
 * to that line count and ends with "...". Tapping the arrow switches state: expanding restores the
 * full linked text and animates maxLines up to the full line count, while collapsing animates it
 * back and truncates again once the animation ends. While the banner is expanded, a fade view is
 * shown, and a single tap on that view collapses it. The state is never stored; it is read each
 * time by comparing the TextView's current maxLines with the collapsed value.
 */
package com.sytarix.mbl.framework.ux.components;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.resources.ResourceIds;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.util.ViewUtils;

public class ExpandableTextView extends LinearLayout {

	/**
	 * Full text carrying the link span. Expanding needs it to bring the link back, because
	 * truncateText replaces the shown text with a shortened copy that has no spans.
	 */
	private SpannableString	spannableText;

	@BindView(R.id.info_icon)
	ImageView				accountHoldIcon;
	@BindView(R.id.expand_collapse_arrow)
	ImageView				expandCollapseArrow;

	@BindView(R.id.fade_view)
	View					accountHolderFadedView;
	@BindView(R.id.info_text)
	TextView				accountHoldText;

	@BindColor(R.color.pnc_grey_base)
	int						infoIconColor;
	@BindDimen(R.dimen.info_icon_size)
	int						infoIconSize;
	@BindDimen(R.dimen.info_icon_font_size)
	int						infoIconFontSize;
	/**
	 * Collapsed line count. init overwrites it with the XML value, or with Integer.MAX_VALUE when
	 * the attribute is absent, in which case truncation never cuts anything.
	 */
	private int				maxLines	= 1;

	private SpannableClickListener spanClickListener;

	/**
	 * Span over the link text. A click forwards to the listener from setOnSpannableClickListener,
	 * so a listener must be set before the link is tapped. updateDrawState only sets the colour
	 * and does not call super, so the default link underline is not applied.
	 */
	ClickableSpan	linkSpan	= new ClickableSpan() {
									@Override
									public void onClick(View widget) {
										spanClickListener.onSpannableClick();
									}

									@Override
									public void updateDrawState(TextPaint ds) {
										ds.setColor(getResources().getColor(R.color.pnc_blue_base));
									}
								};
	private GestureDetector	gestureDetector;

	public interface SpannableClickListener {
		void onSpannableClick();
	}

	public ExpandableTextView(Context context) {
		super(context);
		init(context, null);
	}

	public ExpandableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context, attrs);
	}

	/**
	 * Puts the link text after the body inside an empty anchor, runs the result through fromHtml
	 * to get plain text, and spans the first occurrence of the link text. Example: body "Funds
	 * held. " and link "Learn more" give "Funds held. Learn more" with the span from index 12 to
	 * 22. If the body already contains the link text, the span lands on that earlier copy.
	 */
	private SpannableString buildClickableText(String linkText, String text) {

		String toBeLinkText = String.format("%s<a href=\"\">%s</a>", text, linkText);
		text = KeyboardUtils.fromHtml(toBeLinkText).toString();

		SpannableString str = new SpannableString(text);

		str.setSpan(linkSpan, text.indexOf(linkText), text.indexOf(linkText) + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return str;
	}

	/**
	 * Reads the direction from the TextView itself. A maxLines different from the collapsed value
	 * means the banner is expanded, so it collapses. Otherwise it restores the spanned text that
	 * truncation had replaced and enables LinkMovementMethod so the span receives clicks, then
	 * expands.
	 */
	private void onArrowClick(View v) {
		if (accountHoldText.getMaxLines() != maxLines) {
			collapse();
		} else {
			accountHoldText.setText(spannableText);
			accountHoldText.setMovementMethod(LinkMovementMethod.getInstance());

			expand();
		}
	}

	private void truncateText(TextView textView, int maxLines) {
		if (textView.getLayout() != null && maxLines < textView.getLayout().getLineCount()) {
			int ellipsisIndex = textView.getLayout().getLineEnd(maxLines - 1);

			// Math.max keeps the cut at 0 when that line ends before index 3. The concatenation
			// yields a plain String, so any spans are dropped here.
			textView.setText(textView.getText().subSequence(0, Math.max(0, ellipsisIndex - 3)) + "...");
		}
	}

	/**
	 * Animates maxLines over 110 ms from its current value up to the current line count; with only
	 * one value given, ObjectAnimator reads the start value through getMaxLines. The fade view
	 * becomes visible at once so a tap on it can collapse, and the arrow switches to the up icon.
	 */
	public void expand() {
		ObjectAnimator animation = ObjectAnimator.ofInt(accountHoldText, "maxLines", accountHoldText.getLineCount());
		animation.setDuration(110).start();
		accountHolderFadedView.setVisibility(View.VISIBLE);
		expandCollapseArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_up_arrow));
	}

	/**
	 * Inflating and binding come first because every later step uses the bound views and resource
	 * fields.
	 */
	protected void init(Context context, AttributeSet attrs) {
		inflate(context, R.layout.account_hold_info_banner, this);
		ButterKnife.bind(this);

		// Attribute index 0 becomes the link text, 2 the body and 1 the collapsed line count. The
		// link is built only when both texts are present.
		TypedArray ta = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.ExpandableTextView);
		maxLines = ta.getInt(1, Integer.MAX_VALUE);
		String text = ta.getString(0);
		String spannableText = ta.getString(2);
		if (text != null && spannableText != null) {
			this.spannableText = buildClickableText(text, spannableText);
			accountHoldText.setText(this.spannableText);
		}
		ta.recycle();

		accountHoldIcon
			.setImageDrawable(
				ViewUtils.createTextDrawable(getContext().getResources().getString(R.string.exclamation_mark), infoIconSize, infoIconSize, infoIconFontSize,
					infoIconColor));

		// Shortens the text only if the TextView already has a layout at this point; otherwise the
		// full text stays.
		truncateText(accountHoldText, maxLines);
		expandCollapseArrow.setOnClickListener(this::onArrowClick);

		// onDown returns true so the detector keeps receiving the gesture and can report a
		// confirmed single tap. That tap collapses the banner only when it is expanded; otherwise
		// the tap is left unconsumed.
		gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				if (accountHoldText.getMaxLines() != maxLines) {
					collapse();
					return true;
				} else {
					return false;
				}

			}
		});

		// Every touch on the fade view goes through the detector, so only a confirmed single tap
		// acts on it.
		accountHolderFadedView.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return gestureDetector.onTouchEvent(event);
			}
		});

	}

	/**
	 * Animates maxLines back to the collapsed value over 110 ms. Only when the animation ends does
	 * it truncate, since truncateText measures the layout at the collapsed size, and scroll the
	 * text back to the top, where LinkMovementMethod may have moved it. The fade view is hidden
	 * and the arrow set to the down icon right away.
	 */
	public void collapse() {

		ObjectAnimator animation = ObjectAnimator.ofInt(accountHoldText, "maxLines", maxLines);
		animation.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				truncateText(accountHoldText, maxLines);
				accountHoldText.scrollTo(0, 0);
			}
		});
		animation.setDuration(110).start();
		accountHolderFadedView.setVisibility(View.GONE);
		expandCollapseArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_down_arrow));
	}

	public void setOnSpannableClickListener(SpannableClickListener spanClickListener) {
		this.spanClickListener = spanClickListener;
	}

}
