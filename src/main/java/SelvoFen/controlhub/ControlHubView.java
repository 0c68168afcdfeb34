/*
 * Builds the control hub's profile screen. Construction inflates the layout, fills in the
 * customer's name from the session and attaches a click listener to each tile, and each tap is
 * forwarded to the navigation presenter. The presenter, set afterwards, calls back into the view
 * to rebuild the settings card (biometric and language rows, plus tile visibility from feature
 * flags and accounts). It also uses the view to show the last sign-in line, raise one-button
 * alerts, toggle per-tile loaders and run the low cash mode dialogs through the Kotlin helpers.
 * Session data is read from the AppSessionState singleton each time a method runs, not kept in the
 * view.
 */
package SelvoFen.controlhub;

import SelvoFen.Helpers.DateUtils;
import SelvoFen.Helpers.LocaleUtils;
import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import SelvoFen.binding3.ControlHubWithProfileViewBinding;
import SelvoFen.binding3.ControlhubFeatureRowBinding;
import SelvoFen.biometric4.BiometricAdapterProvider;
import SelvoFen.biometric4.BiometricComponentProvider;
import SelvoFen.customtabs.ListUtils;
import SelvoFen.lowcashmode2.LcmDialogHelper;
import SelvoFen.lowcashmode2.LcmViewsKt;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.AppConfigManager;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.configfeatures.Features;
import com.sytarix.mbl.android.module.models.app.model.profile.CustomerLastAccessedDetails;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;

import java.text.MessageFormat;

public class ControlHubView extends CoordinatorLayout implements ControlHubNavigationContract.View
{
    public ControlHubWithProfileViewBinding binding;
    /**
     * Null until setPresenter runs. The tile listeners and loadLastAccessedDetails call it
     * directly, so it must be set before the user can interact.
     */
    public ControlHubNavigationContract.Presenter presenter;

    public ControlHubView( Context context ) {
        super( context );
        // Only the code constructor exists, so this view is created in code rather than inflated
        // from XML, which would need a constructor taking an AttributeSet.
        initViews( context );
    }

    private void onProfileInfoClick( final View v ) {
        // Customer info is read again from the session on each tap. If it was never loaded, the
        // preferences page isn't opened and an error dialog says the information is unavailable.
        if( AppSessionState.getInstance().getCustomerInfo() != null ) {
            presenter.openPrivacyPreferences();
        } else {
            showErrorDialog( getString( R.string.profile_information_is_temporarily_unavailable ) );
        }
    }

    private void onSecondaryItemClick( View v ) {
        presenter.openControlHubPage();
    }

    private void onPrimaryItemClick( View v ) {
        presenter.openMainPage();
    }

    private void showErrorDialog( @NonNull final String message ) {
        // Unlike showAlert, this dialog has a fixed failed-to-retrieve title above the given
        // message.
        new GenericDialog.Builder( getContext() )
                .setTitleRes( R.string.failed_to_retrieve_customer_information_error )
                .setTitleLayoutType( 1 )
                .setMessage( message )
                .setPositiveButton( com.qualevik.fidosdklib.R.string.ok, null )
                .setButtonMode( 1 )
                .setCancelable( false )
                .setCanceledOnTouchOutside( false )
                .build();
    }

    public final View addSettingsItem( @StringRes final int titleRes, @StringRes final int descriptionRes, @StringRes final int status, final boolean includeDivider ) {
        // Resolves the status resource to text here (for example the on or off string chosen for
        // the biometric row), then leaves building the row to createItemRow.
        return createItemRow( titleRes, descriptionRes, getContext().getString( status ), includeDivider );
    }

    @Override
    public void showLoading() {
        hideSettingsLoading();
        showOverdraftLoading();
        hideOverdraftLoading();
        hideSecondaryLoading();
        hideEmailLoadingIndicator();
        hidePrimaryLoading();
    }

    public void initViews( Context context ) {
        // The third argument true attaches the layout to this view at once, so the binding's
        // children are part of it before the name and listeners are set.
        binding = ControlHubWithProfileViewBinding.inflate( LayoutInflater.from( context ), this, true );
        // Runs only at construction. A name stored in the session later isn't shown unless
        // populateCustomerName is called again.
        populateCustomerName();
        binding.privacyOptOut.setOnClickListener( v -> onProfileInfoClick( v ) );
        binding.controlhubTile.setOnClickListener( v -> onSecondaryItemClick( v ) );
        binding.personalInformationTile.setOnClickListener( v -> onPrimaryItemClick( v ) );
        binding.overdraftSolutionTile.setOnClickListener( v -> onSettingsClick( v ) );
        binding.lowCashModeTile.setOnClickListener( v -> onEmailAlertsClick( v ) );
        binding.onlineStatementsTile.setOnClickListener( v -> onDocumentsClick( v ) );
        binding.onlineDocumentsTile.setOnClickListener( v -> onAddressClick( v ) );
        binding.otherDocumentsTile.setOnClickListener( v -> onPhoneClick( v ) );
        binding.nicknamesTile.setOnClickListener( v -> onEmailClick( v ) );
        binding.displayOrHideAccountsTile.setOnClickListener( v -> onLanguageClick( v ) );
        binding.emailTextPushAlertsTile.setOnClickListener( v -> onSignOutItemClick( v ) );
    }

