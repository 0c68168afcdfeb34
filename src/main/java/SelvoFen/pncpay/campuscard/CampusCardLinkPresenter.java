/*
 * Declares the presenter for a paged campus-card linking flow. It holds the form state (school,
 * student id, card name, eligible and chosen accounts, current step), moves the pager forward and
 * back, and turns the collected values into a link request. Page views receive this presenter and
 * read or write that state through it.
 */
package SelvoFen.pncpay.campuscard;

import SelvoFen.pncpay.processing.ProcessingView;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardEligibleAccount;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardLinkRequest;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardSchool;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

import java.util.List;

public interface CampusCardLinkPresenter {
    CampusCardPageView getPageAt(int position);

    List<String> getAccountIds();

    void setSchool(PncpayCampusCardSchool school);

    PncpayCampusCardSchool getSchool();

    List<PncpayCampusCardSchool> getSchools();

    String getStudentId();

    void setStudentId(String studentId);

    String getCardName();

    void setCardName(String cardName);

    List<PncpayCampusCardEligibleAccount> getEligibleAccounts();

    void setEligibleAccounts(List<PncpayCampusCardEligibleAccount> eligibleAccounts);

    void setAccountIds(List<String> accountsIds);

    void setStep(int step);

    int getStep();

    PncpayCampusCardLinkRequest buildLinkRequest();

    boolean submit();

    void reset();

    void goNext();

    void goBack();

    ProcessingView getFlow();

    Toolbar getToolbar();
}
