package com.sytarix.mbl.android.module.uicomponents;

import com.sytarix.ecommerce.mobile.R;

/**
 * Resource numbers this package reads, by type; each is the app R's number for the name.
 */
public final class UiComponentResources {

    public static final class Attributes {
        public static final int blueprintBackgroundTertiary = R.attr.blueprintBackgroundTertiary;
    }

    public static final class ColorIds {
        public static final int dialogColor = R.color.dialogColor;
    }

    public static final class Colors {
        public static final int refreshYellowSecondary = R.color.refreshYellowSecondary;
    }

    public static final class DimenIds {
        public static final int dialogIconSize = R.dimen.dialogIconSize;
        public static final int dialogTitle = R.dimen.dialogTitle;
    }

    public static final class Dimens {
        public static final int accordionChevronSize = R.dimen.accordionChevronSize;
    }

    public static final class Integers {
        public static final int accordionChevronAnimationDuration = R.integer.accordionChevronAnimationDuration;
    }

    public static final class StyleableIds {
        public static final int[] verticalMenuBarAttrs = R.styleable.verticalMenuBarAttrs;
    }
}
