/*
 * Extends the error view with a showRequirement call, and ZelleRequirementHandler drives the
 * inherited methods.
 */
package SelvoFen.zelle15;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatusRequirement;

public interface ZelleRequirementView extends ZelleErrorView {

	void showRequirement(@NotNull ZelleCustomerStatusRequirement requirement);
}
