package com.sytarix.mbl.pncpay.ui.base;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;

/**
 * Base of the card wallet's older controllers: a BaseController, so each is a page of the
 * navigation engine, registered and shown like the other pages. A controller keeps the view it
 * inflates in view (or in BaseController's rootView or balanceDisposable), which is the page's view.
 */
public abstract class PncpayBaseController extends BaseController {

    protected ViewGroup view;

    @Nullable
    @Override
    public ViewGroup getRootLayout() {
        return view != null ? view : super.getRootLayout();
    }

    /** The engine's enter: the page is visible, viaBackNavigation when a back navigation returns to it. */
    @Override
    public void onEnter(@Nullable Page page, boolean restore) {
        super.onEnter(page, restore);
        onPageVisible(page, restore);
    }

    public void onPageVisible(@Nullable Page fromPage, boolean viaBackNavigation) {
    }

    /** Whether the toolbar shows the back button. */
    public boolean hasBackNavigation() {
        return super.isHomeUpEnabled();
    }

    @Override
    public boolean isHomeUpEnabled() {
        return hasBackNavigation();
    }

    /** The toolbar's left icon state (getNavigationMode in some pages). */
    public int getNavigationType() {
        return getNavigationMode();
    }

    public int getNavigationMode() {
        return getContentMode();
    }

    @Override
    public int getLeftIconType() {
        return getNavigationType();
    }

    /** The toolbar's right icon state (getScreenType in some pages). */
    public int getPageStyle() {
        return getScreenType();
    }

    public int getScreenType() {
        return getToolbarMode();
    }

    @Override
    public int getRightIconType() {
        return getPageStyle();
    }

    /** The older toolbar's set-up step (the live toolbar takes the page's title and icon states). */
    public void onToolbarReady(Toolbar toolbar, Page page) {
    }
}
