/*
 * A labelled text entry that inflates its own layout and is configured from XML attributes. It
 * keeps an integer state that decides when an image beside the text is shown, and it can swap the
 * text for an inline loading indicator. Each text change reaches the data-changed and text-watch
 * listeners, which callers register through setters. Clicks on the image clear the text and notify
 * a state listener. A focus highlight is activated on clicks, touches, focus changes and enabling,
 * and is drawn over the view in onDraw.
 */
package com.sytarix.mbl.framework.ux.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.resources.ResourceIds;
import SelvoFen.Helpers.KeyboardUtils2;
import SelvoFen.accessibility.FocusHighlight;
import com.sytarix.mbl.framework.util.ViewUtils;
import SelvoFen.text.TextWatcherAdapter;
import com.sytarix.mbl.framework.ux.components.entry.EntryStateContract;

import java.lang.ref.WeakReference;

/**
 * Represents a text field that has a label with an async loading process
 *
 */
public class SimpleEntryEditText extends RelativeLayout implements EntryStateContract.StatefulEntry
{
    /**
     * Holds its owner only weakly, so being registered on the owner's EditText does not by itself
     * keep the owner reachable. Each callback reads the owner again through get().
     */
    public static class WeakTextWatcher implements TextWatcher
    {

        private final WeakReference<SimpleEntryEditText> owner;

        public WeakTextWatcher( SimpleEntryEditText owner )
        {
            this.owner = new WeakReference<>( owner );
        }

        @Override
        public void afterTextChanged( Editable s )
        {
            // In state 0 the image is hidden while the text is empty. For example, deleting the
            // last character gives length 0 and the image becomes GONE.
            if( owner.get().state == 0 )
            {
                owner.get().stateView.setVisibility( s.length() == 0 ? View.GONE : View.VISIBLE );
            }

            // Listeners receive the text trimmed, so "  abc " arrives as "abc" and input of only
            // spaces arrives as an empty string.
            DataChangedListener<String> dataChangedListener = owner.get().getDataChangedListener();
            if( dataChangedListener != null )
            {
                dataChangedListener.run( s.toString().trim() );
            }

            // The getter is called a second time for the callback itself, so a listener swapped in
            // between is the one that gets the event.
            if( owner.get().getTextWatchListener() != null )
            {
                owner.get().getTextWatchListener().textChanged( owner.get(), s.toString().trim() );
            }
        }

        @Override
        public void beforeTextChanged( CharSequence s, int start, int count, int after )
        {
        }

        @Override
        public void onTextChanged( CharSequence s, int start, int before, int count )
        {
        }

    }

    /**
     * Handles data change events - implement then set to receive callbacks when our data changes
     */
    public interface DataChangedListener<T>
    {
        void run( T data );
    }

    /**
     * Implement then set to the views to receive events when text is changed.
     */
    public interface TextWatchListener
    {
        void textChanged( View editText, String input );
    }

    @BindView(R.id.entryTextValue)
    EditText entryTextValue;
    @BindView(R.id.entryTextLbl)
    TextView entrytextLbl;
    @BindView(R.id.submit_edit_text_state)
    ImageView stateView;
    /**
     * Created when the field is initialised, before the constructor body runs, so it exists before
     * applyAttributes inflates the layout.
     */
    final FocusHighlight sidebar = new FocusHighlight( this ).init();
    @BindView(R.id.inline_loading_indicator)
    InlineLoadingIndicator loadingIndicator;
    private DataChangedListener<String> dataChangedListener;
    private TextWatchListener textWatchListener;
    private WeakTextWatcher textWatcher;
    private EntryStateContract.StateListener stateListener;

    // Current state; -1 until setState is called.
    int state = -1;

    public SimpleEntryEditText( Context context )
    {
        super( context );
        applyAttributes( context, null );
    }

    public SimpleEntryEditText( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        applyAttributes( context, attrs );
    }

