/*
 * A compound text entry built on ConstraintLayout that inflates a label and an edit field from a
 * layout, configures them from styled XML attributes and forwards most calls to the inner field.
 * Every constructor creates and enables the focus sidebar, then initFromAttributes reads the
 * attributes, binds the views and wires the label click, the field touch, the clear-button click
 * and a text watcher. After each text change, EntryTextWatcher sets the Clear or None state unless
 * noImageView is set, then passes the trimmed text to the data listener and the entry-text
 * listener. The ListenerGroup callback clears the text, and the clear button notifies the group
 * before clearing.
 */
package com.sytarix.mbl.android.module.uicomponents.input;

import SelvoFen.accessibility.FocusHighlight;
import SelvoFen.accessibility.MaskedEntryWatcher;
import SelvoFen.Helpers.KeyboardUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.binding2.EditTextBinding;
import SelvoFen.textentry.ListenerGroup;
import SelvoFen.textentry.ListenerGroup.ListenerCallback;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.uicomponents.R;

import java.lang.ref.WeakReference;

public class SimpleEntryEditText extends ConstraintLayout implements ListenerGroup.Listener {

	/**
	 * Values of the mbState attribute read by toEditTextState: 1 gives the Clear state, 6 gives
	 * None and sets noImageView, and any other value gives None.
	 */
	public final static  int TYPE_DEFAULT          = 0;
	public final static  int TYPE_ALTERNATE        = 1;
	public final static  int TYPE_NO_IMAGE         = 6;
	/**
	 * Used when mbSimpleMaxLength is absent, then passed to setMaximumCharacterLimit during init.
	 */
	public static final  int DEFAULT_MAX_LENGTH    = 32;

	/**
	 * Created in every constructor before initFromAttributes. It is shown when the label is
	 * clicked or the field is touched, and drawn in onDraw.
	 */
	public final FocusHighlight                 sidebar;
	public       EditTextBinding                binding;
	public       DataChangedListener<String>    dataChangedListener;
	public       EntryTextListener              textWatchListener;
	public       TextView                       entryLabel;
	public       PNCEditText                    editText;
	@Nullable
	public       ListenerCallback               stateListener;
	/**
	 * Set as a side effect of toEditTextState during init, or by setNoImageViewState. While true,
	 * the watcher leaves the state icon alone.
	 */
	public       boolean                        noImageView;
	/**
	 * The initializer runs after super(context) but before the constructor body, so it stays true
	 * in every constructor except the two-argument one.
	 */
	public       boolean                        labelForEnabled = true;

	public SimpleEntryEditText( Context context ) {
		super( context );
		sidebar = new FocusHighlight( this ).enable();
		initFromAttributes( context, null );
	}

	public SimpleEntryEditText( Context context, boolean isLabelForEnabled ) {
		super( context );
		sidebar = new FocusHighlight( this ).enable();
		// Must be assigned before initFromAttributes, which reads it when deciding whether to link
		// the label to the field.
		labelForEnabled = isLabelForEnabled;
		initFromAttributes( context, null );
	}

	public SimpleEntryEditText( Context context, @Nullable AttributeSet attrs ) {
		super( context, attrs );

		sidebar = new FocusHighlight( this ).enable();

		initFromAttributes( context, attrs );
	}

	public SimpleEntryEditText( Context context, @Nullable AttributeSet attrs, int defStyleAttr ) {
		super( context, attrs, defStyleAttr );

		sidebar = new FocusHighlight( this ).enable();

		initFromAttributes( context, attrs );
	}

