package com.sytarix.mbl.resources;

import com.sytarix.ecommerce.mobile.R;

/**
 * Styleable arrays of views that read their attributes by index (see res/values/styleables.xml,
 * where each attribute stands at the index its view reads); each is the app R's array.
 */
public final class Styleables {
    public static final int[] AccountSelectorView = R.styleable.AccountSelectorView;
    public static final int[] AccountSelectorWithLoaderAccordionView = R.styleable.AccountSelectorWithLoaderAccordionView;
    public static final int[] CIRCULAR_TEXT_VIEW = R.styleable.CIRCULAR_TEXT_VIEW;
    public static final int[] InterceptTouchLayout = R.styleable.InterceptTouchLayout;
    public static final int[] SeeAllViewGroup = R.styleable.SeeAllViewGroup;
    public static final int[] SlidingHoverViewLayout = R.styleable.SlidingHoverViewLayout;
    public static final int[] checkListSectionHeader = R.styleable.checkListSectionHeader;
    public static final int[] transferItemView = R.styleable.transferItemView;

    private Styleables() {
    }
}
