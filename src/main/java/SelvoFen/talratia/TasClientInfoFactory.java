/*
 * Builds a new client info object on each call, filling vendor id, client id and client key from
 * three string resources of the given context and setting an empty comment.
 */
package SelvoFen.talratia;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import SelvoFen.tas.ResourceIds;

import android.content.Context;

import com.talratia.tas.TAS_CLIENT_INFO;

public final class TasClientInfoFactory {
    @NonNull
    public static final TAS_CLIENT_INFO createTasClientInfo( @NonNull Context applicationContext ) {
        Intrinsics.checkNotNullParameter( applicationContext, "applicationContext" );
        TAS_CLIENT_INFO tas_client_info = new TAS_CLIENT_INFO();
        // getString throws if a resource id is missing from the app's resources, so all three ids
        // must resolve.
        tas_client_info.setVendorId( applicationContext.getString( ResourceIds.StringRes.iconRes ) );
        tas_client_info.setClientId( applicationContext.getString( ResourceIds.StringRes.secondaryTextRes ) );
        tas_client_info.setClientKey( applicationContext.getString( ResourceIds.StringRes.buttonTextRes ) );
        tas_client_info.setComment( "" );
        return tas_client_info;
    }
}
