/*
 * Source-only annotation used as a namespace for string constants: one channel value and three
 * location names under separate nested annotations.
 */
package com.sytarix.mbl.functionality.model.rewards;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CardlyticsRewards {
    @interface ChannelIndicator {
        String CARDLYTICS_CHANNEL = "MobileApp";
    }

    @interface ChannelLocation {
        String CARDLYTICS_LOCATION_SUMMERY = "Summary";
        String CARDLYTICS_LOCATION_WIDGET_ACCOUNT_OVERVIEW = "WidgetAccountOverview";
        String CARDLYTICS_LOCATION_MAP = "Map";
    }
}
