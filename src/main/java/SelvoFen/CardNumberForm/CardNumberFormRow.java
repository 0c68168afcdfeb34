/*
 * A manual form row for card numbers that regroups the digits on screen after each edit and checks
 * the entered length. On every input change, onInputChanged removes all SeparatorSpans from the
 * field's editable text and puts a new one on each character at a separator index. Each span
 * widens its character by the measured width of four spaces, so gaps appear without inserting any
 * characters into the text. The constructor reads the key and hint strings once, through the
 * binding's context. validate maps the length to TooShort, TooLong or Ready.
 */
package SelvoFen.CardNumberForm;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.mobileaccept.databinding.FormFieldBinding;
import SelvoFen.formrow2.ManualFormRow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import SelvoFen.mobileaccept.payment.UiState;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ReplacementSpan;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

/**
 * Form row for a manually entered card number. Extra spacing is drawn after the characters at
 * the separator indexes, so the number shows in groups of four.
 */
public final class CardNumberFormRow extends ManualFormRow {
    /**
     * Indexes 3, 7 and 11 are the last characters of the first three groups of four, so the gaps
     * follow digits 4, 8 and 12.
     */
    public static final int SECOND_SEPARATOR_INDEX = 7;
    public static final int THIRD_SEPARATOR_INDEX = 11;
    @NotNull
    public static final String SEPARATOR_TEXT = "    ";
    /**
     * validate accepts 14 to 16 characters inclusive, so 13 characters give TooShort and 17 give
     * TooLong.
     */
    public static final int MIN_LENGTH = 14;
    public static final int MAX_LENGTH = 16;
    public static final int FIRST_SEPARATOR_INDEX = 3;
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public final FormFieldBinding host;
    @NotNull
    public final kotlin.jvm.functions.Function1<String, Unit> onValueChanged;
    @NotNull
    public final String key;
    @NotNull
    public final String hintText;
    public final int maxLength;
    public final int rowCode;
    public final int inputType;

    /**
     * The suppression covers the cast of the wildcard function type in the constructor body.
     */
    @SuppressWarnings("unchecked")
    public CardNumberFormRow(@NotNull FormFieldBinding binding,
                             @NotNull kotlin.jvm.functions.Function1<? super String, Unit> onFormRowIsValid) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(onFormRowIsValid, "onFormRowIsValid");
        host = binding;
        // The cast drops the wildcard. Because of erasure it is not checked at runtime.
        onValueChanged = (kotlin.jvm.functions.Function1<String, Unit>) onFormRowIsValid;
        // Both strings are read from resources at construction, so a later change of configuration
        // does not update them.
        key = getHost().getRoot().getContext().getString(ResourceIds.string.card_number_key);
        hintText = getHost().getRoot().getContext().getString(ResourceIds.string.card_number_hint);
        maxLength = MAX_LENGTH;
        rowCode = 1;
        inputType = 18;
    }

    @Override
    public void onInputChanged(@NotNull CharSequence input, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(input, "input");
        // The gap width comes from a new default Paint rather than the input's own text paint. The
        // float result is truncated to an int.
        int cardSeparatorWidth = (int) new Paint().measureText(SEPARATOR_TEXT);

        // The spans go on the EditText's live editable, not on the input argument. start, before
        // and count are not used.
        Editable spannable = getHost().input.getEditableText();

        // Remove any existing `SeparatorSpan`s from the string
        SeparatorSpan[] spans = spannable.getSpans(0, spannable.length(), SeparatorSpan.class);
        // Old spans are cleared first. Otherwise they would pile up, and after a deletion they
        // would sit on characters that have shifted.
        for (SeparatorSpan span : spans) {
            spannable.removeSpan(span);
        }

        // Apply a new `SeparatorSpan` to all required areas of the string
        for (int index = 0; index < spannable.length(); index++) {
            // For example, a 10-character text gets spans at 3 and 7 only. Index 11 needs at least
            // 12 characters.
            if (index == FIRST_SEPARATOR_INDEX ||
                    index == SECOND_SEPARATOR_INDEX ||
                    index == THIRD_SEPARATOR_INDEX) {
                // Each span covers the single character from index to index + 1.
                // EXCLUSIVE_EXCLUSIVE stops text typed at either edge from joining the span.
                spannable.setSpan(new SeparatorSpan(cardSeparatorWidth), index, index + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    @Override
    @NotNull
    public UiState validate(@NotNull String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // For example, 15 characters return Ready, and 13 return TooShort with the flag true and
        // the too-short message id.
        return input.length() < MIN_LENGTH
                ? new UiState.ErrorState.LengthError.TooShort(true, ResourceIds.string.card_number_too_short)
                : input.length() > MAX_LENGTH
                ? new UiState.ErrorState.LengthError.TooLong(true, ResourceIds.string.card_number_too_long)
                : UiState.Ready.INSTANCE;
    }

    @Override
    @NotNull
    public FormFieldBinding getHost() {
        return host;
    }

    @Override
    public int getMinLength() {
        // The slot the form field reads as its maximum length, as the other rows answer it.
        return maxLength;
    }

    @Override
    @NotNull
    public String getHintText() {
        return hintText;
    }

    @Override
    public int getInputType() {
        return inputType;
    }

    @Override
    @NotNull
    public String getKey() {
        return key;
    }

    @Override
    public int getMaxLength() {
        return maxLength;
    }

    @Override
    @NotNull
    public kotlin.jvm.functions.Function1<String, Unit> getOnValueChanged() {
        return onValueChanged;
    }

    /**
     * Draws its text unchanged but reports the text width plus [extraWidth] as its size.
     */
    public static final class SeparatorSpan extends ReplacementSpan {
        /**
         * The extra width, in pixels, is added to the measured width of the covered text.
         */
        public final int extraWidth;

        public SeparatorSpan(int extraWidth) {
            this.extraWidth = extraWidth;
        }

        @Override
        public void draw(@NotNull Canvas canvas, @Nullable CharSequence text, int start, int end, float x,
                         int top, int y, int bottom, @NotNull Paint paint) {
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            Intrinsics.checkNotNullParameter(paint, "paint");
            if (text != null) {
                // The text is drawn at x as usual. The extra width reported by getSize shows as
                // empty space to its right.
                canvas.drawText(text, start, end, x, y, paint);
            }
        }

        @Override
        public int getSize(@NotNull Paint paint, @Nullable CharSequence text, int start, int end,
                           @Nullable Paint.FontMetricsInt fm) {
            Intrinsics.checkNotNullParameter(paint, "paint");
            // One width per character in the range. For example, a single character 20 wide with
            // extraWidth 30 reports 50.
            float[] widths = new float[end - start];
            paint.getTextWidths(text, start, end, widths);
            // The fractional sum of the widths is truncated before extraWidth is added.
            return (int) kotlin.collections.ArraysKt.sum(widths) + extraWidth;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
