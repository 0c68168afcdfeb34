/*
 * Pairs the Zelle QR intro view, a loadable view, with a presenter offering view-QR-code and skip
 * actions.
 */
package SelvoFen.zelle.qrintro;

import SelvoFen.viewhelpers.LoadableView;

public interface QrCodeIntroContract {

    public interface View extends LoadableView<Presenter> {

    }
    public interface Presenter {
        void viewQrCode();

        void skip();
    }
}
