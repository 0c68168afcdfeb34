/*
 * Two-outcome result callback: an action reports either onSuccess or onFailure to it.
 */
package SelvoFen.pncpay6;

public abstract class PncpayActionCallback {
    public abstract void onFailure();

    public abstract void onSuccess();
}
