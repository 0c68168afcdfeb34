package SelvoFen.zelle15;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.zelle.ZelleActivity;

/**
 * Callback for updates to a Zelle activity.
 */
public interface ZelleActivityCallback {

	/**
	 * Called with an updated Zelle activity.
	 * 
	 * @param zelleActivity the zelle activity
	 * @param reload the reload flag
	 */
	void onActivityUpdated(@NonNull @NotNull ZelleActivity zelleActivity, @NonNull boolean reload);
}