    public final void onSignOutItemClick( View v ) {
        presenter.loadAlertsProfile();
    }

    public final void onSettingsClick( View v ) {presenter.loadHub(); }

    public final void onEmailAlertsClick( View v ) {
        presenter.loadPaymentCards();
    }

    public final void onDocumentsClick( View v ) {
        presenter.loadStatementEligibleAccounts();
    }

    public final void onAddressClick( View v ) {
        presenter.loadDocumentEligibleAccounts();
    }

    public final void onPhoneClick( View v ) {
        presenter.openOnlineDocuments();
    }

    public final void onEmailClick( View v ) { presenter.openNicknames(); }

    public final void onLanguageClick( View v ) {
        presenter.openHideMore();
    }
    
    @Override
    public void refreshSettingsVisibility() {
        // Clears the rows added before, so calling this again rebuilds the card instead of
        // stacking duplicate biometric and language rows.
        binding.controlHubCard.featureList.removeAllViews();
        // The biometric component is turned off before the availability check, so when disabling
        // is required the row added below shows the off status.
        if ( BiometricAdapterProvider.getInstance( getContext() ).isDisableRequired() ) {
            BiometricComponentProvider.getComponent().setEnabled( false );
        }
        if (BiometricAdapterProvider.getInstance(getContext()).isAvailable()) {
            // The status text shows the component state at this moment. The row appears only when
            // the device adapter reports biometrics as available.
            final int status = BiometricComponentProvider.getComponent().isEnabled() ? com.soltefen.mobile.R.string.on : com.soltefen.mobile.R.string.off;
            // The biometric row gets a divider because the language row may follow it. The
            // language row is added without one.
            addSettingsItem( R.string.settings_biometric, R.string.control_hub_biometric_info, status, true )
                    .setOnClickListener( v -> onBiometricClick(v));
        }
        final boolean showSpanishLanguage = AppConfigManager.getInstance().getFeatures().isSpanishPerferenceEnabled();
        if( showSpanishLanguage ){
            final int status = R.string.control_hub_app_language;
            // The status column shows the current app language from LocaleUtils rather than an on
            // or off string.
            createItemRow( status, R.string.control_hub_app_language_info, LocaleUtils.getCapitalizedLanguage(),false )
                    .setOnClickListener( v -> onSpanishClick( v ) );
        }

        final Features features = AppConfigManager.getInstance().getFeatures();
        // Each tile is set to VISIBLE or GONE in both branches, so a flag that changes between
        // refreshes can show and also hide the tile.
        if ( features.isOverdraftEnabled() ) {
            binding.overdraftSolutionTile.setVisibility( VISIBLE );
        }else {
            binding.overdraftSolutionTile.setVisibility( GONE );
        }
        if ( features.isEmailTextAlertsEnabled() ) {
            binding.emailTextPushAlertsTile.setVisibility( VISIBLE );
        }else {
            binding.emailTextPushAlertsTile.setVisibility( GONE );
        }
        // The low cash mode tile depends on session data, not a flag: a null or empty LCM account
        // list hides it.
        if ( !ListUtils.isNullOrEmpty( AppSessionState.getInstance().getLcmAccounts() ) ) {
            binding.lowCashModeTile.setVisibility( VISIBLE );
        }else {
            binding.lowCashModeTile.setVisibility( GONE );
        }
    }


    public final void onBiometricClick( View v ) { presenter.openBiometricSettings(); }

    @Override
    public void showAlert( @NonNull final String message ) {
        new GenericDialog.Builder( getContext() )
                .setMessage( message )
                .setPositiveButton( com.qualevik.fidosdklib.R.string.ok, null )
                .setButtonMode( 1 )
                .setCancelable( false )
                .setCanceledOnTouchOutside( false )
                .build();
    }

    public final void onSpanishClick( View v ) { presenter.openLanguagePreferences(); }

    @Override
    public void showTermsDialog( kotlin.jvm.functions.Function0 callback ) {
        // The Kotlin helpers take this view as their host, and the callback is passed to them
        // unchanged.
        LcmViewsKt.showTutorial( ControlHubView.this, callback );
    }

    @Override
    public LcmDialogHelper getPageView() {
        return LcmViewsKt.getDialogHelper( this );
    }

    /** The low cash mode flow's progress is the low cash mode tile's loader. */
    @Override
    public void dismissDialog() {
        showPaymentsLoading();
    }

    @Override
    public void showDashboardPrompt() {
        hidePrimaryLoading();
    }

    @Override
    public void showLowCashModeError( final Integer title, final Integer message, final String errorString ) {
        LcmViewsKt.showLowCashModeError( this, title, message, errorString );
    }

    @Override
    public void setPresenter( @NonNull final ControlHubNavigationContract.Presenter presenter ) {
        this.presenter = presenter;
    }

