package com.sytarix.mbl.framework.ux.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindInt;
import butterknife.ButterKnife;

import SelvoFen.resources.ResourceIds;
import com.sytarix.mbl.framework.utils.AnimatorUtils;
import com.sytarix.mbl.framework.util.Colors;
import com.sytarix.mbl.framework.utils.KeyboardUtils;

/**
 * Present when there are errors in fields for our Forms.
 */
public class InlineErrorView extends AppCompatTextView {
    /**
     * Tracks the state set by the show and hide calls rather than reading getVisibility(), so each
     * fade runs only once per transition.
     */
    boolean errorShown = false;
    @BindInt(android.R.integer.config_longAnimTime)
    int animDuration;

    public InlineErrorView(Context context) {
        super(context);
        init(context, null);
    }

    public InlineErrorView(Context context, AttributeSet set) {
        super(context, set);
        init(context, set);
    }

    public InlineErrorView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        init(context, set);
    }

    private void init(Context context, AttributeSet attrs) {
        // Fills animDuration from the platform long animation time before any fade reads it.
        ButterKnife.bind(this);
        // Starts GONE with errorShown false, so the first showError call always runs the fade-in.
        setVisibility(GONE);
        // Default padding is 10dp in pixels, used on all four sides. Attribute index 3 overrides
        // it when set.
        int padding10dp = (int) KeyboardUtils.dpToPx(context, 10f);
        int backgroundColor = Colors.BACKGROUND;
        int textColor = Colors.TEXT;
        int textStyle = Typeface.ITALIC;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.InlineErrorView);
            try {
                backgroundColor = a.getColor(2,
                        backgroundColor);
                textColor = a.getColor(1,
                        textColor);
                padding10dp = a.getDimensionPixelSize(3,
                        padding10dp);
                // default to ITALIC
                textStyle = a.getInt(0, Typeface.ITALIC);
            } finally {
                // Recycled in finally so the TypedArray is returned even if a getter throws.
                a.recycle();
            }
        }
        setPadding(padding10dp, padding10dp, padding10dp, padding10dp);
        setTypeface(null, textStyle);
        // animateVisibility writes getLayoutParams().height, so params must exist even when the
        // view is built in code.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setBackgroundColor(backgroundColor);
        setTextColor(textColor);
    }

    private void animateVisibility(boolean hiding) {
        // Height is reset to wrap content before every fade. requestLayout below applies it.
        getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        final Animation fadeAnim = AnimatorUtils.fade(InlineErrorView.this, hiding);
        fadeAnim.setDuration(animDuration);
        requestLayout();
        startAnimation(fadeAnim);
    }

    public void hide() {
        if (errorShown) {
            animateVisibility(true);
            // The flag flips as soon as the fade starts, not when it ends.
            errorShown = false;
        }
    }

    /**
     * Set the error text and show if hidden
     * @param stringId used for error txt
     */
    public void showError(int stringId) {
        // Text is replaced even when the error is already shown. Only the fade is skipped.
        setText(stringId);
        // in the event it's hidden, show it
        if (!errorShown) {
            animateVisibility(false);
            errorShown = true;
        }
    }

    /**
     * Set the error text and show if hidden
     * @param string used for error txt
     */
    public void showError(CharSequence string) {
        setText(string);
        // in the event it's hidden, show it
        if (!errorShown) {
            animateVisibility(false);
            errorShown = true;
        }
    }

    /**
     * show the error if it's hidden
     * @param stringId used for error txt
     */
    public void showErrorIfHidden(int stringId) {
        // Unlike showError, leaves the current text unchanged while the error is visible.
        if (!errorShown) {
            setText(stringId);
            animateVisibility(false);
            errorShown = true;
        }
    }

    /**
     * show the error if it's hidden
     * @param string used for error txt
     */
    public void showErrorIfHidden(CharSequence string) {
        if (!errorShown) {
            setText(string);
            animateVisibility(false);
            errorShown = true;
        }
    }

    public boolean isErrorShown() {
        return errorShown;
    }
}
