/*
 * Hosts the control hub's access tiles in a coordinator layout. Each constructor inflates the
 * binding and wires the tile clicks. Every click goes to the presenter, except the
 * security-and-privacy card, which opens a web page. The presenter arrives later through
 * setPresenter and drives the view back through the ControlHubContract.View2 callbacks, which
 * switch single tiles between loading and content states or raise one-button error dialogs. The
 * binding and presenter are public fields that both sides of this exchange use.
 */
package SelvoFen.controlhub;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.binding3.ControlHubMainViewBinding;
import SelvoFen.customtabs.CustomBrowserTabs;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.AppConfigManager;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.qualevik.fidosdklib.R;

public class AppsAccessView extends CoordinatorLayout implements ControlHubContract.View2 {
    /**
     * Created in initViews during construction, so it is non-null for any method called after the
     * view exists.
     */
    public ControlHubMainViewBinding binding;
    /**
     * Null until setPresenter runs. Each tile click handler uses it directly, so the presenter
     * must be attached before the tiles can be tapped.
     */
    public ControlHubContract.Presenter presenter;

    public AppsAccessView( Context context ) {
        super( context );
        initViews();
    }

    public AppsAccessView( Context context, AttributeSet attrs ) {
        super( context, attrs );
        initViews();
    }

    public AppsAccessView( Context context, AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
        initViews();
    }

    /**
     * Runs from every constructor, so all three inflation paths (code, XML, and XML with a style)
     * end up with the same binding and listeners.
     */
    private void initViews() {
        binding = ControlHubMainViewBinding.inflate(LayoutInflater.from( getContext() ),this);
        // The apps-with-access tile is removed from layout when the feature flag is off. Its click
        // listener is still set below but can't fire while the tile is GONE.
        if ( !AppConfigManager.getInstance().getFeatures().isAppsWithAccessEnabled() ) {
           binding.appsWithAccess.setVisibility( GONE );
        }
        binding.signinBiometrics.setOnClickListener( v -> onFirstAccessClick(v) );
        binding.digitalCardManagement.setOnClickListener( v -> onSecondAccessClick( v ) );
        binding.appsWithAccess.setOnClickListener( v -> onThirdAccessClick( v ) );
        binding.emailAndTextAlerts.setOnClickListener( v -> onFourthAccessClick( v ) );
        binding.protectedCardView.setOnClickListener( v -> onSecurityPrivacyClick( v ) );
    }

    private void onFirstAccessClick( View v ) {
        // Sign-in and biometrics: the security settings.
        presenter.openCardSettings();
    }
    private void onSecondAccessClick( View v ) {
        // Digital card management: the cards, then the connected card page.
        presenter.loadPaymentCards();
    }
    private void onThirdAccessClick( View v ) {
          // Apps with access: the apps list (or the one app).
          presenter.loadHub();
    }

    private void onFourthAccessClick( View v ) {
        // Email and text alerts: the alerts profile.
        presenter.openMainPage();
    }

    private void onSecurityPrivacyClick( View v ) {
        // Passes the fixed security-and-privacy address to AdobeAnalytics.appendIdentity with
        // openUrl as the callback, so the page opens in a custom browser tab only when that
        // callback is invoked with the resulting URL.
        AdobeAnalytics.appendIdentity( "https://www.bank.example/en/security-privacy.html?lnksrc=moba",  this::openUrl );
    }


    @Override
    public void showLoading() {
        hideAppsLoading();
        hideCardsLoading();
        hideAlertsLoading();
    }

    @Override
    public void setPresenter( @NonNull final ControlHubContract.Presenter presenter ) {
        this.presenter = presenter;
    }

    @Override
    public void showCardsError() {
        // Builds a one-button dialog with the card-service-unavailable message. Both cancel
        // options are off so back presses and outside taps are not meant to close it, which leaves
        // the OK button (it has no listener) as the way out.
        new GenericDialog.Builder( getContext() )
                .setMessageRes( com.sytarix.ecommerce.mobile.R.string.dcm_service_unavailable )
                .setPositiveButton( com.qualevik.fidosdklib.R.string.ok, null )
                .setButtonMode( 1 )
                .setCancelable( false )
                .setCanceledOnTouchOutside( false )
                .build();
    }

    /**
     * Serves as the callback for the analytics step above and opens the given address in a custom
     * browser tab using this view's context.
     */
    public final void openUrl( final String url ) { CustomBrowserTabs.openUrl( getContext(), url ); }

    @Override
    public void setLoading( final boolean isLoading ) {
        // Sets the whole-view loading state through ViewHelper, separately from the per-tile
        // loaders toggled by the show and hide methods below.
        ViewHelper.setViewLoading( this, isLoading );
    }

    @Override
    public void showEligibleAppsLoading(){
        binding.emailAndTextAlerts.showLoading();
    }

    @Override
    public String getString( final int res, final Object... args ) {
        // Resolves a string resource with optional format arguments through ViewHelper, so the
        // presenter can build text without holding a Context.
        return ViewHelper.getString( this, res, args );
    }

    @Override
    public void showMessageResource( @StringRes int message ) {
        // Resolves the resource to text first so it goes through showErrorText and gets that
        // dialog's alert-specific OK label rather than the shared one.
        showErrorText( getContext().getString( message ) );
    }


    @Override
    public void showAppsError() {
        // Same dialog setup as showCardsError; only the message differs, here the general
        // service-unavailable text.
        new GenericDialog.Builder( getContext() )
                .setMessageRes( com.sytarix.ecommerce.mobile.R.string.mbl_general_service_unavailable )
                .setPositiveButton( com.qualevik.fidosdklib.R.string.ok, null )
                .setButtonMode( 1 )
                .setCancelable( false )
                .setCanceledOnTouchOutside( false )
                .build();
    }

    @Override
    public void showErrorText( @NonNull final String error ) {
        // Takes already-resolved text rather than a resource id. Its button uses the alerts OK
        // string instead of the shared OK string the other dialogs use.
        new GenericDialog.Builder( getContext() )
                .setMessage( error )
                .setButtonMode( 1 )
                .setCancelable( false )
                .setCanceledOnTouchOutside( false )
                .setPositiveButton( com.sytarix.ecommerce.mobile.R.string.overdraft_email_and_text_alert_ok, null )
                .build();
    }


    @Override
    public void showNoCards() {
        // Shown when there are no eligible cards; it behaves like the other error dialogs.
        new GenericDialog.Builder( getContext() )
                .setMessageRes( com.sytarix.ecommerce.mobile.R.string.dcm_no_eligible_cards )
                .setPositiveButton( com.qualevik.fidosdklib.R.string.ok, null )
                .setButtonMode( 1 )
                .setCancelable( false )
                .setCanceledOnTouchOutside( false )
                .build();
    }

    @Override
    public void showAppsLoadingIndicator() {
        // Switches only the apps-with-access tile to its loading state; hideAppsLoading returns
        // the same tile to content.
        binding.appsWithAccess.showLoading();
    }

    @Override
    public void hideAppsLoading() {
        binding.appsWithAccess.showContent();
    }

    @Override
    public void showPaymentCardsLoading() {
        // Card-tile pair of the apps loaders: showPaymentCardsLoading and hideCardsLoading toggle
        // the digital card management tile.
        binding.digitalCardManagement.showLoading();
    }

    @Override
    public void hideCardsLoading() {
        binding.digitalCardManagement.showContent();
    }


    @Override
    public void hideAlertsLoading() {
        binding.emailAndTextAlerts.showContent();
    }

}
