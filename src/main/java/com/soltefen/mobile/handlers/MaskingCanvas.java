/*
 * Canvas subclass that rewrites text just before it is drawn, so the bitmap shows masked
 * characters in place of the original text. Each text draw call passes its characters through
 * maskChars or maskCharArray. These hash the text with ViewUtils.hashCode and look the hash up in
 * staticFlags or, in dynamic mode, in dynamicFlags, and the replacement keeps the original length
 * so the caller's indices stay valid. Bitmap draws skip hardware-backed bitmaps and report them
 * through renderListener, while the mode in force at draw time decides which map is consulted.
 */
package com.soltefen.mobile.handlers;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.annotation.RequiresApi;
import SelvoFen.compat.MeasuredTextApi;
import SelvoFen.compat.MeasuredTextBuilders;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.fonts.Font;
import android.graphics.text.MeasuredText;
import android.os.Build;
import android.text.TextUtils;

import com.soltefen.mobile.VisibilityFlags;
import com.soltefen.mobile.common.VisibilityConfig;
import com.soltefen.mobile.listener.EventListener;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.utils.ForTesting;
import com.soltefen.mobile.view.ViewUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * API to handle masking of drawable Canvas, replacing any masked character
 * array containing text, with a {@code CharSequence} of '*' with the
 * same Length of the masked char array.<br/>
 */
public final class MaskingCanvas extends Canvas {

    public static final Logger LOG = LogFactory.getLogger(MaskingCanvas.class);
    /**
     * Returned for null or empty input, so masking never hands null to the Canvas text methods.
     */
    public static final CharSequence EMPTY = new StringBuffer();

    /**
     * Flags used in static mode, keyed by text hash; in that mode only texts whose hash appears
     * here get a flag.
     */
    public final Map<Integer, VisibilityFlags> staticFlags = new HashMap<>();
    /**
     * Flags used in dynamic mode; in that mode a text with no entry here still gets a default flag
     * from findDynamicFlags.
     */
    public final Map<Integer, VisibilityFlags> dynamicFlags;
    public EventListener renderListener;
    /**
     * Chooses which map findFlags consults, and on its own turns masking on even when staticFlags
     * is empty.
     */
    public boolean dynamicMode;

    public MaskingCanvas(Map<Integer, VisibilityFlags> capturePolicy, Bitmap bitmap, boolean dynamicMode) {
        super(bitmap);
        this.dynamicMode = dynamicMode;
        dynamicFlags = new HashMap<>();
        // Entries are copied into the canvas's own map, so later changes to the capturePolicy map
        // itself do not reach it; a null policy leaves staticFlags empty.
        if (capturePolicy != null) {
            staticFlags.putAll(capturePolicy);
        }
    }

    public void setRenderListener(EventListener renderListener) {
        this.renderListener = renderListener;
    }

    /**
     * Clears both maps and returns to static mode, so shouldMask is false and text draws unchanged
     * until flags are added or dynamic mode is set again.
     */
    public void reset() {
        dynamicFlags.clear();
        staticFlags.clear();
        dynamicMode = false;
    }

    /**
     * Adds flags used in dynamic mode and switches to dynamic mode.<br/>
     *
     * @param dynamicFlags Map of flag definitions keyed by text hash code.
     */
    public void addDynamicFlags(Map<Integer, VisibilityFlags> dynamicFlags) {
        // Entries merge into the existing map, with the new flag winning on a duplicate hash; the
        // switch to dynamic mode happens even for a null map.
        if (dynamicFlags != null) {
            this.dynamicFlags.putAll(dynamicFlags);
        }
        setDynamicMode(true);
    }

    /**
     * Same merge as addDynamicFlags, but switches to static mode, so dynamicFlags stay stored yet
     * unused until dynamic mode is set again.
     */
    public void addStaticFlags(Map<Integer, VisibilityFlags> staticFlags) {
        if (staticFlags != null) {
            this.staticFlags.putAll(staticFlags);
        }
        setDynamicMode(false);
    }

