/*
 * A TextView that keeps the caller's full text and, just before drawing, replaces what it shows
 * with a shortened copy. The copy is sized to fit maxLines, or the number of lines that fit the
 * view's height when maxLines is unlimited. setEllipsize chooses the shortening strategy: end,
 * start, middle, email-aware middle, marquee or none. setText records fullText and marks the view
 * dirty, and changes to size, padding or max lines mark it dirty too. onDraw then calls
 * updateEllipsizedText, which runs the strategy and sets the result under the settingText guard,
 * so fullText is not overwritten. Each strategy measures with a StaticLayout at the inner width,
 * estimates how many characters to cut, and then drops whole words until the text plus the
 * ellipsis fits.
 */
package com.sytarix.mbl.pncpay.ui.visa.view;

import javax.annotation.Nonnull;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Pattern;

public class EllipsizingTextView extends AppCompatTextView {
    /**
     * A single character, so the minimum cut used by every strategy is 1.
     */
    public static final CharSequence ELLIPSIS = "\u2026";
    /**
     * Matches a trailing run of . ! ? , ; : and ellipsis characters, so EndEllipsizeStrategy can
     * drop that run before appending its own ellipsis.
     */
    public static final Pattern TRIM_PATTERN = Pattern.compile("[\\.!?,;:\u2026]*$", 32);
    /**
     * Null until setEllipsize runs; updateEllipsizedText installs NoEllipsizeStrategy if it is
     * still null at draw time.
     */
    public EllipsizeStrategy ellipsizeStrategy;
    /**
     * Whether the last update found fullText over the line limit; only updateEllipsizedText writes
     * it.
     */
    public boolean ellipsized;
    /**
     * The caller's unshortened text. What the view shows may be a truncated copy, and every
     * strategy works from this field.
     */
    public CharSequence fullText;
    /**
     * Mirrored from the superclass because StaticLayout needs both spacing values; the constructor
     * and setLineSpacing keep the mirrors in sync.
     */
    public float lineSpacingExtra = 0.0f;
    public float lineSpacingMultiplier = 1.0f;
    /**
     * Integer.MAX_VALUE means unlimited, in which case the line limit comes from the view height.
     */
    public int maxLines;
    public boolean emailMode;
    public boolean needsUpdate;
    /**
     * True only while updateEllipsizedText sets the shortened text, so that setText leaves
     * fullText alone.
     */
    public boolean settingText;
    public Pattern trimPattern;

    /**
     * An inner, non-static class, so every strategy reads the enclosing view's paint, size,
     * padding and spacing.
     */
    public abstract class EllipsizeStrategy {
        public EllipsizeStrategy() {
        }

        public abstract CharSequence truncate(CharSequence charSequence);

        public Layout createLayout(CharSequence source) {
            // Layout width is the measured width minus left and right padding, and the layout is
            // built with includePad false.
            return new StaticLayout(source, EllipsizingTextView.this.getPaint(), (EllipsizingTextView.this.getMeasuredWidth() - EllipsizingTextView.this.getPaddingLeft()) - EllipsizingTextView.this.getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, EllipsizingTextView.this.lineSpacingMultiplier, EllipsizingTextView.this.lineSpacingExtra, false);
        }

        public int getAvailableLineCount() {
            int lineHeight = createLayout("").getLineBottom(0);
            // Example: height 100, compound paddings 10 and 10, line height 20 gives 80 / 20 = 4
            // lines. Integer division drops a partial line.
            return ((EllipsizingTextView.this.getHeight() - EllipsizingTextView.this.getCompoundPaddingTop()) - EllipsizingTextView.this.getCompoundPaddingBottom()) / lineHeight;
        }

        public int getMaxLineCount() {
            if (EllipsizingTextView.this.isUnlimitedLines()) {
                int lineCount = getAvailableLineCount();
                // With unlimited maxLines, the limit is the number of whole lines that fit the
                // height.
                return lineCount == -1 ? 1 : lineCount;
            }
            return EllipsizingTextView.this.maxLines;
        }

        public boolean exceedsMaxLines(CharSequence fullText) {
            return createLayout(fullText).getLineCount() > getMaxLineCount();
        }

        public CharSequence ellipsize(CharSequence fullText) {
            // truncate runs only when the text wraps past the limit; otherwise the same object is
            // returned unchanged.
            return exceedsMaxLines(fullText) ? truncate(fullText) : fullText;
        }
    }

