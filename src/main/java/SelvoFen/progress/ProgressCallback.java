/*
 * Receives one start signal followed by integer progress updates.
 */
package SelvoFen.progress;

public interface ProgressCallback {

	void onStart();

	void onProgress(int progress);

}
