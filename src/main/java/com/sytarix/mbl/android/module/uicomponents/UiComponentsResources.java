package com.sytarix.mbl.android.module.uicomponents;

import com.sytarix.ecommerce.mobile.R;

/**
 * Resource numbers this package reads, by type; each is the app R's number for the name.
 */
public final class UiComponentsResources {

    public static final class Anims {
        public static final int enter_animation = R.anim.enter_animation;
        public static final int exit_animation = R.anim.exit_animation;
    }

    public static final class ArrayIds {
        public static final int chevronColor = R.attr.chevronColor;

        public static final int activeStatusColor = R.array.activeStatusColor;

        public static final int inactiveStatusColor = R.array.inactiveStatusColor;
    }

    public static final class ColorIds {
        public static final int cardBackground = R.color.cardBackground;
        public static final int chevronColor = R.attr.chevronColor;
        public static final int chevronDefaultColor = R.color.chevronDefaultColor;
        public static final int dialog_content_color = R.color.dialog_content_color;
        public static final int dialog_message_color = R.color.dialog_message_color;
        public static final int disclosureTextColor = R.color.disclosureTextColor;
        public static final int dividerColor = R.color.dividerColor;

        public static final int dialog_format_color = R.color.dialog_format_color;
    }

    public static final class DimenIds {
        public static final int cardContentPadding = R.dimen.cardContentPadding;
        public static final int chevronSize = R.dimen.chevronSize;
        public static final int dividerMargin = R.dimen.dividerMargin;
        public static final int infoTextSize = R.dimen.infoTextSize;
        public static final int labelTextSize = R.dimen.labelTextSize;
    }

    public static final class IntegerIds {
        public static final int chevronAnimationDuration = R.integer.chevronAnimationDuration;
    }

    public static final class Dimens {
        public static final int horizontalPadding = R.dimen.horizontalPadding;
        public static final int labelTextSize = R.dimen.labelTextSize;
        public static final int verticalPadding = R.dimen.verticalPadding;
    }

    public static final class StyleableIds {
        public static final int[] amountEditTextAttrs = R.styleable.amountEditTextAttrs;

        public static final int[] accountsHiddenDisclaimerView = R.styleable.accountsHiddenDisclaimerView;
    }

    public static final class LayoutIds {
        public static final int loader = R.layout.loader;
    }
}
