/*
 * Gathers constants and lookup tables for ad and offer placement by screen location. These include
 * string keys for locations, offer types, click events and feedback actions, plus maps from a
 * location name to an ad path, a requested ad size, allowed offer types, an extra position value
 * and a key prefix. The maps are filled once in the static block when the class loads. The four
 * getters read them and return null for any location not registered. The nested annotation types
 * hold only string constants and act as named groups of keys.
 */
package com.sytarix.mbl.android.module.models.app.gam;

import com.google.android.gms.ads.AdSize;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.CimLocation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class GamConstants {
    public static final int WebViewNotFoundError = 200;

    public static final int UnexpectedExceptionError = 300;

    /**
     * Together with MAX_OFFERS_TO_SHOW this gives the bounds 1 and 3.
     */
    public static final int MIN_OFFERS_TO_SHOW = 1;

    public static final int MAX_OFFERS_TO_SHOW = 3;

    public static final String PropIdKey = "PropId";

    public static final String TreatmentVersionKey = "version";

    public static final String NetworkId = "5428";

    public static final String DFP_POSITION_MYOFFERSLARGE = "MyOffersLarge";

    public static final String DFP_POSITION_ACCOUNTSUMMARY1 = "accountsummary1";

    /**
     * This is a format pattern: String.format(DFP_POSITION_MYOFFERS, 2) gives "MyOffers Loc 2",
     * the same string as LocationNames.SmallPodLocation2, so an index can be turned into a
     * small-pod location name.
     */
    public static final String DFP_POSITION_MYOFFERS = "MyOffers Loc %d";

    /**
     * A plain HashMap filled by the static block. It is not wrapped, so entries can still be added
     * or replaced at run time.
     */
    public static final Map<String, String> LocationAdPaths = new HashMap<>();

    /**
     * Ten seconds in nanoseconds is 10,000,000,000, which is beyond int range and so needs a long.
     */
    public static final long TIMEOUT_TIMEOUT_TIME_NANOS = TimeUnit.SECONDS.toNanos(10L);

    public static final String EXTRA_POS = "pos";

    public static final String EXTRA_TILE = "tile";

    public static final String EXTRA_TILE_LOCATION = "1";

    /**
     * These three prefixes are public, unlike the prefixes below. Each one is also the value for a
     * small-pod location in the prefix map.
     */
    public static final String SMALL_POD_SHOP_1 = "moba:shop1:";
    public static final String SMALL_POD_SHOP_2 = "moba:shop2:";
    public static final String SMALL_POD_SHOP_3 = "moba:shop3:";
    private static final String MOBA_ANN = "moba:ann:";
    private static final String MOBA_ACCOUNTS = "moba:accounts:";
    private static final String MOBA_LP = "moba:lp:";
    private static final String MSLOT1 = "mslot1";
    private static final String MSLOT2 = "mslot2";
    public static final String SLOT1 = "slot1";
    /**
     * Width and height constants used to build the AdSize values in the static block.
     */
    private static final int WIDTH_270 = 270;
    private static final int WIDTH_400 = 400;
    private static final int HEIGHT_27 = 27;
    private static final int HEIGHT_36 = 36;
    private static final int HEIGHT_64 = 64;

    public static final List<String> BlacklistEventNames = new ArrayList<>();

    public static final Map<String, AdSize> LocationRequestAdSizes = new HashMap<>();

    /**
     * These private maps are reachable only through the getters near the end of the class.
     */
    private static final Map<String, List<String>> LocationOfferType = new HashMap<>();

    private static final Map<String, String> offerExtraPos = new HashMap<>();

    private static final Map<String, String> offerAdobeKey = new HashMap<>();

    static {
        // The block can use these maps and the list only because they are declared and initialized
        // above it, since static initializers run in textual order. Several locations share a
        // path: SignOn and Announcement both map to mblmain, and MyOffers and MyOffersList both
        // map to mboffers.
        LocationAdPaths.put(LocationNames.FrontDoor, "apphome");
        LocationAdPaths.put(LocationNames.AddCheck, "addcheck");
        LocationAdPaths.put(LocationNames.CreditCard, "creditcard");
        LocationAdPaths.put(LocationNames.MyOffers, "mboffers");
        LocationAdPaths.put(LocationNames.MyOffersLarge, "applgpod");
        LocationAdPaths.put(LocationNames.SignOn, "mblmain");
        LocationAdPaths.put(LocationNames.Announcement, "mblmain");
        LocationAdPaths.put(LocationNames.MyOffersList, "mboffers");

        // Five of the feedback actions are listed. Now, the Clicked values and IMPRESSION are not.
        BlacklistEventNames.add(FeedbackActions.Never);
        BlacklistEventNames.add(FeedbackActions.Later);
        BlacklistEventNames.add(FeedbackActions.Complete);
        BlacklistEventNames.add(FeedbackActions.Decline);
        BlacklistEventNames.add(FeedbackActions.Review);

        // AdSize takes width then height, so FrontDoor asks for 400 by 36. MyOffersLarge reuses
        // WIDTH_400 as its height, giving 270 by 400. The three small-pod locations have no entry,
        // so the size getter returns null for them.
        LocationRequestAdSizes.put(LocationNames.FrontDoor, new AdSize(WIDTH_400, HEIGHT_36));
        LocationRequestAdSizes.put(LocationNames.AddCheck, new AdSize(WIDTH_400, HEIGHT_36));
        LocationRequestAdSizes.put(LocationNames.CreditCard, new AdSize(WIDTH_400, HEIGHT_27));
        LocationRequestAdSizes.put(LocationNames.MyOffersLarge, new AdSize(WIDTH_270, WIDTH_400));
        LocationRequestAdSizes.put(LocationNames.MyOffers, new AdSize(WIDTH_270, HEIGHT_64));
        LocationRequestAdSizes.put(LocationNames.SignOn, new AdSize(WIDTH_270, HEIGHT_64));
        LocationRequestAdSizes.put(LocationNames.Announcement, new AdSize(WIDTH_270, HEIGHT_64));
        LocationRequestAdSizes.put(LocationNames.MyOffersList, new AdSize(WIDTH_270, HEIGHT_64));

        // SignOn gets an immutable single-element list and MyOffers a fixed-size list. Callers
        // receive these stored lists themselves, and adding to either throws
        // UnsupportedOperationException.
        LocationOfferType.put(LocationNames.SignOn, Collections.singletonList(OfferType.DYNAMIC));
        LocationOfferType.put(LocationNames.MyOffers, Arrays.asList(OfferType.STATIC, OfferType.TARGETED));

        // Only SignOn and Announcement have an extra position value.
        offerExtraPos.put(LocationNames.SignOn, MSLOT1);
        offerExtraPos.put(LocationNames.Announcement, MSLOT2);

        // Six locations have a key prefix. FrontDoor, AddCheck, CreditCard, MyOffers and
        // MyOffersList have none.
        offerAdobeKey.put(LocationNames.Announcement, MOBA_ANN);
        offerAdobeKey.put(LocationNames.SignOn, MOBA_ACCOUNTS);
        offerAdobeKey.put(LocationNames.MyOffersLarge, MOBA_LP);
        offerAdobeKey.put(LocationNames.SmallPodLocation1, SMALL_POD_SHOP_1);
        offerAdobeKey.put(LocationNames.SmallPodLocation2, SMALL_POD_SHOP_2);
        offerAdobeKey.put(LocationNames.SmallPodLocation3, SMALL_POD_SHOP_3);
    }

    /**
     * The annotation is kept only in source. Its String fields are implicitly public static final
     * constants that callers use as plain values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LocationNames {
        String AddCheck = "add_check";

        String CreditCard = "credit_card";

        String FrontDoor = "front_door";

        String SignOn = "SignOn";

        String Announcement = "Announcement";

        String MyOffersLarge = "MyOffersLarge";

        String MyOffers = "MyOffers";

        String MyOffersList = "my_offers_list";

        /**
         * The small-pod names follow the DFP_POSITION_MYOFFERS pattern with indexes 1 to 3.
         */
        String SmallPodLocation1 = "MyOffers Loc 1";

        String SmallPodLocation2 = "MyOffers Loc 2";

        String SmallPodLocation3 = "MyOffers Loc 3";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface MblLocationKey {
        /**
         * These hold the same strings as the DFP position fields. MyOffersLarge here also equals
         * LocationNames.MyOffersLarge, so either one can key the location maps.
         */
        String AccountSummary1 = GamConstants.DFP_POSITION_ACCOUNTSUMMARY1; // DFP Position

        String MyOffersLarge = GamConstants.DFP_POSITION_MYOFFERSLARGE; // DFP Position

        /**
         * Same value as LocationNames.MyOffers.
         */
        String MyOffers = "MyOffers";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface OfferType {
        String STATIC = "STATIC";
        String DYNAMIC = "DYNAMIC";
        String TARGETED = "TARGETED";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PNCOfferHeaders {
        String PLATFORM = "Android";
        String DEVICE_TYPE = "Phone";
    }

    /**
     * Top-level copies of the header values, so callers need not reference the nested annotation
     * type.
     */
    public static final String PLATFORM = PNCOfferHeaders.PLATFORM;
    public static final String DEVICE_TYPE = PNCOfferHeaders.DEVICE_TYPE;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Event {
        String Dismiss = "clickthrough_dismiss_ad";

        String Info = "clickthrough_info";

        String Phone = "clickthrough_phone";

        String Navigate = "clickthrough_navigate";

        String UrlExternal = "clickthrough_url_external";

        String UrlWebview = "clickthrough_url_inappwebview";

        String UrlEncapsulated = "clickthrough_url_encapsulated";

        String Show = "clickthrough_show_ad";

        String Feedback = "cim_feedback_action";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface FeedbackActions {
        String Now = "NOW";

        String Never = "NEVER";

        String Later = "LATER";

        String Complete = "COMPLETE";

        String Decline = "COMPLETE_DECLINE";

        String Review = "COMPLETE_REVIEW";

        String ClickedLarge = "CLICKED_LG";

        String ClickedSmall = "CLICKED_SM";

        String ClickedAlt1 = "CLICKED_ALT1";

        String ClickedAlt2 = "CLICKED_ALT2";

        String ClickedAlt3 = "CLICKED_ALT3";

        String ClickedAlt4 = "CLICKED_ALT4";

        String VIEWED_IMPRESSION = "IMPRESSION";
    }

    /**
     * Declared without a Retention annotation, so it gets the default class-file retention. Its
     * constants behave the same as those of the other groups.
     */
    public @interface THROTTLE_STATUS {
        String YES = "y";
        String NO = "n";
    }

    public static final String IMAGE_INFO = "ANDROID_4X";

    /**
     * Returns the stored prefix, or null for a location without one. For example,
     * SmallPodLocation1 gives SMALL_POD_SHOP_1 and FrontDoor gives null.
     */
    public static String getAdobeKeyForLocation(String location) {
        return offerAdobeKey.get(location);
    }

    /**
     * Returns null for any key other than SignOn and MyOffers.
     */
    public static List<String> getLocationOfferType(String key) {
        return LocationOfferType.get(key);
    }

    /**
     * Returns the AdSize instance stored in the map, or null for unregistered locations such as
     * the small-pod names.
     */
    public static AdSize getLocationRequestAdSizes(String location) {
        return LocationRequestAdSizes.get(location);
    }

    /**
     * Returns null except for SignOn, which gives mslot1, and Announcement, which gives mslot2.
     */
    public static String getOfferExtraPos(String location) {
        return offerExtraPos.get(location);
    }

    public static final String GamVersion = "2.0";

    public static final String DfpVersion = "2.0";

    /**
     * Created once when the class loads, after the static block, and shared by every user of this
     * constant.
     */
    public static final CimLocation CIM_LOCATION = CimLocation.create("PNC Mobile", -1);
}
