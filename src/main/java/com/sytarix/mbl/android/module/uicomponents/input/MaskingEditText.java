package com.sytarix.mbl.android.module.uicomponents.input;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.sytarix.mbl.android.module.uicomponents.R;

/**
 * Text field which has the ability to mask the text entered using characters. This visually hides
 * the contents while allowing certain characters to be left showing
 *
 * For example, this may be used in an Account Number text field to mask the majority of the
 * account number but leave certain characters visible to verify the account number being entered.
 */
public class MaskingEditText extends AppCompatEditText {

    /**
     * Listener used to receive callbacks when the field is masked
     */
    public interface OnMaskedChangeListener {
        /**
         * Callback method called when the text field has been masked or unmasked
         */
        void onMaskedChanged( boolean masked );
    }

    public OnMaskedChangeListener maskedChangeListener;

    /**
     * Flag used to indicate whether the text should be masked with the specified masking elements
     */
    public boolean masked;

    /**
     * String used to obscure the text
     */
    public String  maskingString;

    /**
     * Number of times the {@link #maskingString} should be printed in the masked text
     */
    public int     maskingLength;

    /**
     * How many characters at the end of the string should remain unmasked
     */
    public int     unmaskedLength;

    /**
     * InputFilter that applies the masking behaviour to input
     */
    public InputFilter maskFilter;

    /**
     * Flag used to indicate whether changes to the text should be rejected, keeping the current
     * masked text in place
     */
    public boolean filterEnabled;

    /**
     * Raw text retrieved from the text view
     */
    @NonNull
    public CharSequence unmaskedText;

    /**
     * Once the user hits backspace to delete the unmasked text, the system will change the text to
     * an empty string. Since the field is still masked it will add the masked text to an empty
     * string which triggers the masking process again. This is not ideal as the user is trying to
     * remove text. To avoid this, we will set this flag to run an additional process to unmask the
     * field and clear the unmasked text field
     */
    public boolean pendingClear;

    public MaskingEditText( Context ctx ) {
        super( ctx );
        unmaskedText = "";

        readAttributes( ctx, null );
    }

    public MaskingEditText( Context ctx, @Nullable AttributeSet attrs ) {
        super( ctx, attrs );
        unmaskedText = "";
        readAttributes( ctx, attrs );
    }

    public MaskingEditText( Context ctx, @Nullable AttributeSet attrs, int defStyleAttr ) {
        super( ctx, attrs, defStyleAttr );
        unmaskedText = "";
        readAttributes( ctx, attrs );
    }

    //region Attribute Accessors

    /**
     * @return True if the text in the field is masked, false otherwise
     */
    public boolean isMasked() {
        return masked;
    }

    public @NonNull
    CharSequence getUnmaskedText() {
        return unmaskedText;
    }

    /**
     * @param masked True if the text should be masked using the masking settings provided in
     *               the XML definition,
     *               False otherwise
     */
    public void setMasked( boolean masked ) {
        applyMasked( masked, true );
    }

    public void setOnMaskedChangeListener( @Nullable OnMaskedChangeListener listener ) {
        maskedChangeListener = listener;
    }

    //endregion Attribute Accessors

    //region Util

    /**
     * Generate a string that repeats the provided string segment the specified number of times
     *
     * @param str   String to be repeated
     * @param count Number of times to repeat the provided string
     * @return String which has the provided string repeated the specified number of times
     */
    @NonNull
    public static String repeatString( @NonNull String str, int count ) {
        // Each of the count NUL characters is replaced by str, so ("*", 3) gives "***". A count of
        // 0 gives an empty string, and a negative count throws NegativeArraySizeException.
        return new String( new char[ count ] ).replace( "\0", str );
    }

    /**
     * Builds the display text from maskingLength copies of maskingString followed by the last
     * unmaskedLength characters. With "*", 6 and 4, "123456789" becomes "******6789" and "12"
     * becomes "******12", so the mask length never reveals the input length. Null or empty input
     * returns null.
     */
    @Nullable
    public CharSequence maskText( @Nullable CharSequence original ) {
        if( original != null && original.length() != 0 ) {
            // add the mask string while keeping the requested number of characters shown
            return MaskingEditText.repeatString( maskingString, maskingLength ) +
                   original.subSequence( Math.max( 0, original.length() - unmaskedLength ),
                                         original.length() );
        }
        return null;
    }

    /**
     * Does nothing if the state is unchanged, so the listener fires only on a real change. The
     * input filter passes changeText false because it returns the new text itself rather than
     * calling setText.
     */
    public void applyMasked( boolean masked, boolean changeText ) {
        if( this.masked != masked ) {
            this.masked = masked;
            // need to update the state of the enabled flag to match the new masked text
            filterEnabled = masked;
            // set the text using the new filter enabled value with the masked text
            if( changeText ) {
                // this.masked is already updated, so the overridden setText masks or unmasks the
                // stored raw text to match.
                setText( unmaskedText );
            }

            // select all the text if the field is now masked
            if( masked ) {
                // With all the text selected, the next typed character replaces the whole mask,
                // and the filter treats that as a fresh entry and unmasks.
                selectAll();
            } else {
                // move the cursor to the end of the text if it is not masked
                setSelection( getText() == null ? 0 : getText().length() );
            }

            notifyMaskedChanged( masked );
        }

    }

