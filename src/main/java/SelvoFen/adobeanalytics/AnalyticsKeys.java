/*
 * Shared string constants for analytics: context-data keys, the values placed under them, page and
 * section names, and site and path labels. The class holds no logic. InternalLinkData pairs
 * INTERNAL_LINK_TYPE with the main-nav, sub-nav, shop-offer and no-source values. Changing a
 * string here changes what is reported under that name.
 */
package SelvoFen.adobeanalytics;

public class AnalyticsKeys {

    public static final String MAIN_NAV_TYPE = "main-nav";
    public static final String SUB_NAV_TYPE = "sub-nav";
    public static final String SHOP_OFFER_TYPE = "shop-examplebank-offer";
    public static final String DIGITAL_ADVISOR_SECTION = "ExampleBank_Digital-Advisor";
    public static final String WIRE_INFO_SECTION = "wireInfo";
    public static final String WIRE_TRANSFER_SECTION = "wiretransfer";
    public static final String WIRE_AMOUNT_SECTION = "wireamount";

    /**
     * Page names are slash-separated paths that start with "app/".
     */
    public static final String ZELLE_PAGE = "app/zelle";
    public static final String ZELLE_SEND_WIDGET_PAGE = "app/widgetzellesend";
    public static final String ZELLE_REQUEST_WIDGET_PAGE = "app/widgetzellerequest";

    /**
     * Numbered property keys plus the language and previous-page keys; they are plain strings, so
     * a changed spelling is reported as a different key.
     */
    public static final String PROP_1 = "prop1";
    public static final String PROP_2 = "prop2";
    public static final String PROP_3 = "prop3";
    public static final String PROP_4 = "prop4";
    public static final String PROP_21 = "prop21";
    public static final String PROP_35 = "prop35";
    public static final String LANGUAGE = "language";
    public static final String PREVIOUS_PAGE = "prevpage";

    public static final String VERSION_12 = "v12";

    // Context Data Keys
    public static final String INTERNAL_LINK_TYPE = "internal_link_type";
    public static final String VIDEO_TITLE = "video_title";

    /**
     * Site and path values; the app site labels nest with "|" separators, each adding one more
     * level.
     */
    public static final String PROSPECT_NON_OLB_PATH = "prospects/non-olb";
    public static final String CUSTOMER_OLB_PATH = "customer/olb";
    public static final String APP_SITE = "app";
    public static final String APP_MM_SITE = "app|mm";
    public static final String APP_MM_ANDROID_SITE = "app|mm|android";
    public static final String CURRENT_PAGE = "currpage";
    public static final String PAGE_TYPE = "page_type";

    public static final String TOOL_DATA = "tool_data";
    public static final String PAYMENT_ID = "paymentid";
    public static final String DEEPLINK = "deeplink";
    public static final String LANG_EN = "en";
    public static final String LANG_ES = "es";

    public static final String XT_AMOUNT = "xt_amount";
    public static final String XT_INSTANCES = "xt_instances";
    public static final String NO_SOURCE_FOUND = "no source found";
}
