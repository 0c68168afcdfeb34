package com.soltefen.mobile.core;

/** Stand-in for the session-recording SDK's names of the classes it looks for by reflection. */
public final class ClassNames {

    public static final String COMPOSE_VIEW_CLASS = "androidx.compose.ui.platform.ComposeView";

    private ClassNames() {
    }
}
