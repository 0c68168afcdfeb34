/*
 * A collapsible text row built from an inflated binding holding a label, a badge icon, a toggle
 * button and a divider. init reads the collapsedLines, leadingText and linkText attributes, builds
 * the label text with a clickable link at its end, draws the badge and sets up accessibility, the
 * toggle handler and a tap gesture on the divider. Toggling compares the label's maxLines with
 * collapsedLines: collapse animates maxLines down and then cuts the text with an ellipsis, and
 * expand restores the full linked text and animates maxLines up to the line count. Taps on the
 * link go to the OnSpannableClickListener.
 */
package com.sytarix.mbl.android.module.uicomponents.textview;

import androidx.databinding.DataBindingUtil;
import SelvoFen.view.ViewUtils2;
import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import SelvoFen.accessibility.TextBadgeFactory;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.binding2.ButtonRowBinding;
import SelvoFen.theme2.ThemeUtilsKt;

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
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.mbl.android.module.uicomponents.UiComponentIds;

public class ExpandableTextView extends LinearLayout {

    /**
     * Receives taps on the link part of the label.
     */
    public interface OnSpannableClickListener {
        void onSpannableClick();
    }

    public ButtonRowBinding binding;

    /**
     * Must be set before the link can be tapped; readMoreSpan calls it directly.
     */
    public OnSpannableClickListener spannableClickListener;

    /**
     * Number of lines to show on collapse.
     */
    public int collapsedLines = 1;

    /**
     * ellipsizeText removes as many characters as this has before appending it, so the cut text
     * keeps the length of the lines it replaces.
     */
    public static final String ELLIPSIS = "...";
    @ColorInt
    public int iconColor;

    /**
     * The time that animations (collapse/expand) take to play.
     */
    public final long animationDuration = 110L;

    /**
     * Flipped on every toggle; the collapse or expand decision itself is made from the label's
     * maxLines.
     */
    public boolean expanded = false;
    /**
     * Built in init only when both leadingText and linkText are present, and stays null otherwise;
     * expand sets it back on the label because collapse replaces the label's text with a cut plain
     * string.
     */
    public SpannableString linkedText;

