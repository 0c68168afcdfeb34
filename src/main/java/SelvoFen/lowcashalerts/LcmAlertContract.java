package SelvoFen.lowcashalerts;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.binding3.AlertsScreenBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences.EmailTextAlertsPreferencesByAccount;

/**
 * MVP contract for the Low Cash Mode (LCM) alerts tile.
 *
 * <p>Defines {@link LcmAlertView} and {@link LcmAlertPresenter} interfaces. The view is responsible
 * for rendering the LCM alert tile and its details, while the presenter loads and maps the
 * customer's low cash mode alert preferences.
 */
public interface LcmAlertContract {

    /**
     * Presenter side of the LCM alerts tile; its only entry point starts the preference load.
     */
    interface LcmAlertPresenter {

        public void loadPreferences();
    }

    interface LcmAlertView extends LoadableView<LcmAlertPresenter> {

        /**
         * Called once per load. The alert may be null, and the two flags report whether the
         * 24-hour and 12-hour extra-time alerts are subscribed.
         */
        public void showLcmTile(
                boolean setActive,
                @Nullable EmailTextAlertsPreferencesByAccount.Category.Alert alert,
                boolean is24HrAlertEnabled,
                boolean is12HrAlertEnabled);

        public void showLoadError();

        /**
         * The text of a string resource formatted with the arguments (the alert row's title and
         * tooltip).
         */
        public String getString2(int resId, Object... formatArgs);

        /**
         * Stores the target binding and completion callback, then starts loading.
         */
        public void attachTo(
                @NotNull AlertsScreenBinding alertsScreenLayoutBinding,
                @NotNull Function3<
                                ? super EmailTextAlertsPreferencesByAccount.Category.Alert,
                                ? super Boolean,
                                ? super Boolean,
                                Unit>
                        lcmTileLoadComplete);
    }
}
