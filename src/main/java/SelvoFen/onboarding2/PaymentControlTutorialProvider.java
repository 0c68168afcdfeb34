/*
 * Supplies the five payment control tutorial pages from a lazily created singleton. Each
 * getTutorialContentList call clears the one shared list, refills it and returns that same list,
 * so callers holding an earlier result see it rebuilt.
 */
package SelvoFen.onboarding2;

import SelvoFen.qr.PreferenceStore;
import SelvoFen.tutorial3.TutorialPage;

import android.content.Context;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.android.PNCApplication;

import java.util.ArrayList;
import java.util.List;

public class PaymentControlTutorialProvider extends PreferenceStore {
    public static PaymentControlTutorialProvider instance;
    public List<TutorialPage> tutorialItems = new ArrayList<>();

    public static PaymentControlTutorialProvider getInstance() {
        if (instance == null) {
            // Built on first call from the application context and kept in the static field
            // afterwards.
            instance = new PaymentControlTutorialProvider(PNCApplication.getInstance().getApplicationContext());
        }
        return instance;
    }

    public PaymentControlTutorialProvider(Context context) {
        super(context);
    }


    private void addPaymentControlTutorials() {
        // Only the first page passes a drawable; the other four pass 0 in that position, and every
        // page takes its title, text and button label from the matching numbered string resources.
        tutorialItems.add(new TutorialPage(
                R.drawable.ic_payment_controls,
                R.string.lcm_payment_control_tutorial_title_1,
                R.string.lcm_payment_control_tutorial_text_1,
                R.string.lcm_payment_control_primary_btn_text_1
        ));
        tutorialItems.add(new TutorialPage(
                0,
                R.string.lcm_payment_control_tutorial_title_2,
                R.string.lcm_payment_control_tutorial_text_2,
                R.string.lcm_payment_control_primary_btn_text_2
        ));
        tutorialItems.add(new TutorialPage(
                0,
                R.string.lcm_payment_control_tutorial_title_3,
                R.string.lcm_payment_control_tutorial_text_3,
                R.string.lcm_payment_control_primary_btn_text_3
        ));
        tutorialItems.add(new TutorialPage(
                0,
                R.string.lcm_payment_control_tutorial_title_4,
                R.string.lcm_payment_control_tutorial_text_4,
                R.string.lcm_payment_control_primary_btn_text_4
        ));
        tutorialItems.add(new TutorialPage(
                0,
                R.string.lcm_payment_control_tutorial_title_5,
                R.string.lcm_payment_control_tutorial_text_5,
                R.string.lcm_payment_control_primary_btn_text_5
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
        // Clearing first keeps repeat calls at exactly five pages instead of appending another
        // five each time.
        tutorialItems.clear();
        addPaymentControlTutorials();
        return tutorialItems;
    }
}
