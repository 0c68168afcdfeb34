package com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard;

import SelvoFen.accountdetail.AccountUtils;
import com.sytarix.analytics.AnalyticsTracker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.binding3.DashboardBalanceBinding;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.LowCashModeRoute;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMDashboardSummary;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.dangerday.DangerDayPresenter;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.dangerday.LCMDashboardDangerDayView;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.incomingdeposits.LCMDashboardIncomingDepositsView;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.paymentcontrols.LCMDashboardPaymentControlsView;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import java.util.concurrent.TimeUnit;

/**
 * Dashboard page. It runs one CountDownTimer to the expiration time and counts elapsed minutes, so
 * a summary shown again can have its current time moved forward.
 */
public class LCMDashboardFragment extends BasePage {
    public LCMDashboardContract.Presenter presenter;
    public LCMDashboardBalanceContract.Presenter balancePresenter;

    public DashboardView contentView;
    public LCMDashboardSummary summary;
    public DashboardBalanceBinding binding;

    /**
     * The single live timer. It is cancelled before any replacement so ticks from two timers never
     * overlap.
     */
    public CountDownTimer countDownTimer = null;
    /**
     * The summary current DateTime that elapsedMinutes is counted against.
     */
    public String lastCurrentDateTime = null;
    /**
     * Minutes counted by the timer since lastCurrentDateTime was recorded. It is -1 for the moment
     * between the decrement and the first tick.
     */
    public long elapsedMinutes = 0L;

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean fromHistory) {
        super.onAnimationPrepared(data, fromHistory);
        trackScreen();
        scrollToTop();

        // With null data the page is left as it is.
        summary = (LCMDashboardSummary) data;

        if (summary != null) {
            // The summary is handed to the presenter before anything below asks it for
            // isNegativeBalance.
            presenter.setSummary(summary);

            LCMDashboardBalanceView balanceView = contentView.findViewById(R.id.lcm_dashboard_balance_view);
            Account mainAccount = AccountUtils.findAccountByMdmContract(summary.getMdmContractIdentifier());
            // The binding field must be set before updateAvailableBalance and startCountdown,
            // which write through it.
            binding = balanceView.getViewBinding();

            binding.accountNameTextView.setText(ModelViewUtil.getVirtualWalletTitle(VirtualWalletAccount.Type.SPEND, mainAccount));

            LCMDashboardDangerDayView dangerDayView = contentView.findViewById(R.id.lcm_dashboard_danger_day_view);
            new DangerDayPresenter(dangerDayView, mainAccount).loadDangerDay();

            LCMDashboardIncomingDepositsView incomingDepositsView = contentView.findViewById(R.id.lcm_dashboard_incoming_deposits_view);
            incomingDepositsView.onRefreshRequested();

            // Created before startCountdown, which subscribes it right away when the expiration
            // has already passed.
            balancePresenter = new LCMDashboardBalancePresenter(balanceView, summary.getMdmContractIdentifier(), summary.negativeBalanceDateTime());
            updateAvailableBalance(balanceView);
            startCountdown(balanceView);
            LCMDashboardPaymentControlsView paymentControlsView = contentView.findViewById(R.id.lcm_dashboard_payment_controls_view);
            paymentControlsView.refresh();
            presenter.updateFeeDetails();

            presenter.refreshTiles();

            if (fromHistory) {
                presenter.updateOverdraftState(presenter.isNegativeBalance());
            }
        }
    }

    @Override
    public int getLayoutType() {
        return 1;
    }

    @Override
    public ViewGroup getPageView() {
        return contentView;
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return contentView;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public int getToolbarType() {
        return 3;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.lcm_profile_settings_title).toUpperCase();
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        contentView = new DashboardView(getContext());
        presenter = new DashboardPresenter(contentView);
        contentView.setPresenter(presenter);
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction action) {
        // Only backward navigation stops the timer and drops the elapsed-minute reference. Forward
        // navigation leaves the timer running, so minutes keep being counted while the page stays
        // in the stack.
        if (Boolean.FALSE.equals(action.getForwardFlag())) {
            cancelCountdown();
            elapsedMinutes = 0L;
            lastCurrentDateTime = null;
        }
        // On any flow change the fee load stops and all tiles are reset and made unclickable.
        presenter.reset();
        balancePresenter.unsubscribe();
        contentView.resetTiles();
        contentView.setClickabilityOfAllViews(false);
    }

    public final void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public final void trackScreen() {
        AnalyticsTracker.trackState(LowCashModeRoute.home(null));
    }

    /**
     * Parses the Expiration String from the API into a usable {@link ZonedDateTime object}
     *
     * @param expirationDateTime {@link String} to parse as a {@link ZonedDateTime object}
     * @return {@link ZonedDateTime object} parsed from {@link String}
     */
    public final ZonedDateTime parseExpirationDateTime(String expirationDateTime) {
        // The offset is applied first and the result converted to New York time, so daylight time
        // is followed. For example, 17:00 UTC shows as 1 p.m. in summer and 12 p.m. in winter.
        return OffsetDateTime.parse(expirationDateTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                .toInstant()
                .atZone(ZoneId.of("America/New_York"));
    }

    /**
     * Returns the Dashboard Summary shown on this page.
     */
    public LCMDashboardSummary getSummary() {
        return summary;
    }

    /**
     * Adjusts the summary's Current DateTime by the minutes counted since that same
     * Current DateTime was first seen.
     *
     * @param currentDateTime the summary's Current DateTime
     * @return the adjusted DateTime, or the given value when it differs from {@link #lastCurrentDateTime}
     */
    @Nullable
    public final String adjustForElapsedTime(String currentDateTime) {
        // A null, a first or a changed value resets the count. Only the same string seen again is
        // shifted: "…T10:00-04:00" after 3 counted minutes becomes "…T10:03-04:00".
        if (currentDateTime == null || !currentDateTime.equals(lastCurrentDateTime)) {
            // Resets the reference of the counted minutes since the last refresh
            // if the current DateTimes are now different
            elapsedMinutes = 0L;
            lastCurrentDateTime = currentDateTime;
        } else {
            // Obtain a OffsetDateTime instance from the current DateTime String
            DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
            OffsetDateTime dateTime = OffsetDateTime.parse(currentDateTime, formatter);

            // Perform the adjustment by taking our current DateTime and adding the
            // records of time that have elapsed
            dateTime = dateTime.plusMinutes(elapsedMinutes);

            // Reformat back into a String and return
            currentDateTime = dateTime.format(formatter);
        }
        // Returns null for null input; the parse in startCountdown then throws and is caught
        // there.
        return currentDateTime;
    }

    /**
     * Updates the extra time text view and countdown text view with the current time.
     *
     * @param timeMillis  left until account is closed in Milliseconds.
     * @param balanceView the LCM {@link LCMDashboardBalanceView} that displays the balance
     *                    and expiration information.
     */
    public final void updateExtraTimeText(long timeMillis, LCMDashboardBalanceView balanceView) {
        // Despite the names, these are the hours remaining and the minutes left over. For example,
        // 5,400,000 ms gives 1 and 30, shown as "1 Hrs, 30 Min".
        long elapsedHours = TimeUnit.MILLISECONDS.toHours(timeMillis);
        long elapsedMinutes = TimeUnit.MILLISECONDS.toMinutes(timeMillis)
                - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeMillis));

        final String extraTimeLabel = balanceView.extraTimeLabel;
        String extraTimeValue;
        // Under 5 minutes includes any remainder below one minute. Exactly 0 ms falls through to
        // the expired text.
        if (elapsedHours == 0 && elapsedMinutes < 5 && timeMillis > 0) {
            extraTimeValue = getContext().getString(R.string.extra_time_less_than_five_minutes_text);
        } else if (elapsedHours == 0 && elapsedMinutes >= 5 && elapsedMinutes < 30) {
            extraTimeValue = getContext().getString(R.string.extra_time_less_than_thirty_minutes_text);
        } else if (elapsedHours == 0 && elapsedMinutes >= 30 && elapsedMinutes <= 59) {
            extraTimeValue = getContext().getString(R.string.extra_time_less_than_one_hour_text);
        } else if (timeMillis != 0) {
            extraTimeValue = elapsedHours + " Hrs, " + elapsedMinutes + " Min";
        } else {
            extraTimeValue = getContext().getString(R.string.extra_time_expired_text);
        }

        SpannableString spannableString = new SpannableString(extraTimeLabel + extraTimeValue);
        // Only the label is bold; the value after it keeps the normal style.
        int wrappedLength = extraTimeLabel.length();
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, wrappedLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.extraTimeTitle.setText(spannableString);

        updateExpirationText(balanceView, elapsedHours, elapsedMinutes, timeMillis);
    }

    public final void scrollToTop() {
        NestedScrollView scrollView = contentView.findViewById(R.id.lcm_dashboard_scroll_view);
        scrollView.fullScroll(View.FOCUS_UP);

        AppBarLayout appBarLayout = contentView.findViewById(R.id.lcm_dashboard_appBarLayout);
        appBarLayout.setExpanded(true);
    }

    /**
     * Updates the available balance text and its color.
     *
     * @param balanceView LCM {@link LCMDashboardBalanceView}
     */
    public final void updateAvailableBalance(final LCMDashboardBalanceView balanceView) {
        binding.availableBalanceTextView.setText(ModelViewUtil.formatBalanceCurrency(summary.availableBalance()));

        if (presenter.isNegativeBalance()) {
            binding.availableBalanceTextView.setTextColor(balanceView.warningTextColor);
            binding.availableBalanceTextView.setContentDescription(getContext()
                    .getString(R.string.negative_amount, binding.availableBalanceTextView.getText()));
        } else {
            binding.availableBalanceTextView.setTextColor(balanceView.normalTextColor);
            binding.availableBalanceTextView.setContentDescription(null);
        }
    }

    /**
     * Starts timer for the LCM expiration date.
     *
     * @param view LCM Dashboard Overdraft view
     */
    public final void startCountdown(LCMDashboardBalanceView view) {

        // The countdown is shown only for a negative balance with an expiration time. Otherwise
        // the group is hidden and any timer stopped.
        if (summary.expirationDateTime() == null || !presenter.isNegativeBalance()) {
            binding.extraTimeViewGroup.setVisibility(View.GONE);
            cancelCountdown();
            return;
        }
        binding.extraTimeViewGroup.setVisibility(View.VISIBLE);

        try {
            // Obtains the final date and current date
            String expirationTime = summary.expirationDateTime();
            DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
            // Parsing into OffsetDateTime keeps the offset, so both times are compared as
            // instants.
            OffsetDateTime expirationDateTime = OffsetDateTime.parse(expirationTime, formatter);

            // Current DateTime adjusted for the minutes already counted
            OffsetDateTime currentDateTime = OffsetDateTime.parse(adjustForElapsedTime(summary.currentDateTime()), formatter);

            // Time left until expiration
            Duration duration = Duration.between(currentDateTime, expirationDateTime);

            // The expiration has already passed: show the expired state and reload the fees
            if (duration.isNegative()) {
                // 0 selects the expired text and the run-out message before the fees load.
                updateExtraTimeText(0, view);
                balancePresenter.subscribe();
                cancelCountdown();
                return;
            }

            cancelCountdown();

            // Offsets the increment made by the first tick of the timer
            elapsedMinutes--;

            // Ticks every 60,000 ms until the expiration, after the start tick that the decrement
            // above offsets. For example, -1 becomes 0 at start and 1 after the first full minute.
            countDownTimer = new CountDownTimer(duration.toMillis(), 60000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Minutes are counted while the page is anywhere in the stack, but the text is
                    // updated only while it is the current page.
                    if (NavigationEngine.getInstance().hasPage(LCMDashboardFragment.class)) {
                        // Increments the minutes that have elapsed by the countdown for
                        // use to adjust the Summary Current DateTimes accordingly
                        elapsedMinutes++;
                    }
                    if (NavigationEngine.getInstance().getCurrentPage() instanceof LCMDashboardFragment) {
                        updateExtraTimeText(millisUntilFinished, view);
                    }
                }

                @Override
                public void onFinish() {
                    // Shows the expired state and reloads the fees
                    if (NavigationEngine.getInstance().getCurrentPage() instanceof LCMDashboardFragment) {
                        updateExtraTimeText(0, view);
                        balancePresenter.subscribe();
                    }
                }
            }.start();

        } catch (Exception e) {
            // Any parse failure, including a null current time, hides the countdown group instead
            // of crashing.
            UndeliverableErrorLogger.logUndeliverable(e);
            binding.extraTimeViewGroup.setVisibility(View.GONE);
            cancelCountdown();
        }
    }

    public final void updateExpirationText(LCMDashboardBalanceView view, long elapsedHours, long elapsedMinutes, long timeMillis) {
        final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("MM/dd/yy");
        final DateTimeFormatter hourAmFormatter = DateTimeFormatter.ofPattern("h a");

        // The expiration is non-null here because startCountdown returns early without one.
        ZonedDateTime easternDateTime = parseExpirationDateTime(summary.expirationDateTime());

        String removalDate = easternDateTime.format(dateFormatter);
        // "h a" gives text like "1 PM", which is rewritten as "1 p.m.".
        String removalTime = easternDateTime.format(hourAmFormatter)
                .replace("AM", "a.m.")
                .replace("PM", "p.m.");

        String timeRemaining;

        // Message 1 appears only when 1 to 23 whole hours remain.
        if (elapsedHours < 24 && elapsedHours >= 1 && elapsedMinutes >= 0) {
            // Less than 24 hours, at least 1 hour remaining
            timeRemaining = String.format(getContext().getResources().getString(R.string.time_remaining_description), removalTime, removalDate);
            binding.timeRemainingTextTitle.setText(timeRemaining);
            // show message 1
            binding.message1ViewGroup.setVisibility(View.VISIBLE);
        } else {
            // At 0 ms the run-out text, message 3 and the fee details are shown; the early return
            // keeps the last lines from hiding them again.
            if (timeMillis == 0) {
                // The time has run out
                timeRemaining = getContext().getResources().getString(R.string.time_run_out_description);
                binding.timeRemainingTextTitle.setText(timeRemaining);
                binding.message1ViewGroup.setVisibility(View.GONE);
                binding.message3ViewGroup.setVisibility(View.VISIBLE);
                binding.feeDetailsContainer.setVisibility(View.VISIBLE);
                return;

            } else {
                timeRemaining = String.format(getContext().getResources().getString(R.string.time_remaining_description), removalTime, removalDate);
                binding.timeRemainingTextTitle.setText(timeRemaining);
                binding.message1ViewGroup.setVisibility(View.GONE);
            }
        }
        // hide message 3
        binding.message3ViewGroup.setVisibility(View.GONE);
        // While any time remains, the fee details container stays hidden, even if
        // showOverdraftFees made it visible.
        binding.feeDetailsContainer.setVisibility(View.GONE);
    }
}
