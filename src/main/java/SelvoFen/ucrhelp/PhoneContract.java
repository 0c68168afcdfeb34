/*
 * Declares a phone-choice presenter with start, selection and dispose hooks, and a view bound to
 * it that shows phone options for a VerificationState; both selection methods expect non-null
 * strings.
 */
package SelvoFen.ucrhelp;

import SelvoFen.Verification.VerificationState;
import org.jetbrains.annotations.NotNull;
import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

public final class PhoneContract {

	public interface Presenter {

		void onStart();

		void onPhoneSelected( @NotNull String phoneNumber );

		void onPhoneAndLabelSelected( @NotNull String phoneNumber,  @NotNull String label );

		void dispose();

	}

	public interface View extends LoadableView< Presenter > {

		@NotNull
		ViewGroup getView();

		void showPhoneOptions( @NotNull VerificationState verificationState );

	}
}
