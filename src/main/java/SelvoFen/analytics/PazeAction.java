/*
 * Defines this wallet feature's analytics event names and exposes their factories through a
 * Kotlin-style companion object rather than static methods, so callers write COMPANION.faqs(map)
 * on this class. The companion is created once in the static initializer and holds no state. Each
 * of its methods builds a new action from one constant and the given map. Names ending in _PATH
 * are single segments beginning with the separator, while the others are full names sharing one
 * prefix.
 */
package SelvoFen.analytics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Map;

public final class PazeAction extends TrackableAction {
    @NotNull
    public static final Companion COMPANION;
    @NotNull
    public static final String FAQS = "app|mm|android|action|paze|faqs";
    @NotNull
    public static final String INFOTIP_CARDS_IN_WALLET = "app|mm|android|action|paze|manage|infotip-cards-in-wallet";
    @NotNull
    public static final String INFOTIP_ELIGIBLE_CARDS = "app|mm|android|action|paze|manage|infotip-eligible-cards";
    @NotNull
    public static final String INFOTIP_PROFILE = "app|mm|android|action|paze|manage|infotip-profile";
    @NotNull
    public static final String INTRO_OVERLAY = "app|mm|android|action|paze|intro-overlay";
    /**
     * The apostrophe in this name is a typographic one, not ASCII, so any code matching this name
     * must use that exact character.
     */
    @NotNull
    public static final String INTRO_OVERLAY_DONT_SHOW_AGAIN = "app|mm|android|action|paze|intro-overlay|don’t-show-me-again";
    @NotNull
    public static final String INTRO_TILE_CARDS_HUB = "app|mm|android|action|paze|intro-tile|cards-hub";
    @NotNull
    public static final String OPT_OUT_OF_PAZE = "app|mm|android|action|paze|opt-out-of-paze";
    /**
     * The opt-out name and this leaving-continue variant are separate events, with the variant
     * adding one segment under the opt-out name. The where-you-can-shop pair below follows the
     * same pattern.
     */
    @NotNull
    public static final String OPT_OUT_OF_PAZE_LEAVING_BANK_CONTINUE = "app|mm|android|action|paze|opt-out-of-paze|leaving-pnc-continue";
    @NotNull
    public static final String PAZE = "app|mm|android|action|paze";
    /**
     * The _PATH strings start with the separator so they can be joined after a prefix. The full
     * names here spell the same segments out as literal text.
     */
    @NotNull
    public static final String PAZE_PATH = "|paze";
    @NotNull
    public static final String REMOVE_CARD = "app|mm|android|action|paze|manage-card|remove";
    @NotNull
    public static final String STATUS_NO_ELIGIBLE_CARDS = "app|mm|android|action|paze|manage|status-no-eligible-cards";
    @NotNull
    public static final String WHERE_YOU_CAN_SHOP = "app|mm|android|action|paze|where-you-can-shop";
    @NotNull
    public static final String WHERE_YOU_CAN_SHOP_LEAVING_BANK_CONTINUE = "app|mm|android|action|paze|where-you-can-shop|leaving-pnc-continue";
    @NotNull
    public static final String MANAGE_PATH = "|manage";
    @NotNull
    public static final String MANAGE_CARD_PATH = "|manage-card";
    @NotNull
    public static final String ADD_CARD_REVIEW_PATH = "|add-card-review";
    @NotNull
    public static final String ADD_CARD_REVIEW_SUBMIT_BUTTON = "app|mm|android|action|paze|add-card-review|submit-button";
    @NotNull
    public static final String BANK_TO_WALLET_TUTORIAL = "app|mm|android|action|paze|bank-to-wallet|tutorial";

    /**
     * Mirrors a Kotlin companion and holds only factory methods, one for each full event name
     * except the bare prefix constant.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * Takes the Kotlin marker only to tell this constructor apart from the no-argument one.
         * The marker is ignored, and construction delegates to this().
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final PazeAction addCardReviewSubmitButton(@Nullable Map<String, ? extends Object> map) {
            return new PazeAction(PazeAction.ADD_CARD_REVIEW_SUBMIT_BUTTON, map);
        }

        @NotNull
        public final PazeAction faqs(@Nullable Map<String, ? extends Object> map) {
            return new PazeAction(PazeAction.FAQS, map);
        }

        @NotNull
        public final PazeAction infotipCardsInWallet(@Nullable Map<String, ? extends Object> map) {
            return new PazeAction(PazeAction.INFOTIP_CARDS_IN_WALLET, map);
        }

        @NotNull
        public final PazeAction infotipEligibleCards(@Nullable Map<String, ? extends Object> map) {
            return new PazeAction(PazeAction.INFOTIP_ELIGIBLE_CARDS, map);
        }

        @NotNull
        public final PazeAction infotipProfile(@Nullable Map<String, ? extends Object> map) {
            return new PazeAction(PazeAction.INFOTIP_PROFILE, map);
        }

        @NotNull
        public final PazeAction removeCard(@Nullable Map<String, ? extends Object> map) {
            return new PazeAction(PazeAction.REMOVE_CARD, map);
        }

        @NotNull
        public final PazeAction optOutOfPazeLeavingBankContinue(@Nullable Map<String, ? extends Object> map) {
            return new PazeAction(PazeAction.OPT_OUT_OF_PAZE_LEAVING_BANK_CONTINUE, map);
        }

        @NotNull
        public final PazeAction optOutOfPaze(@Nullable Map<String, ? extends Object> map) {
            return new PazeAction(PazeAction.OPT_OUT_OF_PAZE, map);
        }

        @NotNull
        public final PazeAction bankToWalletTutorial(@Nullable Map<String, ? extends Object> map) {
            return new PazeAction(PazeAction.BANK_TO_WALLET_TUTORIAL, map);
        }

        @NotNull
        public final PazeAction introOverlay(@Nullable Map<String, ? extends Object> map) {
            return new PazeAction(PazeAction.INTRO_OVERLAY, map);
        }

        @NotNull
        public final PazeAction introOverlayDontShowAgain(@Nullable Map<String, ? extends Object> map) {
            return new PazeAction(PazeAction.INTRO_OVERLAY_DONT_SHOW_AGAIN, map);
        }

        @NotNull
        public final PazeAction introTileCardsHub(@Nullable Map<String, ? extends Object> map) {
            return new PazeAction(PazeAction.INTRO_TILE_CARDS_HUB, map);
        }

        @NotNull
        public final PazeAction whereYouCanShopLeavingBankContinue(@Nullable Map<String, ? extends Object> map) {
            return new PazeAction(PazeAction.WHERE_YOU_CAN_SHOP_LEAVING_BANK_CONTINUE, map);
        }

        @NotNull
        public final PazeAction whereYouCanShop(@Nullable Map<String, ? extends Object> map) {
            return new PazeAction(PazeAction.WHERE_YOU_CAN_SHOP, map);
        }

        @NotNull
        public final PazeAction statusNoEligibleCards(@Nullable Map<String, ? extends Object> map) {
            return new PazeAction(PazeAction.STATUS_NO_ELIGIBLE_CARDS, map);
        }
    }

    static {
        COMPANION = new Companion(null);
    }

    /**
     * Both arguments may be null. A null map gives context with only the current page, and a null
     * name is stored and returned as is by getTrackActionName.
     */
    public PazeAction(@Nullable String str, @Nullable Map<String, ? extends Object> map) {
        // The raw Map cast lets a Map<String, ? extends Object> pass where the parent expects
        // Map<String, Object>. The parent only reads the map through putAll, so no entry is
        // written into it.
        super(str, (Map) map);
    }
}