	private void initFromAttributes( @NonNull Context context, @Nullable AttributeSet attrs ) {
		// The context-only constructors pass null attrs, so every read below falls back to its
		// default.
		final TypedArray a = context.obtainStyledAttributes( attrs,
															 R.styleable.mbSimpleEntryEditText );

		String titleText = a.getString( R.styleable.mbSimpleEntryEditText_mbSimpleEntryLabel );
		int inputType = a.getInt( R.styleable.mbSimpleEntryEditText_mbSimpleEntryInputType, 0 );
		int imeOptions = a.getInt( R.styleable.mbSimpleEntryEditText_android_imeOptions,
								   EditorInfo.IME_NULL );
		String hintText = a.getString( R.styleable.mbSimpleEntryEditText_mbSimpleEntryEditHint );

		int maxLength = a.getInt( R.styleable.mbSimpleEntryEditText_mbSimpleMaxLength, DEFAULT_MAX_LENGTH );
		// Besides mapping the value, this call sets noImageView before the watcher is attached.
		PNCEditText.State2 state = toEditTextState( a.getInt( R.styleable.mbSimpleEntryEditText_mbState, 0 ) );
		// The default comes from a dimension resource truncated to whole pixels. It is applied
		// with COMPLEX_UNIT_PX so it is not scaled a second time.
		int labelSize = a.getDimensionPixelSize( R.styleable.mbSimpleEntryEditText_mbLabelTextSize,
												 ( int ) context.getResources()
																.getDimension( R.dimen.simple_entry_label_text_size ) );
		int textSize = a.getDimensionPixelSize( R.styleable.mbSimpleEntryEditText_mbEditTextSize,
												( int ) context.getResources()
															   .getDimension( R.dimen.simple_entry_edit_text_size ) );
		boolean masked = a.getBoolean( R.styleable.mbSimpleEntryEditText_mbSimpleEntryMasked, false );

		// Recycled only after every value has been read, since the array cannot be used
		// afterwards.
		a.recycle();

		// Inflating with this as the root attaches the layout's children here, so bind can find
		// the label and the field.
		final View view = View.inflate( context, R.layout.simple_entry_edit_text, this );

		binding = EditTextBinding.bind( view );
		entryLabel = binding.titleText;
		editText = binding.editText;

		// Applies the initial state before the watcher exists, so it holds until the first text
		// change.
		setState( state );

		setClickable( true );

		entryLabel.setText( titleText );
		entryLabel.setTextSize( TypedValue.COMPLEX_UNIT_PX, labelSize );
		if( labelForEnabled ) {
			// Links the label to the field's id so accessibility services announce the label for
			// the field.
			entryLabel.setLabelFor( R.id.entry_edit_text );
		}
		setContentDescriptionForClearButton( titleText );
		editText.setImeOptions( imeOptions );
		editText.setHint( hintText == null ? "" : hintText );
		editText.setTextSize( textSize );
		//Enables masking on the edit text if requested
		if( masked ) {
			enableMasking();
		}
		setMaximumCharacterLimit( maxLength );
		// set other params, if specified
		if( inputType != 0 ) {
			editText.setInputType( inputType );
			//Use the default typeface
			editText.setTypeface( Typeface.DEFAULT );
		}

		// Sets the listener on both the label and this layout, so a click on either one focuses
		// the field and shows the sidebar.
		setClickListener( this::onLabelClicked );

		editText.setOnTouchListener( this::onEditTouched );

		editText.setStateViewOnClickListener( this::onClearButtonClicked );

		// The watcher holds only a weak reference to this entry.
		editText.addTextWatcher( new SimpleEntryEditText.EntryTextWatcher( this ) );
	}

	/**
	 * Maps SEET-specific ints into PNCEditText.State2 enums.
	 *
	 * @param state The SEET state to be mapped.
	 *
	 * @return The appropriate PNCEditText.State2 instance based on the int value provided.
	 */
	private PNCEditText.State2 toEditTextState( int state ) {
		PNCEditText.State2 converted;
		noImageView = state == TYPE_NO_IMAGE;

		// Example: 1 gives Clear. 0 and 6 give None, and 6 also sets noImageView to true.
		if( state == TYPE_ALTERNATE ) {
			converted = PNCEditText.State2.Clear.INSTANCE;
		} else {
			converted = PNCEditText.State2.None.INSTANCE;
		}
		return converted;
	}

	/**
	 * Adds a text watcher to the EditText
	 *
	 * @param textWatcher Text changed listener
	 */
	public void addEditTextListener( MaskedEntryWatcher textWatcher ) {
		editText.addTextWatcher( textWatcher );
	}

	public void clearText() {
		editText.clearText();
	}

	public void enableMasking() {
		editText.enableMasking();
	}

	public void setSidebarEnabled( boolean isEnabled ) {
		if( isEnabled ) {
			sidebar.show();
		} else {
			sidebar.hide();
		}
	}

	public void refreshEditText() {
		editText.refresh();
	}

	public boolean isNoImageView() {
		return noImageView;
	}

	public final void onLabelClicked( View v ) {
		editText.focusAndShowKeyboard();
		sidebar.show();
	}

	/**
	 * Runs for every touch action, not only taps. Returning false leaves the event unconsumed, so
	 * the field still handles it and places the cursor.
	 */
	public final boolean onEditTouched( View v, MotionEvent event ) {
		editText.performClick();
		KeyboardUtils.requestFocusAndShowKeyboard( editText, getContext() );

		sidebar.show();

		return false;
	}

	public final void onClearButtonClicked( View v ) {
		// The group is notified before the text is cleared.
		if( stateListener != null ) {
			stateListener.notifyGroup();
		}
		editText.clearText();
		//reset the state to none after clicking the clear button
		editText.setState( PNCEditText.State2.None.INSTANCE );
	}

	/**
	 * Sets the character limit of the EditText to the length of its current text, at most 10
	 */
	public void setCharacterLimitToLength() {
		// Example: 14 characters give a limit of 10, "abc" gives 3 and empty text gives 0.
		// binding.editText is the same view as editText.
		editText.setCharacterLimit(
				Math.min( binding.editText.getText().length(), 10 ) );
	}

	public void setShortCharacterLimit() {
		// A fixed limit of 5 characters, replacing any earlier limit.
		editText.setCharacterLimit( 5 );
	}

	@NonNull
	public FocusHighlight getSidebar() {
		return this.sidebar;
	}

	public void setClickListener( OnClickListener listener ) {
		entryLabel.setOnClickListener( listener );
		setOnClickListener( listener );
	}

	@Override
	public void onUpdate() {
		clearText();
	}

