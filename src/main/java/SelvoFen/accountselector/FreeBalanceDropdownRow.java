/*
 * Shows an account row in an item selector that also carries a free-balance figure, which can
 * arrive after the row is already on screen. The fields freeBalanceText and placeholderShown
 * record the latest call to setFreeBalanceText or showPlaceholder. Each createDropdownView or
 * createSelectedView replays that state onto the views it builds. Both create methods point the
 * shared view fields at the row they inflate, so later balance updates reach only the row built
 * most recently. getItemText and getDisplayedText join account, balance and subtitle with commas.
 */
package SelvoFen.accountselector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;

public class FreeBalanceDropdownRow<T> extends BaseSelectorItem<T> {

    /**
     * Loader of the row built most recently; it is null until a row exists, and until then updates
     * change only the stored fields.
     */
    public InlineLoadingIndicator loadingIndicator;
    public View dropdownView;

    public View selectedView;
    /**
     * Set by showPlaceholder and cleared by setFreeBalanceText; both create methods replay it.
     */
    public boolean placeholderShown = false;
    /**
     * Latest balance; null means none has been received yet.
     */
    public CharSequence freeBalanceText;
    public TextView freeBalanceTextView;
    /**
     * The account text the row was built with (its first subtitle); the callers that show a free
     * balance pass it back as the subtitle, after showPlaceholder may have replaced it.
     */
    public final CharSequence accountText;

    public FreeBalanceDropdownRow( final T item,
                                   final String accountType,
                                   final CharSequence text,
                                   final CharSequence funds,
                                   final int order ) {

        super( item, accountType, text, funds, order );
        accountText = text;
    }

    /** The account text the row was built with. */
    public CharSequence getAccountName() {
        return accountText;
    }

    /** The account text the row was built with; the same as getAccountName. */
    public CharSequence getLabel() {
        return accountText;
    }

    /** The same as setFreeBalanceText. */
    public void setBalanceText( @NonNull final CharSequence funds, @Nullable final CharSequence text ) {
        setFreeBalanceText( funds, text );
    }

    /**
     * Hides both the loader and the balance text, so no value shows. It replaces the subtitle only
     * when funds is non-empty; passing null, as the create methods do, keeps the subtitle.
     */
    public void showPlaceholder( @Nullable final CharSequence funds ) {
        placeholderShown = true;
        if ( loadingIndicator != null && freeBalanceTextView != null ) {
            loadingIndicator.setVisibility( View.GONE );
            freeBalanceTextView.setVisibility( View.GONE );
        }
        if ( !TextUtils.isEmpty( funds ) ) {
            setSubtitle( funds );
        }
    }

    @Override
    @NonNull
    public View createDropdownView( @NonNull final ViewGroup parentView,
                                   final View.OnClickListener onClickListener ) {
        LayoutInflater inflater = LayoutInflater.from( parentView.getContext() );
        // Uses the same layout as createSelectedView; with attachToRoot false the caller adds the
        // row.
        final View rowView = inflater.inflate( R.layout.virtual_wallet_freebalance_selector_dropdown_row, parentView, false );

        accountTextView = rowView.findViewById( R.id.selector_row_account_id );
        textView = rowView.findViewById( R.id.selector_row_account_funds );
        loadingIndicator = rowView.findViewById( R.id.free_balance_dot_loading );
        freeBalanceTextView = rowView.findViewById( R.id.virtual_wallet_freebalance_text );

        accountTextView.setText( title );
        accountTextView.setAllCaps( false );
        textView.setText( subtitle );
        rowView.setOnClickListener( onClickListener );

        dropdownView = rowView;

        // Replays a stored balance first. That call clears placeholderShown, so the check below
        // shows the placeholder only when no balance was ever stored.
        if ( freeBalanceText != null ) {
            setFreeBalanceText( freeBalanceText, null );
        }

        if ( placeholderShown ) {
            showPlaceholder( null );
        }

        return dropdownView;
    }

