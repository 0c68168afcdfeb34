/*
 * Translates a customer status requirement into at most one view call, comparing it against each
 * singleton with Intrinsics.areEqual.
 */
package SelvoFen.zelle15;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatusRequirement;

/**
 * Zelle Requirement Handler.
 *
 * <p>Maps a Zelle customer status requirement to the matching view call.</p>
 */
public final class ZelleRequirementHandler {

	public static void handleRequirement(final ZelleRequirementView view, @NotNull final ZelleCustomerStatusRequirement zelleCustomerStatusRequirement) {
		if (Intrinsics.areEqual(zelleCustomerStatusRequirement, ZelleCustomerStatusRequirement.NotEnrolled.INSTANCE)) {
			view.showNotEnrolled();
		} else if (!Intrinsics.areEqual(zelleCustomerStatusRequirement, ZelleCustomerStatusRequirement.AllGood.INSTANCE)) {
			if (Intrinsics.areEqual(zelleCustomerStatusRequirement, ZelleCustomerStatusRequirement.NoAccountIds.INSTANCE)) {
				view.showErrorMessage(R.string.zelle_hub_no_account_id);
			} else if (Intrinsics.areEqual(zelleCustomerStatusRequirement, ZelleCustomerStatusRequirement.NoActiveTokens.INSTANCE)) {
				view.showErrorMessage(R.string.zelle_hub_invalid_token_count);
			}
		}
	}
}
