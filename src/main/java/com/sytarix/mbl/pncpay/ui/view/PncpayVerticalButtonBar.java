/*
 * A vertical bar loaded from a layout that holds a negative and a positive RippleButton with a
 * margin view between them. init inflates the layout, binds the views and sets the starting button
 * texts from the view's XML attributes. updateButtons later sets the texts by string resource id.
 * It hides any button whose text ends up empty and shows the margin only when both buttons have
 * text.
 */
package com.sytarix.mbl.pncpay.ui.view;

import SelvoFen.accessibility.ThemeColors;
import androidx.annotation.NonNull;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.CancelOption.Styleables;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class PncpayVerticalButtonBar extends LinearLayout {

    public static final String TAG = "PncpayVerticalButtonBar";

    @BindView( R.id.pncpay_vertical_button_bar_negative ) RippleButton negativeButton;
    @BindView( R.id.pncpay_vertical_button_bar_positive ) RippleButton positiveButton;
    @BindView( R.id.pncpay_vertical_button_margin ) protected View marginView;

    public PncpayVerticalButtonBar( Context context ) {
        super( context );
        init( context, null );
    }

    public PncpayVerticalButtonBar( Context context, AttributeSet attrs ) {
        super( context, attrs );
        init( context, attrs );
    }

    public PncpayVerticalButtonBar( Context context, AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
        init( context, attrs );
    }

    @TargetApi( Build.VERSION_CODES.LOLLIPOP )
    public PncpayVerticalButtonBar( Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes ) {
        super( context, attrs, defStyleAttr, defStyleRes );
        init( context, attrs );
    }

    public final void init( Context context, AttributeSet attrs ) {
        if( isInEditMode() ) {
            // This runs only in the layout editor preview, where theme colors are loaded before
            // inflating.
            ThemeColors.loadColors( context );
        }

        inflate( context, R.layout.pncpay_vertical_button_bar, this );

        ButterKnife.bind( this );

        TypedArray typedArray = context.obtainStyledAttributes( attrs, Styleables.PncpayVerticalButtonBar );

        // Indices 0 and 1 follow the order of the Styleables.PncpayVerticalButtonBar array:
        // negative text first, then positive.
        CharSequence negativeText = typedArray.getText( 0 );
        CharSequence positiveText = typedArray.getText( 1 );

        // Both texts are already read, so the attribute array can be released before the buttons
        // are set.
        typedArray.recycle();

        negativeButton.setText( negativeText);
        positiveButton.setText( positiveText );
    }

    @NonNull
    public RippleButton getNegativeButton() {
        return negativeButton;
    }

    @NonNull
    public RippleButton getPositiveButton() {
        return positiveButton;
    }

    public final void setButtonText( @NonNull RippleButton button, int textId ) {
        // An id of zero or less means no text, so 0 leaves the button empty and GONE. A resource
        // whose string is empty is hidden the same way.
        if( textId > 0 ) {
            button.setText( textId );
        } else {
            button.setText( "" );
        }

        button.setVisibility( button.getText().length() == 0 ? View.GONE : View.VISIBLE );
    }

    public void updateButtons(int positiveButtonTextId, int negativeButtonTextId) {
        setButtonText( negativeButton, negativeButtonTextId );
        setButtonText( positiveButton, positiveButtonTextId );
        // The margin shows only when both ids are positive. With a positive text id and a negative
        // id of 0, only the positive button is visible and no gap remains.
        marginView.setVisibility( ( positiveButtonTextId > 0 && negativeButtonTextId > 0 ) ?
                                                                                     View.VISIBLE : View.GONE);
    }
}
