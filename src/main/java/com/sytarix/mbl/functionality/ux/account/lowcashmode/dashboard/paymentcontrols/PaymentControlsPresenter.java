/*
 * Chooses what the payment controls tile shows from the summary held by the registered
 * LCMDashboardFragment. renderSummary checks four cases in order and the first match wins. They
 * are a non-negative balance with no scheduled-return tile, a negative balance that began at least
 * ten New York calendar days ago, no reviewable transactions, and one or more reviewable
 * transactions. The show methods then set the tile's visibility, text and clickable state through
 * the view.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.paymentcontrols;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.Helpers.TextFormatter;

import android.view.View;

import androidx.annotation.Nullable;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMDashboardSummary;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.LCMDashboardFragment;

import java.time.Duration;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import java.math.BigDecimal;

public class PaymentControlsPresenter implements PaymentControlsContract.PaymentControlsRetryListener {

	public LCMDashboardPaymentControlsView view;

	public PaymentControlsPresenter(LCMDashboardPaymentControlsView view) {
		this.view = view;
	}

	@Override
	public void onRetry() {
		LCMDashboardFragment plugin = PluginRegistry.getPlugin(LCMDashboardFragment.class);
		renderSummary(plugin.getSummary());
	}

	public final void renderSummary(LCMDashboardSummary summary) {
		BigDecimal availableBalance = summary.availableBalance();
		// compareTo ignores scale, so a balance of 0 or 0.00 counts as satisfied. availableBalance
		// must not be null, or compareTo throws.
		boolean satisfiedBalance = BigDecimal.ZERO.compareTo(availableBalance) <= 0;
		if (satisfiedBalance && !summary.showScheduledReturnTile()) {
			showPositiveBalance();
		} else if (isNegativeBalanceExpired(summary.currentDateTime(), summary.negativeBalanceDateTime())) {
			// This case is also reached for a non-negative balance when the scheduled-return tile
			// is shown.
			view.showNegativeBalanceState();
		} else if (summary.reviewableTransactionCount() == 0) {
			// The count is unboxed in these tests, so it must not be null. A negative count
			// matches no branch and leaves the tile unchanged.
			showNotAvailable();
		} else if (summary.reviewableTransactionCount() > 0) {
			// expireDateTime holds the current time and expirationTime the earliest expiry.
			// Offsets are kept, so both are compared as instants. A parse failure skips the
			// countdown, but the count is still shown.
			try {
				OffsetDateTime expireDateTime = OffsetDateTime.parse(summary.currentDateTime(), DateTimeFormatter.ISO_OFFSET_DATE_TIME);
				OffsetDateTime expirationTime = OffsetDateTime.parse(summary.earliestDecisionableExpiryTime(), DateTimeFormatter.ISO_OFFSET_DATE_TIME);
				showCountdown(expirationTime, expireDateTime);
			} catch (Exception e) {
				e.getLocalizedMessage();
			}
			showReviewable(summary.reviewableTransactionCount().toString());
			refreshIfOverflow(summary.reviewableTransactionCount());
		}
	}

	/**
	 * Converts both timestamps to New York calendar dates and reports expiry when the start date
	 * falls before today minus nine days. With today as day D, a start on D-10 is expired and a
	 * start on D-9 is not; a blank value for either gives false.
	 */
	public final boolean isNegativeBalanceExpired(@Nullable String currentTimestamp, @Nullable String negativeBalanceTimeStamp) {
		boolean isExpired = false;
		if (!TextFormatter.isBlank(negativeBalanceTimeStamp) && !TextFormatter.isBlank(currentTimestamp)) {
			try {
				OffsetDateTime balanceStartDate = OffsetDateTime.parse(negativeBalanceTimeStamp);
				OffsetDateTime currentDateTime = OffsetDateTime.parse(currentTimestamp);
				LocalDate negativeBalanceStarDate = LocalDate.from(balanceStartDate.atZoneSameInstant(ZoneId.of("America/New_York")));
				LocalDate currentDate = LocalDate.from(currentDateTime.atZoneSameInstant(ZoneId.of("America/New_York")));
				if (negativeBalanceStarDate.isBefore(currentDate.minusDays(9))) {
					isExpired = true;
				}
			} catch (Exception e) {
				// unparseable timestamps count as not expired
			}
		}
		return isExpired;
	}

	public final void showNotAvailable() {
		setTileVisibility(View.GONE);
		view.setViewsDetailMessage(view.getContext().getString(R.string.transactions_not_available_to_return));
		view.setTileActionEnabled(false);
	}

	/**
	 * Text and count are set before the tile is enabled, because setTileActionEnabled reads them
	 * to build the content description.
	 */
	public final void showReviewable(String count) {
		setTileVisibility(View.VISIBLE);
		view.setTransactionText(count);
		view.setReviewableTransactionCount(count);
		view.setTileActionEnabled(true);
	}

	/**
	 * expireDateTime is the current time. The span to expirationTime is split into whole hours and
	 * leftover minutes, so 205 minutes gives 3 and 25. For a past expiry of -90 minutes, the split
	 * gives -1 and -30, and both are clamped to 0.
	 */
	public final void showCountdown(OffsetDateTime expirationTime, OffsetDateTime expireDateTime) {
		Duration duration = Duration.between(expireDateTime, expirationTime);
		long hoursRemaining = duration.toHours();
		long minutesRemaining = duration.toMinutes() - hoursRemaining * 60;
		hoursRemaining = Math.max(hoursRemaining, 0);
		minutesRemaining = Math.max(minutesRemaining, 0);

		view.setRemainingTime(hoursRemaining, minutesRemaining);
	}

	public final void showPositiveBalance() {
		setTileVisibility(View.GONE);
		view.setViewsDetailMessage(view.getContext().getString(R.string.lcm_payment_control_positive_balance_message));
		view.setTileActionEnabled(false);
	}

    /**
     * A count of 100 or more resets the tile width; a count of 99 does not.
     */
    public final void refreshIfOverflow(int count) {
        if (count > 99) {
            view.resetTileWidth();
        }
    }

	/**
	 * The expiry text and the count indicator are always shown or hidden together.
	 */
	public final void setTileVisibility(int visibility) {
		view.setExpiryTimeMessageVisibility(visibility);
		view.setTransactionIndicatorImageVisibility(visibility);
	}
}
