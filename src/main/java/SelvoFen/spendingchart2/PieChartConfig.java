/*
 * Holds immutable display settings for a pie chart, built through the nested Builder. Callers set
 * values on a Builder with chained setters and then call build(), whose constructor copies every
 * builder field into a final field through the Builder's static read methods. Any setting never
 * passed to a setter stays at Java's default, 0f for sizes and false for flags.
 */
package SelvoFen.spendingchart2;

public class PieChartConfig {

    /**
     * Named defaults for callers; the Builder does not apply them, so anyone wanting, say, a 16f
     * label size must call setLabelSize(DEFAULT_LABEL_SIZE) themselves.
     */
    public static final float DEFAULT_LABEL_SIZE = 16f;
    public static final int DEFAULT_MODE = 1;
    public static final float DEFAULT_TEXT_PADDING = 9f;
    public static final float DEFAULT_STROKE_WIDTH = 2f;
    public static final float DEFAULT_MAX_ANGLE = 90f;
    public static final float DEFAULT_RADIUS = 72f;

    /**
     * Fields are public and final, so they can be read directly or through the getters below, and
     * they cannot change after construction.
     */
    public final float textSize;
    public final float labelSize;

    public final float innerRadius;
    public final float strokeWidth;

    public final boolean showPercentages;
    public final boolean animated;
    public final boolean enableTouch;
    public final boolean rotate;
    public final boolean showValues;
    public final boolean showTitle;
    public final boolean showLegend;
    public final boolean useGradient;

    /**
     * Values are copied at build time, so later setter calls on the same Builder affect only
     * configs built afterwards; a null builder fails with NullPointerException on the first read.
     */
    public PieChartConfig(Builder builder) {
        textSize = Builder.readTextSize(builder);
        labelSize = Builder.readLabelSize(builder);
        rotate = Builder.readRotate(builder);
        innerRadius = Builder.readInnerRadius(builder);
        showPercentages = Builder.readShowPercentages(builder);
        strokeWidth = Builder.readStrokeWidth(builder);
        animated = Builder.readAnimated(builder);
        enableTouch = Builder.readEnableTouch(builder);
        showValues = Builder.readShowValues(builder);
        showTitle = Builder.readShowTitle(builder);
        showLegend = Builder.readShowLegend(builder);
        useGradient = Builder.readUseGradient(builder);
    }

    /**
     * Each getter returns its matching final field unchanged.
     */
    public float getTextSize() {
        return textSize;
    }

    public float getLabelSize() {
        return labelSize;
    }

    public float getInnerRadius() {
        return innerRadius;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public boolean isShowValues() {
        return showValues;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public boolean isShowLegend() {
        return showLegend;
    }

    public boolean isUseGradient() {
        return useGradient;
    }

    public boolean isRotate() {
        return rotate;
    }

    public boolean isShowPercentages() {
        return showPercentages;
    }

    public boolean isAnimated() {
        return animated;
    }

    public boolean isEnableTouch() {
        return enableTouch;
    }

    /**
     * Mutable and reusable: its public fields can be set directly or through the setters, and each
     * build() takes a snapshot; for example setTextSize(12f).build() followed by
     * setTextSize(14f).build() gives two configs with textSize 12f and 14f.
     */
    public static class Builder {
        public float textSize;
        public float labelSize;
        public float innerRadius;
        public float strokeWidth;
        public boolean showValues;
        public boolean showTitle;
        public boolean showLegend;
        public boolean useGradient;
        public boolean rotate;
        public boolean enableTouch;
        public boolean showPercentages;
        public boolean animated;

        /**
         * No validation is done here, so zero or negative sizes pass straight into the config.
         */
        public PieChartConfig build() {
            return new PieChartConfig(this);
        }

        /**
         * Each setter stores its argument and returns this, so calls can be chained before
         * build().
         */
        public Builder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setLabelSize(float labelSize) {
            this.labelSize = labelSize;
            return this;
        }

        public Builder setInnerRadius(float innerRadius) {
            this.innerRadius = innerRadius;
            return this;
        }

        public Builder setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder setShowValues(boolean showValues) {
            this.showValues = showValues;
            return this;
        }

        public Builder setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return this;
        }

        public Builder setShowLegend(boolean showLegend) {
            this.showLegend = showLegend;
            return this;
        }

        public Builder setUseGradient(boolean useGradient) {
            this.useGradient = useGradient;
            return this;
        }

        public Builder setRotate(boolean rotate) {
            this.rotate = rotate;
            return this;
        }

        public Builder setShowPercentages(boolean showPercentages) {
            this.showPercentages = showPercentages;
            return this;
        }

        public Builder setAnimated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder setEnableTouch(boolean enableTouch) {
            this.enableTouch = enableTouch;
            return this;
        }

        /**
         * Static readers used by the PieChartConfig constructor; each returns the builder's value
         * at the moment of the call.
         */
        public static float readTextSize(Builder builder) {
            return builder.textSize;
        }

        public static float readLabelSize(Builder builder) {
            return builder.labelSize;
        }

        public static float readInnerRadius(Builder builder) {
            return builder.innerRadius;
        }

        public static boolean readShowPercentages(Builder builder) {
            return builder.showPercentages;
        }

        public static float readStrokeWidth(Builder builder) {
            return builder.strokeWidth;
        }

        public static boolean readAnimated(Builder builder) {
            return builder.animated;
        }

        public static boolean readEnableTouch(Builder builder) {
            return builder.enableTouch;
        }

        public static boolean readShowValues(Builder builder) {
            return builder.showValues;
        }

        public static boolean readShowTitle(Builder builder) {
            return builder.showTitle;
        }

        public static boolean readShowLegend(Builder builder) {
            return builder.showLegend;
        }

        public static boolean readUseGradient(Builder builder) {
            return builder.useGradient;
        }

        public static boolean readRotate(Builder builder) {
            return builder.rotate;
        }
    }
}