    public int linkColor;
    /**
     * updateDrawState runs when the text is drawn, so linkColor, which is assigned after this span
     * is applied in init, still colors the link.
     */
    public ClickableSpan readMoreSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            spannableClickListener.onSpannableClick();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(linkColor);
        }
    };


    public ExpandableTextView(Context context) {
        super(context);
        init(context, null);
    }

    public ExpandableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExpandableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr,
                              int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public void setOnSpannableClickListener(OnSpannableClickListener spannableClickListener) {
        this.spannableClickListener = spannableClickListener;
    }

    /**
     * Bootstraps the view after inflation
     */
    public void init(Context context, AttributeSet attrs) {
        // The layout is attached to this view, so the binding's views are this row's children.
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), UiComponentIds.LayoutIds.button_row, this, true);

        final int diameter = context.getResources()
                                    .getDimensionPixelSize(UiComponentIds.DimenIds.badge_diameter);
        final int bottomPadding = context.getResources()
                                         .getDimensionPixelSize(UiComponentIds.DimenIds.badge_bottom_padding);
        // The typed array is recycled only after all three attributes are read.
        final TypedArray typedArray =
            context.obtainStyledAttributes(attrs, UiComponentIds.StyleableIds.ExpandableTextView);

        collapsedLines = typedArray.getInt(UiComponentIds.StyleableIds.ExpandableTextView_collapsedLines, Integer.MAX_VALUE);
        String leadingText = typedArray.getString(UiComponentIds.StyleableIds.ExpandableTextView_leadingText);
        String linkText = typedArray.getString(UiComponentIds.StyleableIds.ExpandableTextView_linkText);

        if (leadingText != null && linkText != null) {
            linkedText = buildLinkedText(linkText, leadingText);
            binding.label.setText(linkedText);
        }

        typedArray.recycle();

        iconColor = ThemeUtilsKt.getColorAttr(getContext(), UiComponentIds.ArrayIds.iconColor, ThemeColors.defaultIconColor);
        binding.icon.setImageDrawable(
            TextBadgeFactory.createStringBadge(getContext().getResources()
                                                           .getString(UiComponentIds.StringIds.badge_text),
                                               diameter, diameter, bottomPadding, iconColor));

        // Does nothing while the label has no layout yet; collapse calls it again after its
        // animation.
        ellipsizeText(binding.label, collapsedLines);

        linkColor = ThemeUtilsKt.getColorAttr(getContext(), UiComponentIds.ArrayIds.linkColor, ThemeColors.defaultLinkColor);
        binding.button.setOnClickListener(this::onToggleClicked);
        // Missing attributes become empty strings: label "Note", leading "Read terms" and link
        // "more" give "Note! Read terms more".
        binding.label.setContentDescription(
            String.format("%s! %s %s", context.getString(UiComponentIds.StringIds.expandable_text_label),
                          leadingText != null ? leadingText : "", linkText != null ? linkText : ""));
        ViewUtils2.setupAccessibility(binding.label);

        final GestureDetector detector = new GestureDetector(getContext(),
                                                             new GestureDetector.SimpleOnGestureListener() {
                                                                 @Override
                                                                 public boolean onDown(MotionEvent e) {
                                                                     return true;
                                                                 }

                                                                 @Override
                                                                 public boolean onSingleTapConfirmed(MotionEvent e) {
                                                                     // A single tap on the divider collapses only when
                                                                     // the label is not already at collapsedLines; expand
                                                                     // shows the divider and collapse hides it.
                                                                     if (binding.label.getMaxLines() != collapsedLines) {
                                                                         collapse();
                                                                         return true;
                                                                     }

                                                                     return false;
                                                                 }
                                                             });

        // The detector's result is returned, so taps it handles are consumed.
        binding.divider.setOnTouchListener((view, motionEvent) -> detector.onTouchEvent(motionEvent));

        String expandContentDescription = context.getString(UiComponentIds.StringIds.expand_button_content_description);
        if (expanded) {
            expandContentDescription =
                context.getString(UiComponentIds.StringIds.collapse_content_description);
        } else {
            expandContentDescription =
                context.getString(UiComponentIds.StringIds.expand_content_description);

        }
        // init runs while expanded is still false, so the toggle starts with the expand
        // description.
        binding.button.setContentDescription(expandContentDescription);
    }

    /**
     * Builds the appended string followed by the span string, with a {@link ClickableSpan} over the span string.
     *
     * @param spanString
     *         {@link String} value that becomes clickable at the end of the result
     * @param appendedString
     *         {@link String} value placed before the span string
     *
     * @see {@link TextView#setMovementMethod(android.text.method.MovementMethod)}
     * @see {@link ClickableSpan}
     */
    public final SpannableString buildLinkedText(String spanString, String appendedString) {
        // Example: appended "Terms apply" and span "Read more" give "Terms apply Read more", with
        // the span over indexes 12 to 21. The span covers the first occurrence of spanString,
        // which lies inside appendedString if it also appears there.
        final String newString = String.format("%s %s", appendedString, spanString);
        final SpannableString boxNumberSpan = new SpannableString(newString);
        boxNumberSpan.setSpan(readMoreSpan, newString.indexOf(spanString),
                              newString.indexOf(spanString) + spanString.length(),
                              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return boxNumberSpan;
    }

    /**
     * Ellipsizes supplied {@link TextView} at the desired number of lines.
     *
     * @param textView
     *         instance of {@link TextView} to be modified
     * @param numLines
     *         number of lines that text should be cut at
     */
    public final void ellipsizeText(TextView textView, int numLines) {
        if (textView.getLayout() != null && textView.getLayout().getLineCount() > numLines) {
            // getLineEnd takes a zero-based line, so numLines - 1 is the last kept line. With
            // numLines 2 and that line ending at offset 80, characters 0 to 77 are kept and the
            // ellipsis fills 78 to 80.
            final Integer lineEnd = textView.getLayout().getLineEnd(numLines - 1);
            final String newText = textView.getText().subSequence(0, lineEnd - ELLIPSIS.length())
                                           .toString() + ELLIPSIS;
            // The cut text is a plain String, so the link span is gone until onToggleClicked sets
            // linkedText again.
            textView.setText(newText);
        }
    }

    /**
     * Animates the {@link TextView} to the number of collapsed lines set
     */
    public void collapse() {
        // The animator drives setMaxLines from the current value down to collapsedLines over
        // animationDuration.
        final ObjectAnimator collapseAnimator =
            ObjectAnimator.ofInt(binding.label, "maxLines", collapsedLines);

        collapseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cutting the text and scrolling to the top wait for the animation to end, after
                // the label's layout reflects the collapsed line count.
                ellipsizeText(binding.label, collapsedLines);
                binding.label.scrollTo(0, 0);
            }
        });
        collapseAnimator.setDuration(animationDuration).start();
        binding.divider.setVisibility(GONE);
        binding.button.setImageDrawable(
            getResources().getDrawable(UiComponentIds.DrawableIds.ic_expand));
        binding.button.setContentDescription(
            getContext().getString(UiComponentIds.StringIds.expand_content_description));
    }

    /**
     * Animates the {@link TextView} to show all of its lines
     */
    public void expand() {
        // The target is the label's line count at the moment expand is called.
        final ObjectAnimator expandAnimator =
            ObjectAnimator.ofInt(binding.label, "maxLines", binding.label.getLineCount());
        expandAnimator.setDuration(animationDuration).start();
        binding.divider.setVisibility(VISIBLE);
        binding.button.setImageDrawable(
            getResources().getDrawable(UiComponentIds.DrawableIds.ic_collapse));
        binding.button.setContentDescription(
            getContext().getString(UiComponentIds.StringIds.collapse_content_description));
    }

    public final void onToggleClicked(View view) {
        expanded = !expanded;
        // A label already at collapsedLines is treated as collapsed and is expanded; any other
        // maxLines value leads to collapse.
        if (binding.label.getMaxLines() != collapsedLines) {
            collapse();
        } else {
            binding.label.setText(linkedText);
            // LinkMovementMethod is what delivers taps to the ClickableSpan in linkedText.
            binding.label.setMovementMethod(LinkMovementMethod.getInstance());
            expand();
        }
    }

}
