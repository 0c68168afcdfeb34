/*
 * Reads Build.MANUFACTURER and Build.MODEL once in the static initializer, upper-cases them with
 * the US locale, and turns them into per-family flags by checking whether the model contains known
 * model codes. getDecodeMode and getInputGain then pick per-device values from the same strings
 * and flags. Class loading runs the initializer before any static method, so the flags are set by
 * the time those methods read them.
 */
package SelvoFen.reader;

import android.os.Build;

import java.util.Locale;

/**
 * Device-specific settings derived from the build manufacturer and model.
 */
public class DeviceQuirks {
    /**
     * Stored upper-cased, so exact comparisons against mixed-case literals elsewhere must use
     * equalsIgnoreCase, as getDecodeMode and getInputGain do.
     */
    public static final String model;
    public static final String manufacturer;
    public static final boolean isSamsungN900;
    public static final boolean isGalaxyS3Family;
    public static final boolean isGalaxyS4Family;
    public static final boolean isGalaxyTabP7500Family;
    public static final boolean isGalaxyTabP3100Family;
    public static final boolean isGalaxyNote8000Family;

    /**
     * Non-final and false by default; the initializer sets these two only when the manufacturer is
     * Sony, so every other device keeps false.
     */
    public static boolean isSonyModelA = false;
    public static boolean isSonyModelB = false;

    static {
        // Locale.US keeps the upper-casing independent of the device language, which matters for
        // letters such as i under a Turkish locale.
        model = android.os.Build.MODEL.toUpperCase(Locale.US);
        manufacturer = Build.MANUFACTURER.toUpperCase(Locale.US);

        // Matching uses contains, so a model string with a suffix or prefix around a listed code,
        // such as "GT-I9300T", also sets the flag.
        isGalaxyS3Family = manufacturer.equalsIgnoreCase("Samsung")
                && (model.contains("GT-I9300") || model.contains("GT-I9305") || model.contains("SHV-E210")
                || model.contains("SGH-T999") || model.contains("SGH-I747") || model.contains("SCH-R530")
                || model.contains("SCH-I535") || model.contains("SPH-L710")
                || model.contains("GT-I9308") || model.contains("SCH-I939")
                || model.contains("SGH-N064") || model.contains("SC-06D")
                || model.contains("SGH-N035") || model.contains("SC-03E") || model.contains("SCH-J021")
                || model.contains("SCL21"));

        isGalaxyS4Family = manufacturer.equalsIgnoreCase("Samsung")
                && (model.contains("GT-I9500") || model.contains("GT-I9505") || model.contains("GT-I9506")
                || model.contains("SHV-E300")
                || model.contains("SGH-I337") || model.contains("SGH-I537") || model.contains("SGH-M919")
                || model.contains("SCH-I545") || model.contains("SPH-L720") || model.contains("SCH-R970")
                || model.contains("GT-I9502") || model.contains("GT-I9508")
                || model.contains("SCH-I959")
                || model.contains("SGH-N045")
                || model.contains("SC-04E"));

        isGalaxyTabP7500Family = manufacturer.equalsIgnoreCase("Samsung")
                && (model.contains("GT-P7500") || model.contains("GT-P7510") || model.contains("SCH-I905"));

        isGalaxyTabP3100Family = manufacturer.equalsIgnoreCase("Samsung")
                && (model.contains("GT-P3100") || model.contains("GT-P3110") || model.contains("GT-P3113")
                || model.contains("SCH-I705"));

        boolean isGalaxyTabP5000Family = manufacturer.equalsIgnoreCase("Samsung")
                && (model.contains("GT-P5100") || model.contains("GT-P5110") || model.contains("GT-P5113")
                || model.contains("SCH-I915"));

        isGalaxyNote8000Family = manufacturer.equalsIgnoreCase("Samsung")
                && (model.contains("GT-N8000") || model.contains("GT-N8010") || model.contains("GT-N8020"));

        boolean isGalaxyNote10p1Family = manufacturer.equalsIgnoreCase("Samsung")
                && (model.contains("GT-N7100")
                || model.contains("GT-N7102") || model.contains("GT-N7105") || model.contains("GT-N7105")
                || model.contains("GT-N7108")
                || model.contains("SCH-I605") || model.contains("SCH-R950")
                || model.contains("SGH-I317") || model.contains("SGH-T889")
                || model.contains("SPH-L900") || model.contains("SCH-N719")
                || model.contains("SGH-N025") || model.contains("SC-02E")
                || model.contains("SHV-E250"));
        // A plain substring test, so any Samsung model containing "N900" anywhere, for example
        // "SM-N9005", sets this flag.
        isSamsungN900 = manufacturer.equalsIgnoreCase("Samsung") && model.contains("N900");
        if (manufacturer.equalsIgnoreCase("Sony")) {
            // Both Sony flags are tested by getInputGain, where either one selects the same gain.
            isSonyModelA = model.contains("C6902")
                    || model.contains("L39H")
                    || model.contains("C6906")
                    || model.contains("C6903")
                    || model.contains("C6943")
                    || model.contains("SO-01F");
            isSonyModelB = model.contains("L50T")
                    || model.contains("D6502")
                    || model.contains("D6503")
                    || model.contains("D6543")
                    || model.contains("SO-03F");
        }
    }

    /**
     * Exact whole-model match; because model is upper-cased, equalsIgnoreCase is what lets the
     * lower-case "i" in these literals match.
     */
    public static SignalDecoder.SampleSink getDecodeMode() {
        if (model.equalsIgnoreCase("ST25i") || model.equalsIgnoreCase("LT22i"))
            return SignalDecoder.SampleSink.DiffNew2K;
        else
            return SignalDecoder.SampleSink.NORMAL;
    }

    /**
     * Returns SILENCE for either value of newAudioSource.
     */
    public static SignalDecoder.SampleSource getDefaultMode(boolean newAudioSource) {
        return SignalDecoder.SampleSource.SILENCE;
    }

    /**
     * Branches are tried top to bottom and the first matching branch decides the result, with 0 as
     * the fallback.
     */
    public static int getInputGain() {
        // A Motorola device enters this branch and skips every later one, so for example model
        // "XT910" returns 0 even though it is not "XT800".
        if (manufacturer.equalsIgnoreCase("motorola") || manufacturer.equalsIgnoreCase("moto")) {
            if (DeviceQuirks.model.equalsIgnoreCase("XT800")) {
                return 1;
            }
        } else if (model.equalsIgnoreCase("Lenovo A60") || model.equalsIgnoreCase("Lenovo A65") || model.equalsIgnoreCase("Lenovo A590")) {
            return 6;
        } else if (model.equalsIgnoreCase("Hyundai H6")) {
            return 1;
        } else if (manufacturer.equalsIgnoreCase("Samsung") || model.equalsIgnoreCase("GHONG W100")) {
            return 4;
        } else if (isSonyModelA || isSonyModelB || model.equalsIgnoreCase("SGP511")) {
            return 34;
        }
        return 0;
    }
}
