package com.sytarix.mbl.framework.ux.navigation;

import SelvoFen.gs.BasePage;
import SelvoFen.navigation.PageData;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.sytarix.mbl.ui.MainActivity;

/**
 * The older controllers' base class. A controller is a page of the navigation engine: it is
 * registered as a plugin, shown by NavigationEngine and given its data through the engine's page
 * data. The older names (title, content view, left and right icon types, host) hand on to the
 * page's members.
 */
public abstract class BaseController extends BasePage {

    /** The data of the navigation that showed this controller; null before one did. */
    @Nullable
    public PageData pageData;

    @Override
    public void onAnimationPrepared(@Nullable PageData navData, boolean forward) {
        super.onAnimationPrepared(navData, forward);
        pageData = navData;
        onEnter(navData instanceof Page ? (Page) navData : null, !forward);
    }

    /**
     * The controller is entered, its view made: with the navigation's data, and restore true when a
     * backward navigation returns to it.
     */
    public void onEnter(@Nullable Page page, boolean restore) {
        setPageData(page, true);
        onPageEntered(null);
    }

    /** The controller is given the navigation's data (as onEnter begins); the older name of onPageDataSet. */
    public void setPageData(@Nullable Page page, boolean willPerformPageEntersAfter) {
        onPageDataSet(page, willPerformPageEntersAfter);
    }

    public void onPageDataSet(@Nullable Page page, boolean firstTime) {
    }

    /** The controller is entered, after its data is set. */
    public void onPageEntered(@Nullable Navigator.NavigationListener listener) {
    }

    /**
     * The older toolbar's set-up steps; the live toolbar (another class) takes the page's title and
     * icon states, so the engine calls neither.
     */
    public void onToolbarCreated(Toolbar toolbar, Page page) {
    }

    public void onToolbarSet(Toolbar toolbar, Page page) {
    }

    public void onConfigureToolbar(Toolbar toolbar, Page page) {
    }

    /** The page is shown (the engine's onPageShown), with the navigation's data. */
    @Override
    public void onPageShown() {
        onPageShown(pageData instanceof Page ? (Page) pageData : null, shouldAnimateTransition());
    }

    public void onPageShown(@Nullable Page page, boolean animated) {
    }

    /** A navigation leaves the page: a controller that listens for navigation is told. */
    @Override
    public void onPageHidden() {
        if (this instanceof NavigationListener) {
            ((NavigationListener) this).onNavigation(new Navigator.Transition());
        }
    }

    /** The view an older controller inflates, kept under one of these names; it is the page's view. */
    protected ViewGroup rootView;

    protected ViewGroup balanceDisposable;

    @Nullable
    public PageData getPageData() {
        return pageData;
    }

    /** The toolbar title; null shows none. */
    @Nullable
    public String getTitle() {
        return null;
    }

    @Override
    public String getTitleText() {
        return getTitle();
    }

    /** The controller's view, as created in onCreateView. */
    public ViewGroup getContentView() {
        return getContentLayout();
    }

    public ViewGroup getContentLayout() {
        return getRootView();
    }

    @Nullable
    public ViewGroup getRootView() {
        return getRootLayout();
    }

    @Nullable
    public ViewGroup getRootLayout() {
        return rootView != null ? rootView : balanceDisposable;
    }

    @Override
    public ViewGroup getPageView() {
        return getContentView();
    }

    /** The view that the engine's enter and exit animations move: the content view too. */
    @Override
    public ViewGroup getChildContainer() {
        return getContentView();
    }

    /** The toolbar's left icon state (2, the back arrow, unless a controller says otherwise). */
    public int getLeftIconType() {
        return getContentMode();
    }

    public int getContentMode() {
        return getPageType();
    }

    /** The older name of the left icon's state. */
    public int getPageType() {
        return 2;
    }

    /** The toolbar's right icon state. */
    public int getRightIconType() {
        return getToolbarMode();
    }

    public int getToolbarMode() {
        return getPageMode();
    }

    /** The older name of the right icon's state. */
    public int getPageMode() {
        return 2;
    }

    /** Whether the engine animates the controller in; the engine's own animations decide. */
    public boolean shouldAnimateTransition() {
        return true;
    }

    @Override
    public int getLayoutType() {
        return getLeftIconType();
    }

    @Override
    public int getToolbarType() {
        return getToolbarTheme();
    }

    public int getToolbarTheme() {
        return getRightIconType();
    }

    /** Whether the toolbar shows the back button. */
    public boolean isHomeUpEnabled() {
        return hasToolbarBack();
    }

    public boolean hasToolbarBack() {
        return !isTopLevel();
    }

    /** A top-level controller shows no back button. */
    public boolean isTopLevel() {
        return !super.shouldShowBackButton();
    }

    @Override
    public boolean shouldShowBackButton() {
        return isHomeUpEnabled();
    }

    public boolean isToolbarVisible() {
        return !isFullScreen();
    }

    /** A full-screen controller shows no toolbar. */
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean shouldHideToolbar() {
        return !isToolbarVisible();
    }

    public MainActivity getHost() {
        return getActivity();
    }

    public MainActivity getHostActivity() {
        return getActivity();
    }

    public MainActivity getMainActivity() {
        return getActivity();
    }

    public Context getHostContext() {
        return getContext();
    }

    public Context getPageContext() {
        return getContext();
    }

    public Context getAppContext() {
        return getContext().getApplicationContext();
    }

    public Resources getResources() {
        return getContext().getResources();
    }

    /**
     * The older controllers create their view under one of these names (onInflateView,
     * onCreateLayout or inflateView); the page's createPageView hands on to them.
     */
    @Override
    public void createPageView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        onInflateView(inflater, container, savedInstanceState);
    }

    public void onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        onCreateLayout(inflater, container, savedInstanceState);
    }

    public void onCreateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateView(inflater, container, savedInstanceState);
    }

    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    /** Called when a navigation leaves this controller (see NavigationListener); nothing to do here. */
    public void onNavigate(Navigator.NavigationEvent navigationEvent) {
    }
}
