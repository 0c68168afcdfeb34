/*
 * Supplies onboarding tutorial pages as a lazily created singleton: one getter yields the single
 * getting-started page, another the three bill pay pages. Both clear and refill one shared list
 * and return that same list, so a later call changes what an earlier caller holds.
 */
package SelvoFen.onboarding2;

import SelvoFen.Helpers.LocaleUtils;
import SelvoFen.qr.PreferenceStore;
import SelvoFen.tutorial3.TutorialPage;

import android.content.Context;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.android.PNCApplication;

import java.util.ArrayList;
import java.util.List;

public class OnboardingTutorialProvider extends PreferenceStore {
    public static OnboardingTutorialProvider instance;
    /**
     * Read once in the constructor, so a later change of default language is not seen by the
     * singleton.
     */
    public boolean useSpanishAssets;
    public List<TutorialPage> tutorialItems = new ArrayList<>();

    public static OnboardingTutorialProvider getInstance() {
        if (instance == null) {
            // Created on first call from the application context and kept in the static field
            // afterwards.
            instance = new OnboardingTutorialProvider(PNCApplication.getInstance().getApplicationContext());
        }
        return instance;
    }

    public OnboardingTutorialProvider(Context context) {
        super(context);
        useSpanishAssets = LocaleUtils.isSpanishDefault();
    }

    public List<TutorialPage> getTutorialItems() {
        // Example: after getInitialTutorialContentList returns one page, a call to
        // getTutorialContentList turns that same list into the three bill pay pages.
        tutorialItems.clear();
        addGettingStartedTutorial();
        return tutorialItems;
    }

    /** The first (getting started) page alone, as the onboarding presenter opens with it. */
    public List<TutorialPage> getInitialTutorialContentList() {
        return getTutorialItems();
    }

    /**
     * Appends without clearing; the public add methods stack onto whatever the list already holds.
     */
    public final void addGettingStartedTutorial() {
        tutorialItems.add(new TutorialPage(
                R.drawable.lcm_tutorial_getting_started,
                R.string.lcm_onboarding_tutorial_title_1,
                R.string.lcm_onboarding_tutorial_text_1,
                R.string.lets_get_started
             ));
    }

    public final void addBillPayTutorials() {
        // Only the images switch to Spanish variants; title, text and button come from string
        // resources, and the last page uses choose_settings for its button where the others use
        // next.
        tutorialItems.add(new TutorialPage(
                useSpanishAssets ? R.drawable.lcm_tutorial_alerts_es : R.drawable.lcm_tutorial_alerts,
                R.string.lcm_onboarding_tutorial_title_2,
                R.string.lcm_onboarding_tutorial_text_2,
                R.string.next
        ));
        tutorialItems.add(new TutorialPage(
                useSpanishAssets ? R.drawable.lcm_tutorial_time_es : R.drawable.lcm_tutorial_time,
                R.string.lcm_onboarding_tutorial_title_3,
                R.string.lcm_onboarding_tutorial_text_3,
                R.string.next
        ));
        tutorialItems.add(new TutorialPage(
                useSpanishAssets ? R.drawable.lcm_tutorial_payment_controls_es : R.drawable.lcm_tutorial_payment_controls,
                R.string.lcm_onboarding_tutorial_title_4,
                R.string.lcm_onboarding_tutorial_text_4,
                R.string.choose_settings
        ));
    }

    @Override
    public String getPreferenceDataName() {
        return "";
    }

    @Override
    public String getPreferenceName() {
        return "";
    }

    public List<TutorialPage> getTutorialContentList() {
        tutorialItems.clear();
        addBillPayTutorials();
        return tutorialItems;
    }
}
