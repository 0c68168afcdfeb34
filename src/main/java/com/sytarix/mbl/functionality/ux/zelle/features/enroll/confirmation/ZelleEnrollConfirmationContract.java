/*
 * Pairs the confirmation screen's presenter and view. The presenter receives page data and a
 * request for the checklist link. The view gets setPresenter, setLoading and getString from
 * LoadableView and renders the result through showConfirmation.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.enroll.confirmation;

import javax.annotation.Nullable;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleEnrollmentTokenStatus;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleEnrollmentConfirmationPageData;

import java.util.List;

public interface ZelleEnrollConfirmationContract {

    interface Presenter {
        void presentChecklistLink();

        void presentData(ZelleEnrollmentConfirmationPageData zelleEnrollmentConfirmationPageData);
    }

    interface View2 extends LoadableView<Presenter> {
        /**
         * The second token may be null, and the implementing view also accepts a null first token.
         * The list holds per-token enrollment results that the view looks up by type.
         */
        void showConfirmation(ZelleToken zelleToken, @Nullable ZelleToken zelleToken2, List<ZelleEnrollmentTokenStatus> list, TransferDestination transferDestination);
    }
}