    public void setDynamicMode(boolean dynamicMode) {
        this.dynamicMode = dynamicMode;
    }

   /**
     * Process an array of chars and if found in {@code capturePolicy} as masked, <br/>
     * replaces all char values with the '*' char value.<br/>
     * If not masked the same value is would be return in a new {@code String} object.<br/>
     *
     * @param chars an array of char
     *
     * @return a {@code CharSequence} String with all the char masked.
     */
    @ForTesting
    public CharSequence maskChars(char[] chars) {
        if (chars == null || chars.length == 0) {
            return EMPTY;
        }
        // Outcome by flag: unmasked returns the text as is, shouldEncrypt gives spaces, anything
        // else gives '*'; for example "1234" with a masking flag becomes "****", and with an
        // encrypt flag four spaces.
        if (shouldMask(chars)) {
            VisibilityFlags visibilityFlags = findFlags(chars);
            if(visibilityFlags != null) {
                if(visibilityFlags.isUnmasked()) {
                    return new String(chars);
                }
                if(visibilityFlags.shouldEncrypt()) {
                    return new MaskedSequence(chars.length, ' ');
                }
                return new MaskedSequence(chars.length, '*');
            }
            // handle text that starts with a bullet character.
            if('\u2022' == chars[0]) {
                return new MaskedSequence(chars.length, '*');
            }
        }
        // Unmasked results are a new String copy of the chars.
        return new String(chars);
    }

    @ForTesting
    public char[] maskCharArray(char[] chars) {
        // Unlike maskChars, null stays null and an empty array is returned as is, because
        // shouldMask is false for length 0.
        if(chars == null) {
            return null;
        }
        if(shouldMask(chars)) {
            VisibilityFlags visibilityFlags = findFlags(chars);
            // Any flag found here masks the text, except unmasked flags. Only shouldEncrypt
            // changes the fill char.
            if(visibilityFlags != null) {
                if(visibilityFlags.isUnmasked()) {
                    // The input array itself is returned when not masked; masked results are new
                    // arrays, so the caller's array is never overwritten.
                    return chars;
                }
                char[] maskedArray = new char[chars.length];
                if (visibilityFlags.shouldEncrypt()) {
                    Arrays.fill(maskedArray, ' ');
                } else {
                    Arrays.fill(maskedArray, '*');
                }
                return maskedArray;
            }
            // handle text that starts with a bullet character.
            if('\u2022' == chars[0]) {
                char[] maskedArray = new char[chars.length];
                Arrays.fill(maskedArray, '*');
                return maskedArray;
            }
        }
        return chars;
    }

    /**
     * Example: in static mode with an empty staticFlags map this is false for every text, so
     * nothing is masked; in dynamic mode it is true for any non-empty text.
     */
    public final boolean shouldMask(char[] chars) {
        return chars.length > 0 &&
                (!staticFlags.isEmpty() || dynamicMode);
    }

    public final VisibilityFlags findFlags(char[] chars) {
        // Static lookups return null for an unknown hash; dynamic lookups go through
        // findDynamicFlags.
        return dynamicMode ? findDynamicFlags(chars) :
                staticFlags.get(ViewUtils.hashCode(chars));
    }

    public final VisibilityFlags findDynamicFlags(char[] chars) {
        VisibilityFlags visibilityFlags = dynamicFlags.get(ViewUtils.hashCode(chars));
        // A dynamic flag is used only if it is unmasked or encrypting; a missing flag or any other
        // flag is replaced by VisibilityConfig.DEFAULT_MASKED.
        return visibilityFlags != null &&
                (visibilityFlags.isUnmasked() || visibilityFlags.shouldEncrypt()) ?
                visibilityFlags : VisibilityConfig.DEFAULT_MASKED;
    }

    // Mask CharSequence, make sure to return the new altered CharSequence of same size.

