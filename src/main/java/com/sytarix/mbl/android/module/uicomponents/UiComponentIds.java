package com.sytarix.mbl.android.module.uicomponents;

import com.sytarix.ecommerce.mobile.R;

/**
 * Resource numbers this package reads, by type; each is the app R's number for the name.
 */
public final class UiComponentIds {

    public static final class ArrayIds {
        public static final int checkColor = R.attr.checkColor;
        public static final int iconColor = R.attr.iconColor;
        public static final int linkColor = R.attr.linkColor;
    }

    public static final class ColorIds {
        public static final int check_color = R.color.check_color;
    }

    public static final class DimenIds {
        public static final int badge_bottom_padding = R.dimen.badge_bottom_padding;
        public static final int badge_diameter = R.dimen.badge_diameter;
    }

    public static final class DrawableIds {
        public static final int ic_check = R.drawable.ic_check;
        public static final int ic_collapse = R.drawable.ic_collapse;
        public static final int ic_expand = R.drawable.ic_expand;
    }

    public static final class LayoutIds {
        public static final int button_row = R.layout.button_row;
        public static final int ellipsize_progress = R.layout.ellipsize_progress;
    }

    public static final class StringIds {
        public static final int badge_text = R.string.badge_text;
        public static final int checkable_text_view_selected_content_description = R.string.checkable_text_view_selected_content_description;
        public static final int collapse_content_description = R.string.collapse_content_description;
        public static final int expand_button_content_description = R.string.expand_button_content_description;
        public static final int expand_content_description = R.string.expand_content_description;
        public static final int expandable_text_label = R.string.expandable_text_label;
    }

    public static final class StyleableIds {
        public static final int[] ExpandableTextView = R.styleable.ExpandableTextView;
        public static final int ExpandableTextView_collapsedLines = R.styleable.ExpandableTextView_collapsedLines;
        public static final int ExpandableTextView_leadingText = R.styleable.ExpandableTextView_leadingText;
        public static final int ExpandableTextView_linkText = R.styleable.ExpandableTextView_linkText;
    }
}