    public final void notifyMaskedChanged( boolean masked ) {
        if( maskedChangeListener != null ) {
            maskedChangeListener.onMaskedChanged( masked );
        }
    }

    /**
     * Create the InputFilter for this field.
     *
     * @return InputFilter that applies the masking behaviour to input in this field
     */
    public final InputFilter createMaskFilter() {
        return new InputFilter() {
            // Returning null accepts the edit. Returning the replaced span of dest keeps the old
            // text, so every edit is undone while filterEnabled is true.
            public CharSequence filter( CharSequence source, int start, int end, Spanned dest,
                                        int dstart, int dend ) {

                // only applies while the field is masked
                if( masked && ( dest.length() != 0 || filterEnabled ) ) {
                    // A deletion on a masked field is undone below but flagged, so that
                    // onTextChanged clears the raw text and unmasks.
                    if( source.length() == 0 ) {
                        pendingClear = true;
                    } else if( dstart == 0 && dend == dest.length() ) {
                        // The entire masked text is being replaced. Unmask without touching the
                        // text, which also turns filterEnabled off, and let the new input through
                        // in place of the mask.
                        applyMasked( false, false );
                        return source;
                    }
                }
                // Partial edits of masked text are rejected, and unmasked fields accept input as
                // typed.
                return filterEnabled ? dest.subSequence( dstart, dend ) : null;
            }
        };
    }

    private void readAttributes( Context ctx, @Nullable AttributeSet attrs ) {
        final TypedArray attrArray = ctx.obtainStyledAttributes( attrs,
                                                                 R.styleable.mbMaskedEditText );

        boolean masked = attrArray.getBoolean( R.styleable.mbMaskedEditText_mbMasked, false );
        String maskingString = attrArray.getString( R.styleable.mbMaskedEditText_mbMaskingString );
        int maskLength = attrArray.getInteger( R.styleable.mbMaskedEditText_mbMaskingLength, 6 );
        int endLength = attrArray.getInteger( R.styleable.mbMaskedEditText_mbUnmaskedLength, 4 );

        attrArray.recycle();

        // record the current text in getText()
        unmaskedText = getText();

        // The masking settings must be set before setMasked so that the initial masking uses them.
        // The defaults are a bullet, 6 mask copies and 4 visible characters.
        setMaskingString( maskingString != null ? maskingString : "\u2022" );
        setMaskingLength( maskLength );
        setUnmaskedLength( endLength );

        // apply the initial masked state to the text
        setMasked( masked );

        // maskFilter is stored first so the setFilters override keeps the existing filters and
        // adds the mask filter only once.
        if( maskFilter == null ) {
            maskFilter = createMaskFilter();
        }
        setFilters( getFilters() );
    }

    //endregion Util

    //region Masking Manipulation

    private void setMaskingLength( int maskingLength ) {
        this.maskingLength = maskingLength;
    }

    private void setMaskingString( String maskingString ) {
        this.maskingString = maskingString;
    }

    private void setUnmaskedLength( int unmaskedLength ) {
        this.unmaskedLength = unmaskedLength;
    }

    /**
     * Every setText overload ends here. unmaskedText always keeps the raw text, while the masked
     * version is what gets displayed.
     */
    public void setText( @Nullable CharSequence text, BufferType type ) {
        // if a null string is provided, use an empty string instead
        unmaskedText = text == null ? "" : text;
        if( masked ) {
            // apply the custom mask to the text
            text = maskText( text );
        }

        // avoid filtering when the masked text is applied
        filterEnabled = false;
        // With filterEnabled false the filter returns null, so programmatic text is not undone the
        // way typed edits are.
        super.setText( text, type );
        // re-enable the custom masking
        filterEnabled = masked;
    }

    //endregion Masking Manipulation

    //region Overrides

    @Override
    public void setFilters( InputFilter[] filters ) {
        // check if the filter is already in the provided list of filters
        for( InputFilter filter : filters ) {
            // The mask filter is already present, so the array passes through unchanged and no
            // second mask filter is stacked.
            if( filter == maskFilter ) {
                super.setFilters( filters );
                return;
            }
        }
        // add the mask filter to the front of the list of filters provided
        InputFilter[] extendedFilters = new InputFilter[ filters.length + 1 ];
        // Index 0 lets the mask filter see input before any other filter in the chain.
        System.arraycopy( filters, 0, extendedFilters, 1, filters.length );
        if( maskFilter == null ) {
            maskFilter = createMaskFilter();
        }
        extendedFilters[ 0 ] = maskFilter;
        super.setFilters( extendedFilters );
    }

    @Override
    public void onTextChanged( CharSequence text, int start, int lengthBefore, int lengthAfter ) {
        // Only an unmasked field mirrors its text here. While masked, the display holds the mask
        // and unmaskedText keeps the raw value.
        if( !masked ) {
            unmaskedText = text;
        }
        if( pendingClear ) {
            // The flag is reset before applyMasked, whose setText calls back into onTextChanged.
            // Left set, the clear would repeat.
            pendingClear = false;
            unmaskedText = "";
            applyMasked( false, true );
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        // Always reports the click as handled, whatever super returns.
        return true;
    }

    //endregion Overrides
}
