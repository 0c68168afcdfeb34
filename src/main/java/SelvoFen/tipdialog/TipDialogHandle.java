package SelvoFen.tipdialog;

/**
 * Both calls do nothing when no dialog has been built.
 */
public interface TipDialogHandle {

	/**
	 * Shows the tip dialog.
	 */
	void show();

	/**
	 * Dismisses the tip dialog.
	 */
	void dismiss();
}
