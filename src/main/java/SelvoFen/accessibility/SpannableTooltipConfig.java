package SelvoFen.accessibility;

import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;

import kotlin.jvm.functions.Function1;

/**
 * What ViewUtil.buildImageSpannable draws: the text, the part of it (its last occurrence) shown as a round badge
 * of the given size, font size and colour, an optional click on the badge, and a hook that may replace the
 * badge's image span (by default it is kept).
 */
public final class SpannableTooltipConfig {

    @NonNull
    private final String textValue;
    @NonNull
    private final String drawableText;
    @Px
    private final int widthValue;
    @Px
    private final int heightValue;
    @Px
    private final int initialsFontSizeValue;
    @ColorInt
    private final int backgroundColorValue;
    @Nullable
    private final ClickableSpan spanClickListener;
    @NonNull
    private final Function1<ImageSpan, ImageSpan> imageSpanConfigurator;

    public SpannableTooltipConfig(@NonNull String textValue, @NonNull String drawableText, @Px int widthValue,
                                  @Px int heightValue, @Px int initialsFontSizeValue,
                                  @ColorInt int backgroundColorValue, @Nullable ClickableSpan spanClickListener) {
        this(textValue, drawableText, widthValue, heightValue, initialsFontSizeValue, backgroundColorValue,
                spanClickListener, span -> span);
    }

    public SpannableTooltipConfig(@NonNull String textValue, @NonNull String drawableText, @Px int widthValue,
                                  @Px int heightValue, @Px int initialsFontSizeValue,
                                  @ColorInt int backgroundColorValue, @Nullable ClickableSpan spanClickListener,
                                  @NonNull Function1<ImageSpan, ImageSpan> imageSpanConfigurator) {
        this.textValue = textValue;
        this.drawableText = drawableText;
        this.widthValue = widthValue;
        this.heightValue = heightValue;
        this.initialsFontSizeValue = initialsFontSizeValue;
        this.backgroundColorValue = backgroundColorValue;
        this.spanClickListener = spanClickListener;
        this.imageSpanConfigurator = imageSpanConfigurator;
    }

    @NonNull
    public String getTextValue() {
        return textValue;
    }

    @NonNull
    public String getDrawableText() {
        return drawableText;
    }

    public int getWidthValue() {
        return widthValue;
    }

    public int getHeightValue() {
        return heightValue;
    }

    public int getInitialsFontSizeValue() {
        return initialsFontSizeValue;
    }

    public int getBackgroundColorValue() {
        return backgroundColorValue;
    }

    @Nullable
    public ClickableSpan getSpanClickListener() {
        return spanClickListener;
    }

    @NonNull
    public Function1<ImageSpan, ImageSpan> getImageSpanConfigurator() {
        return imageSpanConfigurator;
    }
}
