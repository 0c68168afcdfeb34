/*
 * Shows a selector of transfer destinations as an accordion built on AccountSelectorAccordionView.
 * setFromItems groups the items by the account type of each XTTransferDestination into two
 * sections, one per type string it checks, and places a title above each section's rows.
 * setToItems lists every item in one run after clearing all children but the first. Both end with
 * an add-external-accounts row, refresh the selected view and collapse. A tap on that row starts
 * an ExternalTransferPresenter in add-account mode on the current transfer flow model.
 */
package SelvoFen.accountselector;

import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.ViewUtil;
import androidx.core.content.ContextCompat;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.transfer3.ExternalTransferPresenter;
import SelvoFen.widgets.ViewFactory;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorAccordionView;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XTTransferDestination;

import java.util.List;

public class TransferDestinationSelectorView extends AccountSelectorAccordionView {

    /**
     * Replaced by a new presenter on every tap of the add row.
     */
    public ExternalTransferPresenter addExternalAccountFlow;

    public TransferDestinationSelectorView( final Context context ) {
        super( context );
    }

    /**
     * Adds a divider to this view as a side effect, so the add row, once added right after, lands
     * below it.
     */
    private View createAddExternalAccountsView() {
        final TextView addExternalAccountsView = ViewFactory.createRightAlignedTextView( getContext(),
                                                                             getContext().getString( R.string.plus_add_external_accounts_title ) );

        addView( ViewFactory.createDivider( getContext() ) );

        // Converts 16 dp to pixels for the screen density, then casts the result to int.
        final int padding = (int) ViewUtil.dpToPx( getContext(), 16.0F );
        addExternalAccountsView.setPadding( padding, padding, padding, padding );
        addExternalAccountsView.setBackgroundColor( unselectedDividerColor );
        addExternalAccountsView.setTextColor( ThemeUtilsKt.getColorAttr( getContext(), R.attr.pncBlueBaseTextViewColor,
                                                            ThemeColors.defaultBlueBase ) );

        addExternalAccountsView.setGravity( Gravity.CENTER );
        final OnClickListener when = addExternalAccountsView1 -> onAddExternalAccountClicked( addExternalAccountsView1 );
        addExternalAccountsView.setOnClickListener( when );
        return addExternalAccountsView;
    }

    /**
     * Also appends a divider at the current end of the children. setFromItems then inserts the
     * title at an earlier index, so that divider ends up below the section's rows.
     */
    private View createSectionHeader( final String accountSubtypeTitle ) {
                final TextView pncAccountsTitle = ViewFactory.createRightAlignedTextView( getContext(), accountSubtypeTitle );

        addView( ViewFactory.createDivider( getContext() ) );
        final int backgroundColor = headerBackgroundColor;
        pncAccountsTitle.setBackgroundColor( backgroundColor );
        pncAccountsTitle.setTextSize( TypedValue.COMPLEX_UNIT_PX, getResources().getDimension( R.dimen.text_size_14 ) );
        pncAccountsTitle.setTextColor( ThemeUtilsKt.getColorAttr( getContext(), R.attr.pncDarkerTextViewColor, ContextCompat
            .getColor( getContext(), R.color.pnc_darker_text ) ) );

        return pncAccountsTitle;
    }

    private void onAddExternalAccountClicked( final View addExternalAccountsView ) {
        // The global flow model must be a TransferFlowModel, or the cast throws.
        addExternalAccountFlow = new ExternalTransferPresenter( getContext(), (TransferFlowModel) NavigationEngine.getInstance().getFlowModel() );
        addExternalAccountFlow.start( true, ExternalTransferPresenter.Mode.ADD_EXTERNAL_ACCOUNT );
    }

