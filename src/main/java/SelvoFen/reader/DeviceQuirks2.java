/*
 * Classifies the running device into audio workarounds for the swipe reader, using the upper-cased
 * Build manufacturer and model strings. A static initializer computes two flags once, when the
 * class loads. isDroidModel matches a fixed model list plus two family flags from DeviceQuirks.
 * getVolumeOffset returns an adjustment of zero or less, which SwipeReader adds to the maximum
 * music-stream volume. Every comparison uses equalsIgnoreCase, so the upper-casing has no effect
 * on which devices match.
 */
package SelvoFen.reader;

import android.os.Build;

import java.util.Locale;

public final class DeviceQuirks2 extends DeviceQuirks {

    /**
     * Upper-cased with Locale.ENGLISH, so the stored string does not depend on the device's
     * default locale.
     */
    public static final String manufacturer2 = Build.MANUFACTURER.toUpperCase(Locale.ENGLISH);
    public static final String model2 = Build.MODEL.toUpperCase(Locale.ENGLISH);

    /**
     * Set by the static initializer below and left false for any device it does not match.
     */
    public static boolean legacyAudio = false;
    /**
     * When true, SwipeReader.primeRecorder reads and discards one second of microphone audio
     * before the command is played.
     */
    public static boolean slowRecordDevice = false;

    static {
        if (model2.equalsIgnoreCase("ZTE N881E")) {
        }

        // True for any HTC manufacturer whatever the model, or for one of the listed models from
        // another maker.
        legacyAudio = manufacturer2.equalsIgnoreCase("HTC")
                || model2.equalsIgnoreCase("ZTE-U V880")
                || model2.equalsIgnoreCase("GT-I9100G")
                || model2.equalsIgnoreCase("GT-I8268")
                || model2.equalsIgnoreCase("Lenovo A60")
                || model2.equalsIgnoreCase("Lenovo A288t")
                || model2.equalsIgnoreCase("ST25i")
                || model2.equalsIgnoreCase("HM NOTE 1TD");

        if (model2.equalsIgnoreCase("HTC One")
                || model2.equalsIgnoreCase("HTC One S")
                || model2.equalsIgnoreCase("HTC One X")
                || model2.equalsIgnoreCase("HTC Wildfire")
                || model2.equalsIgnoreCase("HTC T328w")
                || model2.equalsIgnoreCase("HTC T528w")
                || model2.equalsIgnoreCase("HTC S720t")
                || model2.equalsIgnoreCase("HTC Z560e")
                || model2.equalsIgnoreCase("HTC 603e")
                || model2.equalsIgnoreCase("HTC 802t")
                || model2.equalsIgnoreCase("HTC X920e")
                || model2.equalsIgnoreCase("HTC6435LVW")
                || model2.equalsIgnoreCase("GT-I9082i")
                || model2.equalsIgnoreCase("GT-I9128")
        ) {
        }

        // Tested against the model string alone, so a listed model sets the flag whatever the
        // manufacturer.
        slowRecordDevice = model2.equalsIgnoreCase("HTC Wildfire")
                || model2.equalsIgnoreCase("TOOKY T85")
                || model2.equalsIgnoreCase("TOOKY T1982")
                || model2.equalsIgnoreCase("HYUNDAI H6")
                || model2.equalsIgnoreCase("Lenovo A360")
                || model2.equalsIgnoreCase("Lenovo A680")
                || model2.equalsIgnoreCase("Lenovo A690")
                || model2.equalsIgnoreCase("Lenovo S880")
                || model2.equalsIgnoreCase("HUAWEI C8800")
                || model2.equalsIgnoreCase("HUAWEI C8812")
                || model2.equalsIgnoreCase("P-02D")
                || model2.equalsIgnoreCase("P-07C")
                || model2.equalsIgnoreCase("ACER-A500");
    }

    /**
     * True when the model is listed or either family flag from DeviceQuirks is set. SwipeReader's
     * constructor uses this to choose the legacy command encoding.
     */
    public static boolean isDroidModel() {
        return (model2.equalsIgnoreCase("MB860")
                || model2.equalsIgnoreCase("MB855")
                || model2.equalsIgnoreCase("MT870")
                || model2.equalsIgnoreCase("DROID2")
                || model2.equalsIgnoreCase("ME722")
                ||
                model2.equalsIgnoreCase("DROIDX")
                || model2.equalsIgnoreCase("DROID X2")
                || model2.equalsIgnoreCase("XT882")
                || model2.equalsIgnoreCase("U9200")
                || model2.equalsIgnoreCase("ST25i")
                || model2.equalsIgnoreCase("LT22i")
                || model2.equalsIgnoreCase("LG-LS970")
                || isGalaxyTabP3100Family
                || isGalaxyS4Family
        )
        ;
    }