    /**
     * When the text contains '@', this strategy keeps the domain part whole and shortens the part
     * before it one character at a time. Without '@', it removes a middle block and then whole
     * words.
     */
    public class EmailEllipsizeStrategy extends EllipsizeStrategy {
        public EmailEllipsizeStrategy() {
            super();
        }

        @Override
        public CharSequence truncate(CharSequence fullText) {
            Layout l = createLayout(fullText);
            // The character index just past the last one that fits on the final allowed line.
            int avail = l.getLineEnd(getMaxLineCount() - 1);
            int len = fullText.length();
            int extra = len - avail;
            // The cut is raised to at least the ellipsis length, so there is room for the
            // ellipsis. Example: len 50 and avail 42 give a cut of 8, while a fitting avail of 50
            // gives 0, which is raised to 1.
            if (extra < EllipsizingTextView.ELLIPSIS.length()) {
                extra = EllipsizingTextView.ELLIPSIS.length();
            }
            int pos = extra + (avail % 2);
            String firstPhrase;
            String secondPhrase;
            if (fullText.toString().contains("@")) {
                // Keep the domain part whole and shorten the part before '@'
                firstPhrase = TextUtils.substring(fullText, 0, fullText.toString().indexOf("@")).trim();
                secondPhrase = TextUtils.substring(fullText, fullText.toString().indexOf("@"), fullText.toString().length()).trim();
                // Stops once the text fits or the local part is empty, so the result can be just
                // the ellipsis followed by the domain.
                while (!firstPhrase.isEmpty() && exceedsMaxLines(firstPhrase + EllipsizingTextView.ELLIPSIS + secondPhrase)) {
                    firstPhrase = firstPhrase.substring(0, firstPhrase.length() - 1).trim();
                }
            } else {
                int front = len / 2;
                int back = pos / 2;
                // Example: len 40 and pos 10 give front 20 and back 5, so the text keeps [0,15)
                // and [25,40) before any word trimming.
                firstPhrase = TextUtils.substring(fullText, 0, front - back).trim();
                secondPhrase = TextUtils.substring(fullText, front + back, len).trim();
                while (exceedsMaxLines(firstPhrase + EllipsizingTextView.ELLIPSIS + secondPhrase)) {
                    int lastSpace = firstPhrase.lastIndexOf(32);
                    int firstSpace = secondPhrase.indexOf(32);
                    // The loop stops when either side has no space left to cut at, so the result
                    // may still exceed the limit.
                    if (lastSpace == -1 || firstSpace == -1) {
                        break;
                    }
                    firstPhrase = firstPhrase.substring(0, lastSpace).trim();
                    // substring keeps the leading space and trim removes it, so one whole word is
                    // dropped from the back.
                    secondPhrase = secondPhrase.substring(firstSpace).trim();
                }
            }
            SpannableStringBuilder firstPhraseSequence = new SpannableStringBuilder(firstPhrase);
            SpannableStringBuilder secondPhraseSequence = new SpannableStringBuilder(secondPhrase);
            if (fullText instanceof Spanned) {
                Spanned span = (Spanned) fullText;
                TextUtils.copySpansFrom(span, 0, firstPhrase.length(), (Class) null, firstPhraseSequence, 0);
                // Spans are copied by offset: the front from index 0, and the back from the last
                // secondPhrase.length() characters of the full text.
                TextUtils.copySpansFrom(span, len - secondPhrase.length(), len, (Class) null, secondPhraseSequence, 0);
            }
            return TextUtils.concat(new CharSequence[]{firstPhraseSequence, EllipsizingTextView.ELLIPSIS, secondPhraseSequence});
        }
    }

    public class EndEllipsizeStrategy extends EllipsizeStrategy {
        public EndEllipsizeStrategy() {
            super();
        }

        @Override
        public CharSequence truncate(CharSequence fullText) {
            Layout l = createLayout(fullText);
            int avail = l.getLineEnd(getMaxLineCount() - 1);
            int len = fullText.length();
            int extra = len - avail;
            if (extra < EllipsizingTextView.ELLIPSIS.length()) {
                extra = EllipsizingTextView.ELLIPSIS.length();
            }
            // Removes the estimated cut from the end. Example: len 60 and avail 45 give a cut of
            // 15, leaving [0,45).
            String remaining = TextUtils.substring(fullText, 0, len - extra);
            String stripped;
            while (true) {
                String trimmed = remaining.trim();
                stripped = stripTrailingPunctuation(trimmed);
                // Stops when the stripped text plus the ellipsis fits, or when no space is left to
                // cut at.
                if (!exceedsMaxLines(stripped + EllipsizingTextView.ELLIPSIS) || trimmed.lastIndexOf(32) == -1) {
                    break;
                }
                // Drops the last word; the next pass trims and strips trailing punctuation again.
                remaining = trimmed.substring(0, trimmed.lastIndexOf(32));
            }
            String result = stripped + EllipsizingTextView.ELLIPSIS;
            SpannableStringBuilder builder = new SpannableStringBuilder(result);
            if (fullText instanceof Spanned) {
                TextUtils.copySpansFrom((Spanned) fullText, 0, result.length(), (Class) null, builder, 0);
            }
            return builder;
        }

