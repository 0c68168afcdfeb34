package com.soltefen.mobile.ui;

import android.view.View;

import com.soltefen.mobile.handlers.ViewResolver;
import com.soltefen.mobile.traversal.TreeTraverser;

/** Stand-in for the session-recording SDK's UI services, which its core sets up at the recording's start: the view walk, the custom-view resolver and the screen detector. */
public final class UiComponents {

    private static volatile UiComponents instance;

    private final ViewResolver viewResolver;
    private final ScreenDetector screenDetector;
    private final TreeTraverser<View> viewFinder = TreeTraverser.ofViews();

    private UiComponents(ViewResolver viewResolver, ScreenDetector screenDetector) {
        this.viewResolver = viewResolver;
        this.screenDetector = screenDetector;
    }

    public static void install(ViewResolver viewResolver, ScreenDetector screenDetector) {
        instance = new UiComponents(viewResolver, screenDetector);
    }

    public static UiComponents getInstance() {
        return instance;
    }

    public ViewResolver getViewResolver() {
        return viewResolver;
    }

    public TreeTraverser<View> getViewFinder() {
        return viewFinder;
    }

    public ScreenDetector getScreenDetector() {
        return screenDetector;
    }
}
