/*
 * Holds one transfer amount entry for an accordion selector, built from two inflations of the same
 * layout. createListItemView builds the collapsed row, which shows the labels plus a message area.
 * createPickerView builds the expanded row, where the amount is typed. The item registers itself
 * on the amount field as a TextWatcher, reformats each change into US currency, and forwards every
 * callback to the watcher set through setTextWatcher. Message methods need createListItemView to
 * have run, and amount methods need createPickerView, because messageView and amountEditEditText
 * are assigned there.
 */
package SelvoFen.transfer.selector;

import SelvoFen.edittext.EditTextUtils;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.ThemeColors;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.widgets.ViewFactory;
import SelvoFen.accountselector.AccordionStateUtil;
import SelvoFen.helpers.WalletUtils;

import android.animation.Animator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.util.Objects;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Transfer amount entry for the accordion. The item is its own value and wraps the caller's
 * TextWatcher, reformatting input before passing it on. createListItemView must run before any
 * message call, and createPickerView before anything that touches the amount field, since those
 * fields stay null until then.
 */
public class AmountItem
        implements ItemSelectorAccordionView.AccordionItem<AmountItem>, TextWatcher, DescriptionProvider
{
    /**
     * Characters stripped before parsing are the dollar sign, comma and space, so "$1,234.50"
     * becomes "1234.50".
     */
    public static final String CURRENCY_PATTERN = "[$, ]";
    public final CharSequence primaryLabel;

    public final CharSequence secondaryLabel;

    public final int sortOrder;

    public final Integer tag;

    /**
     * Text placed in the amount field when the picker view is created; null leaves the field
     * showing nothing.
     */
    public final String initialAmount;

    /**
     * Root of the collapsed row; it is null until createListItemView runs.
     */
    public View selectableRootView;

    @Nullable
    @Override
    public View getListItemView()
    {
        return selectableRootView;
    }

    @NonNull
    @Override
    public View createPickerView( @NonNull ViewGroup parent )
    {

        // Inflated without attaching, so the accordion adds the returned view to parent; each call
        // replaces the fields below with views from the new row.
        selectedRootView = LayoutInflater.from( parent.getContext() )
                .inflate( R.layout.vw_money_bar_transfer_form_selectable_amount_view, parent, false );

        selectedRootView.setPaddingRelative( 0, 0, 0, 0 );

        amountEditEditText = selectedRootView.findViewById( R.id.primary_editable_text );
        primaryTextView = selectedRootView.findViewById( R.id.primary_text );
        secondaryTextView = selectedRootView.findViewById( R.id.secondary_text );

        amountEditEditText.setText( initialAmount );
        // Labels are hidden in the expanded row, which also makes getAccessibilityText describe
        // them as empty strings.
        primaryTextView.setVisibility( View.GONE );
        secondaryTextView.setVisibility( View.GONE );

        // Must follow the findViewById calls, since it works on amountEditEditText.
        bindKeyListener();

        return selectedRootView;
    }

    @NonNull
    @Override
    public AmountItem getValue()
    {
        return this;
    }

    @Override
    public String getShortAccessibilityText()
    {
        // The secondary label comes first, so primary "Checking" and secondary "Funds" give
        // "Funds, Checking, ".
        return describeAmounts( primaryLabel, secondaryLabel );
    }

    @Override
    public String describeAmounts( CharSequence primaryDescription, CharSequence secondaryDescription )
    {
        return DescriptionFormatter.describeAmounts( this, primaryDescription, secondaryDescription );
    }

    @Override
    public String describeSelection( boolean hasAmount, String amountDescription, CharSequence primaryDescription,
            CharSequence secondaryDescription )
    {
        return DescriptionFormatter.describeSelection( this, hasAmount, amountDescription, primaryDescription,
                secondaryDescription );
    }

    @Override
    public String getAccessibilityText()
    {
        // Falls back from the typed text to the hint and then to an empty string; a null field,
        // before the picker exists, counts as no value.
        final boolean hasValue = amountEditEditText != null && !TextUtils.isEmpty( amountEditEditText.getText() );
        final String valueDescription;
        if ( hasValue )
        {
            valueDescription = amountEditEditText.getText().toString();
        }
        else if ( amountEditEditText != null && amountEditEditText.getHint() != null )
        {
            valueDescription = amountEditEditText.getHint().toString();
        }
        else
        {
            valueDescription = "";
        }

        // A label is described only when its view exists and is visible; otherwise it becomes an
        // empty string rather than null.
        final CharSequence primaryLabelDescription = primaryTextView != null && primaryTextView.getVisibility() == View.VISIBLE ?
                this.primaryLabel : "";
        final CharSequence secondaryLabelDescription = secondaryTextView != null
                && secondaryTextView.getVisibility() == View.VISIBLE ? this.secondaryLabel : "";

        // Trace: text "$25.00" with both labels hidden gives "$25.00, , , ", because
        // DescriptionFormatter appends a separator for each non-null description, empty ones
        // included.
        return describeSelection( hasValue, valueDescription, primaryLabelDescription, secondaryLabelDescription );
    }

    @Override
    public int compareTo( @NonNull AmountItem o )
    {
        // Sorts ascending by sortOrder; Integer.compare avoids the overflow that a subtraction
        // could hit with extreme values.
        return Integer.compare( sortOrder, o.sortOrder );
    }

    @Override
    public void setItemSelected( boolean selected )
    {

        AccordionStateUtil.setAccordionState( this, selected );
    }

    public int getSortOrder()
    {
        return sortOrder;
    }

    public int getDefaultValue()
    {
        // Always zero, independent of initialAmount or the field contents.
        return 0;
    }

    public View selectedRootView;

    public EditText amountEditEditText;

    public TextView primaryTextView;

    public TextView secondaryTextView;

    /**
     * Receives every callback forwarded by this item; while it is null, changes are neither
     * forwarded nor reformatted.
     */
    public TextWatcher textWatcher;

    /**
     * Message line created in createListItemView; it is null before then.
     */
    public TextView messageView;

    public AmountItem( String primaryLabel, String secondaryLabel, int sortOrder, Integer tag,
            String initialAmount )
    {
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.sortOrder = sortOrder;
        this.tag = tag;
        this.initialAmount = initialAmount;
    }

    @NonNull
    public BigDecimal getAmountValue()
    {

        String amountStr = amountEditEditText.getText().toString();

        // Empty text reads as zero; otherwise the currency characters are removed and the rest
        // must be a plain decimal, or the BigDecimal constructor throws NumberFormatException. For
        // example, "$1,234.50" gives 1234.50.
        return TextUtils.isEmpty( amountStr ) ? BigDecimal.ZERO : new BigDecimal( amountStr.replaceAll( CURRENCY_PATTERN, "" ) );
    }

    public void resetEmptyHint()
    {
        // Acts only when the hint shows the empty-amount string, compared ignoring case; it then
        // switches to the zero-amount hint and clears any text.
        if ( amountEditEditText.getHint() != null && WalletUtils.getString( R.string.vw_amount_empty )
                .equalsIgnoreCase( amountEditEditText.getHint().toString() ) )
        {

            amountEditEditText.setHint( WalletUtils.getString( R.string.zero_amount ) );

            // With a watcher attached, clearing the text also runs afterTextChanged.
            amountEditEditText.setText( "" );

        }
    }

    public void setFormattedAmount( BigDecimal formattedAmount )
    {
        // This item is detached while the text is replaced, so setText does not re-enter
        // afterTextChanged and loop; it is re-attached at the end.
        amountEditEditText.removeTextChangedListener( this );

        NumberFormat nf = NumberFormat.getCurrencyInstance( Locale.US );

        // Uses the US currency format, so 1234.5 becomes "$1,234.50" and the caret is then placed
        // after its 9 characters.
        String formatted = nf.format( formattedAmount );

        amountEditEditText.setText( formatted );

        amountEditEditText.setSelection( formatted.length() );

        amountEditEditText.addTextChangedListener( this );
    }

    public EditText getAmountEditText()
    {
        return amountEditEditText;
    }

    @Nullable
    public TextView getPrimaryTextView()
    {
        // Looks the label up in the picker row on each call instead of using primaryTextView;
        // returns null until createPickerView runs.
        return getPickerView() == null ? null : getPickerView().findViewById( R.id.primary_text );
    }

    public void setMessageResource( @StringRes int stringRes )
    {

        // The old text decides whether the visibility animation plays: it plays only when the
        // message was previously empty.
        CharSequence prev = messageView.getText();

        messageView.setText( stringRes );

        messageView.setVisibility( View.VISIBLE );

        animateMessageOut( messageView, prev );
    }

    public void setMessage( String message )
    {

        CharSequence prev = messageView.getText();

        // Null hides the line and animates only if something was shown before; a new message
        // animates only if nothing was shown, so swapping one message for another plays no
        // animation.
        if ( message == null )
        {
            messageView.setText( null );

            messageView.setVisibility( View.GONE );

            animateMessageIn( messageView, prev );
        }
        else
        {
            messageView.setText( message );

            messageView.setVisibility( View.VISIBLE );

            animateMessageOut( messageView, prev );
        }

    }

    public void setMessagePadding( int start, int top, int end, int bottom )
    {
        messageView.setPaddingRelative( start, top, end, bottom );
    }

    /**
     * Needs createPickerView first. Each call adds this item to the field once more, while
     * setFormattedAmount removes one registration, so call it once per picker view.
     */
    public void setTextWatcher( TextWatcher textWatcher )
    {
        this.textWatcher = textWatcher;
        amountEditEditText.addTextChangedListener( this );
    }

    @Override
    public void beforeTextChanged( CharSequence charSequence, int i, int i1, int i2 )
    {
        if ( textWatcher != null )
        {
            textWatcher.beforeTextChanged( charSequence, i, i1, i2 );
        }
    }

    @Override
    public void afterTextChanged( Editable editable )
    {
        if ( textWatcher != null && amountEditEditText != null )
        {
            // The parsed value decides whether to reformat. BigDecimal.equals also compares scale,
            // so only a zero of scale 0 skips reformatting, while 0.00 is rewritten as "$0.00".
            BigDecimal value = ModelViewUtil.parseAmount( editable.toString() );

            if ( !Objects.equals( value, BigDecimal.ZERO ) )
            {

                setFormattedAmount( value );
            }

            if ( editable.length() > 0 )
            {

                // Any text clears the hint, so the hint stays blank even after the field is
                // emptied again.
                amountEditEditText.setHint( "" );
            }

            // The caller's afterTextChanged runs last, after any reformatting and hint change.
            textWatcher.afterTextChanged( editable );
        }
    }

    @Override
    public void onTextChanged( CharSequence charSequence, int start, int before, int count )
    {
        if ( textWatcher != null )
        {
            textWatcher.onTextChanged( charSequence, start, before, count );
        }
    }

    public final void animateMessageIn( View view, CharSequence prev )
    {
        if ( prev != null && prev.length() > 0 )
        {
            // Starts a visibility animator with the flag true over 200 ms, only when the previous
            // text was non-empty.
            Animator animator = AnimationUtil.createVisibilityAnimator( view, true );
            animator.setDuration( 200 );
            animator.start();
        }
    }

    public final void animateMessageOut( View view, CharSequence prev )
    {
        if ( prev == null || prev.length() == 0 )
        {
            // Starts a visibility animator with the flag false over 200 ms, only when the previous
            // text was null or empty.
            Animator animator = AnimationUtil.createVisibilityAnimator( view, false );
            animator.setDuration( 200 );
            animator.start();
        }
    }

    public void bindKeyListener()
    {

        EditTextUtils.setNumericRawInput( amountEditEditText );
        // Every key event that reaches the field moves the caret to the end.
        amountEditEditText.setOnKeyListener( this::onAmountKey );
    }

    public final boolean onAmountKey( @SuppressWarnings( "unused" ) View view, @SuppressWarnings( "unused" ) int i,
            @SuppressWarnings( "unused" ) KeyEvent keyEvent )
    {

        amountEditEditText.setSelection( amountEditEditText.getText().length() );
        // Returning false leaves the key unconsumed, so the field still handles it normally.
        return false;
    }

    @NonNull
    @Override
    public View createListItemView( @NonNull ViewGroup parent, @Nullable View.OnClickListener onClickListener )
    {

        // Uses the same layout as the picker, but here the editable field is hidden and only the
        // labels show.
        selectableRootView = LayoutInflater.from( parent.getContext() )
                .inflate( R.layout.vw_money_bar_transfer_form_selectable_amount_view, parent, false );
        EditText amountInput = selectableRootView.findViewById( R.id.primary_editable_text );
        TextView primaryText = selectableRootView.findViewById( R.id.primary_text );
        TextView secondaryText = selectableRootView.findViewById( R.id.secondary_text );
        LinearLayout amountLayout = selectableRootView.findViewById( R.id.selector_container_layout );

        // The message line is wrapped in a full-width RelativeLayout inserted at index 0, placing
        // it before the container's other children; every message method depends on this
        // assignment.
        messageView = ViewFactory.createErrorTextView( parent.getContext() );
        RelativeLayout newLayout = new RelativeLayout( amountLayout.getContext() );
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        newLayout.setLayoutParams( params );
        newLayout.setBackgroundColor( ThemeColors.colorResourceB3 );
        newLayout.addView( messageView );
        amountLayout.addView( newLayout, 0 );
        amountInput.setVisibility( View.GONE );
        primaryText.setText( primaryLabel );

        // A null secondary label hides its view instead of showing empty text.
        if ( secondaryLabel != null )
        {
            secondaryText.setText( secondaryLabel );
        }
        else
        {
            secondaryText.setVisibility( View.GONE );
        }

        selectableRootView.setOnClickListener( onClickListener );

        return selectableRootView;
    }

    @Nullable
    @Override
    public View getPickerView()
    {
        return selectedRootView;
    }

    /**
     * Source retention only: the annotation is dropped at compile time and serves only to group
     * the three int constants.
     */
    @Retention( RetentionPolicy.SOURCE )
    public @interface ViewMode
    {
        int VALUE_ZERO = 0;

        int VALUE_ONE = 1;

        int VALUE_TWO = 2;
    }

}