	@Override
	public void setSimpleEntryEditTextStateListener(
			@NonNull ListenerCallback listenerCallback ) {
		this.stateListener = listenerCallback;
	}

	/**
	 * TextWatcher that syncs the state of the EditTextView and the State
	 * once the EditText text changes
	 */
	public static class EntryTextWatcher implements TextWatcher {

		/**
		 * Held weakly so the watcher, registered on the inner field, does not keep this entry
		 * reachable.
		 */
		public final WeakReference<SimpleEntryEditText> textRef;

		public EntryTextWatcher( SimpleEntryEditText textRef ) {
			this.textRef = new WeakReference<>( textRef );
		}

		@Override
		public void beforeTextChanged( CharSequence s, int start, int count, int after ) {
		}

		@Override
		public void onTextChanged( CharSequence s, int start, int before, int count ) {

		}

		@Override
		public void afterTextChanged( Editable text ) {
			// The state uses the untrimmed length: "" gives None, while " " has length 1 and gives
			// Clear.
			if( !textRef.get().isNoImageView() ) {
				// update state based on the amount of text in edit text view
				textRef.get()
					   .setState( text.length() == 0 ? PNCEditText.State2.None.INSTANCE
														 : PNCEditText.State2.Clear.INSTANCE );
			}

			DataChangedListener<String> dataListener = textRef.get()
															  .getDataChangedListener();
			if( dataListener != null ) {
				// The listener gets trimmed text, so "  42 " arrives as "42" and " " arrives as
				// "".
				dataListener.onDataChanged( text.toString().trim() );
			}

			// The entry listener receives this SimpleEntryEditText itself as the view, together
			// with the same trimmed text.
			if( textRef.get()
					   .getTextWatchListener() != null ) {
				textRef.get()
					   .getTextWatchListener()
					   .onEntryTextChanged(
							   textRef.get(), text.toString()
													   .trim() );
			}
		}
	}

	public DataChangedListener<String> getDataChangedListener() {
		return dataChangedListener;
	}

	public PNCEditText getEditText() {
		return editText;
	}

	public TextView getEntrytextLbl() {
		return entryLabel;
	}

	public CharSequence getText() {
		return editText.getText();
	}

	public void setText( CharSequence text ) {
		// Null stays null and any other CharSequence is turned into a String. A call with a String
		// argument resolves to the String overload instead.
		editText.setText( text == null ? null : text.toString() );
	}

	public void enableEditText() {
		editText.setEnabled( true );
	}

	public EntryTextListener getTextWatchListener() {
		return textWatchListener;
	}

	@Override
	public void onDraw( Canvas c ) {
		super.onDraw( c );

		// Drawn after the layout's own drawing, so the sidebar appears on top of it.
		sidebar.draw( c );
	}

	public void setContentDescriptionForClearButton( String title ) {
		// A null title skips the call and leaves the clear view's description as it was.
		if( title != null ) {
			editText.setContentDescriptionForClearStateView( title );
		}
	}

	public void setDataChangedListener( DataChangedListener<String> dataChangedListener ) {
		this.dataChangedListener = dataChangedListener;
	}

	public void setEntryLabelText( String label ) {
		this.entryLabel.setText( label );
	}

	public void setFilter( int filterType ) {
		this.editText.setFilters( filterType );
	}

	public void setMaximumCharacterLimit( int length ) {
		// Called during init with the attribute value, or with 32 when the attribute is absent.
		this.editText.setFilters( length );
	}

	public void setNoImageViewState( boolean noImageView ) {
		// Takes effect only from the next text change; the current state icon is not altered.
		this.noImageView = noImageView;
	}

	public void setSelection( int pos ) {
		this.editText.setSelection( pos );
	}

	public void setState( PNCEditText.State2 state ) {
		this.editText.setState( state );
	}

	/** Drops the error shown on the entry's field. */
	public void clearError() {
		this.editText.clearError();
	}

	/** The same as clearError(), under the name the pay forms call it. */
	public void hideError() {
		clearError();
	}

	/** An empty entry in its initial state: the text cleared, no error and no state icon. */
	public void reset() {
		clearText();
		// Runs after clearText so that None is the last state set.
		resetState();
	}

	/** Back to the entry's initial state: no error and no state icon. */
	public void resetState() {
		clearError();
		setState( PNCEditText.State2.None.INSTANCE );
	}

	public void setText( String text ) {
		this.editText.setText( text );
	}

	public void setTextWatchListener( EntryTextListener textWatchListener ) {
		this.textWatchListener = textWatchListener;
	}

	public void setViewEnabled( boolean enabled ) {
		// Keeps the layout, the field and the sidebar in step; disabling also hides the sidebar.
		setEnabled( enabled );
		editText.setEnabled( enabled );
		setSidebarEnabled( enabled );
	}

	public interface EntryTextListener {

		/**
		 * Called after every text change with the trimmed text, once the data listener has run.
		 */
		void onEntryTextChanged( View view, String text );
	}

	public interface DataChangedListener<T> {

		/**
		 * Receives the trimmed text of the field after every change.
		 */
		void onDataChanged( T text );
	}

}