    /**
     * The manufacturer is tested first, and only the first matching manufacturer branch runs. The
     * result is added to the stream maximum in SwipeReader: a maximum of 15 on a Motorola
     * milestone gives 15 + (-4) = 11. A model not matched inside a branch falls through to the
     * final return 0, except in the Motorola and Samsung branches, which always return.
     */
    public static int getVolumeOffset() {
        if (manufacturer2.equalsIgnoreCase("motorola")
                || manufacturer2.equalsIgnoreCase("moto")
                || manufacturer2.equalsIgnoreCase("mot")) {

            // The Motorola branch returns 0 for these models, then -4 or -2 for the next groups,
            // and -3 for any other Motorola model.
            if (model2.equalsIgnoreCase("MT620")
                    || model2.equalsIgnoreCase("MT680")
                    || model2.equalsIgnoreCase("Nexus 6")
                    ) {
                return 0;
            } else if (model2.equalsIgnoreCase("milestone")
                    || model2.equalsIgnoreCase("XT702")) {
                return -4;
            } else if (model2.equalsIgnoreCase("MB525")
                    || model2.equalsIgnoreCase("DROIDX")
                    || model2.equalsIgnoreCase("MT870")
                    || model2.equalsIgnoreCase("XT702")
                    ) {
                return -2;
            } else {
                return -3;
            }

        } else if (manufacturer2.equalsIgnoreCase("samsung")) {
            // The larger-offset groups are checked first, so a model found in more than one group
            // gets the first match.
            if (isGalaxyS4Family
                    || isGalaxyTabP7500Family
                    || isGalaxyNote8000Family
                    || isSamsungN900
                    || model2.equalsIgnoreCase("GT-S7568")
                    || model2.equalsIgnoreCase("SCH-R930")
                    || model2.equalsIgnoreCase("GT-I9082i")
            ) {
                return -1;
            }
            else if (isGalaxyS3Family
                    || model2.equalsIgnoreCase("GT-I9103")
                    || model2.equalsIgnoreCase("SGH-T759")
                    || model2.equalsIgnoreCase("GT-I9128")
            ) {
                return -2;
            }
            else if (model2.equalsIgnoreCase("GT-S5570I")
                    || isGalaxyTabP3100Family
                    || model2.equalsIgnoreCase("Galaxy Nexus") ) {
                return -3;
            }
            return 0;

        } else if (manufacturer2.equalsIgnoreCase("HTC")) {

            if (model2.equalsIgnoreCase("HTC One")) {
                return -2;
            }

            if (model2.equalsIgnoreCase("HTC 603e")
                    || model2.equalsIgnoreCase("HTC 603e")
                    || model2.equalsIgnoreCase("HTC M8t")) {
                return -3;
            }

        } else if (manufacturer2.equalsIgnoreCase("Sony")) {

            if (model2.equalsIgnoreCase("S36H")) {
                return -1;
            }

        } else if (manufacturer2.equalsIgnoreCase("Lenovo")) {

            if (model2.equalsIgnoreCase("Lenovo A288t")
                    || model2.equalsIgnoreCase("Lenovo K900")
                    || model2.equalsIgnoreCase("Lenovo Idea TabA1020-T")
            )
                return -3;

        } else if (model2.equalsIgnoreCase("T9200")
                || model2.equalsIgnoreCase("U9200")
                || model2.equalsIgnoreCase("U9500")
        ) {
            // Reached only when the manufacturer matched none of the Motorola, Samsung, HTC, Sony
            // or Lenovo branches above, because this test looks at the model alone.
            return -2;

        } else if (manufacturer2.equalsIgnoreCase("MEIZU")) {

            if (model2.equalsIgnoreCase("M355")) {
                return -8;
            }

        } else if (manufacturer2.equalsIgnoreCase("XIAOMI")) {

            if (model2.equalsIgnoreCase("HM NOTE 1TD")) {
                return -6;
            }

        } else if (manufacturer2.equalsIgnoreCase("COOLPAD")) {

            if (model2.equalsIgnoreCase("7260A")
                    || model2.equalsIgnoreCase("Coolpad 8297")
                    || model2.equalsIgnoreCase("Coolpad 9080W")) {

                return -6;
            }

        } else if (manufacturer2.equalsIgnoreCase("HUAWEI")) {

            if (model2.equalsIgnoreCase("HUAWEI T8950")) {
                return -6;
            }

        } else if (manufacturer2.equalsIgnoreCase("ZTE")
                || manufacturer2.equalsIgnoreCase("BRCM")) {

            // This branch covers two manufacturer strings and maps only these two models; any
            // other model gets the default 0.
            if (model2.equalsIgnoreCase("ZTE V768")) {
                return -1;
            } else if (model2.equalsIgnoreCase("X501_USA_Cricket")) {
                return -4;
            }
        }

        // Default for unlisted manufacturers, and for unmatched models in branches that do not
        // return on their own.
        return 0;
    }
}
