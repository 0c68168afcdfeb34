/*
 * Shows a US-dollar amount field that reads the typed digits as cents and rewrites the text as
 * formatted currency after every edit. initView inflates the layout, binds the EditText and
 * attaches two text watchers. ValueTextWatcher reformats through setValue and then runs
 * dataChangedListener. An anonymous watcher passes the raw onTextChanged arguments to
 * onTextChangeListener. Tapping the field or this layout focuses the field and shows the keyboard,
 * and getAmount parses the formatted text back into a BigDecimal.
 */
package com.sytarix.mbl.pncpay.ui.view;

import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.Helpers.KeyboardUtils;
import SelvoFen.edittext.EditTextUtils;
import SelvoFen.text.TextWatcherAdapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.AmountEntryView;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

public class PncpayValueEntryView extends RelativeLayout {

    public static final String         LOG_TAG    = AmountEntryView.class.getSimpleName();
    public static final    BigDecimal MAX_AMOUNT = new BigDecimal( "9999999999.99" );

    @BindView( R.id.amount )
    EditText editText;

    @BindDimen( R.dimen.limit_amount_padding_left )
    int paddingLeft;
    @BindDimen( R.dimen.limit_amount_padding_right )
    int paddingRight;
    @BindDimen( R.dimen.no_padding )
    int paddingTop;
    @BindDimen( R.dimen.no_padding )
    int paddingBottom;

    public TextChangeListener onTextChangeListener;
    public Runnable           dataChangedListener;
    public ValueTextWatcher textWatcher;

    public PncpayValueEntryView( final Context context ) {
        super( context );
        initView( context );
    }

    public PncpayValueEntryView( final Context context, final AttributeSet attrs ) {
        super( context, attrs );
        initView( context );
    }

    public PncpayValueEntryView( final Context context, final AttributeSet attrs, final int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
        initView( context );
    }

    @TargetApi( Build.VERSION_CODES.LOLLIPOP )
    public PncpayValueEntryView( final Context context,
                                 final AttributeSet attrs,
                                 final int defStyleAttr,
                                 final int defStyleRes ) {
        super( context, attrs, defStyleAttr, defStyleRes );
        initView( context );
    }

    public final void initView( final Context context ) {
        inflate( context, R.layout.pncpay_value_entry_view, this );

        // Must follow inflate, because binding looks up R.id.amount among the children just added;
        // editText is null until then.
        ButterKnife.bind( this );

        editText.setHint( R.string.zero_amount );
        EditTextUtils.setNumericRawInput( editText );

        final OnClickListener onClickListener = this::onEditorClicked;
        KeyboardUtils.setOnEditorDoneAction( editText , this::showKeyboard );
        editText.setOnClickListener( onClickListener );
        // Registering on this layout as well lets a tap anywhere in the view bring up the
        // keyboard, not just a tap on the text.
        this.setOnClickListener( onClickListener );

        textWatcher = new ValueTextWatcher( this );
        editText.addTextChangedListener( textWatcher );
        // setValue detaches only textWatcher, so this watcher also sees the formatted text that
        // setValue writes and passes that change on.
        editText.addTextChangedListener( new TextWatcherAdapter(){
            @Override
            public void onTextChanged( final CharSequence s, final int start, final int before, final int count ) {
                super.onTextChanged( s, start, before, count );
                if( onTextChangeListener != null ) {
                    onTextChangeListener.onTextChanged3( s, start, before, count );
                }
            }
        } );
    }

    /**
     * @param view that was clicked, either the amount EditText or this view.
     */
    public final void onEditorClicked( final View view ) {
        KeyboardUtils.requestFocusAndShowKeyboard( editText, getContext() );

        // Set the cursor to the end of the input.
        editText.setSelection( editText.getText().length() );
    }

    public final void showKeyboard() {
        PhoneUtils.hideKeyboardForView( getContext(), editText );
    }

    /**
     * Receives the whole field text, strips the dollar sign, commas and decimal point, and keeps
     * only digits. If nothing is left, as after deleting all the text, the field stays empty and
     * nothing is formatted.
     */
    private void setValue( String mString ) {
        mString = mString.replaceAll( "[$,.]", "" );
        if( mString.isEmpty() ) {
            return;
        }

        // The typed digits are read as cents.
        BigDecimal parsed = new BigDecimal( mString )
                                            .setScale( 2, BigDecimal.ROUND_FLOOR )
                                            .divide( new BigDecimal( 100 ), BigDecimal.ROUND_FLOOR );

        // Drop trailing digits until the amount fits under the maximum.
        while( MAX_AMOUNT.compareTo( parsed ) < 0 ) {
            // Each pass drops the last typed digit: 1234567890123 becomes 12345678901.23, which is
            // above the maximum, so it becomes 1234567890.12.
            parsed = parsed.divide( new BigDecimal( 10 ), BigDecimal.ROUND_FLOOR ).setScale( 2, BigDecimal.ROUND_FLOOR );
        }

        // For example, typing 5 after $12.34 gives $12.345, which is stripped to 12345, read as
        // 123.45 and shown as $123.45. Deleting the last character of $12.34 gives 123, which is
        // shown as $1.23.
        setValue( parsed );
    }

    private void setValue( BigDecimal value ) {
        // Detach the watcher so that formatting the text does not trigger it again.
        editText.removeTextChangedListener( textWatcher );

            String formatted = NumberFormat.getCurrencyInstance( Locale.US ).format( value );
            editText.setText( formatted );
            // The cursor goes to the end so the next typed digit becomes the newest cent.
            editText.setSelection( formatted.length() );

        editText.addTextChangedListener( textWatcher );
    }

    private Runnable getDataChangedListener() {
        return dataChangedListener;
    }

    /**
     * Reverses the formatting by removing the dollar sign and commas, so $1,234.50 gives 1234.50.
     * Text of one character or none yields ZERO, and the parse relies on setValue having left a
     * formatted amount.
     */
    public BigDecimal getAmount() {
        if( ( editText.getText() != null ) && ( editText.getText().length() > 1 ) ) {
            String cur = editText.getText().toString();
            return new BigDecimal( cur.replaceAll( "[$,]", "" ) );
        } else {
            return BigDecimal.ZERO;
        }
    }

    public void setDataChangedListener( final Runnable runnable ) {
        this.dataChangedListener = runnable;
    }

    public void setOnTextChangeListener(TextChangeListener listener){onTextChangeListener = listener;}


    public static class ValueTextWatcher implements TextWatcher {

        /**
         * A weak reference lets the view be released even though its EditText holds this watcher;
         * once the reference is cleared, afterTextChanged does nothing.
         */
        public final WeakReference<PncpayValueEntryView> viewRef;

        public ValueTextWatcher( final PncpayValueEntryView view ) {
            this.viewRef = new WeakReference<>( view );
        }

        @Override
        public void beforeTextChanged( final CharSequence s, final int start, final int count, final int after ) {}

        @Override
        public void onTextChanged( final CharSequence s, final int start, final int before, final int count ) {}

        @Override
        public void afterTextChanged( final Editable s ) {
            final PncpayValueEntryView view = viewRef.get();
            if( view == null ) {
                return;
            }

            // The text is reformatted before the listener runs, so a listener that calls getAmount
            // reads the formatted value. setValue detaches this watcher, so its setText does not
            // re-enter this method.
            view.setValue( s.toString() );
            final Runnable dataChangedListener = view.getDataChangedListener();
            if( dataChangedListener != null ) {
                dataChangedListener.run();
            }
        }
    }

    public interface TextChangeListener{
        void onTextChanged3( CharSequence s, int start, int before, int count );
    }
}
