/*
 * Wraps a no-argument callback that sends the controller back to the transfer hub through
 * exitToTransferHub. It is the dismiss action of the service-unavailable dialog shown when the
 * submit error code ends in 9999.
 */
package SelvoFen.wire.predisclosure;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CloseOnServiceUnavailableAction extends Lambda implements Function0 {
    public final WirePreDisclosurePageController controller;

    public CloseOnServiceUnavailableAction(WirePreDisclosurePageController wirePreDisclosurePageController) {
        super(0);
        this.controller = wirePreDisclosurePageController;
    }

    @Override
    public Object invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        WirePreDisclosurePageController.access$exitToTransferHub(this.controller);
    }
}
