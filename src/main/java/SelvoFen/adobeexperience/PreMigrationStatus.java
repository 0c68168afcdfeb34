/*
 * Defines the outcomes a pre-migration check returns: MigratedUser, ShowPopUp and DontShowAgain,
 * each a final class with one shared INSTANCE. Equality depends only on the class, so two objects
 * of the same result type compare equal and share a fixed hash code. Callers can therefore compare
 * against INSTANCE or test the type. toString gives a fixed label for each result.
 */
package SelvoFen.adobeexperience;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public interface PreMigrationStatus {

    public interface Result extends PreMigrationStatus {

        /**
         * Returned by getStatus while a session token refresh is in progress.
         */
        public final class MigratedUser implements Result {

            @NonNull
            public static final MigratedUser INSTANCE = new MigratedUser();

            @Override
            public boolean equals(@Nullable Object arg) {
                if (this == arg) {
                    return true;
                }
                if (!(arg instanceof MigratedUser)) {
                    return false;
                }
                MigratedUser migratedUser = (MigratedUser) arg;
                return true;
            }

            @Override
            public int hashCode() {
                // A constant hash keeps hashCode consistent with the type-only equals above.
                return -718900113;
            }

            @Override
            @NonNull
            public String toString() {
                return "R2S_MIGRATED_USER";
            }
        }

        /**
         * Returned when neither a token refresh nor the pop-up check stops the pop-up from
         * showing.
         */
        public final class ShowPopUp implements Result {

            @NonNull
            public static final ShowPopUp INSTANCE = new ShowPopUp();

            @Override
            public boolean equals(@Nullable Object arg) {
                if (this == arg) {
                    return true;
                }
                if (!(arg instanceof ShowPopUp)) {
                    return false;
                }
                ShowPopUp showPopUp = (ShowPopUp) arg;
                return true;
            }

            @Override
            public int hashCode() {
                return -1689644382;
            }

            @Override
            @NonNull
            public String toString() {
                return "SHOW_PRE_MIGRATION_POP_UP";
            }
        }

        /**
         * Returned when PreMigrationPopUpCheck reports true and no token refresh is running.
         */
        public final class DontShowAgain implements Result {

            @NonNull
            public static final DontShowAgain INSTANCE = new DontShowAgain();

            @Override
            public boolean equals(@Nullable Object arg) {
                if (this == arg) {
                    return true;
                }
                if (!(arg instanceof DontShowAgain)) {
                    return false;
                }
                DontShowAgain dontShowAgain = (DontShowAgain) arg;
                return true;
            }

            @Override
            public int hashCode() {
                return 1555236574;
            }

            @Override
            @NonNull
            public String toString() {
                return "Selected_Dont_Show_Again";
            }
        }
    }
}
