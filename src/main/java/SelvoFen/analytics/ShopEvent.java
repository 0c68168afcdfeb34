/*
 * Builds shop analytics events. Most names extend DIGITAL_ADVISOR with a pipe-delimited segment,
 * and each factory pairs one name with the caller's data map. videoStart is the exception: it uses
 * the bare name VIDEO_START, with no action prefix.
 */
package SelvoFen.analytics;

import java.util.Map;

/**
 * Tracks actions of the shop module
 */
public class ShopEvent extends TrackableAction {

    public static final String SHOP = "shop";
    public static final String DIGITAL_ADVISOR = "app|mm|android|action|shop|examplebank-digital-advisor";

    /**
     * The two number variants both extend CALL_BANK with one extra segment, so callBankNumber and
     * callBankInvest produce different names under the same call path.
     */
    public static final String CALL_BANK = DIGITAL_ADVISOR + "|call-examplebank";
    public static final String CALL_BANK_NUMBER = CALL_BANK + "|555-0100";
    public static final String CALL_BANK_INVEST = CALL_BANK + "|555-0101";
    public static final String REGISTERED_TILE = DIGITAL_ADVISOR + "|registered-tile";
    public static final String EXPLORE_OPEN_ACCOUNT = DIGITAL_ADVISOR + "|explore-open-account";

    public static final String VIDEO_START = "video_start";

    public ShopEvent(String name, Map<String, Object> data) {
        super(name, data);
    }

    public static ShopEvent callBankNumber(Map<String, Object> data) {
        return new ShopEvent(CALL_BANK_NUMBER, data);
    }

    public static ShopEvent callBankInvest(Map<String, Object> data) {
        return new ShopEvent(CALL_BANK_INVEST, data);
    }

    public static ShopEvent videoStart(Map<String, Object> data) {
        return new ShopEvent(VIDEO_START, data);
    }

    public static ShopEvent exploreOpenAccount(Map<String, Object> data) {
        return new ShopEvent(EXPLORE_OPEN_ACCOUNT, data);
    }

    public static ShopEvent registeredTile(Map<String, Object> data) {
        return new ShopEvent(REGISTERED_TILE, data);
    }
}
