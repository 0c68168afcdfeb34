/*
 * Defines the events AdditionalSignonSecurityPageViewModel posts to its observers, each a
 * field-less singleton. OpenHelpCenter and OpenPersonalInformation request navigation, Reset
 * requests a page reset, and ResetOptions is a nested subtype of PageEvent for reset variants,
 * with Completely as its only variant here. Each class equals any instance of its own class and
 * returns a fixed hash, so observers can match events with equals or instanceof.
 */
package com.sytarix.mbl.android.module.additionalsignonsecurity.ui.page;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Classes nested in an interface are implicitly public and static, so each event is reachable as
 * PageEvent.Name.INSTANCE without an enclosing instance.
 */
public interface PageEvent {
    /**
     * Posted by openHelpCenter.
     */
    final class OpenHelpCenter implements PageEvent {
        @NotNull
        public static final OpenHelpCenter INSTANCE = new OpenHelpCenter();

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenHelpCenter)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return -200589824;
        }

        @Override
        @NotNull
        public String toString() {
            return "OpenHelpCenter";
        }
    }

    /**
     * Posted by openPersonalInformation.
     */
    final class OpenPersonalInformation implements PageEvent {
        @NotNull
        public static final OpenPersonalInformation INSTANCE = new OpenPersonalInformation();

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenPersonalInformation)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return -2116194558;
        }

        @Override
        @NotNull
        public String toString() {
            return "OpenPersonalInformation";
        }
    }

    /**
     * Posted by reset(); it does not implement ResetOptions, so an observer testing for
     * ResetOptions will not catch it.
     */
    final class Reset implements PageEvent {
        @NotNull
        public static final Reset INSTANCE = new Reset();

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Reset)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return -1579410385;
        }

        @Override
        @NotNull
        public String toString() {
            return "Reset";
        }
    }

    /**
     * Lets observers treat reset variants as one group with instanceof, separate from the plain
     * Reset event.
     */
    interface ResetOptions extends PageEvent {
        /**
         * Not posted by any method of the page view model shown here; sendEvent accepts it like
         * any other PageEvent.
         */
        final class Completely implements PageEvent.ResetOptions {
            @NotNull
            public static final PageEvent.ResetOptions.Completely INSTANCE = new PageEvent.ResetOptions.Completely();

            @Override
            public boolean equals(@Nullable Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PageEvent.ResetOptions.Completely)) {
                    return false;
                }

                return true;
            }

            /**
             * Fixed hash, consistent with the class-only equals above.
             */
            @Override
            public int hashCode() {
                return 1309195862;
            }

            @Override
            @NotNull
            public String toString() {
                return "Completely";
            }
        }
    }

}
