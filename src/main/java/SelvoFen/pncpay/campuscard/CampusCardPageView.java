/*
 * Lets a campus-card page take its presenter, report whether its input is valid and show loading.
 */
package SelvoFen.pncpay.campuscard;

import androidx.annotation.NonNull;

public interface CampusCardPageView {
    void setPresenter(@NonNull CampusCardLinkPresenter presenter);

    boolean isPageValid();

    void setLoading(boolean loading);
}
