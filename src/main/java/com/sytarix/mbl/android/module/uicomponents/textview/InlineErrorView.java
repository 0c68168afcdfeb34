/*
 * Shows one form error as a colored text strip that expands into view when an error is shown and
 * collapses when it is hidden. initView reads the styled attributes once. If an inline text
 * resource is given, it goes through setErrorResId and showErrorString, so the view starts
 * expanded; otherwise the view starts GONE. The errorShown flag is the shared state: each show
 * path sets it after expanding, hideError clears it after collapsing, and isErrorShown, isValid
 * and isErrorVisible read it. The remaining public methods only forward to these show and hide
 * paths.
 */
package com.sytarix.mbl.android.module.uicomponents.textview;

import androidx.core.content.ContextCompat;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.accessibility.AnimationUtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.module.uicomponents.R;

/**
 * Inline alert for displaying errors.  Includes configurable styling and animation for
 * appearance.
 *
 */
public class InlineErrorView extends androidx.appcompat.widget.AppCompatTextView {

    /**
     * True from a show call until the next hideError. It gates the expand and collapse animations
     * so each runs once per change of state, and writing it directly changes the state without any
     * animation.
     */
    public boolean errorShown = false;

    public InlineErrorView( Context context ) {
        super( context );
        initView( context, null );
    }

    public InlineErrorView( Context context, AttributeSet attrs ) {
        super( context, attrs );
        initView( context, attrs );
    }

    public InlineErrorView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr
    ) {
        super( context, attrs, defStyleAttr );
        initView( context, attrs );
    }

    private void initView( Context context, @Nullable AttributeSet attrs ) {
        // Gives a view built in code a full-width, content-high size; a parent that adds the view
        // with its own layout params replaces these.
        this.setLayoutParams(
                new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ) );

        TypedArray customAtts = context.obtainStyledAttributes( attrs, R.styleable.InlineErrorView );
        try {
            this.setBackgroundColor( customAtts
                    .getColor( R.styleable.InlineErrorView_inlineBackgroundColor, ContextCompat.getColor( context,
                            R.color.Red_S20
                    ) ) );
            this.setTextColor( customAtts
                    .getColor( R.styleable.InlineErrorView_inlineFontColor, ContextCompat.getColor( context,
                            R.color.Red_S100
                    ) ) );
            // All four sides read the same inlinePadding attribute, so the padding is always
            // uniform, with padding_12 on every side when the attribute is unset.
            this.setPadding( customAtts
                    .getDimensionPixelSize( R.styleable.InlineErrorView_inlinePadding,
                            context.getResources().getDimensionPixelSize( R.dimen.padding_12 )
                    ),
                             customAtts.getDimensionPixelSize( R.styleable.InlineErrorView_inlinePadding,
                                     context.getResources().getDimensionPixelSize( R.dimen.padding_12 )
                             ),
                             customAtts.getDimensionPixelSize( R.styleable.InlineErrorView_inlinePadding,
                                     context.getResources().getDimensionPixelSize( R.dimen.padding_12 )
                             ),
                             customAtts.getDimensionPixelSize( R.styleable.InlineErrorView_inlinePadding,
                                     context.getResources().getDimensionPixelSize( R.dimen.padding_12 )
                             )
                                  );
            // A null family keeps the default typeface with the given style, which is italic
            // unless inlineTypeface sets another style.
            this.setTypeface( null, customAtts.getInt( R.styleable.InlineErrorView_inlineTypeface,
                    Typeface.ITALIC
            ) );
            // getDimension already returns pixels, so the size is applied in pixel units to avoid
            // scaling it a second time.
            this.setTextSize( TypedValue.COMPLEX_UNIT_PX,
                              customAtts.getDimension( R.styleable.InlineErrorView_inlineFontSize,
                                      context.getResources().getDimension( R.dimen.font_S_large )
                              )
                            );

            // A resource id of 0 means the attribute is absent. The view is then only set GONE and
            // errorShown stays false, so the first later show call runs the expand animation.
            if( customAtts.getResourceId( R.styleable.InlineErrorView_inlineText, 0 ) != 0 ) {
                this.setErrorResId( customAtts.getResourceId( R.styleable.InlineErrorView_inlineText, 0 ) );
            } else {
                this.setVisibility( View.GONE );
            }
        } finally {
            // Recycling in finally returns the attribute array even if a color or dimension lookup
            // throws.
            customAtts.recycle();
        }
    }

    public void hideError() {
        // Repeated hides do nothing, because the flag lets the collapse run only once.
        if( errorShown ) {
            AnimationUtil.collapseView( this );
            errorShown = false;
        }
    }

    public boolean isErrorShown() {
        return errorShown;
    }

    /** The form is valid while no error is shown. */
    public boolean isValid() {
        return !isErrorShown();
    }

    /** The same as isErrorShown(), under the name the payment worksheets read it. */
    public boolean isErrorVisible() {
        return isErrorShown();
    }

    /** Shows an already formatted (e.g. HTML) error text. */
    public void showFormattedError( CharSequence formattedError ) {
        showError( formattedError );
    }

    /** Shows a plain error text. */
    public void showTextError( String errorText ) {
        showError( errorText );
    }

    public void setErrorResId( @StringRes int errorResId ) {
        // An id of 0 is taken as no error and hides the view instead of looking up a string.
        if( errorResId == 0 ) {
            hideError();
        } else {
            showErrorString( this.getResources().getString( errorResId ) );
        }
    }

    public void showError( CharSequence errorString ) {
        // The text is replaced only when no error is showing: calling this with "B" while "A" is
        // shown keeps "A" on screen but announces "B". The announcement below runs on every call.
        if( !errorShown ) {
            setText( errorString );
            AnimationUtil.expandView( this );
            errorShown = true;
        }
        announceForAccessibility( errorString );
    }

    public void showErrorString( String errorString ) {
        if( !errorShown ) {
            setText( errorString );
            AnimationUtil.expandView( this );
            errorShown = true;
        }
        announceForAccessibility( errorString );
    }

    public void showErrorResource( @StringRes int errorStringResId ) {
        // Unlike showError, this replaces the text on every call, even while the error is already
        // expanded.
        setText( errorStringResId );

        if( !errorShown ) {
            AnimationUtil.expandView( this );
            errorShown = true;
        }
        announceForAccessibility( this.getResources().getString( errorStringResId ) );
    }

    public void showErrorMessage( CharSequence errorResId ) {
        // The parameter is the message text itself, not a resource id, and it replaces the shown
        // text on every call.
        setText( errorResId );

        if( !errorShown ) {
            AnimationUtil.expandView( this );
            errorShown = true;
        }
        announceForAccessibility( errorResId );
    }

    /* The same calls under the other names the forms use. */
    public void clear() {
        hideError();
    }

    public void clearErrors() {
        hideError();
    }

    public void hide() {
        hideError();
    }

    public void show( CharSequence errorString ) {
        showError( errorString );
    }

    public void showErrorText( CharSequence errorString ) {
        showErrorMessage( errorString );
    }

    public void showErrorRes( @StringRes int errorStringResId ) {
        showErrorResource( errorStringResId );
    }
}