    public SimpleEntryEditText( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );
        applyAttributes( context, attrs );
    }

    public SimpleEntryEditText( Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes )
    {
        super( context, attrs, defStyleAttr, defStyleRes );
        applyAttributes( context, attrs );
    }

    // Maps the attribute value to a supported state, falling back to 0.
    private static int normalizeState( int state )
    {
        // Only 1 and 2 pass through unchanged. Any other value, such as 5 or -1, becomes 0.
        switch( state )
        {
        case 1:
            return 1;

        case 2:
            return 2;
        }
        return 0;
    }

    private void applyAttributes( Context context, AttributeSet attrs )
    {
        // Attribute values are read by index from the styleable array, and each read gives a
        // default for when the XML omits it.
        TypedArray ta = context.obtainStyledAttributes( attrs, ResourceIds.Styleable.SimpleEntryEditText );
        String labelText = ta.getString( 5 );
        int inputType = ta.getInt( 2, 0 );
        int imeOpt = ta.getInt( 3, 0 );
        String editText = ta.getString( 0 );
        int maxLength = ta.getInt( 1, 32 );
        // When the attribute is absent the default of 1 is used, so the image starts hidden.
        int stateAttributeValue = normalizeState( ta.getInt( 7, 1 ) );

        // The sizes come back in pixels, and later setTextSize calls pass COMPLEX_UNIT_PX so that
        // they are not scaled a second time.
        int labelTextSize = ta.getDimensionPixelSize( 6, (int) context.getResources().getDimension( R.dimen.label_text_size ) );
        int valueTextSize = ta.getDimensionPixelSize( 8, (int) context.getResources().getDimension( R.dimen.value_text_size ) );
        boolean showKeyboard = ta.getBoolean( 4, false );
        // The TypedArray is recycled once every value has been copied into locals, and it is not
        // used after this line.
        ta.recycle();

        //init the layout
        inflate( context, R.layout.simple_entry_edit_text, this );

        // The layout must be inflated first because binding looks the child views up by id.
        // setState touches stateView, so it can only run after this line.
        ButterKnife.bind( this );
        setState( stateAttributeValue );

        setClickable( true );

        entrytextLbl.setText( labelText );
        entryTextValue.setImeOptions( imeOpt );
        entryTextValue.setHint( editText );

        entrytextLbl.setTextSize( TypedValue.COMPLEX_UNIT_PX, labelTextSize );
        entryTextValue.setTextSize( TypedValue.COMPLEX_UNIT_PX, valueTextSize );

        if( showKeyboard )
        {
            showKeyboard();
        }

        // Without a maximum-length attribute the text is limited to 32 characters.
        setMaximumCharacterLimit( maxLength );

        // An input type of 0 keeps whatever the layout declares. Any other value replaces it and
        // also resets the typeface to the default.
        if( inputType != 0 )
        {
            entryTextValue.setInputType( inputType );
            entryTextValue.setTypeface( Typeface.DEFAULT );
        }

        // The same listener is put on the EditText and on the whole component, so a click anywhere
        // opens the keyboard on the text field and activates the highlight.
        View.OnClickListener clickSidebar = new View.OnClickListener() {
            @Override
            public void onClick( View v )
            {

                KeyboardUtils2.showKeyboard( entryTextValue, getContext() );
                sidebar.activate();
            }
        };

        entryTextValue.setOnClickListener( clickSidebar );
        this.setOnClickListener( clickSidebar );

        // The highlight is activated when focus is gained and also when it is lost, since hasFocus
        // is not checked.
        entryTextValue.setOnFocusChangeListener( new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange( View v, boolean hasFocus )
            {
                sidebar.activate();
            }
        } );

        entryTextValue.setOnTouchListener( new View.OnTouchListener() {

            @Override
            public boolean onTouch( View v, MotionEvent event )
            {
                KeyboardUtils2.showKeyboard( entryTextValue, getContext() );
                sidebar.activate();

                // Returning false leaves the touch unconsumed, so the EditText still handles it
                // normally after the keyboard and highlight calls.
                return false;
            }
        } );

        // Clearing the text triggers the text watchers, so the data and text-watch listeners see
        // an empty string before onClearClicked runs.
        stateView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view )
            {
                clearText();
                if( stateListener != null )
                {
                    stateListener.onClearClicked();
                }
            }
        } );

        // Registered before the WeakTextWatcher, so the visibility update runs first. It also
        // covers state 1, which the WeakTextWatcher does not.
        this.entryTextValue.addTextChangedListener( new TextWatcherAdapter() {
            @Override
            public void afterTextChanged( Editable s )
            {
                if( state == 0 || state == 1 )
                {
                    stateView.setVisibility( s.length() == 0 ? View.GONE : View.VISIBLE );
                }
            }
        } );

        // The reference is kept in a field as well, so the watcher stays reachable for as long as
        // this view is.
        textWatcher = new WeakTextWatcher( this );
        entryTextValue.addTextChangedListener( textWatcher );
    }

    public void clearText()
    {
        getEditText().getText().clear();
    }

    public void showLoading() {
        // Shows a fixed count of five dots and hides both the text and the image.
        loadingIndicator.setNumberOfDots(5);
        loadingIndicator.setVisibility(VISIBLE);
        entryTextValue.setVisibility(INVISIBLE);
        stateView.setVisibility(GONE);
    }

    public void showLoadingDots() {

        // One dot per character, capped at 10. For example, 14 characters give 10 dots and 3
        // characters give 3 dots.
        int numberOfDots = Math.min(entryTextValue.getText().length(), 10);

        loadingIndicator.setNumberOfDots(numberOfDots);
        loadingIndicator.setVisibility(VISIBLE);
        entryTextValue.setVisibility(INVISIBLE);
        stateView.setVisibility(GONE);
    }

    public void hideLoading() {
        loadingIndicator.setVisibility(INVISIBLE);
        entryTextValue.setVisibility(VISIBLE);
        // Only state 0 brings the image back. In other states it stays GONE until a text change or
        // setState changes it.
        if (state == 0) {
            stateView.setVisibility(VISIBLE);
        }
    }

    public void showKeyboard() {
        ViewUtils.showKeyboard(entryTextValue);
    }

    @Override
    public void clearEntry()
    {
        clearText();
    }

    public DataChangedListener getDataChangedListener()
    {
        return this.dataChangedListener;
    }

    public EditText getEditText()
    {
        return entryTextValue;
    }

    public TextView getEntrytextLbl()
    {
        return entrytextLbl;
    }

    public InlineLoadingIndicator getLoadingIndicator()
    {
        return loadingIndicator;
    }

    public FocusHighlight getSidebar()
    {
        return sidebar;
    }

    /**
     * method to get textWatchListener
     *
     * @return the textWatchListener.
     */
    public TextWatchListener getTextWatchListener()
    {
        return textWatchListener;
    }

    @Override
    protected void onDraw( Canvas canvas )
    {
        super.onDraw( canvas );
        // The highlight is drawn after the layout's own drawing, so it appears over it.
        this.sidebar.draw( canvas );
    }

    public void setDataChangedListener(
            DataChangedListener<String> dataChangedListener )
    {
        this.dataChangedListener = dataChangedListener;
    }

    public void setEntryLabelText( String labelText )
    {
        entrytextLbl.setText( labelText );
    }

    public void setMaximumCharacterLimit( int maxCharacterLength )
    {
        // Replaces every input filter on the EditText with the single length filter.
        entryTextValue.setFilters( new InputFilter[] { new InputFilter.LengthFilter( maxCharacterLength ) } );
    }

    @Override
    public void setSimpleEntryEditTextStateListener( EntryStateContract.StateListener stateListener )
    {
        this.stateListener = stateListener;
    }

    public void setState( int state )
    {
        this.state = state;
        // States 1 and 2 hide the image. Any other value, including 0 and values that
        // normalizeState would have mapped, shows it.
        stateView.setVisibility( state == 1 || state == 2 ? GONE : VISIBLE );
    }

    /**
     * method to set textWatchListener
     *
     * @param listener the textWatchListener to set.
     */
    public void setTextWatchListener( TextWatchListener listener )
    {
        this.textWatchListener = listener;
    }

    /**
     * Enables or disables both the container and the EditText, and activates or deactivates the
     * highlight to match.
     */
    public void setViewEnabled( boolean isEnabled )
    {
        this.setEnabled( isEnabled );
        this.entryTextValue.setEnabled( isEnabled );
        if( isEnabled )
        {
            sidebar.activate();
        }
        else
        {
            sidebar.deactivate();
        }
    }

}