    public final CharSequence maskText(CharSequence t) {
        // Both overloads turn null or empty text into EMPTY and otherwise mask a char copy,
        // keeping the length.
        return TextUtils.isEmpty(t) ? EMPTY : maskChars(t.toString().toCharArray());
    }

    public final CharSequence maskText(String t) {
        return TextUtils.isEmpty(t) ? EMPTY : maskChars(t.toCharArray());
    }

    public final void reportRenderingError() {
        if (renderListener != null) {
            renderListener.onEvent("renderingError",
                    "Encounter rendering issue due to hardware accelerated bitmap. associated view will be ignored");
        }
    }

    /**
     * Only the hardware-bitmap failure, recognized by its message text, is logged and reported so
     * the draw is skipped; any other IllegalArgumentException is logged and rethrown to the
     * caller.
     */
    public final void handleRenderingError(IllegalArgumentException e) {
        final String errorMessage = e.getMessage();
        boolean hardwareError = errorMessage != null && errorMessage.contains("Software rendering doesn't support hardware bitmaps");
        if (hardwareError) {
            LOG.log('e', "Encounter rendering issue due to hardware accelerated bitmap. associated view will be ignored", e);
            reportRenderingError();
        } else {
            LOG.log('e', "Encountered exception during screen capture processing, aborting", e);
            throw e;
        }
    }

