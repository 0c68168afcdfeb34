/*
 * Keeps the campus-card linking state in plain mutable fields and drives a ViewPager whose pages
 * are found by tag. goNext and goBack shift the current item within the adapter's bounds, then set
 * the loading state of the page now shown. buildLinkRequest reads cardName, accountIds, school and
 * studentId together, so a school must be set first.
 */
package SelvoFen.pncpay.campuscard;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay.processing.ProcessingView;

import androidx.viewpager.widget.ViewPager;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardEligibleAccount;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardLinkRequest;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardSchool;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

import java.util.Objects;

import java.util.List;

public class CampusCardLinkPresenterImpl implements CampusCardLinkPresenter {
    public final ViewPager pager;
    public final List<PncpayCampusCardSchool> schools;
    public final ProcessingView flow;

    public PncpayCampusCardSchool school;
    public String cardName;
    public String studentId;
    public List<PncpayCampusCardEligibleAccount> eligibleAccounts;
    public List<String> accountIds;
    public int step;

    public CampusCardLinkPresenterImpl(ViewPager pager, ProcessingView flow, List<PncpayCampusCardSchool> schools) {
        this.schools = schools;
        this.pager = pager;
        this.flow = flow;
    }

    @Override
    public void goNext() {
        // The upper bound is the last page index from the adapter's page count.
        if (pager != null && pager.getAdapter() != null
                && pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
            // With a count of 3 the check allows moves from items 0 and 1; at item 2 the pager
            // stays put and that same page still gets setLoading(true).
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
        Objects.requireNonNull(pager);
        // Pages are tagged with their position, so the lookup uses the boxed index of the current
        // item; a page not yet created yields null and is skipped.
        CampusCardPageView pageView = (CampusCardPageView) pager.findViewWithTag(pager.getCurrentItem());
        if (pageView != null) {
            pageView.setLoading(true);
        }
    }

    @Override
    public void goBack() {
        // Stops at item 0; from there only the loading flag of page 0 is cleared.
        if (pager != null && pager.getCurrentItem() > 0) {
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        }
        Objects.requireNonNull(pager);
        CampusCardPageView pageView = (CampusCardPageView) pager.findViewWithTag(pager.getCurrentItem());
        if (pageView != null) {
            pageView.setLoading(false);
        }
    }

    @Override
    public ProcessingView getFlow() {
        return flow;
    }

    @Override
    public void setSchool(PncpayCampusCardSchool school) {
        this.school = school;
    }

    @Override
    public String getCardName() {
        return cardName;
    }

    @Override
    public boolean submit() {
        // Only navigates backward and always returns true; buildLinkRequest is not called from
        // here.
        NavigationEngine.newAction().asBackward().navigate();
        return true;
    }

    @Override
    public void setAccountIds(List<String> accountIds) {
        // A non-null list is stored by reference. Null empties the previously stored list in place
        // instead of dropping it, so getAccountIds then returns an empty list and any other holder
        // of that list sees it emptied; if nothing was stored, the field stays null.
        if (accountIds != null) {
            this.accountIds = accountIds;
        } else if (this.accountIds != null) {
            this.accountIds.clear();
        }
    }

    @Override
    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    @Override
    public List<String> getAccountIds() {
        return accountIds;
    }

    @Override
    public void reset() {
        // studentId, step and schools keep their values; after reset, buildLinkRequest fails until
        // a school is set again.
        school = null;
        cardName = null;
        eligibleAccounts = null;
        accountIds = null;
    }

    @Override
    public Toolbar getToolbar() {
        // The toolbar comes from the current hub page of the NavigationEngine singleton, not from
        // this presenter.
        return NavigationEngine.getInstance().getCurrentHubPage().getToolbar();
    }

    @Override
    public void setStep(int step) {
        this.step = step;
    }

    @Override
    public String getStudentId() {
        return studentId;
    }

    @Override
    public List<PncpayCampusCardEligibleAccount> getEligibleAccounts() {
        return eligibleAccounts;
    }

    @Override
    public void setEligibleAccounts(List<PncpayCampusCardEligibleAccount> eligibleAccounts) {
        this.eligibleAccounts = eligibleAccounts;
    }

    @Override
    public PncpayCampusCardSchool getSchool() {
        return school;
    }

    @Override
    public int getStep() {
        return step;
    }

    @Override
    public PncpayCampusCardLinkRequest buildLinkRequest() {
        // school.schoolId() throws NullPointerException while no school is set; the other three
        // values are passed on even when null.
        return PncpayCampusCardLinkRequest.create(cardName, accountIds, school.schoolId(), studentId);
    }

    @Override
    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    @Override
    public CampusCardPageView getPageAt(int index) {
        // Returns null when there is no pager or no view carries the given index as its tag.
        return pager == null ? null : (CampusCardPageView) pager.findViewWithTag(index);
    }

    @Override
    public List<PncpayCampusCardSchool> getSchools() {
        return schools;
    }
}