    @Override
    public void setLoading( final boolean isLoading ) {
        ViewHelper.setViewLoading( this, isLoading );
    }

    @Override
    public String getString( final int res, final Object... args ) {
        return ViewHelper.getString( this, res, args );
    }

    @Override
    public void setLastAccessedDetails( @NonNull final CustomerLastAccessedDetails details ) {
        // The same lastSignon value is formatted twice, once as a long month-day-year date and
        // once as a lower-case time, to fill the two placeholders of the last-signed-in string in
        // that order.
        String formattedDate = DateUtils.formatIsoWithPattern( details.lastSignon(), DateUtils.getLongMonthDayYearFormatter() );
        String params = DateUtils.formatTimeLowerCase( details.lastSignon() );
        // The label is made visible only here, so it keeps its layout state until details arrive.
        binding.lastSignin.setVisibility( VISIBLE );
        binding.lastSignin.setText( String.format( getContext().getString( R.string.control_hub_last_signed_in ), formattedDate, params ) );
    }

    @Override
    public void loadLastAccessedDetails() {
        // Uses the details stored in the session. When present, they are shown at once without
        // going through the presenter.
        CustomerLastAccessedDetails lastAccessedDetails = AppSessionState.getInstance().getLastAccessedDetails();
        if ( lastAccessedDetails != null ) {
            setLastAccessedDetails( lastAccessedDetails );
        } else {
            presenter.openCardSettings();
        }
    }

    @Override
    public void hidePrimaryLoading() {
        binding.lowCashModeTile.hideLoading();
    }

    @Override
    public void showPrimaryLoading() {
        binding.onlineStatementsTile.showLoading();
    }

    @Override
    public void hideEmailLoading() {
        binding.emailTextPushAlertsTile.showLoading();

    }

    @Override
    public void hideSecondaryLoading() {
        binding.overdraftSolutionTile.hideLoading();
    }

    @Override
    public void showSecondaryLoading() {
        binding.onlineDocumentsTile.showLoading();
    }

    @Override
    public void hideOverdraftLoading() {
        binding.otherDocumentsTile.hideLoading();
    }

    @Override
    public void showOverdraftLoading() {
        binding.onlineDocumentsTile.hideLoading();
    }

    @Override
    public void hidePaymentsLoading() {
        binding.otherDocumentsTile.showLoading();
    }

    @Override
    public void showPaymentsLoading() {
        binding.lowCashModeTile.showLoading();
    }


    @Override
    public void hideEmailLoadingIndicator() {
        binding.emailTextPushAlertsTile.hideLoading();
    }


    @Override
    public void hideSettingsLoading() {
        binding.onlineStatementsTile.hideLoading();
    }

    @Override
    public void showEmailLoading() {
        binding.overdraftSolutionTile.showLoading();
    }

    @Override
    public void showAlert( final int message ) {
        // The resource-id overload of showAlert; the dialog builder resolves the message instead
        // of this method.
        new GenericDialog.Builder( getContext() )
                .setMessageRes( message )
                .setPositiveButton( com.qualevik.fidosdklib.R.string.ok, null )
                .setButtonMode( 1 )
                .setCancelable( false )
                .setCanceledOnTouchOutside( false )
                .build();
    }

    public final void populateCustomerName(){
        // Leaves the name label as it is when the session has no customer info.
        final CustomerInfoResponse info = AppSessionState.getInstance().getCustomerInfo();
        if ( info != null ) {
            String firstNameTitle = TextFormatter.toTitleCase( info.getFname() );
            String lastNameTitle = TextFormatter.toTitleCase( info.getLname() );
            // Each part is title-cased on its own and joined with one space by the "{0} {1}"
            // pattern. The names are passed as format arguments, so characters in them are not
            // read as pattern syntax.
            binding.userName.setText( MessageFormat.format( "{0} {1}", firstNameTitle, lastNameTitle ) );
        }
    }

    // Adds a feature row to the settings card, followed by a divider image when requested
    public final View createItemRow( final int title, final int info, final String status, final boolean includeDivider ) {
        // Inflated with attachToParent false so the row can be filled in before it is added below.
        // The root is returned so callers can put a click listener on the row itself.
        final ControlhubFeatureRowBinding divider =
                ControlhubFeatureRowBinding.inflate( LayoutInflater.from( getContext() ), binding.controlHubCard.featureList, false );
        divider.featureName.setText( title );
        divider.featureInfo.setText( info );
        divider.featureStatus.setText( status );
        divider.rightArrow.setBackgroundResource( R.drawable.ic_blue_right_arrow );

        // The row is added before the divider, so the divider sits directly beneath its row in the
        // list.
        binding.controlHubCard.featureList.addView( divider.getRoot() );

        if ( includeDivider ) {
            final ImageView imageView = new ImageView( getContext() );
            // The divider is a separate plain ImageView child, not part of the returned row, so it
            // gets no click listener.
            imageView.setImageResource( R.drawable.grouped_items_divider );
            binding.controlHubCard.featureList.addView( imageView );
        }
        return divider.getRoot();
    }

}
