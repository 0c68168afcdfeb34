/*
 * Routes VIEW intents to the first registered UriHandler whose matches accepts the intent's URI.
 * It serves both as a BroadcastReceiver, whose onReceive forwards to handleIntent, and as an
 * IntentHandler called directly. Handlers are added and removed with chainable calls. Intents with
 * another action, no data or no matching handler are dropped.
 */
package com.sytarix.mbl.functionality.deeplink.v2;

import SelvoFen.deeplink4.IntentHandler;
import SelvoFen.deeplink4.UriHandler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

public class DeepLinkInterceptor extends BroadcastReceiver implements IntentHandler {

    /**
     * As a HashSet, it keeps one entry when the same handler is added twice and tries handlers in
     * no defined order, so if several match, which one runs is not defined.
     */
    public final Set<UriHandler> linkNavigators = new HashSet<>();

    @Override
    public void handleIntent( final Context context, final Intent intent ) {
        // equalsIgnoreCase returns false for a null action, so intents without one are ignored as
        // well.
        if( !Intent.ACTION_VIEW.equalsIgnoreCase( intent.getAction() ) ) {
            return;
        }

        final Uri uri = intent.getData();
        if( uri == null ) {
            String.format( "Received a %s action, with no destination data.", Intent.ACTION_VIEW );
            return;
        }

        for( final UriHandler uriHandler : linkNavigators ) {
            if( uriHandler.matches( uri ) ) {
                uriHandler.handle( context, uri );
                // Stops at the first match, so at most one handler runs per intent.
                return;
            }
        }

        String.format( "Received a %s action but there are no Link Navigators configured to support it.", Intent.ACTION_VIEW );
    }

    public DeepLinkInterceptor addLinkNavigator( final UriHandler uriHandler ) {
        linkNavigators.add( uriHandler );
        return this;
    }

    public DeepLinkInterceptor removeLinkNavigator( final UriHandler uriHandler ) {
        linkNavigators.remove( uriHandler );
        return this;
    }

    @Override
    public void onReceive( final Context context, final Intent intent ) {
        handleIntent( context, intent );
    }
}
