/*
 * Builds the Low Cash Mode alert tile inside a host alerts screen. attachTo stores the screen
 * binding and the completion callback, then asks the presenter to load, so setPresenter must run
 * first. The presenter answers with either showLcmTile or showLoadError. Each one inflates a fresh
 * alerts container titled with the LCM row title, tags its header and list, replaces whatever
 * detailsLayout held, and then reports to the stored callback. showLcmTile adds one status row and
 * a divider, while showLoadError adds an error view and reports no alert.
 */
package SelvoFen.lowcashalerts;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.binding3.AlertsContainerBinding;
import SelvoFen.binding3.AlertsRowBinding2;
import SelvoFen.binding3.AlertsScreenBinding;
import SelvoFen.binding3.LcmAlertErrorViewBinding;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.viewhelpers.ViewHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences.EmailTextAlertsPreferencesByAccount;

public final class LcmAlertLayout extends FrameLayout implements LcmAlertContract.LcmAlertView {

    /**
     * Set through setPresenter. attachTo calls loadPreferences on it, so it must be assigned
     * before attachTo runs or that call fails on null.
     */
    public LcmAlertContract.LcmAlertPresenter presenter;
    /**
     * Both this and the callback below are filled only by attachTo. Each show method throws an
     * uninitialized-property exception if it reads them before then.
     */
    public AlertsScreenBinding alertsScreenBinding;
    /**
     * Called once per show call, after the tile is in place, with the alert (or null) and the
     * 24-hour and 12-hour flags.
     */
    public Function3<? super EmailTextAlertsPreferencesByAccount.Category.Alert, ? super Boolean, ? super Boolean, Unit> lcmTileLoadComplete;

    public LcmAlertLayout(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void attachTo(@NotNull AlertsScreenBinding alertsScreenLayoutBinding, @NotNull Function3<? super EmailTextAlertsPreferencesByAccount.Category.Alert, ? super Boolean, ? super Boolean, Unit> lcmTileLoadComplete) {
        Intrinsics.checkNotNullParameter(alertsScreenLayoutBinding, "alertsScreenLayoutBinding");
        Intrinsics.checkNotNullParameter(lcmTileLoadComplete, "lcmTileLoadComplete");
        // Both fields are stored before loading starts, because the presenter's answer leads to a
        // show method that reads them.
        this.lcmTileLoadComplete = lcmTileLoadComplete;
        this.alertsScreenBinding = alertsScreenLayoutBinding;
        this.presenter.loadPreferences();
    }

    @Override
    public void setPresenter(@NotNull LcmAlertContract.LcmAlertPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }

    @Override
    public void setLoading(boolean isLoading) {
        ViewHelper.setViewLoading(this, isLoading);
    }

    /**
     * Delegates to ViewHelper with this view. The presenter also calls it for the alert's title
     * and tooltip text.
     */
    @Override
    public String getString2(int resId, Object... formatArgs) {
        return ViewHelper.getString10(this, resId, formatArgs);
    }

    @Override
    public void showLoadError() {
        // Inflated without attaching to this layout. Only the list container's root view is moved
        // into the screen below.
        AlertsContainerBinding alertsContainerBinding = AlertsContainerBinding.inflate(LayoutInflater.from(this.getContext()), this, false);
        alertsContainerBinding.alertsHeaderActionTile.getTitleTextView().setText(this.getString2(R.string.alerts_landing_lcm_row_title));
        // 8 is View.GONE, so the header shows only its title.
        alertsContainerBinding.alertsHeaderActionTile.setSubTitleVisibility(8);
        // Uses the same tags as showLcmTile, so lookups by tag find the header and list whichever
        // path ran.
        alertsContainerBinding.alertsHeaderActionTile.setTag("lcm_action_tile_tag");
        alertsContainerBinding.alertsListContainer.setTag("lcm_alert_list_tag");
        ViewDataBinding errorView = LcmAlertErrorViewBinding.inflate(LayoutInflater.from(this.getContext()));
        Intrinsics.checkNotNullExpressionValue(errorView, "inflate(...)");
        alertsContainerBinding.alertsListContainer.addView(errorView.getRoot());
        AlertsScreenBinding screenBinding = this.alertsScreenBinding;
        // Throws if attachTo has not stored the screen binding yet.
        if (screenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertsScreenLayoutBinding");
            screenBinding = null;
        }

        // Clearing first makes a repeated load replace the tile instead of stacking a second one.
        screenBinding.detailsLayout.removeAllViews();
        screenBinding = this.alertsScreenBinding;
        if (screenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertsScreenLayoutBinding");
            screenBinding = null;
        }

        screenBinding.detailsLayout.addView(alertsContainerBinding.alertsListContainer.getRootView());
        Function3<? super EmailTextAlertsPreferencesByAccount.Category.Alert, ? super Boolean, ? super Boolean, Unit> callback = this.lcmTileLoadComplete;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lcmLoadComplete");
            callback = null;
        }

        // The error path reports no alert and both hour alerts as off.
        callback.invoke(null, Boolean.FALSE, Boolean.FALSE);
    }

