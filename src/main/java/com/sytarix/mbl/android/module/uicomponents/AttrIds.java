package com.sytarix.mbl.android.module.uicomponents;

import com.sytarix.ecommerce.mobile.R;

/**
 * The components module's page-transition animations, as fragment transactions set them with
 * setCustomAnimations(enter, exit, popEnter, popExit).
 */
public final class AttrIds {
    public static final int enterAnimation = R.anim.enterAnimation;
    public static final int exitAnimation = R.anim.exitAnimation;

    private AttrIds() {
    }
}
