/*
 * Shows a virtual wallet account as a selector item in two forms, a dropdown row and a selected
 * row, each inflated from its own layout. In both, the title is the account id and the subtitle is
 * the funds text, which is hidden when empty. Each create method stores its row so the matching
 * getter returns the latest one, and both text getters join the title and subtitle.
 */
package SelvoFen.transfer.selector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;

public class SelectableAccountItem<T> extends BaseSelectorItem
{
    /**
     * Row from the latest createDropdownView call; it is null before the first call.
     */
    public View selectableRootView;

    /**
     * Row from the latest createSelectedView call; it is null before the first call.
     */
    public View selectedRootView;

    public SelectableAccountItem( Object value, String label, CharSequence account, CharSequence description,
            int sortOrder )
    {
        super( value, label, account, description, sortOrder );
    }

    @NonNull
    @Override
    public View createDropdownView( @NonNull ViewGroup parent, View.OnClickListener onClickListener )
    {
        View rowView = LayoutInflater.from( parent.getContext() )
                .inflate( R.layout.vw_moneybar_transfer_form_selectable_account_view, parent, false );
        EllipsizeAccountTextView selectorRowAccountIdTextView = rowView.findViewById( R.id.selector_row_account_id );
        TextView selectorRowAccountFundsTextView = rowView.findViewById( R.id.selector_row_account_funds );

        selectorRowAccountIdTextView.setText( title );

        // TextUtils.isEmpty treats null and "" alike, so either one hides the funds line.
        if ( !TextUtils.isEmpty( subtitle ) )
        {
            selectorRowAccountFundsTextView.setText( subtitle );
            selectorRowAccountFundsTextView.setVisibility( View.VISIBLE );
        }
        else
        {
            selectorRowAccountFundsTextView.setVisibility( View.GONE );
        }

        rowView.setOnClickListener( onClickListener );

        // Kept so getDropdownView can return it. The row is inflated without being attached, so
        // the caller adds it to parent.
        this.selectableRootView = rowView;

        return rowView;
    }

    @Nullable
    @Override
    public View getSelectedView()
    {
        return selectedRootView;
    }

    @Override
    public String getItemText()
    {
        // Nulls become empty strings, so title "Checking" with no subtitle gives "Checking, ".
        return String.format( "%s, %s",
                title == null ? "" : title,
                subtitle == null ? "" : subtitle );
    }

    @NonNull
    @Override
    public View createSelectedView( @NonNull final ViewGroup parent )
    {

        final View rowView = LayoutInflater.from( parent.getContext() )
                .inflate( R.layout.vw_moneybar_transfer_form_selected_account_view, parent, false );
        // Assigns the inherited accountTextView and textView, so from now on they point at the
        // selected row from the latest call.
        accountTextView = (EllipsizeAccountTextView) rowView.findViewById( R.id.selector_row_account_id );
        textView = rowView.findViewById( R.id.selector_row_account_funds );

        accountTextView.setText( title );

        // Same visibility rule as the dropdown row.
        if ( !TextUtils.isEmpty( subtitle ) )
        {
            textView.setText( subtitle );
            textView.setVisibility( View.VISIBLE );
        }
        else
        {
            textView.setVisibility( View.GONE );
        }

        selectedRootView = rowView;

        return rowView;
    }

    @Override
    public View getDropdownView()
    {

        return selectableRootView;
    }

    @Override
    public String getDisplayedText()
    {
        // Produces the same text as getItemText.
        return String.format( "%s, %s",
                title == null ? "" : title,
                subtitle == null ? "" : subtitle );
    }
}
