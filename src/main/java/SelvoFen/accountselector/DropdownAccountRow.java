/*
 * Builds the two row views an item selector shows for one account: a dropdown row that is clicked
 * to choose it and a selected row shown once it is chosen. Both inflate the same layout and fill
 * it from title and subtitle, hiding the funds line when the subtitle is empty. The selected row
 * is always italic, while setSelectedStyle switches italics on the dropdown row. getItemText reads
 * the stored strings, and getDisplayedText reads whichever views the inherited accountTextView and
 * textView fields point at.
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
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;

public class DropdownAccountRow<T> extends BaseSelectorItem {

    public View dropdownView;

    public View selectedView;

    public DropdownAccountRow( final Object item,
                               final String accountType,
                               final CharSequence text,
                               final CharSequence funds,
                               final int order ) {

        super( item, accountType, text, funds, order );
    }

    @Override
    @NonNull
    public View createDropdownView( @NonNull final ViewGroup parentView,
                                   final View.OnClickListener onClickListener ) {
        LayoutInflater inflater = LayoutInflater.from( parentView.getContext() );
        // With attachToRoot false the caller adds the row; the parent only supplies layout params.
        final View rowView = inflater.inflate( R.layout.transfer_selector_dropdown_row, parentView, false );

        final EllipsizeAccountTextView dropdownActNmbrView = rowView.findViewById( R.id.selector_row_account_id );
        final TextView dropdownActFundsView = rowView.findViewById( R.id.selector_row_account_funds );

        dropdownActNmbrView.setText( title );
        dropdownActNmbrView.setAllCaps( false );

        if ( !TextUtils.isEmpty( subtitle ) ) {
            dropdownActFundsView.setText( subtitle );
            dropdownActFundsView.setVisibility( View.VISIBLE );
        } else {
            dropdownActFundsView.setVisibility( View.GONE );
        }
        rowView.setOnClickListener( onClickListener );

        // Kept so setSelectedStyle can restyle this row later; each new call replaces it.
        dropdownView = rowView;
        return dropdownView;
    }

    @Override
    @Nullable
    public View getSelectedView() {
        return selectedView;
    }

    /**
     * Needs accountTextView and textView to be set, by createSelectedView or setSelectedStyle.
     * With title "A" and funds "B" it returns "A, B".
     */
    @Override
    public String getDisplayedText() {
        return String.format( "%s, %s",
                              accountTextView.getText() != null ? accountTextView.getText() : "",
                              textView.getText() != null ? textView.getText() : "" );

    }

    @Override
    public View getDropdownView() {
        return dropdownView;
    }

    @Override
    @NonNull
    public View createSelectedView( @NonNull final ViewGroup parentView ) {
        final LayoutInflater inflater = LayoutInflater.from( parentView.getContext() );
        final View rowView = inflater.inflate( R.layout.transfer_selector_dropdown_row, parentView, false );

        // Points the inherited fields at this row, which getDisplayedText then reads.
        accountTextView = rowView.findViewById( R.id.selector_row_account_id );
        textView = rowView.findViewById( R.id.selector_row_account_funds );

        accountTextView.setText( title );
        accountTextView.setAllCaps( false );
        accountTextView.setTypeface( null, Typeface.ITALIC );
        if ( !TextUtils.isEmpty( subtitle ) ) {
            textView.setText( subtitle );
            textView.setVisibility( View.VISIBLE );
        } else {
            textView.setVisibility( View.GONE );
        }
        selectedView = rowView;
        return selectedView;
    }

    /**
     * Null parts become empty strings, so title "A" with no subtitle gives "A, ".
     */
    @Override
    public String getItemText() {
        return String.format( "%s, %s",
                              title == null ? "" : title,
                              subtitle == null ? "" : subtitle );
    }

    /**
     * Does nothing before createDropdownView. Afterwards it also repoints accountTextView and
     * textView at the dropdown row, so getDisplayedText then reads that row instead of the
     * selected one.
     */
    @Override
    public void setSelectedStyle( final boolean selected ) {

        if ( getDropdownView() != null ) {
            accountTextView = getDropdownView().findViewById( R.id.selector_row_account_id );
            textView = getDropdownView().findViewById( R.id.selector_row_account_funds );

            accountTextView.setTypeface( null, selected ? Typeface.ITALIC : Typeface.NORMAL );
            textView.setTypeface( null, selected ? Typeface.ITALIC : Typeface.NORMAL );
        }
    }
}