        public String stripTrailingPunctuation(CharSequence source) {
            return EllipsizingTextView.this.trimPattern.matcher(source).replaceFirst("");
        }
    }

    public class MiddleEllipsizeStrategy extends EllipsizeStrategy {
        public MiddleEllipsizeStrategy() {
            super();
        }

        @Override
        public CharSequence truncate(CharSequence fullText) {
            Layout l = createLayout(fullText);
            int avail = l.getLineEnd(getMaxLineCount() - 1);
            int len = fullText.length();
            int extra = len - avail;
            if (extra < EllipsizingTextView.ELLIPSIS.length()) {
                extra = EllipsizingTextView.ELLIPSIS.length();
            }
            // An odd avail adds one to the cut. Example: len 30 and avail 21 give 9 + 1 = 10, so
            // front 15 and back 5 keep [0,10) and [20,30).
            int removeCount = extra + (avail % 2);
            int front = len / 2;
            int back = removeCount / 2;
            String remainingFrontText = TextUtils.substring(fullText, 0, front - back).trim();
            String remainingBackText = TextUtils.substring(fullText, front + back, len);
            while (true) {
                String trimmedBackText = remainingBackText.trim();
                // Returns as soon as the text fits, or when either side has no space left for
                // dropping another word.
                if (!exceedsMaxLines(remainingFrontText + EllipsizingTextView.ELLIPSIS + trimmedBackText) || remainingFrontText.lastIndexOf(32) == -1 || trimmedBackText.indexOf(32) == -1) {
                    SpannableStringBuilder resultFront = new SpannableStringBuilder(remainingFrontText);
                    SpannableStringBuilder resultBack = new SpannableStringBuilder(trimmedBackText);
                    if (fullText instanceof Spanned) {
                        Spanned span = (Spanned) fullText;
                        TextUtils.copySpansFrom(span, 0, remainingFrontText.length(), (Class) null, resultFront, 0);
                        TextUtils.copySpansFrom(span, len - trimmedBackText.length(), len, (Class) null, resultBack, 0);
                    }
                    return TextUtils.concat(new CharSequence[]{resultFront, EllipsizingTextView.ELLIPSIS, resultBack});
                }
                // Each pass drops the last word of the front part and the first word of the back
                // part.
                remainingFrontText = remainingFrontText.substring(0, remainingFrontText.lastIndexOf(32)).trim();
                remainingBackText = trimmedBackText.substring(trimmedBackText.indexOf(32));
            }
        }
    }

    public class NoEllipsizeStrategy extends EllipsizeStrategy {
        public NoEllipsizeStrategy() {
            super();
        }

        @Override
        public CharSequence truncate(CharSequence fullText) {
            // Returns the text unshortened, but ellipsize still measures it, so the ellipsized
            // flag still reflects overflow.
            return fullText;
        }
    }

    public class StartEllipsizeStrategy extends EllipsizeStrategy {
        public StartEllipsizeStrategy() {
            super();
        }

        @Override
        public CharSequence truncate(CharSequence fullText) {
            Layout l = createLayout(fullText);
            int avail = l.getLineEnd(getMaxLineCount() - 1);
            int len = fullText.length();
            int extra = len - avail;
            if (extra < EllipsizingTextView.ELLIPSIS.length()) {
                extra = EllipsizingTextView.ELLIPSIS.length();
            }
            // Drops the estimated cut from the start. Example: len 40 and avail 30 keep [10,40).
            String remaining = TextUtils.substring(fullText, extra, len);
            String trimmed = remaining.trim();
            // Drops leading words until the ellipsis plus the text fits, or until a single word
            // remains.
            while (exceedsMaxLines(EllipsizingTextView.ELLIPSIS + trimmed) && trimmed.indexOf(32) != -1) {
                trimmed = trimmed.substring(trimmed.indexOf(32)).trim();
            }
            String result = EllipsizingTextView.ELLIPSIS + trimmed;
            SpannableStringBuilder builder = new SpannableStringBuilder(result);
            if (fullText instanceof Spanned) {
                // Spans are taken from the last result.length() characters of the full text.
                TextUtils.copySpansFrom((Spanned) fullText, len - result.length(), len, (Class) null, builder, 0);
            }
            return builder;
        }
    }

