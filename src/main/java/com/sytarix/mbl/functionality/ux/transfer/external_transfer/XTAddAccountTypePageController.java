/*
 * Runs the step of adding an external account where the user picks an account type and may give a
 * nickname. onCreateView styles the inputs and leaves continue disabled. When the page is
 * populated, inputs are cleared and selector items are built from the XtAddAccount page data, with
 * localized labels for known descriptions. Selecting a type enables continue and stores the type
 * in that object. Continue hands the same object to AddAccountNumberPage. An analytics state is
 * sent each time the page is shown, with sub-nav link data only once after a sub-nav entry.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.adobeanalytics.InternalLinkData;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.ExternalTransferRoute;
import SelvoFen.Helpers.TextFormatter;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.externaltransfer6.AddAccountNumberPage;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.text.TextWatcherAdapter;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.add_account.response.XTAccountType;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.input.PNCEditText;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;
import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView;
import com.sytarix.mbl.framework.ux.components.itemselector.SingleLineSelectorItem;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XtAddAccount;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class XTAddAccountTypePageController extends BasePage {

    @BindView( R.id.nickname_input )
    SimpleEntryEditText nickNameView;

    @BindView( R.id.title_card_view )
    TitleCardView titleCardView;

    @BindView( R.id.account_type_selector )
    ItemSelectorAccordionView< SingleLineSelectorItem > accountTypeSelector;

    @BindView( R.id.continue_button )
    RippleButton continueBtn;

    public ViewGroup pageRoot;

    /**
     * Taken only from XtAddAccount page data; selection and continue write into it, so both expect
     * it to be set.
     */
    public XtAddAccount xtAddAccount;

    /**
     * Used only as a holder of description constants, which getAccountTypeLabel compares
     * case-insensitively.
     */
    public @interface AccountTypeLabels {
        String CHECKING_LABEL = "Checking";
        String SAVINGS_LABEL = "Savings";
        String MM_SAVINGS_LABEL = "Money Market Savings";
        String MM_CHECKING_LABEL = "Money Market Checking";
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void onCreateView( final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle bundle ) {

        this.pageRoot = (ViewGroup) inflater.inflate( R.layout.xt_add_account_type, viewGroup, false );
        ButterKnife.bind( this, this.pageRoot );

        // State None clears any error look; the text watcher below resets it on every edit so an
        // error goes away as soon as the user types.
        this.nickNameView.setState( PNCEditText.State2.None.INSTANCE );
        this.nickNameView.getEntrytextLbl().setTypeface( this.nickNameView.getEntrytextLbl().getTypeface(), Typeface.NORMAL );
        this.nickNameView.getEditText().setMasked( false );
        this.nickNameView.getEditText().setMaxLines( 1 );
        this.nickNameView.getEditText().addEditTextListener( new TextWatcherAdapter() {
            @Override
            public void afterTextChanged( Editable editable ) {
                nickNameView.setState( PNCEditText.State2.None.INSTANCE );

            }
        } );

        this.titleCardView.getTitleView().setTextColor( this.getContext().getResources().getColor( R.color.pnc_darker_text ) );

        this.accountTypeSelector.setLabelText( this.getContext().getString( R.string.account_type ) );
        this.accountTypeSelector.getItemSelectorView().getLabelView().setTypeface( this.accountTypeSelector.getItemSelectorView().getLabelView().getTypeface(), Typeface.NORMAL );
        this.accountTypeSelector.setHintText( TextFormatter.toTitleCase( this.getContext().getString( R.string.select_account ) ) );
        this.accountTypeSelector.getItemSelectorView().getLabelView().setTextSize( TypedValue.COMPLEX_UNIT_SP, 14 );

        // Called before any selection exists, so the description starts with the hint text.
        this.updateSelectionDescription();

        this.accountTypeSelector.setItemSelectedListener( this::onAccountTypeSelected );

        // Enabled only by onAccountTypeSelected, so continue cannot run before a type is chosen.
        continueBtn.setEnabled( false );
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public ViewGroup getPageView() {
        return this.pageRoot;
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return this.pageRoot;
    }

    @Override
    public String getTitleText() {
        return this.getContext().getString( R.string.add_external_account );
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void onAnimationPrepared( @Nullable final PageData pageData, boolean populateViews ) {
        this.trackPageView();
        // Only a populating show resets the inputs and selection; page data of another type leaves
        // the previous items and xtAddAccount in place.
        if ( populateViews ) {
            this.nickNameView.getEditText().setText( "" );

            this.accountTypeSelector.clearSelection();
            this.updateSelectionDescription();

            continueBtn.setEnabled( false );

            if ( pageData instanceof XtAddAccount ) {
                this.xtAddAccount = (XtAddAccount) pageData;

                List< XTAccountType > accountTypeOptions = xtAddAccount.getAccountTypes();
                List< SingleLineSelectorItem > selectorItems = new ArrayList<>();
                // Each type becomes one item, in list order, with the label as text and the type
                // code as value.
                for ( XTAccountType xtAccountType : accountTypeOptions ) {
                    selectorItems.add(
                            new SingleLineSelectorItem( this.getAccountTypeLabel( xtAccountType.getDescription() ), xtAccountType.getType() )
                    );
                }
                this.accountTypeSelector.setItems( selectorItems );
            }
        }
    }

    @OnClick( R.id.continue_button )
    public void continueBtnAction() {
        // An empty nickname leaves whatever nickname the object already holds.
        if ( this.nickNameView.getEditText().getText().toString().length() > 0 ) {
            this.xtAddAccount.setNickName( this.nickNameView.getEditText().getText().toString() );
        }
        NavigationEngine.newAction().asForward()
                .withToPageControllerClass( AddAccountNumberPage.class )
                .withPageData( this.xtAddAccount )
                .withEnterAnimationFlag( true )
                .navigate();
    }

    /**
     * Matches case-insensitively against the four known descriptions: "checking" gives the
     * localized checking string, while an unknown description such as "Brokerage" is returned
     * unchanged, and null also falls through and is returned.
     */
    public final String getAccountTypeLabel( String accountDescription ) {

        if ( AccountTypeLabels.CHECKING_LABEL.equalsIgnoreCase( accountDescription ) ) {
            return this.getContext().getString( R.string.external_account_type_checking );
        } else if ( AccountTypeLabels.SAVINGS_LABEL.equalsIgnoreCase( accountDescription ) ) {
            return this.getContext().getString( R.string.external_account_type_savings );
        } else if ( AccountTypeLabels.MM_CHECKING_LABEL.equalsIgnoreCase( accountDescription ) ) {
            return this.getContext().getString( R.string.external_account_type_mm_checking );
        } else if ( AccountTypeLabels.MM_SAVINGS_LABEL.equalsIgnoreCase( accountDescription ) ) {
            return this.getContext().getString( R.string.external_account_type_mm_savings );
        } else {
            return accountDescription;
        }

    }

    public final void onAccountTypeSelected( final SingleLineSelectorItem item ) {
        // Recolours the chosen item's value text when its view exists.
        if ( item.getItemView() != null ) {
            ( (TextView) item.getItemView().findViewById( R.id.selectable_value ) ).setTextColor( ContextCompat.getColor( this.getContext(), R.color.pnc_darker_text ) );
        }
        this.continueBtn.setEnabled( true );
        // The stored type pairs the item's type code with its displayed text, which may be the
        // localized label rather than the server's description.
        this.xtAddAccount.setSelectedAccountType( new XTAccountType( item.getValue(), item.text ) );
        this.updateSelectionDescription();
    }

    /**
     * Content description reads "label, selection, collapsed", with the hint in place of the
     * selection when nothing is selected, for example "Account type, Savings, collapsed".
     */
    public final void updateSelectionDescription() {
        String selectedValue;
        if ( this.accountTypeSelector.getItemSelectorView().getSelection() != null ) {
            selectedValue = ( (SingleLineSelectorItem) this.accountTypeSelector.getItemSelectorView().getSelection() ).text;
        } else {
            selectedValue = this.accountTypeSelector.getItemSelectorView().getHintText().toString();
        }
        this.accountTypeSelector.getItemSelectorView()
                .setContentDescription( String.format( "%s, %s, %s",
                        this.accountTypeSelector.getItemSelectorView().getLabelText(),
                        selectedValue,
                        this.getContext().getString( R.string.collapsed ) ) );
    }

    public final void trackPageView() {
        // The sub-nav flag is cleared on first use, so only the first view after a sub-nav entry
        // reports sub-nav link data; later views report no source.
        TransferFlowModel model = (TransferFlowModel) NavigationEngine.getInstance().getFlowModel();
        Map< String, Object > data;
        if ( model != null && model.isFromSubNav() ) {
            model.setFromSubNav( false );
            data = InternalLinkData.subNavLinkData();
        } else {
            data = InternalLinkData.noSourceLinkData();
        }
        AdobeAnalytics.trackState( ExternalTransferRoute.addAccountDetails( data ) );
    }
}
