/*
 * Maps card-design keys to Android string resource IDs. Each enum constant pairs a key string with
 * a @StringRes value. A key-to-constant map, built once at class load, lets callers turn a key
 * into its resource ID through Companion.getValueForKey. Several keys contain hyphens or spaces
 * and so differ from the constant names, which means lookups by key must go through the map rather
 * than valueOf. Unknown keys give null instead of throwing.
 */
package SelvoFen.cardart;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.ranges.RangesKt;
import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.sytarix.ecommerce.mobile.R;

import java.util.LinkedHashMap;
import java.util.Map;

@SourceDebugExtension(value={"SMAP\nCardDesignContentDescription.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CardDesignContentDescription.kt\ncom/pnc/mbl/pncpay/utils/cardart/CardDesignContentDescription\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,84:1\n8541#2,2:85\n8801#2,4:87\n*S KotlinDebug\n*F\n+ 1 CardDesignContentDescription.kt\ncom/pnc/mbl/pncpay/utils/cardart/CardDesignContentDescription\n*L\n80#1:85,2\n80#1:87,4\n*E\n"})
public enum CardArtDesign {
    LGB("LGB", R.string.LGB),
    PNC("PNC", R.string.PNC),
    PNC44("PNC44", R.string.PNC44),
    RED("RED", R.string.RED),
    STE("STE", R.string.STE),
    PIR("PIR", R.string.PIR),
    WBP("WBP", R.string.WBP),
    WNB("WNB", R.string.WNB),
    BRS("BRS", R.string.BRS),
    BWU("BWU", R.string.BWU),
    BGS("BGS", R.string.BGS),
    CWU("CWU", R.string.CWU),
    CMI("CMI", R.string.CMI),
    DUQ("DUQ", R.string.DUQ),
    FSU("FSU", R.string.FSU),
    FST("FST", R.string.FST),
    GBG("GBG", R.string.GBG),
    GCC("GCC", R.string.GCC),
    IUP("IUP", R.string.IUP),
    LUC("LUC", R.string.LUC),
    MUO("MUO", R.string.MUO),
    MSU("MSU", R.string.MSU),
    MSM("MSM", R.string.MSM),
    NCC("NCC", R.string.NCC),
    NCS("NCS", R.string.NCS),
    NKU("NKU", R.string.NKU),
    PPU("PPU", R.string.PPU),
    RMC("RMC", R.string.RMC),
    TMP("TMP", R.string.TMP),
    AKR("AKR", R.string.AKR),
    PEN("PEN", R.string.PEN),
    UOS("UOS", R.string.UOS),
    WVU("WVU", R.string.WVU),
    AIR("AIR", R.string.AIR),
    LND("LND", R.string.LND),
    SEA("SEA", R.string.SEA),
    USA("USA", R.string.USA),
    MER("MER", R.string.MER),
    GEO("GEO", R.string.GEO),
    KSU("KSU", R.string.KSU),
    UMI("UMI", R.string.UMI),
    YSU("YSU", R.string.YSU),
    UKY("UKY", R.string.UKY),
    GVS("GVS", R.string.GVS),
    LOU("LOU", R.string.LOU),
    SAL("SAL", R.string.SAL),
    TOW("TOW", R.string.TOW),
    ODU("ODU", R.string.ODU),
    PNC45("PNC45", R.string.PNC45),
    LUM("LUM", R.string.LUM),
    AU1("AU1", R.string.AU1),
    AU2("AU2", R.string.AU2),
    AU3("AU3", R.string.AU3),
    AL1("AL1", R.string.AL1),
    AL3("AL3", R.string.AL3),
    AL2("AL2", R.string.AL2),
    DY2("DY2", R.string.DY2),
    DY1("DY1", R.string.DY1),
    SRU("SRU", R.string.SRU),
    UDE("UDE", R.string.UDE),
    SIL("SIL", R.string.SIL),
    PNC_ATM("PNC-ATM", R.string.PNC_ATM),
    PNC_PRIVATE_BANK_DEBIT_CARD("PNC-PRIVATE BANK DEBIT CARD", R.string.PNC_PRIVATE_BANK_DEBIT_CARD),
    PNC_SMART_ACCESS("PNC-SMARTACCESS", R.string.PNC_SMART_ACCESS),
    PNC_PRIVATE_BANKING("PNC-PRIVATE BANKING", R.string.PNC_PRIVATE_BANKING),
    PNC39("PNC39", R.string.PNC39),
    PNC43("PNC43", R.string.PNC43),
    PNC_PRF_SEL_VWALLET("PNC-PRF SEL VWALLET", R.string.PNC_PRF_SEL_VWALLET),
    PNC_VIRTUAL_WALLET("PNC-VIRTUAL WALLET", R.string.PNC_VIRTUAL_WALLET),
    PNC_PERF_VWALLET("PNC-PERF VWALLET", R.string.PNC_PERF_VWALLET);

    // Every constant in declaration order, exposed by getEntries and set from values() in the
    // static block.
    private static final EnumEntries<CardArtDesign> ENTRIES;
    @NotNull
    public static final Companion Companion;
    @NotNull
    private final String key;
    // The @StringRes ID given in the constructor, returned by getValue and getValueForKey.
    private final int value;
    // Lookup table from key to constant, filled only in the static block below; the LinkedHashMap
    // keeps declaration order.
    @NotNull
    private static final Map<String, CardArtDesign> map;

    // Initialize ENTRIES, Companion, and map with the static Kotlin logic
    static {
        // The static block runs after every constant is constructed, so values() is complete here;
        // the constructor must not touch map because it is still null at that point.
        ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new Companion(null);

        // Create the map during static initialization
        CardArtDesign[] values = values();
        // Sizes the map from the constant count with headroom for the default 0.75 load factor,
        // never below 16: 70 constants give 70 / 0.75 + 1, truncated to 94, so filling it never
        // triggers a rehash.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(values.length), 16);
        LinkedHashMap<String, CardArtDesign> destination = new LinkedHashMap<>(capacity);

        for (CardArtDesign item : values) {
            // Keys are case-sensitive; a repeated key would leave only the later constant in the
            // map.
            destination.put(item.key, item);
        }
        map = destination;
    }

    // Private constructor to initialize key and value
    private CardArtDesign(String key, @StringRes int value) {
        this.key = key;
        this.value = value;
    }

    @NotNull
    public static EnumEntries<CardArtDesign> getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }

    public final int getValue() {
        return this.value;
    }

    // Companion object for static methods and fields
    public static final class Companion {
        public Companion() {
        }

        /**
         * Looks up the exact key, so "LGB" returns R.string.LGB while "lgb" returns null. The
         * result is boxed, so callers must null-check it before using it as an int.
         */
        @Nullable
        public final Integer getValueForKey(@NotNull String key) {
            // A null key throws here rather than reaching the map.
            Intrinsics.checkNotNullParameter(key, "key");
            CardArtDesign cardDesign = map.get(key);
            return cardDesign != null ? cardDesign.getValue() : null;
        }

        /**
         * Used by the static block, which passes null; it only delegates to the no-arg
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
