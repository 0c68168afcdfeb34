package com.sytarix.mbl.android.module.uicomponents;

import com.sytarix.ecommerce.mobile.R;

/**
 * Resource numbers this package reads, by type; each is the app R's number for the name.
 */
public final class ResourceIds {

    public static final class AttrIds {
        public static final int circleDefaultColor = R.attr.circleDefaultColor;
    }

    public static final class ColorIds {
        public static final int circleDefaultColorFallback = R.color.circleDefaultColorFallback;
    }

    public static final class StyleableIds {
        public static final int[] PncCircularTextView = R.styleable.PncCircularTextView;
        public static final int PncCircularTextView_borderColor = R.styleable.PncCircularTextView_borderColor;
        public static final int PncCircularTextView_borderWidth = R.styleable.PncCircularTextView_borderWidth;
        public static final int PncCircularTextView_solidColor = R.styleable.PncCircularTextView_solidColor;
    }
}
