/*
 * Pairs the PDF page's presenter with its view: the view exposes the binding that holds the PDF
 * and the continue button, and the presenter reacts to continue.
 */
package SelvoFen.DebitLimits;

import SelvoFen.action2.VoidAction;
import SelvoFen.binding3.PdfRendererContinueBinding;
import androidx.annotation.NonNull;
import SelvoFen.viewhelpers.LoadableView;

public final class DebitLimitsDisplayContract {
    public interface Presenter {

        void onContinueClicked();

        void setCallback(@NonNull VoidAction callback);
    }

    public interface DisclosureView extends LoadableView<Presenter> {
        @NonNull
        PdfRendererContinueBinding getDebitCardLimitDisclosureLayoutBinding();

    }
}
