/*
 * Stores virtual wallet tutorial flags as a JSON string-to-string map through the PreferenceStore
 * base class. It also builds the list of tutorial pages for the tutorial type set last. Callers
 * set the type with setVirtualWalletTutorialType first. getTutorialContentList switches on that
 * type to fill three TutorialItem entries from drawable and string resources, and
 * setTutorialComplete switches on it to write a completion flag. putBoolean and getBoolean go
 * through saveConfig and getConfig. Each of these reloads the whole map before reading or writing,
 * and every write serializes the full map again.
 */
package com.sytarix.mbl.vwallet.dao.repository;

import SelvoFen.qr.PreferenceStore;
import SelvoFen.jE.TutorialItem;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.android.PNCApplication;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VirtualWalletTutorialRepository extends PreferenceStore {
    /**
     * One list is reused: getTutorialContentList clears and refills it, and returns this same
     * object each time.
     */
    private                List<TutorialItem> mTutorialContentList = new ArrayList<>();
    /**
     * In-memory copy of the stored flags, replaced whenever loadConfigs parses a stored value.
     */
    private                Map<String, String> configs             = new HashMap<>();
    /**
     * The empty default matches no case, so until a type is set the content list stays empty and
     * setTutorialComplete writes nothing.
     */
    private                String             virtualWalletTutorialType = "";
    /**
     * The instance created by getInstance from the application context; the public constructor
     * still lets callers make others.
     */
    private static         VirtualWalletTutorialRepository instance;

    public VirtualWalletTutorialRepository(Context context) {
        super(context);
    }

    /**
     * Reloads the stored map on every call and returns null for a key that was never saved.
     */
    private String getConfig(final String key) {
        configs = loadConfigs();
        if(configs.containsKey(key))
            return  configs.get(key);
        return null;
    }

    public static VirtualWalletTutorialRepository getInstance() {
        if(instance == null) {
            instance = new VirtualWalletTutorialRepository(PNCApplication.getInstance().getApplicationContext());
        }
        return instance;
    }

    /**
     * The anonymous TypeToken subclass keeps the generic Map<String, String> type, so Gson builds
     * a map of strings. When parsing yields null, the current in-memory map is kept, which starts
     * out as the empty HashMap.
     */
    private Map<String, String> loadConfigs() {
        final Type type = new TypeToken<Map<String, String>>(){}.getType();
        final Gson gson = new Gson();
        final Map<String, String> tempMap = gson.fromJson(readFromPref(), type);
        if(tempMap != null) {
            configs = tempMap;
        }
        return configs;
    }

    /**
     * Loads first so keys saved earlier survive, then writes the whole updated map back as one
     * JSON string.
     */
    private void saveConfig(final String key, final String value) {
        configs = loadConfigs();
        configs.put(key, value);
        Gson gson = new Gson();
        String jsonString = gson.toJson(configs);
        writeToPref(jsonString);
    }

    /**
     * Appends three items. The caller clears the list first, so repeated calls do not stack
     * duplicates; the two money bar builders below work the same way.
     */
    private void setCalendarTutorialContent() {
        mTutorialContentList.add(new TutorialItem(
                R.drawable.see_your_spending,
                R.string.vw_calendar_tutorial_title_1,
                R.string.vw_calendar_tutorial_text_1));

        mTutorialContentList.add(new TutorialItem(
                R.drawable.track_expenses,
                R.string.vw_calendar_tutorial_title_2,
                R.string.vw_calendar_tutorial_text_2));

        mTutorialContentList.add(new TutorialItem(
                R.drawable.take_a_quick_look,
                R.string.vw_calendar_tutorial_title_3,
                R.string.vw_calendar_tutorial_text_3));
    }

    private void setMoneyBarTutorialContent() {
        mTutorialContentList.add(new TutorialItem(R.drawable.ic_vw_mb_substract_and_reserve,
                R.string.vw_moneybar_tutorial_title_1,
                R.string.vw_moneybar_tutorial_text_1));

        mTutorialContentList.add(new TutorialItem(
                R.drawable.ic_vw_mb_substract_expenses,
                R.string.vw_moneybar_tutorial_title_2,
                R.string.vw_moneybar_tutorial_text_2));

        mTutorialContentList.add(new TutorialItem(
                R.drawable.ic_vw_mb_achieve_your_goals,
                R.string.vw_moneybar_tutorial_title_3,
                R.string.vw_moneybar_tutorial_text_3));
    }

    private void setMoneyBarTutorialContentForSpendOnly() {
        mTutorialContentList.add(new TutorialItem(R.drawable.ic_vw_spend_only_moneybar,
                R.string.vw_moneybar_tutorial_spend_only_title_1,
                R.string.vw_moneybar_tutorial_spend_only_text_1));

        mTutorialContentList.add(new TutorialItem(
                R.drawable.ic_vw_spend_only_scheduled_out,
                R.string.vw_moneybar_tutorial_spend_only_title_2,
                R.string.vw_moneybar_tutorial_spend_only_text_2));

        mTutorialContentList.add(new TutorialItem(
                R.drawable.ic_vw_spend_only_free_balance,
                R.string.vw_moneybar_tutorial_spend_only_title_3,
                R.string.vw_moneybar_tutorial_spend_only_text_3));
    }

    /**
     * parseBoolean gives true only for "true" in any case. A missing key returns null, which
     * parses to false, so an unsaved flag reads as false.
     */
    public boolean getBoolean(final String key) {
        return Boolean.parseBoolean(getConfig(key));
    }

    @Override
    public String getPreferenceDataName() {
        return "VW_USER_DATA";
    }

    @Override
    public String getPreferenceName() {
        return "VW_USER_PREF";
    }

    /**
     * After setVirtualWalletTutorialType("CALENDAR_TUTORIAL") this returns the three calendar
     * items; a type that matches no case returns an empty list.
     */
    public List<TutorialItem> getTutorialContentList() {
        mTutorialContentList.clear();

        switch (virtualWalletTutorialType) {
            case "MONEYBAR_TUTORIAL SELECT":
                setMoneyBarTutorialContent();
                break;
            case "MONEYBAR_TUTORIAL_FOR_SPEND_ONLY_ACCOUNT":
                setMoneyBarTutorialContentForSpendOnly();
                break;
            case "CALENDAR_TUTORIAL":
                setCalendarTutorialContent();
                break;
            default:
                break;
        }
        return mTutorialContentList;
    }

    public void putBoolean(final String key, final boolean value) {
        saveConfig(key, Boolean.toString(value));
    }

    /**
     * Both money bar types share one completion key, so finishing either one marks the money bar
     * tutorial done. An unmatched type returns without writing anything.
     */
    public void setTutorialComplete() {
        final String completeKey;

        switch (virtualWalletTutorialType) {
            case "CALENDAR_TUTORIAL":
                completeKey = "HAS_SKIPPED_OR_COMPLETED_CALENDAR_TUTORIAL";
                break;
            case "MONEYBAR_TUTORIAL SELECT":
            case "MONEYBAR_TUTORIAL_FOR_SPEND_ONLY_ACCOUNT":
                completeKey = "HAS_SKIPPED_OR_COMPLETED_MONEYBAR_TUTORIAL";
                break;
            default:
                return;
        }
        putBoolean(completeKey, true);
    }

    /**
     * Must be called before getTutorialContentList and setTutorialComplete, since both switch on
     * this value.
     */
    public void setVirtualWalletTutorialType(final String tutorialType) {
        this.virtualWalletTutorialType = tutorialType;
    }
}