    public EllipsizingTextView(Context context) {
        this(context, null);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.lineSpacingExtra = getLineSpacingExtra();
        this.lineSpacingMultiplier = getLineSpacingMultiplier();
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxLines}, defStyle, 0);
        // A missing maxLines attribute yields Integer.MAX_VALUE, the unlimited case. setMaxLines
        // also marks the view dirty.
        setMaxLines(array.getInt(0, Integer.MAX_VALUE));
        array.recycle();
        initTrimPattern();
    }

    private boolean isUnlimitedLines() {
        return this.maxLines == Integer.MAX_VALUE;
    }

    @Override
    @SuppressLint({"Override"})
    public int getMaxLines() {
        return this.maxLines;
    }

    @Override
    public void onDraw(@Nonnull Canvas canvas) {
        // Ellipsizing is deferred to draw time, when width and height are known.
        if (this.needsUpdate) {
            updateEllipsizedText();
        }
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the unlimited mode depends on height, so only that mode is re-evaluated after a
        // resize.
        if (isUnlimitedLines()) {
            this.needsUpdate = true;
        }
    }

    @Override
    public void setEllipsize(TextUtils.TruncateAt where) {
        // Null means no shortening, and the superclass is not told.
        if (where == null) {
            this.ellipsizeStrategy = new NoEllipsizeStrategy();
            return;
        }
        switch (where) {
            case END:
                this.ellipsizeStrategy = new EndEllipsizeStrategy();
                return;
            case START:
                this.ellipsizeStrategy = new StartEllipsizeStrategy();
                return;
            case MIDDLE:
                // emailMode is read only here, so setEmailStrategy must come before
                // setEllipsize(MIDDLE) to take effect.
                if (this.emailMode) {
                    this.ellipsizeStrategy = new EmailEllipsizeStrategy();
                    return;
                } else {
                    this.ellipsizeStrategy = new MiddleEllipsizeStrategy();
                    return;
                }
            case MARQUEE:
                // Marquee is handed to the platform and cancels any pending update; the current
                // strategy is left unchanged.
                super.setEllipsize(where);
                this.needsUpdate = false;
                return;
            default:
                this.ellipsizeStrategy = new NoEllipsizeStrategy();
                return;
        }
    }

    public void setEmailStrategy(boolean trueOrFalse) {
        this.emailMode = trueOrFalse;
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        this.lineSpacingExtra = add;
        this.lineSpacingMultiplier = mult;
        // The mirrors are updated before the superclass call, so later layouts measure with the
        // new spacing.
        super.setLineSpacing(add, mult);
    }

    @Override
    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);
        // Stored after the superclass call, so getMaxLines returns the new value from here on.
        this.maxLines = maxlines;
        this.needsUpdate = true;
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        if (isUnlimitedLines()) {
            this.needsUpdate = true;
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // External calls record the new full text; the internal call from updateEllipsizedText
        // only changes what is shown.
        if (!this.settingText) {
            this.fullText = text;
            this.needsUpdate = true;
        }
        super.setText(text, type);
    }

    public final void updateEllipsizedText() {
        boolean updatedEllipsized;
        CharSequence textToSet = this.fullText;
        // A limit of -1 shows fullText as is and reports it as not ellipsized.
        if (getMaxLines() != -1) {
            EllipsizeStrategy strategy = this.ellipsizeStrategy;
            if (strategy == null) {
                setEllipsize((TextUtils.TruncateAt) null);
                strategy = this.ellipsizeStrategy;
            }
            textToSet = strategy.ellipsize(this.fullText);
            // A second measurement of fullText, made with the strategy that was just installed.
            updatedEllipsized = this.ellipsizeStrategy.exceedsMaxLines(this.fullText);
        } else {
            updatedEllipsized = false;
        }
        // setText runs only when the shown text would change.
        if (!textToSet.equals(getText())) {
            this.settingText = true;
            try {
                setText(textToSet);
            } finally {
                // finally clears the guard even if setText throws, so later external setText calls
                // still record fullText.
                this.settingText = false;
            }
        }
        // Cleared after the update, so onDraw skips recomputation until something marks the view
        // dirty again.
        this.needsUpdate = false;
        if (updatedEllipsized != this.ellipsized) {
            this.ellipsized = updatedEllipsized;
        }
    }

    public final void initTrimPattern() {
        this.trimPattern = TRIM_PATTERN;
    }
}