    @Override
    public void showLcmTile(boolean setActive, @Nullable EmailTextAlertsPreferencesByAccount.Category.Alert alert, boolean is24HrAlertEnabled, boolean is12HrAlertEnabled) {
        AlertsContainerBinding alertsContainerBinding = AlertsContainerBinding.inflate(LayoutInflater.from(this.getContext()), this, false);
        alertsContainerBinding.alertsHeaderActionTile.getTitleTextView().setText(this.getString2(R.string.alerts_landing_lcm_row_title));
        alertsContainerBinding.alertsHeaderActionTile.setSubTitleVisibility(8);
        LinearLayout alertsListContainer = alertsContainerBinding.alertsListContainer;
        Intrinsics.checkNotNullExpressionValue(alertsListContainer, "alertsListContainer");
        // The status row goes in before the container is placed, so the tile arrives complete.
        this.addStatusRow(alertsListContainer, setActive);
        alertsContainerBinding.alertsHeaderActionTile.setTag("lcm_action_tile_tag");
        alertsContainerBinding.alertsListContainer.setTag("lcm_alert_list_tag");
        AlertsScreenBinding screenBinding = this.alertsScreenBinding;
        if (screenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertsScreenLayoutBinding");
            screenBinding = null;
        }

        screenBinding.detailsLayout.removeAllViews();
        screenBinding = this.alertsScreenBinding;
        if (screenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertsScreenLayoutBinding");
            screenBinding = null;
        }

        // Unlike the error path, this adds the container binding's own root.
        screenBinding.detailsLayout.addView(alertsContainerBinding.getRoot());
        Function3<? super EmailTextAlertsPreferencesByAccount.Category.Alert, ? super Boolean, ? super Boolean, Unit> callback = this.lcmTileLoadComplete;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lcmLoadComplete");
            callback = null;
        }

        // Passes the presenter's alert and flags through unchanged.
        callback.invoke(alert, is24HrAlertEnabled, is12HrAlertEnabled);
    }

    /**
     * Appends two children to parentView in order: the status row (titled with the subtitle
     * string) and a grey-tinted horizontal divider.
     */
    public final void addStatusRow(LinearLayout parentView, boolean setActive) {
        AlertsRowBinding2 row = AlertsRowBinding2.inflate(LayoutInflater.from(this.getContext()), this, false);
        row.titleText.setText(this.getString2(R.string.alerts_landing_lcm_row_subtitle));
        Intrinsics.checkNotNull(row);
        this.bindStatusRow(row, setActive);
        parentView.addView(row.getRoot());
        ImageView divider = new ImageView(this.getContext());
        divider.setImageResource(R.drawable.divider_horizontal_padding);
        divider.setColorFilter(ContextCompat.getColor(this.getContext(), R.color.grey_static));
        parentView.addView(divider);
    }

    public final void bindStatusRow(AlertsRowBinding2 row, boolean setActive) {
        // When setActive is true, the row reads "on" with a green icon; when false, it reads "off"
        // with a red icon.
        row.messageText.setText(setActive ? this.getString2(R.string.alerts_status_on) : this.getString2(R.string.alerts_status_off));
        AppCompatImageView statusIcon;
        Context context;
        int drawableRes;
        if (setActive) {
            statusIcon = row.trailingIcon;
            context = this.getContext();
            drawableRes = R.drawable.alert_status_green;
        } else {
            statusIcon = row.trailingIcon;
            context = this.getContext();
            drawableRes = R.drawable.alert_status_red;
        }

        statusIcon.setImageDrawable(ContextCompat.getDrawable(context, drawableRes));
        // The tag lets the status row be found by lookup.
        row.getRoot().setTag("lcm_alert_row");
    }
}