    @Override
    public void drawBitmap(@Nonnull Bitmap bitmap, float left, float top, @Nullable Paint paint) {
        try {
            // Bitmap.Config.HARDWARE exists from API 26, so the check is gated; such bitmaps are
            // not drawn into this canvas and the listener is told instead, and the other two
            // bitmap overloads follow the same steps.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && bitmap.getConfig() == Bitmap.Config.HARDWARE) {
                reportRenderingError();
            } else {
                super.drawBitmap(bitmap, left, top, paint);
            }
        } catch (IllegalArgumentException e) {
            handleRenderingError(e);
        }
    }

    @Override
    public void drawBitmap(@Nonnull Bitmap bitmap, @Nullable Rect src, @Nonnull Rect dst, @Nullable Paint paint) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && bitmap.getConfig() == Bitmap.Config.HARDWARE) {
                reportRenderingError();
            } else {
                super.drawBitmap(bitmap, src, dst, paint);
            }
        } catch (IllegalArgumentException e) {
            handleRenderingError(e);
        }
    }

    @Override
    public void drawBitmap(@Nonnull Bitmap bitmap, @Nullable Rect src, @Nonnull RectF dst, @Nullable Paint paint) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && bitmap.getConfig() == Bitmap.Config.HARDWARE) {
                reportRenderingError();
            } else {
                super.drawBitmap(bitmap, src, dst, paint);
            }
        } catch (IllegalArgumentException e) {
            handleRenderingError(e);
        }
    }

    @Override
    public void drawText(@Nonnull char[] text, int start, int end,
                         float x, float y, @Nonnull Paint paint) {
        // Masking keeps the length, so start and end still point into the replacement; the other
        // text overrides rely on the same rule.
        super.drawText(maskCharArray(text), start, end, x, y, paint);
    }

    @Override
    public void drawText(@Nonnull String text, int start, int end,
                         float x, float y, @Nonnull Paint paint) {
        // maskText may return a MaskedSequence, so toString turns it into the String this overload
        // needs.
        super.drawText(maskText(text).toString(), start, end, x, y, paint);
    }

    @Override
    public void drawText(@Nonnull CharSequence text, int start, int end,
                         float x, float y, @Nonnull Paint paint) {
        super.drawText(maskText(text), start, end, x, y, paint);
    }

    @Override
    public void drawText(@Nonnull String text, float x, float y,
                         @Nonnull Paint paint) {
        super.drawText(maskText(text).toString(), x, y, paint);
    }

    @RequiresApi(api = Build.VERSION_CODES.S)
    @Override
    public void drawGlyphs(@Nonnull int[] glyphIds, int index,
                           @Nonnull float[] positions, int positionOffset, int count,
                           @Nonnull Font font, @Nonnull Paint paint) {
        // No flag lookup happens here: in dynamic mode a zero-filled array sized index + count is
        // drawn in place of the real ids, keeping every index in range, while in static mode the
        // glyphs are drawn unchanged.
        boolean isMasked = dynamicMode;
        if (isMasked) {
            glyphIds = new int[index + count];
        }
        super.drawGlyphs(glyphIds, index, positions, positionOffset, count, font, paint);
    }

    @RequiresApi(api = 23)
    @Override
    public void drawTextRun(@Nonnull char[] text, int index, int count,
                            int contextIndex, int contextCount, float x, float y,
                            boolean isRtl, @Nonnull Paint paint) {
        super.drawTextRun(maskCharArray(text), index, count, contextIndex, contextCount, x, y, isRtl, paint);
    }

    @Override
    public void drawTextOnPath(@Nonnull char[] text, int index, int count,
                               @Nonnull Path path, float hOffset, float vOffset,
                               @Nonnull Paint paint) {
        super.drawTextOnPath(maskCharArray(text), index, count, path, hOffset, vOffset, paint);
    }

    @RequiresApi(api = 29)
    @Override
    public void drawTextRun(@Nonnull MeasuredText measuredText, int index, int start, int contextIndex, int contextCount,
                                float x, float y, boolean isRtl, @Nonnull Paint paint) {
        // The spaces span up to contextCount, the context end, so every index stays in range. The
        // original measured text is never drawn.
        String maskedText = new MaskedSequence(contextCount, ' ').toString();
        MeasuredTextApi.check();
        MeasuredText.Builder builder = MeasuredTextBuilders.newBuilder(maskedText.toCharArray());
        super.drawTextRun(builder.build(), index, start, contextIndex, contextCount, x, y, isRtl, paint);
    }

    @Override
    public void drawTextRun(@Nonnull CharSequence text, int start, int end,
                            int contextStart, int contextEnd, float x, float y,
                            boolean isRtl, @Nonnull Paint paint) {
        // The masked sequence has the original length, so start, end and the context range stay
        // valid.
        super.drawTextRun(maskText(text), start, end, contextStart, contextEnd, x, y, isRtl, paint);
    }

    @Override
    public void drawTextOnPath(@Nonnull String text, @Nonnull Path path,
                               float hOffset, float vOffset, @Nonnull Paint paint) {
        super.drawTextOnPath(maskText(text).toString(), path, hOffset, vOffset, paint);
    }

    @Override
    public void drawPosText(@Nonnull char[] text, int index, int count,
                            @Nonnull float[] pos, @Nonnull Paint paint) {
        super.drawPosText(maskCharArray(text), index, count, pos, paint);
    }

    @Override
    public void drawPosText(@Nonnull String text, @Nonnull float[] pos,
                            @Nonnull Paint paint) {
        super.drawPosText(maskText(text).toString(), pos, paint);
    }

    public static class MaskedSequence implements CharSequence {

        /**
         * A length and a fill char stand for the whole text, so no char array is held; charAt
         * returns maskChar for any index.
         */
        public final int length;
        public final char maskChar;

        public MaskedSequence(int length, char maskChar) {
            this.length = length;
            this.maskChar = maskChar;
        }

        @Override
        public char charAt(int index) {
            return maskChar;
        }

        @Override
        public int length() {
            return length;
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Example: subSequence(2, 5) of any MaskedSequence is a new one of length 3 with the
            // same fill char.
            return new MaskedSequence(end - start, maskChar);
        }

        @Nonnull
        @Override
        public String toString() {
            // Builds length copies of maskChar, for example length 3 with '*' gives "***".
            return TextUtils.substring(this, 0, length);
        }
    }

}
