/*
 * Accordion entry that offers two views: a list row with labels, and a picker form whose amount
 * field the user types into. Both views inflate the same layout and write the same amountEdit,
 * primaryText and secondaryText fields, so later calls act on whichever view was created last.
 * After setExternalWatcher, the item watches the amount field, reformats non-zero input as US
 * currency and forwards every text event to the outside watcher. Accessibility text is built by
 * DescriptionFormatter from the two labels and the current field text.
 */
package com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.edittext.EditTextUtils;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.transfer.selector.DescriptionFormatter;
import SelvoFen.transfer.selector.DescriptionProvider;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.vwallet.ui.view.VWAmountEditText;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Selectable amount entry for the item selector accordion. The item view layout depends on
 * {@link #displayMode}:
 * <p>
 * When {@link DisplayMode#MODE_FULL} is set, the item shows the primary label and, if present,
 * the secondary label.
 * <p>
 * Otherwise the item shows only the secondary label.
 */
public class SelectableAmountItem implements ItemSelectorAccordionView.AccordionItem<SelectableAmountItem>,
                                             TextWatcher,
                                             DescriptionProvider {
    /**
     * Source-retained int constants used as an annotation on the constructor parameter; at run
     * time displayMode is a plain int.
     */
    @Retention( RetentionPolicy.SOURCE )
    public @interface DisplayMode {
        int MODE_FULL = 0;
        int MODE_SECONDARY_ONLY = 1;
    }

    public final CharSequence primaryLabel;
    public final CharSequence secondaryLabel;

    public int displayMode;

    public View itemView;
    public TextView secondaryText;
    public TextView primaryText;

    public VWAmountEditText amountEdit;
    /**
     * Set only through setAmount; this class never derives it from the field text.
     */
    public BigDecimal amount;
    /**
     * Written into the field only when createPickerView runs, so a change made after that does not
     * reach an existing form.
     */
    public String initialAmount;

    /**
     * Outside watcher that receives this item's text events; while it is null, the three watcher
     * callbacks do nothing.
     */
    public TextWatcher externalWatcher;
    public View formView;

    public SelectableAmountItem( @DisplayMode int displayMode,
                                 final String primaryLabel,
                                 final String secondaryLabel,
                                 final String initialAmount ) {
        this.displayMode = displayMode;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.initialAmount = initialAmount;
    }

    @Override
    @NonNull
    public View createListItemView( @NonNull ViewGroup parent, @Nullable View.OnClickListener listener ) {
        itemView = LayoutInflater.from( parent.getContext() ).inflate(
                R.layout.vw_goal_transfer_form_selectable_amount_view, parent, false );

        amountEdit = ( VWAmountEditText ) itemView.findViewById( R.id.primary_editable_text );
        primaryText = itemView.findViewById( R.id.primary_text );
        secondaryText = itemView.findViewById( R.id.secondary_text );

        if ( displayMode != DisplayMode.MODE_FULL ) {
            // The list row always hides the edit field. In this mode it shows only the secondary
            // label, padded with the sg_padding_33 and sg_padding_17 dimensions.
            amountEdit.setVisibility( View.GONE );
            primaryText.setVisibility( View.GONE );
            secondaryText.setText( secondaryLabel );
            int textPad = parent.getContext().getResources().getDimensionPixelSize( R.dimen.sg_padding_33 );
            int textVertical = parent.getContext().getResources().getDimensionPixelSize( R.dimen.sg_padding_17 );
            secondaryText.setPadding( textPad, textVertical, textPad, textVertical );
        }
        else {
            amountEdit.setVisibility( View.GONE );
            primaryText.setText( primaryLabel );
            if ( secondaryLabel != null ) {
                secondaryText.setText( secondaryLabel );
            }
            else {
                secondaryText.setVisibility( View.GONE );
            }
        }
        // amountEdit is shared with createPickerView, so whichever view was created last is the one
        // the other methods use.
        amountEdit.setFilters( WalletUtils.getInputFilters() );

        itemView.setOnClickListener( listener );
        return itemView;
    }

    @NonNull
    @Override
    public View createPickerView( @NonNull ViewGroup parent ) {
        formView = LayoutInflater.from( parent.getContext() ).inflate(
                R.layout.vw_goal_transfer_form_selectable_amount_view, parent, false );
        // Padding is cleared so the form sits flush inside the picker container.
        formView.setPaddingRelative( 0, 0, 0, 0 );
        amountEdit = ( VWAmountEditText ) formView.findViewById( R.id.primary_editable_text );
        primaryText = formView.findViewById( R.id.primary_text );
        secondaryText = formView.findViewById( R.id.secondary_text );

        // The text is set before any watcher is attached here, so it does not trigger
        // afterTextChanged.
        amountEdit.setText( initialAmount );
        primaryText.setVisibility( View.GONE );
        secondaryText.setVisibility( View.GONE );
        // Losing focus hides the keyboard for the field.
        amountEdit.setOnFocusChangeListener( ( v, hasFocus ) -> onFocusChanged( parent, v, hasFocus ) );

        setupInputBehavior();
        amountEdit.setFilters( WalletUtils.getInputFilters() );

        return formView;
    }

    @Nullable
    @Override
    public View getListItemView() {
        return itemView;
    }

    @Nullable
    @Override
    public View getPickerView() {
        return formView;
    }

    @Override
    public String getShortAccessibilityText() {
        return describeAmounts( primaryLabel, secondaryLabel );
    }

    @Override
    public String describeAmounts( CharSequence primaryDescription, CharSequence secondaryDescription ) {
        return DescriptionFormatter.describeAmounts( this, primaryDescription, secondaryDescription );
    }

    @Override
    public String describeSelection( boolean isValid,
                                     String value,
                                     CharSequence primaryDescription,
                                     CharSequence secondaryDescription ) {
        return DescriptionFormatter.describeSelection( this, isValid, value, primaryDescription,
                secondaryDescription );
    }

    @Override
    public String getAccessibilityText() {
        // Valid only once a view has created the field and it has text.
        final boolean isValid = amountEdit != null && amountEdit.getText() != null;

        final String value = isValid ? amountEdit.getText().toString() : "";

        return describeSelection( isValid, value, primaryLabel, secondaryLabel );
    }

    @Override
    public void setItemSelected( boolean emphasis ) {
        // The labels are looked up again from itemView, so emphasis applies to the list row even
        // after createPickerView has replaced the shared text fields.
        if ( itemView != null ) {
            ( ( TextView ) itemView.findViewById( R.id.primary_text ) ).setTypeface( null,
                    emphasis ? Typeface.ITALIC : Typeface.NORMAL );
            ( ( TextView ) itemView.findViewById( R.id.secondary_text ) ).setTypeface( null,
                    emphasis ? Typeface.ITALIC : Typeface.NORMAL );
        }
    }

    @Override
    public int compareTo( @NonNull SelectableAmountItem other ) {
        // Every item compares as equal to every other item.
        return 0;
    }

    public final void onFocusChanged( ViewGroup parent, View view, boolean hasFocus ) {
        if ( !hasFocus ) {
            PhoneUtils.hideKeyboardForView( parent.getContext(), amountEdit );
        }
    }

    public VWAmountEditText getAmountEdit() {
        return amountEdit;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    /**
     * Moves the cursor to the end of the text on every key event. It returns false, so the key is
     * not consumed and normal handling continues.
     */
    public final boolean onKey( View view, int keyCode, KeyEvent event ) {
        amountEdit.setSelection( amountEdit.getText().length() );
        return false;
    }

    /**
     * The watcher is detached around setText so the reformatting does not call afterTextChanged
     * again. For example, an amount of 1234.5 becomes "$1,234.50" with the cursor placed after the
     * last character.
     */
    public void formatAmount( BigDecimal amount ) {
        amountEdit.removeTextChangedListener( this );
        final String valueText = NumberFormat.getCurrencyInstance( Locale.US ).format( amount );
        amountEdit.setText( valueText );
        amountEdit.setSelection( valueText.length() );
        amountEdit.addTextChangedListener( this );
    }

    /**
     * Acts only after setExternalWatcher has been called. The text is parsed, reformatted unless
     * it is zero, and then forwarded to the outside watcher.
     */
    @Override
    public void afterTextChanged( Editable editable ) {
        if ( externalWatcher != null ) {
            if ( amountEdit == null ) {
                return;
            }

            final BigDecimal amount = ModelViewUtil.parseCurrencyAmount( editable.toString() );
            // BigDecimal.equals also compares scale, so only a zero with the same scale as
            // BigDecimal.ZERO skips reformatting.
            if ( !amount.equals( BigDecimal.ZERO ) ) {
                formatAmount( amount );
            }

            if ( editable.length() > 0 ) {
                // The hint is cleared once any text is present; nothing here restores it.
                amountEdit.setHint( "" );
            }

            externalWatcher.afterTextChanged( editable );
        }
    }

    @Override
    public void beforeTextChanged( CharSequence s, int start, int count, int after ) {
        if ( externalWatcher != null ) {
            externalWatcher.beforeTextChanged( s, start, count, after );
        }
    }

    @Override
    public void onTextChanged( CharSequence s, int start, int before, int count ) {
        if ( externalWatcher != null ) {
            externalWatcher.onTextChanged( s, start, before, count );
        }
    }

    public void setAmount( BigDecimal amount ) {
        this.amount = amount;
    }

    public void setInitialAmount( String amount ) {
        this.initialAmount = amount;
    }

    /**
     * A view must already have been created, because the field must be non-null to attach this
     * item as its text listener.
     */
    public void setExternalWatcher( TextWatcher externalWatcher ) {
        this.externalWatcher = externalWatcher;
        amountEdit.addTextChangedListener( this );
    }

    /**
     * Switches the field to numeric raw input and moves the cursor to the end on key presses
     * through onKey.
     */
    public void setupInputBehavior() {
        EditTextUtils.setNumericRawInput( amountEdit );

        amountEdit.setOnKeyListener( this::onKey );
    }

    @Override
    @NonNull
    public SelectableAmountItem getValue() {
        // The item is its own selected value.
        return this;
    }
}