    /**
     * Adds to whatever children already exist, unlike setToItems, which first removes all but the
     * first child.
     */
    public void setFromItems( final List<BaseSelectorItem> selectorItems ) {
        items = selectorItems;
        // Every item gets a row (no See All), so all of them are restyled on selection.
        visibleItemCount = selectorItems.size();

        // Index where the first section's rows begin, used to place its title above them.
        final int totalViews = getChildCount();

        int pncAccountCount = 0;
        for ( int rowIndex = 0; rowIndex < selectorItems.size(); rowIndex++ ) {
            // Items with a null payload, or with a type matching neither string, get no row;
            // matching ignores case. Any non-null payload must be an XTTransferDestination for the
            // cast.
            final boolean isItemPresent = selectorItems.get( rowIndex ).getItem() != null;
            final boolean isPNCAccount = isItemPresent
                                         && "PNC_ACCOUNT".equalsIgnoreCase( ( (XTTransferDestination) selectorItems.get(
                rowIndex ).getItem() ).getXtAccountType() );

            if ( isPNCAccount ) {
                pncAccountCount++;
                addView( ViewFactory.createDivider( getContext() ) );
                // createItemView receives the index in the full list, so each row stays tied to
                // its item even when others are skipped.
                addView( createItemView( rowIndex ) );
            }
        }

        if ( pncAccountCount > 0 ) {
            final View pncAccountsTitle = createSectionHeader( getContext().getString( R.string.pnc_accounts ) );
            // Example: with N earlier children and two matching items, the rows fill N to N+3 as
            // divider, row, divider, row. createSectionHeader appends a divider at N+4, and the
            // title then goes in at N, shifting the rest down by one.
            addView( pncAccountsTitle, totalViews );
        }

        // Captured after the first title and its trailing divider, so the second title lands just
        // above its own rows.
        final int totalExternalHeaderViews = getChildCount();

        int externalAccountCount = 0;
        for ( int rowIndex = 0; rowIndex < selectorItems.size(); rowIndex++ ) {
            final boolean isItemPresent = selectorItems.get( rowIndex ).getItem() != null;
            final boolean isExternalAccount = isItemPresent
                                              && "EXTERNAL_ACCOUNT".equalsIgnoreCase( ( (XTTransferDestination) selectorItems.get(
                rowIndex ).getItem() ).getXtAccountType() );

            if ( isExternalAccount ) {
                externalAccountCount++;
                addView( ViewFactory.createDivider( getContext() ) );
                addView( createItemView( rowIndex ) );
            }
        }

        if ( externalAccountCount > 0 ) {
            final View externalAccountsTitle = createSectionHeader( getContext().getString( R.string.xt_external_accounts ) );
            addView( externalAccountsTitle, totalExternalHeaderViews );
        }

        // Always added last, even when neither section has rows.
        addView( createAddExternalAccountsView() );

        updateSelectedItemView();
        collapse();
    }

    /**
     * Clears every child but index 0 first, so repeated calls do not stack rows. With 3 items it
     * adds a divider and a row three times, then the add row with its own divider.
     */
    public void setToItems( final List<BaseSelectorItem> selectorItems ) {
        items = selectorItems;
        // Every item gets a row (no See All), so all of them are restyled on selection.
        visibleItemCount = selectorItems.size();
        removeViews( 1, getChildCount() - 1 );

        for ( int rowIndex = 0; rowIndex < selectorItems.size(); rowIndex++ ) {
            addView( ViewFactory.createDivider( getContext() ) );
            addView( createItemView( rowIndex ) );
        }
        addView( createAddExternalAccountsView() );
        updateSelectedItemView();
        collapse();
    }

    public TransferDestinationSelectorView( final Context context,
                                            final AttributeSet attrs ) {
        super( context, attrs );
    }

    public TransferDestinationSelectorView( final Context context,
                                            final AttributeSet attrs,
                                            final int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
    }

    /**
     * Like the other constructors, it only passes its arguments to the base accordion view.
     */
    public TransferDestinationSelectorView( final Context context,
                                            final AttributeSet attrs, final int defStyleAttr, final int defStyleRes ) {
        super( context, attrs, defStyleAttr, defStyleRes );
    }
}
