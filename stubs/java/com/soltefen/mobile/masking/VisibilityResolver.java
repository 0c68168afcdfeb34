package com.soltefen.mobile.masking;

import android.view.View;

import com.soltefen.mobile.VisibilityFlags;

/** Stand-in for the session-recording SDK's masking of a view: its visibility in the recording. */
public interface VisibilityResolver {

    /** The view's visibility: its own rule, else (when checkParents) its parents', else the fallback (null: the masking default). */
    VisibilityFlags resolveVisibility(View view, VisibilityFlags fallback, boolean checkParents);
}
