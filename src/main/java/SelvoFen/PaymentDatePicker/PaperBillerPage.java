/*
 * Reuses the payment date picker page and, after the base class has prepared its views for the
 * animation, hides the alert indicator inside the paper biller text layout.
 */
package SelvoFen.PaymentDatePicker;

import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sytarix.ecommerce.mobile.R;

public class PaperBillerPage extends PaymentDatePickerFragment {


	@Override
	public void onAnimationPrepared(@Nullable PageData pageData, boolean isForward) {
		super.onAnimationPrepared(pageData, isForward);

		ImageView indicatorAlert = ((RelativeLayout) page.findViewById(R.id.paper_biller_text_layout))
				.findViewById(R.id.indicator_alert_button);

		indicatorAlert.setVisibility(View.GONE);

	}
}
