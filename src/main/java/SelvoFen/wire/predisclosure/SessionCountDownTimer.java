/*
 * Counts down 900000 ms (15 minutes) in 1000 ms steps. Each tick passes the remaining time to the
 * controller's timer text, and reaching zero opens the controller's time-expired dialog.
 */
package SelvoFen.wire.predisclosure;

import android.os.CountDownTimer;

public final class SessionCountDownTimer extends CountDownTimer {
    public final WirePreDisclosurePageController controller;

    public SessionCountDownTimer(WirePreDisclosurePageController controller) {
        super(900000L, 1000L);
        this.controller = controller;
    }

    @Override
    public void onFinish() {
        WirePreDisclosurePageController.access$showTimeExpiredDialog(controller);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        WirePreDisclosurePageController.access$updateTimerText(controller, millisUntilFinished);
    }
}
