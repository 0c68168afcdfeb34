/*
 * Shows a plain account row in an item selector with only the title, plus a dot loader in its
 * dropdown form. createDropdownView fills rowView, loadingIndicator and accountText, which the
 * visibility setters then use, so those setters need a dropdown row to exist first.
 * createSelectedView uses a different layout and sets the inherited accountTextView. Both text
 * methods return the title as a string.
 */
package SelvoFen.accountselector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;

public class SelectableAccountRow<T> extends BaseSelectorItem<T> {

    public View rowView;
    public InlineLoadingIndicator loadingIndicator;
    public EllipsizeAccountTextView accountText;
    public View selectedView;

    /**
     * Needs createDropdownView first, because loadingIndicator is null before that.
     */
    public void setLoadingVisibility( final int visibility ) {
        loadingIndicator.setVisibility( visibility );
    }

    public SelectableAccountRow( final T item,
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
        final View rowView = inflater.inflate( R.layout.selectable_account_row, parentView, false );
        loadingIndicator = rowView.findViewById( R.id.inline_dot_loader );
        accountText = rowView.findViewById( R.id.selector_row_selectable_account );
        accountText.setVisibility( View.VISIBLE );
        accountText.setText( title );
        rowView.setOnClickListener( onClickListener );
        this.rowView = rowView;
        return this.rowView;
    }

    @Override
    @Nullable
    public View getSelectedView() {
        return selectedView;
    }

    /**
     * Returns the stored title even when no view exists; a null title makes toString throw.
     */
    @Override
    public String getDisplayedText() {
        return title.toString();
    }

    /**
     * Has the same precondition as setLoadingVisibility: only createDropdownView sets accountText.
     */
    public void setAccountVisibility( final int visibility ) {
        accountText.setVisibility( visibility );
    }

    @Override
    public View getDropdownView() {
        return rowView;
    }

    @Override
    @NonNull
    public View createSelectedView( @NonNull final ViewGroup parentView ) {
        final LayoutInflater inflater = LayoutInflater.from( parentView.getContext() );
        // Uses a separate layout from the dropdown row and finds no loader in it.
        final View rowView = inflater.inflate( R.layout.selected_account_row, parentView, false );

        accountTextView = rowView.findViewById( R.id.selector_row_selected_account );
        accountTextView.setVisibility( View.VISIBLE );
        accountTextView.setText( title );
        selectedView = rowView;

        return selectedView;
    }

    @Override
    public String getItemText() {
        return title.toString();
    }
}
