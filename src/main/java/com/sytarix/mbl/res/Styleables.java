package com.sytarix.mbl.res;

import com.sytarix.ecommerce.mobile.R;

/**
 * Styleable arrays of views and transitions that read their attributes by index (see
 * res/values/styleables.xml, where each attribute stands at the index its reader reads); each is the
 * app R's array.
 */
public final class Styleables {
    public static final int[] AspectRatioImageView = R.styleable.AspectRatioImageView;
    public static final int[] CircularImageView = R.styleable.CircularImageView;
    public static final int[] ConfirmationLayout = R.styleable.ConfirmationLayout;
    public static final int[] CriteriaAccordionView = R.styleable.CriteriaAccordionView;
    public static final int[] ForegroundImageView = R.styleable.ForegroundImageView;
    public static final int[] RetintTransition = R.styleable.RetintTransition;
    public static final int[] StatusBarColorTransition = R.styleable.StatusBarColorTransition;
    public static final int[] WindowBackgroundTransition = R.styleable.WindowBackgroundTransition;

    private Styleables() {
    }
}
