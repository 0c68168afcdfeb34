/*
 * Shows a label and a value in a clickable row that can swap the value for a loading indicator and
 * draws a focus highlight in its own onDraw. Each constructor creates the highlight before
 * initView, because the focus listeners installed there and onDraw both use it. initView inflates
 * the layout into this view, applies the label, value and font-size attributes, and installs focus
 * and accessibility handling. setLoading drives the enabled state, and the setEnabled override
 * keeps clickability, focusability and the themed background in step with it.
 */
package com.sytarix.mbl.android.module.uicomponents.textview;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import SelvoFen.accessibility.FocusHighlight;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.binding2.InlineLoadingBinding;
import SelvoFen.theme2.ThemeUtilsKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.mbl.android.module.uicomponents.R;

public class LabelWithTextView extends RelativeLayout {
    /**
     * Holds the inflated layout's views and is null until initView has run.
     */
    public InlineLoadingBinding binding;

    /**
     * Drawn in onDraw and hidden whenever either text view loses focus.
     */
    public final FocusHighlight sidebar;

    public LabelWithTextView( Context context ) {
        super( context );
        sidebar = new FocusHighlight( this ).enable();
        initView( context, null );
    }

    public LabelWithTextView( Context context, @Nullable AttributeSet attrs ) {
        super( context, attrs );
        sidebar = new FocusHighlight( this ).enable();
        initView( context, attrs );
    }

    public LabelWithTextView( Context context, @Nullable AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
        sidebar = new FocusHighlight( this ).enable();
        initView( context, attrs );
    }

    public LabelWithTextView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        super( context, attrs, defStyleAttr, defStyleRes );
        sidebar = new FocusHighlight( this ).enable();
        initView( context, attrs );
    }

    public final void initView( Context context, AttributeSet attrs ) {
        // Passing this as the parent with attach set to true adds the inflated layout as a child
        // of this row.
        binding =
                DataBindingUtil.inflate( LayoutInflater.from( context ), R.layout.inline_loading, this, true );

        TypedArray customAttrs = context.obtainStyledAttributes( attrs, R.styleable.LabelWithTextView );
        String lblString = customAttrs.getString(
                R.styleable.com_sytarix_mbl_android_module_uicomponents_textview_LabelWithTextView_label );
        String valueString = customAttrs.getString(
                R.styleable.com_sytarix_mbl_android_module_uicomponents_textview_LabelWithTextView_value );
        // The fallback is the font_XS_small dimension cut to whole pixels by the int cast; for
        // example, 13.7 becomes 13.
        int lblFontSize = customAttrs
                .getDimensionPixelSize(
                        R.styleable.com_sytarix_mbl_android_module_uicomponents_textview_LabelWithTextView_labelFontSize,
                        ( int ) context.getResources().getDimension( R.dimen.font_XS_small )
                                      );
        int valueFontSize = customAttrs
                .getDimensionPixelSize(
                        R.styleable.com_sytarix_mbl_android_module_uicomponents_textview_LabelWithTextView_valueFontSize,
                        ( int ) context.getResources().getDimension( R.dimen.font_XS_small )
                                      );

        // The array is recycled only after every attribute has been copied into the locals that
        // the lines below use.
        customAttrs.recycle();

        setLabelAndValue( lblString, valueString );

        // The row itself takes clicks, while the label is made non-clickable so that taps on it
        // reach the row.
        setClickable( true );

        binding.primaryText.setClickable( false );
        binding.primaryText.setTextSize( TypedValue.COMPLEX_UNIT_PX, lblFontSize );
        binding.secondaryText.setTextSize( TypedValue.COMPLEX_UNIT_PX, valueFontSize );

        binding.primaryText.setOnFocusChangeListener( this::onLabelFocusChanged );
        binding.secondaryText.setOnFocusChangeListener( this::onValueFocusChanged );

        setupAccessibility();
    }

    public final void onLabelFocusChanged( View v, boolean hasFocus ) {
        // Only loss of focus is handled here; nothing in this class shows the highlight again.
        if( !hasFocus ) {
            sidebar.hide();
        }
    }

    public final void onValueFocusChanged( View v, boolean hasFocus ) {
        if( !hasFocus ) {
            sidebar.hide();
        }
    }

    public final void setupAccessibility() {
        // The delegate is attached to the value view only, so the label keeps its default
        // accessibility info.
        binding.secondaryText.setAccessibilityDelegate( new AccessibilityDelegate() {
            @Override
            @RequiresApi( api = Build.VERSION_CODES.O )
            public void onInitializeAccessibilityNodeInfo( View host, AccessibilityNodeInfo info ) {
                super.onInitializeAccessibilityNodeInfo( host, info );
                if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
                    // The hint is exposed only when the value has text, and an empty value reports
                    // an empty hint; with value "5" the hint is reported, and with "" it is not.
                    info.setHintText( TextUtils.isEmpty( binding.secondaryText.getText() ) ? "" :
                                              binding.secondaryText.getHint() );
                }
            }
        } );

    }

    public FocusHighlight getSidebar() {
        return sidebar;
    }

    public void setLabelAndValue( String lblText, String valueText ) {
        binding.primaryText.setText( lblText );
        binding.secondaryText.setText( valueText );
    }

    public void setLoading( boolean isLoading ) {
        // Loading hides the value and shows the indicator, and finishing does the reverse, so
        // exactly one of the two is visible.
        binding.loadingIndicator.setVisibility( isLoading ? VISIBLE : GONE );
        binding.secondaryText.setVisibility( isLoading ? GONE : VISIBLE );

        // Through the setEnabled override, loading also makes the row unclickable and unfocusable,
        // and passing false restores both.
        setEnabled( !isLoading );
    }

    public void showLoading( boolean isLoading ) {
        setLoading( isLoading );
    }

    public void setValueGravity( int gravity ) {
        binding.secondaryText.setGravity( gravity );
    }

    public void setDotCount( int dots ) {
        binding.loadingIndicator.setNumberOfDots( dots );
    }

    public TextView getLblView() {
        return binding.primaryText;
    }

    public TextView getValueView() {
        return binding.secondaryText;
    }

    @Override
    public void onDraw( Canvas canvas ) {
        super.onDraw( canvas );

        // Drawing after super puts the highlight above the row's background. Children are drawn
        // after onDraw, so they appear on top of it.
        sidebar.draw( canvas );
    }

    @Override
    public void setEnabled( boolean enabled ) {
        setClickable( enabled );
        setFocusable( enabled );

        // Enabled rows look up the action_background theme array and disabled rows the
        // gone_background one. The color handed to getColorAttr with it is white when enabled and
        // colorResourceS0 when disabled.
        int arrayId = enabled ? R.array.action_background : R.array.gone_background;
        @ColorInt
        int defaultColor = enabled ? ThemeColors.colorWhite : ThemeColors.colorResourceS0;
        int bColor = ThemeUtilsKt.getColorAttr( getContext(), arrayId, defaultColor );

        setBackgroundColor( bColor );
        // The base enabled state is updated last, after the clickable, focusable and background
        // changes.
        super.setEnabled( enabled );
    }

    public void setLabelText( @StringRes int lblText ) {
        binding.primaryText.setText( lblText );
    }

    public void setLabelValue( @StringRes int valueText ) {
        binding.secondaryText.setText( valueText );
    }
}
