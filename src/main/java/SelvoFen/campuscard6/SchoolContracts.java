package SelvoFen.campuscard6;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardSchool;

import java.util.List;

/**
 * Pairs the school-list view, which shows either the results or an error, with the callback that
 * starts loading them.
 */
public interface SchoolContracts {
    interface SchoolListView {

        void showSchools(List<PncpayCampusCardSchool> schools);

        void showError();
    }
    interface Callback {
        void onComplete();
    }
}
