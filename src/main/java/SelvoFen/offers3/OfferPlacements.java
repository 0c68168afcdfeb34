/*
 * Groups three offer placement names as string constants inside a source-retained annotation. The
 * annotation itself is not kept in compiled classes, while its constants stay usable.
 */
package SelvoFen.offers3;

import org.jetbrains.annotations.NotNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class OfferPlacements {

    @Retention(RetentionPolicy.SOURCE)
    public @interface OfferPlacement {

        /**
         * Each placement field repeats a Constants value, so each name can be reached as an
         * OfferPlacement field or through Constants.
         */
        @NotNull
        String MY_OFFERS_PLACEMENT = Constants.MY_OFFERS;

        @NotNull
        String ACCOUNT_SUMMARY_PLACEMENT = Constants.ACCOUNT_SUMMARY;

        @NotNull
        String MY_OFFERS_LARGE_PLACEMENT = Constants.MY_OFFERS_LARGE;

        @NotNull
        Constants CONSTANTS = Constants.INSTANCE;

        final class Constants {

            @NotNull
            public static final String MY_OFFERS = "MyOffers";

            @NotNull
            public static final String ACCOUNT_SUMMARY = "accountsummary1";

            @NotNull
            public static final String MY_OFFERS_LARGE = "MyOffersLarge";

            public static final Constants INSTANCE = new Constants();
        }
    }
}
