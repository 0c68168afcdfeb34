/*
 * A dashboard tile for payment controls that inflates its layout into itself, binds the child
 * views and creates its own PaymentControlsPresenter. The presenter then drives the tile through
 * the PaymentControlsView methods, and refresh() asks it to re-read the dashboard summary and
 * repaint. Most setters write straight to one bound widget, while setTileActionEnabled and
 * showNegativeBalanceState change several at once.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.paymentcontrols;

import SelvoFen.binding3.LcmDashboardPaymentControlsBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sytarix.ecommerce.mobile.R;

public class LCMDashboardPaymentControlsView extends LinearLayout implements PaymentControlsContract.PaymentControlsView {

	public LcmDashboardPaymentControlsBinding binding;

	public Context context;

	public PaymentControlsContract.PaymentControlsRetryListener presenter;

	public LCMDashboardPaymentControlsView(Context context) {
		super(context);
		initView(context);
	}

	public LCMDashboardPaymentControlsView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public LCMDashboardPaymentControlsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	/**
	 * Every constructor calls this, so binding, context and presenter are set before any setter
	 * can run. The presenter is created last, after the binding it writes through exists.
	 */
	public final void initView(Context context) {
		this.context = context;
		View view = inflate(context, R.layout.lcm_dashboard_payment_controls_view, this);

		binding = LcmDashboardPaymentControlsBinding.bind(view);

		presenter = new PaymentControlsPresenter(LCMDashboardPaymentControlsView.this);
	}

	/**
	 * Repaints the tile synchronously from the summary held by the registered
	 * LCMDashboardFragment.
	 */
	public void refresh() {
		this.presenter.onRetry();
	}

	@Override public void setTransactionIndicatorImageVisibility(int visibility) {
		binding.reviewableTransactionCount.setVisibility(visibility);
	}

	@Override public void setExpiryTimeMessageVisibility(int visibility) {
		binding.expiryTimeTextView.setVisibility(visibility);
	}

	@Override public void setViewsDetailMessage(String message) {
		binding.paymentControlDetailMessage.setText(message);
	}

	@Override public void setReviewableTransactionCount(String count) {
		binding.reviewableTransactionCount.setText(count);
	}

	/**
	 * Hours and then minutes are passed as the format arguments, so the string resource must take
	 * them in that order.
	 */
	@Override public void setRemainingTime(long hours, long minutes) {
		binding.expiryTimeTextView.setText(String.format(context.getString(R.string.payment_control_remaining_time),
				hours, minutes));
	}

	@Override public void setTransactionText(String transactionCount) {
		// The count must be a decimal integer string, or parseInt throws NumberFormatException.
		// Only a count of exactly one picks the singular text, so "0" and "120" both use the
		// plural text.
		if (Integer.parseInt(transactionCount) == 1) {
			binding.paymentControlDetailMessage.setText(context.getString(R.string.transaction_available_for_review));
		} else {
			binding.paymentControlDetailMessage.setText(context.getString(R.string.transactions_available_for_review));
		}
	}

	@Override public void resetTileWidth() {
		// Lets the count widget grow to fit wider counts; requestLayout makes the new width take
		// effect on the next layout pass.
		this.binding.reviewableTransactionCount.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
		this.binding.reviewableTransactionCount.requestLayout();
	}

	@Override public void setTileActionEnabled(boolean enabled) {
		CharSequence contentDescription;
		// When enabled, the content description joins the current count, detail message and expiry
		// text, so count "3" gives "3 <message>, <expiry>". Those three must be set before this
		// runs.
		if (enabled) {
			contentDescription = String.format(
					"%s %s, %s",
					this.binding.reviewableTransactionCount.getText(),
					this.binding.paymentControlDetailMessage.getText(),
					this.binding.expiryTimeTextView.getText()
			);
			this.binding.paymentControlTile.setEnabled(enabled);
			binding.paymentControlTile.setClickable(enabled);
			binding.paymentControlTile.setContentDescription(contentDescription);
		} else {
			// When disabled, only the detail message is read out, and the tile stops taking
			// clicks.
			contentDescription = binding.paymentControlDetailMessage.getText();
			binding.paymentControlTile.setClickable(enabled);
			binding.paymentControlTile.setContentDescription(contentDescription);
		}
		binding.paymentControlCarrot.setVisibility(enabled ? VISIBLE : GONE);
	}

	@Override
	public void showNegativeBalanceState() {
		setTransactionIndicatorImageVisibility(GONE);
		setExpiryTimeMessageVisibility(GONE);
		binding.paymentControlTileLoader.setVisibility(GONE);

		setViewsDetailMessage(context.getString(R.string.lcm_payment_control_disable_for_more_than_10_days_negative_balance));
		binding.paymentControlDetailMessage.setTextColor(ContextCompat.getColor(context, R.color.pnc_light_gray_on_gray_background));
		// getDimensionPixelSize returns pixels, so the size is applied with COMPLEX_UNIT_PX to
		// keep it from being scaled a second time.
		binding.paymentControlDetailMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.text_size_12));
		binding.paymentControlDetailMessage.setVisibility(VISIBLE);
		// Called last, so the disabled content description is built from the negative-balance
		// message set above.
		setTileActionEnabled(false);
	}
}
