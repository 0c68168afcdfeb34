/*
 * Pairs the screen's view and presenter. ZellePreferenceFragment creates both and injects the
 * presenter into the view, which draws tabs, dialogs and errors and sends page, tab and opt-out
 * events back.
 */
package SelvoFen.zelle.preferences;

import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import SelvoFen.qrscan.ZelleEnrollment;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.component.network.error.PncError;

import java.util.List;

public final class ZellePreferenceContract {
    
    public interface View extends LoadableView<Presenter> {
        /**
         * In ZellePreferenceView, i is the page selected after a short delay and z allows swiping.
         */
        void setupPager(int i, boolean z);

        void showOptOutConfirmation(int i, @StringRes int i2, @NotNull String str);

        void openZelleForBusinessUrl();

        void showError(@NotNull String str);

        void showPncError(@NotNull PncError pncError);

        void refreshItem(int i);
    }

    
    public interface Presenter {
        /**
         * A count above one makes the view show its tab row.
         */
        int getTabCount();

        int getTabTitleResId(int i);

        boolean isTabEnabled(int i);

        @NotNull
        List<ZelleEnrollment> getPreferenceItems(int i);

        boolean isPreferenceEnabled(int i);

        void onTabSelected(int i);

        void load();

        void refresh();

        void selectTab(int i, boolean z);

        void setOptedIn(boolean z);

        void start();

        void onPageSelected(int i);

        void onItemSelected(@NotNull ZelleEnrollment zelleEnrollment);

        void selectOption(int i);

        void onTabClick(int i);
    }
}
