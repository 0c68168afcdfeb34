package SelvoFen.deeplink;

import androidx.annotation.NonNull;
import SelvoFen.authentication2.SessionManager;
import SelvoFen.qs.UnspecifiedException;

import com.sytarix.mbl.ui.MainActivity;

/**
 * Base for every deep link. K is the identity the registry is keyed by, and D is the payload
 * attached when the link is resolved.
 */
public abstract class DeepLink<K extends DeepLink.KeyProvider, D extends DeepLink.Payload> {

    public final K key;
    /**
     * Mutable because the registry keeps one shared instance per key and resolve() overwrites this
     * field on each lookup.
     */
    public D payload;

    public DeepLink( @NonNull K key ) {
        this.key = key;
    }

    /**
     * Store this DeepLink as the activity's pending action.
     *
     * @param activity The active MainActivity.
     */
    public void show( MainActivity activity ) {
        activity.setPendingAction( this );
    }

    /**
     * Clear any pending DeepLink action and execute this DeepLink. If the user is not signed in, the DeepLink is kept
     * as the pending action instead.
     *
     * @param activity The active MainActivity for cases where dialog overlays are needed or the page is launched as a modal overlay.
     */
    public void open( @NonNull MainActivity activity ) {
        try {
            // The pending action is cleared first. A link that passes the sign-in check is then
            // not left pending, and one that fails is stored again by show().
            activity.setPendingAction( null );
            requireSignedIn();
            execute( activity );
        } catch( UnspecifiedException exception ) {
            this.show( activity );
        }
    }

    /**
     * The DeepLink action to perform.
     *
     * @param activity The active MainActivity for cases where dialog overlays are needed, or the page is launched as a modal overlay,
     */
    public abstract void execute( MainActivity activity );

    public D getPayload() {
        return payload;
    }

    public K getKey() {
        return key;
    }

    public void setPayload( D payload ) {
        this.payload = payload;
    }

    /**
     * Throws when no session is logged in. open() catches this and keeps the link pending instead
     * of running it.
     */
    public final void requireSignedIn() throws UnspecifiedException {
        if( !SessionManager.isLoggedIn() ) {
            throw new UnspecifiedException();
        }
    }

    public interface KeyProvider<T> {
        T key();
    }

    public interface Payload {
    }

}
