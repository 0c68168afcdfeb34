/*
 * Listens for the end of the collapse animation that follows a payee-group row tap, then refreshes
 * accessibility text. The header's description becomes label, group name and "collapsed", and the
 * selected row's description becomes "selected" plus the tapped group's name.
 */
package SelvoFen.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.accessibility.AccessibilityEvent;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.billpay.response.PayeeGroupResponse;

public class PayeeGroupAnimationListener extends AnimatorListenerAdapter {
	private final PayeeGroupView payeeGroupView;
	private final PayeeGroupResponse child;

	public PayeeGroupAnimationListener(PayeeGroupView payeeGroupView, PayeeGroupResponse child) {
		this.payeeGroupView = payeeGroupView;
		this.child = child;
	}

	@Override
	public void onAnimationEnd(final Animator animation) {
		payeeGroupView.setContentDescription(payeeGroupView.labelView.getText().toString() +payeeGroupView.groupNameView.getText().toString() + ", " + payeeGroupView.getContext().getString(R.string.collapsed));
		payeeGroupView.selectedView.setContentDescription(payeeGroupView.getContext().getString(com.soltefen.mobile.R.string.selected)+", "+ child.getGroupName());
		// Sent last, after both descriptions are set, so accessibility services are notified with
		// the updated text.
		payeeGroupView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
	}
}
