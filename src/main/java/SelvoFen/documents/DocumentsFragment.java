/*
 * Shows statements in a web view and hands a token to the page when one has been set.
 * prepareCallback installs an init script built from session and API client values, stores the
 * token as the web initializer's initial data and sets a close action. setToken must run before
 * prepareCallback for the token to be used; without a token, neither the script nor the initial
 * data is set.
 */
package SelvoFen.documents;

import javax.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.cfomobile.CfoMobileData;
import SelvoFen.cfomobile.WebInitializer;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.webview5.JsBridge;
import SelvoFen.webview5.PncWebViewFragment;

import com.sytarix.ecommerce.mobile.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Documents page that displays the customer's statements in a web view.
 */
public class DocumentsFragment extends PncWebViewFragment {

    public String token;

    @Override
    public void showLinkError() {
        view.showError(R.string.statements_documents_generic_error);
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public void onAnimationPrepared( @Nullable PageData pageData,
            boolean isAnimating ) {
        super.onAnimationPrepared( pageData, isAnimating );
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public void prepareCallback( JsBridge jsBridge ) {
        super.prepareCallback( jsBridge );

        // A null token skips both the injected header script and the initial data, so the page
        // loads without them.
        if ( token != null ) {
            applyJwtHeader( jsBridge );
            //pass the token to the web initializer as initial data
            WebInitializer.getInstance().setInitialData( token );
        }

        // Closing from the web side calls the static refresh, which navigates one step backward.
        jsBridge.setCloseAction( () ->
            refresh()
        );
    }

    public static void refresh() {
        NavigationEngine.newAction().asBackward().navigate();
    }

    public void setToken( String token ) {
        this.token = token;
    }

    public final void applyJwtHeader( JsBridge jsBridge ) {
        // The token type falls back to "JWT" when the session's token type is empty, and the
        // environment header key is lowercased before being built into the init script.
        final String environmentConfig = WebInitializer.getInstance().buildInitScript( CfoMobileData.create(
                SessionStorageKt.getSessionStorage().getTokenType().isEmpty() ? "JWT" : SessionStorageKt.getSessionStorage().getTokenType(),
                new String( ApiClient.getInstance().getCfoAppKey() ),
                token,
                ApiClient.getInstance().getServiceBaseUrl(),
                ApiClient.getInstance().getEnvironmentHeaderKey().toLowerCase() ) );

        // Only the single init script is handed to the bridge.
        final List<String> injectedScripts = new ArrayList<>();
        injectedScripts.add( environmentConfig );

        jsBridge.setInjectedScripts( injectedScripts );
    }
}
