/*
 * Implements TokenMigrationService with three empty methods, so calls to them return at once and
 * ignore their arguments. One instance is kept in a public static field. Companion.getInstance
 * creates and stores it when the field is null, while the static getInstance only returns the
 * field and may return null.
 */
package SelvoFen.visa;

import android.content.Context;

import com.pelvinex.cbp.sdk.facade.TokenMigrationService;

public final class ReplersoService implements TokenMigrationService {

    /**
     * Public and replaceable through setInstance; if set to null, the next Companion.getInstance
     * call creates a new instance.
     */
    public static ReplersoService instance;

    public static final ReplersoServiceCompanion Companion = new ReplersoServiceCompanion();

    public ReplersoService() {
        // empty
    }

    public static final class ReplersoServiceCompanion {
        public ReplersoServiceCompanion() {
        }

        /**
         * Retrieve the instance.
         * @return The singleton instance.
         */
        public final ReplersoService getInstance() {
            // Only this path creates an instance; later calls return the stored one.
            if (ReplersoService.getInstance() == null) {
                ReplersoService.setInstance(new ReplersoService());
            }
            return ReplersoService.getInstance();
        }
    }

    public final static ReplersoService getInstance() {
        return ReplersoService.instance;
    }

    public final static void setInstance(ReplersoService obj) {
        ReplersoService.instance = obj;
    }

    /**
     * Empty body; context and objects are not used.
     */
    @Override
    public void initiateReperso(Context context, Object... objects) {
    }

    @Override
    public void postInitiateReperso(Context context, Object... objects) {
    }

    @Override
    public void preInitiateReperso(Context context, Object... objects) {
    }
}
