/*
 * Reads the bundled tutorial JSON asset and turns each page entry into a TutorialItem by resolving
 * its resource names to ids. It keeps only pages whose support_app_version_name equals the
 * installed app's version name. Read, JSON and package lookup failures are logged, and the pages
 * gathered so far are returned, so callers get a list rather than those exceptions.
 * hasTutorialPages reloads the asset on every call.
 */
package SelvoFen.pncpay.util;

import SelvoFen.jE.TutorialItem;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TutorialPageLoader {
    public static List<TutorialItem> loadTutorialPages(Context context) {

        String json = null;
        InputStream inputStream = null;
        List<TutorialItem> tutorialPages = new ArrayList<>();

        try {
            PackageManager packageManager = context.getPackageManager();
            // The installed version name is the key each page's version name is compared against.
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            try {
                inputStream = context.getAssets().open("pncpay_tutorial/dynamic_tutorial_pages.json");

                int size = inputStream.available();
                byte[] buffer = new byte[size];
                inputStream.read(buffer);
                json = new String(buffer, StandardCharsets.UTF_8);
            } catch (Exception ex) {
                ex.printStackTrace();
                // A failed read leaves json empty, so the JSONObject constructor below throws
                // JSONException; the outer catch logs it and an empty list is returned.
                json = "";
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }

            JSONObject jsonRootObject = new JSONObject(json);
            JSONArray jsonPageArray = jsonRootObject.getJSONArray("pages");

            // Iterate over and create tutorial pages.
            for (int i = 0; i < jsonPageArray.length(); i++) {
                // getIdentifier returns 0 for a name with no matching drawable or string, so a
                // missing resource becomes id 0 rather than an error. A missing JSON key throws
                // JSONException.
                TutorialItem tutorialItem = new TutorialItem(context.getResources().getIdentifier(jsonPageArray.getJSONObject(i).getString("image_res_name"), "drawable", context.getPackageName()),
                        context.getResources().getIdentifier(jsonPageArray.getJSONObject(i).getString("text_title_1"), "string", context.getPackageName()),
                        context.getResources().getIdentifier(jsonPageArray.getJSONObject(i).getString("text_message_1"), "string", context.getPackageName()),
                        jsonPageArray.getJSONObject(i).getInt("visible_btn")
                );

                // heading_text and action_btn_text are resolved as string resource ids and stored
                // through setPriority and setProgress.
                tutorialItem.setPriority(context.getResources().getIdentifier((jsonPageArray.getJSONObject(i).getString("heading_text")),
                        "string", context.getPackageName()));
                tutorialItem.setProgress(context.getResources().getIdentifier((jsonPageArray.getJSONObject(i).getString("action_btn_text")),
                        "string", context.getPackageName()));
                // The label holds the page's version name, which is compared below with exact,
                // case-sensitive equals; pages for other versions are parsed but dropped.
                tutorialItem.setLabel(jsonPageArray.getJSONObject(i).getString("support_app_version_name"));

                // If app version matches "support_app_version" control, add page to tutorial.
                if (versionName.equals(tutorialItem.getLabel())) {
                    tutorialPages.add(tutorialItem);
                }
            }

        } catch (IOException | JSONException | PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
        }

        return tutorialPages;
    }

    /**
     * Runs the full load and filter each time and returns true when at least one page matches the
     * current version.
     */
    public static boolean hasTutorialPages(Context context) {
        List<TutorialItem> tutorialItems = loadTutorialPages(context);
        return tutorialItems.size() != 0;
    }
}
