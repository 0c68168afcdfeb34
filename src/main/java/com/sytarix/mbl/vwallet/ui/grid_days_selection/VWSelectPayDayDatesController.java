/*
 * Lets the user pick pay-day dates on a grid of day cells, with this controller acting as the view
 * for a DaySelectionPresenter that holds the selection logic. createPageView binds the views,
 * creates the presenter, asks it for data, attaches the DayCellAdapter and then starts the
 * presenter. Each checkbox change goes to the presenter, which sends back the selected list, the
 * selected dates and which cells to enable, disable or grey out. Days already chosen in a
 * VWMonthDaysSelected page are checked again once the grid has laid out. Confirming hands the
 * dates to the DatesConfirmedListener and navigates back.
 */
package com.sytarix.mbl.vwallet.ui.grid_days_selection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.vwallet.dao.client.dto.VWMonthDaysSelected;
import com.sytarix.mbl.vwallet.ui.base.VWBasePageController;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class VWSelectPayDayDatesController extends VWBasePageController
        implements CompoundButton.OnCheckedChangeListener, DaySelectionContract.DaySelectionView {
    // region variables
    @BindView(R.id.vw_grid_day_selection_view)
    GridView mCalendarView;
    @BindView(R.id.vw_selection_confirmation_btn)
    RippleButton mConfirmationBtn;
    /**
     * This list goes to the adapter in bindCalendarAdapter. A later setSelectedDays reassigns this
     * field but does not change the list the adapter already holds.
     */
    private List<Integer> selectedDays = new ArrayList<>();
    /**
     * A TreeSet keeps the dates in ascending order. This set is what onConfirmationBtnClick passes
     * to the listener.
     */
    private Set<Integer> selectedDates = new TreeSet<>();
    private Toolbar toolbar;
    private ViewGroup pageView;
    private DaySelectionContract.DaySelectionPresenter presenter;
    private DatesConfirmedListener confirmListener;
    // endregion

    // region helpers
    private void requestDaySelectionData() {
        presenter.loadData();
    }

    private void bindCalendarAdapter() {
        // Passes this controller to the adapter, and this controller implements the
        // OnCheckedChangeListener whose onCheckedChanged feeds the presenter.
        DayCellAdapter mAdapter = new DayCellAdapter(getContext(), selectedDays, this);
        mCalendarView.setAdapter(mAdapter);
    }

    private void startPresenter() {
        presenter.start();
    }

    private void restoreSelectedDays(VWMonthDaysSelected monthDays) {
        // The grid's child cells only exist after the GridView has laid out, so checking the cells
        // again waits for the next global layout.
        mCalendarView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        // The listener removes itself first, so the restore runs once and not on
                        // every later layout pass.
                        mCalendarView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        for (Integer day : monthDays.selectedDays()) {
                            // Day numbers start at 1 and child positions at 0, so day 15 is child
                            // 14.
                            CheckBox dayCell = mCalendarView.getChildAt(day - 1).findViewById(R.id.day_cell_view);
                            dayCell.setChecked(true);
                            dayCell.setTextColor(getContext().getResources().getColor(R.color.pnc_white));
                        }
                    }
                });
    }

    private void setupCalendar() {
        // Data is requested before the adapter is built, so if the presenter calls setSelectedDays
        // during loadData, the adapter receives that list.
        requestDaySelectionData();
        bindCalendarAdapter();
    }
    // endregion

    // region overrides
    @Override
    public boolean hasBackButton() {
        // Besides reporting a back button, this call clears the navigator back to this
        // controller's class and navigates to the top page with animation. These are the same
        // steps the confirm button takes.
        Navigator.getInstance().clearUntil(VWSelectPayDayDatesController.class);
        Navigator.getController().getTop().setAnimated(true).navigate();
        return true;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void createPageView(LayoutInflater inflater, ViewGroup pageView, Bundle savedInstanceState) {
        this.pageView = (ViewGroup) inflater.inflate(R.layout.vw_select_pay_day_dates_layout, pageView, false);
        ButterKnife.bind(this, this.pageView);

        // The presenter is created after binding because its calls back into the view use the
        // bound grid and button. start runs last, after the adapter is in place.
        this.presenter = new DaySelectionPresenterImpl(this);
        setupCalendar();
        startPresenter();
    }

    @Override
    public void setupToolbar(Toolbar toolbar, Page page) {
        this.toolbar = toolbar;
        // While this page is shown, the toolbar uses its light scheme with a dark blue title.
        // onNavigationEvent switches it back to the dark scheme on a navigation event.
        this.toolbar.getTitleTextView().setTextColor(getContext().getResources().getColor(R.color.dark_blue));
        this.toolbar.setLightScheme();
    }

    @Override
    public void onNavigationEvent(Navigator.NavigationListener listener) {
        toolbar.setDarkScheme();
    }

    @Override
    public void onPageDataReady(Page page, boolean isValidData) {
        super.onPageDataReady(page, isValidData);
        if (page != null) {
            if (page instanceof VWMonthDaysSelected) {
                restoreSelectedDays((VWMonthDaysSelected) page);
            }
        }
    }
    // endregion

    // region accessors
    public void setConfirmListener(DatesConfirmedListener confirmListener) {
        this.confirmListener = confirmListener;
    }
    // endregion

    // region presenter part
    @Override
    public void setSelectedDays(List<Integer> selectedDays) {
        this.selectedDays = selectedDays;
    }

    @Override
    public void setSelectedDates(TreeSet<Integer> selectedDates) {
        // Every update of the dates from the presenter enables the confirm button.
        // disableConfirmButton is the only call here that turns it off.
        mConfirmationBtn.setEnabled(true);
        this.selectedDates = selectedDates;
    }

    @Override
    public void disableDayCells(List<Integer> indices) {
        CheckBox dayCell;
        for (Integer index : indices) {
            // Index 1 maps to grid child 0, as in restoreSelectedDays. This method only blocks
            // clicks, while markDaysUnavailable also greys the text.
            dayCell = mCalendarView.getChildAt(index - 1).findViewById(R.id.day_cell_view);
            dayCell.setClickable(false);
        }
    }

    @Override
    public void disableConfirmButton() {
        mConfirmationBtn.setEnabled(false);
    }

    @Override
    public void enableDayCells(List<Integer> indices) {
        CheckBox dayCell;
        for (Integer index : indices) {
            dayCell = mCalendarView.getChildAt(index - 1).findViewById(R.id.day_cell_view);
            dayCell.setClickable(true);
        }
    }

    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    public void markDaysUnavailable(List<Integer> indices) {
        CheckBox dayCell;
        for (Integer index : indices) {
            dayCell = mCalendarView.getChildAt(index - 1).findViewById(R.id.day_cell_view);
            dayCell.setClickable(false);
            dayCell.setTextColor(getContext().getResources().getColor(R.color.pnc_grey_light));
        }
    }

    @Override
    public ViewGroup getContainerView() {
        return pageView;
    }

    @Override
    public void markDaysAvailable(List<Integer> indices) {
        CheckBox dayCell;
        for (Integer index : indices) {
            dayCell = mCalendarView.getChildAt(index - 1).findViewById(R.id.day_cell_view);
            dayCell.setClickable(true);
            dayCell.setTextColor(getContext().getResources().getColor(R.color.black));
        }
    }
    // endregion

    /**
     * Returns the title of the page.
     *
     * @return Title of the page.
     */
    @Override
    public String getPageTitle() {
        return getContext().getString(R.string.vw_grid_day_selection_title);
    }

    // region listeners
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The cell's label is its day number, and it is parsed to choose the day: a cell reading
        // "7" selects or deselects day 7. Checked cells get white text and unchecked cells black.
        if (compoundButton.isChecked()) {
            compoundButton.setTextColor(getContext().getResources().getColor(R.color.pnc_white));
            presenter.selectDay(Integer.valueOf(compoundButton.getText().toString()));
        } else {
            compoundButton.setTextColor(getContext().getResources().getColor(R.color.black));
            presenter.deselectDay(Integer.valueOf(compoundButton.getText().toString()));
        }
        // enable/disable confirm button
        presenter.updateConfirmState();
    }

    @OnClick(R.id.vw_selection_confirmation_btn)
    public void onConfirmationBtnClick() {
        // With no listener the dates are dropped, but the navigation below still happens.
        if (confirmListener != null) {
            confirmListener.onDatesConfirmed(selectedDates);
        }
        // Clears the navigator back to this controller's class, then navigates to the top page
        // with animation.
        Navigator.getInstance().clearUntil(VWSelectPayDayDatesController.class);
        Navigator.getController().getTop().setAnimated(true).navigate();
    }
    // endregion

    // region custom listener
    public interface DatesConfirmedListener {
        void onDatesConfirmed(Set<Integer> dates);
    }
    // endregion
}