    @Override
    @Nullable
    public View getSelectedView() {
        return selectedView;
    }

    /**
     * Account "A", balance "1.00" and subtitle "B" give "A, 1.00, B", and a missing balance leaves
     * the middle part empty. It reads the view fields, so a row must have been built first.
     */
    @Override
    public String getDisplayedText() {
        return String.format( "%s, %s, %s",
                              accountTextView.getText() != null ? accountTextView.getText() : "",
                              freeBalanceText == null ? "" : freeBalanceText,
                              textView.getText() != null ? textView.getText() : "" );

    }

    /**
     * Stores funds even when no views exist. The subtitle changes only for non-empty text, so
     * passing null, as the create methods do, keeps it.
     */
    public void setFreeBalanceText( @NonNull final CharSequence funds, @Nullable final CharSequence text ) {
        freeBalanceText = funds;
        placeholderShown = false;
        // Both views must exist; without a built row only the fields change, and the next create
        // call applies them.
        if ( loadingIndicator != null && freeBalanceTextView != null ) {
            loadingIndicator.setVisibility( View.GONE );
            freeBalanceTextView.setText( freeBalanceText );
            freeBalanceTextView.setVisibility( View.VISIBLE );
        }

        if ( !TextUtils.isEmpty( text ) ) {
            setSubtitle( text );
        }
    }

    @Override
    public View getDropdownView() {
        return dropdownView;
    }

    @Override
    @NonNull
    public View createSelectedView( @NonNull final ViewGroup parentView ) {
        final LayoutInflater inflater = LayoutInflater.from( parentView.getContext() );
        final View rowView = inflater.inflate( R.layout.virtual_wallet_freebalance_selector_dropdown_row, parentView, false );

        accountTextView = rowView.findViewById( R.id.selector_row_account_id );
        textView = rowView.findViewById( R.id.selector_row_account_funds );
        loadingIndicator = rowView.findViewById( R.id.free_balance_dot_loading );
        freeBalanceTextView = rowView.findViewById( R.id.virtual_wallet_freebalance_text );

        accountTextView.setText( title );
        accountTextView.setAllCaps( false );
        accountTextView.setTypeface( null, Typeface.ITALIC );
        textView.setText( subtitle );
        selectedView = rowView;

        // Same outcome as in createDropdownView, written as else-if: a stored balance shows,
        // otherwise the placeholder if one was requested.
        if ( freeBalanceText != null ) {
            setFreeBalanceText( freeBalanceText, null );
        } else if ( placeholderShown ) {
            showPlaceholder( null );
        }

        return selectedView;
    }

    /**
     * Reads stored values rather than views, so it works before any row exists; nulls become empty
     * strings.
     */
    @Override
    public String getItemText() {
        return String.format( "%s, %s, %s",
                              title == null ? "" : title,
                              freeBalanceText == null ? "" : freeBalanceText,
                              subtitle == null ? "" : subtitle );
    }

    /**
     * Looks the views up on the dropdown row each time and leaves the shared fields alone, so it
     * does not change which row getDisplayedText reads. Does nothing before createDropdownView.
     */
    @Override
    public void setSelectedStyle( final boolean selected ) {
        if ( dropdownView != null ) {
            final EllipsizeAccountTextView accountNumView = dropdownView.findViewById( R.id.selector_row_account_id );
            final TextView fundsView = dropdownView.findViewById( R.id.selector_row_account_funds );
            final TextView freeBalView = dropdownView.findViewById( R.id.virtual_wallet_freebalance_text );

            accountNumView.setTypeface( null, selected ? Typeface.ITALIC : Typeface.NORMAL );
            fundsView.setTypeface( null, selected ? Typeface.ITALIC : Typeface.NORMAL );
            freeBalView.setTypeface( null, selected ? Typeface.ITALIC : Typeface.NORMAL );
        }
    }
}
