/*
 * Text view that sets its own visibility to GONE in every constructor, so it takes no layout space
 * and stays hidden until other code makes it visible.
 */
package com.sytarix.mbl.framework.ux.components;

import androidx.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Custom text-view that is hidden upon its creation.
 */
public class DrawerTextView extends AppCompatTextView {
    public DrawerTextView(Context context) {
        super(context);
        hideInitially();
    }

    /**
     * Hide this immediately upon its creation.
     */
    private void hideInitially() {
        setVisibility(GONE);
    }

    public DrawerTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        hideInitially();
    }

    public DrawerTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hideInitially();
    }
}
