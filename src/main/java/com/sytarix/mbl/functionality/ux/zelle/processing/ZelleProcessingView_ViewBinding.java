/*
 * Fills the processing view's fields: six views looked up by id in the source view and nine format
 * strings read from the source's resources. unbind nulls only the view fields and detaches the
 * binding, so a second call throws; the strings stay on the view.
 */
package com.sytarix.mbl.functionality.ux.zelle.processing;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.CircularImageView;

/**
 * View binding for ZelleProcessingView.
 */
public class ZelleProcessingView_ViewBinding implements Unbinder {
	private ZelleProcessingView target;

	/**
	 * With a single argument, the view itself is the source for the id lookups and for the
	 * resources.
	 */
	public ZelleProcessingView_ViewBinding(ZelleProcessingView target) {
		this(target, target);
	}

	public ZelleProcessingView_ViewBinding(ZelleProcessingView target, View source) {
		this.target = target;

		target.processing_amount = Utils.findRequiredViewAsType(source, R.id.zelle_processing_amount, "field 'processing_amount'", TextView.class);
		target.zelleGroupOrRecipientNameView = Utils.findRequiredViewAsType(source, R.id.to_zelle_name, "field 'zelleGroupOrRecipientNameView'", TextView.class);
		target.initials = Utils.findRequiredViewAsType(source, R.id.zelle_processing_initials, "field 'initials'", TextView.class);
		target.outerRing = Utils.findRequiredViewAsType(source, R.id.outer_ring, "field 'outerRing'", TextView.class);
		target.middleRing = Utils.findRequiredViewAsType(source, R.id.middle_ring, "field 'middleRing'", TextView.class);
		target.groupIconImageView = Utils.findRequiredViewAsType(source, R.id.zelle_processing_group_image_view, "field 'groupIconImageView'", CircularImageView.class);

		// The strings come from the source view's context, so they follow that context's locale
		// and configuration.
		Context context = source.getContext();
		Resources resources = context.getResources();

		// These are format templates that the view fills with String.format, so their placeholders
		// must match the arguments passed there; for example, the three amount strings each
		// receive one formatted amount.
		target.sendAmountString = resources.getString(R.string.zelle_process_payment_amount);
		target.requestAmountString = resources.getString(R.string.zelle_process_request_payment_amount);
		target.splittingAmountString = resources.getString(R.string.zelle_process_split_payment_amount);
		target.duplicatePaymentString = resources.getString(R.string.zelle_duplicate_payment_message);
		target.reviewWithPeople = resources.getString(R.string.zelle_review_with_people);
		target.reviewWithGroup = resources.getString(R.string.zelle_review_with_group);
		target.zelleReviewTo = resources.getString(R.string.zelle_review_to);
		target.zelleReviewFrom = resources.getString(R.string.zelle_review_from);
		target.poundStringText = resources.getString(R.string.zelle_group_default_pound_string_text);
	}

	@Override
	public void unbind() {
		ZelleProcessingView target = this.target;
		// Checking before clearing makes a double unbind fail loudly instead of nulling the fields
		// twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.processing_amount = null;
		target.zelleGroupOrRecipientNameView = null;
		target.initials = null;
		target.outerRing = null;
		target.middleRing = null;
		target.groupIconImageView = null;
	}
}
