/*
 * Extends Page for pages driven by open and close animators: they bind to the host activity and a
 * flow page, expose transfer-form views and supply animation duration.
 */
package SelvoFen.gs;

import SelvoFen.transfers.ui.TransferFormHelper;

import android.animation.ValueAnimator;
import android.content.Context;

import com.sytarix.mbl.ui.MainActivity;

public interface AnimatedPage extends Page {

	TransferFormHelper.TransferFormViews getViewHolder();

	void bindToActivity(MainActivity activity);

	void setFlowPage(FlowPageView pageView);

	float getAnimationDuration(Context context);

	ValueAnimator createOpenAnimator();

	ValueAnimator createCloseAnimator();
}
