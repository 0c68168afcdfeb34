/*
 * Stand-in for the card-reader SDK's profile helpers (not part of this build): the merchant
 * profile's tags as a map, its signature prompt for a service, amounts shown as dollars, the device
 * kind, and the check images the SDK leaves in the app's files.
 */
package SelvoFen.crypto2;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import selvofen.mobileproducts.mobilelibrary.ProfileModels.LocalProfile.ProfileData.TTProfileTag;

public final class ProfileUtils {

    private ProfileUtils() {
    }

    /** Each tag reads NAME=VALUE; the map takes NAME to VALUE. */
    public static Map<String, String> toProfileMap(List<TTProfileTag> tags) {
        Map<String, String> map = new HashMap<>();
        if (tags != null) {
            for (TTProfileTag tag : tags) {
                String text = tag.text == null ? "" : tag.text;
                int split = text.indexOf('=');
                if (split > 0) {
                    map.put(text.substring(0, split).trim(), text.substring(split + 1).trim());
                }
            }
        }
        return map;
    }

    /** The SIGPROMPT of the profile's SERVICENAMECONFIG for this service; "NO" when it names none. */
    public static String getSigPromptForService(String profileXml, String serviceName) {
        try {
            String prompt = new XmlValueReader(profileXml, "//SERVICENAMECONFIG[SERVICENAME='" + serviceName + "']/SIGPROMPT").getFirstValueOrDefault("");
            return prompt.isEmpty() ? "NO" : prompt;
        } catch (Exception e) {
            return "NO";
        }
    }

    /** 12.5 becomes $12.50. */
    public static String formatAmount(String amount) {
        return NumberFormat.getCurrencyInstance(Locale.US).format(new BigDecimal(amount.replaceAll("[^0-9.-]", "")).setScale(2, RoundingMode.HALF_UP));
    }

    /** Landi and Sunmi terminals keep their EMV keys by key file index. */
    public static boolean isLandiOrSumniDevice() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toUpperCase(Locale.US);
        return maker.contains("LANDI") || maker.contains("SUNMI");
    }

    /** Deletes the check and receipt images (.jpg, .png) the SDK saved in the app's files. */
    public static void deleteReceiptImages(Context context) {
        File[] files = context.getFilesDir().listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName().toLowerCase(Locale.US);
                if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".png"))) {
                    //noinspection ResultOfMethodCallIgnored
                    file.delete();
                }
            }
        }
    }
}
