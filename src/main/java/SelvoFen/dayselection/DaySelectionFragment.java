/*
 * Shows days 1 to 31 as checkbox cells in a grid and lets the user pick days, while the presenter
 * decides which cells stay clickable. onCreateView binds the views, builds the presenter, loads
 * the day list and then attaches the adapter. Each tap comes back through onCheckedChanged, which
 * reports the day to the presenter, and the presenter calls the view methods to grey, lock,
 * re-enable or reset cells and to store the sorted selection. On submit the stored selection goes
 * to the listener, if one is set, before navigating back; a saved selection is re-applied once the
 * grid has been laid out.
 */
package SelvoFen.dayselection;

import androidx.core.content.ContextCompat;
import SelvoFen.PageBase.BasePage;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.binding3.SelectPayDayDatesBinding;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWMonthDaysSelected;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class DaySelectionFragment extends BasePage implements DaySelectionContract.DaySelectionView, CompoundButton.OnCheckedChangeListener {

    public interface DaySelectionListener {
        void onSubmitSelection(Set<Integer> selectedDays);
    }

    public DaySelectionContract.DaySelectionPresenter presenter;
    public GridView dayGrid;
    public RippleButton confirmButton;
    public ViewGroup rootView;
    public List<Integer> allDays = new ArrayList<>();
    /**
     * Starts empty and is replaced by the sorted copy the presenter passes to updateSelection; the
     * same set is handed to the listener on submit.
     */
    public Set<Integer> selectedDays = new TreeSet<>();
    public DaySelectionListener listener;

    private void onSubmitClick(View view) {
        onSubmit();
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void enableDayClicks(final List<Integer> days) {
        // Day d is looked up as grid child d - 1, so this method and the other cell methods rely
        // on the grid's children holding days 1 to 31 in order from index 0.
        for (final Integer d : days) {
            dayGrid.getChildAt(d - 1)
                    .findViewById(R.id.day_cell_view).setClickable(true);
        }
    }

    @Override
    public void greyOutDays(final List<Integer> days) {
        for (final Integer d : days) {
            final CheckBox cb = dayGrid.getChildAt(d - 1).findViewById(R.id.day_cell_view);
            cb.setClickable(false);
            cb.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_static));
        }
    }

    @Override
    public void lockDays(final List<Integer> days) {
        for (final Integer d : days) {
            dayGrid.getChildAt(d - 1)
                    .findViewById(R.id.day_cell_view).setClickable(false);
        }
    }

    @Override
    public void disableSubmit() {
        confirmButton.setEnabled(false);
    }

    @Override
    public void setAllDays(final List<Integer> days) {
        // Replaces the list reference rather than copying into it, so setupGrid must run after
        // this call for the adapter to get the filled list.
        allDays = days;
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData pageData, final boolean isResume) {
        super.onAnimationPrepared(pageData, isResume);
        // Only page data carrying a saved month-day selection triggers a restore; any other page
        // data is ignored.
        if (pageData instanceof VWMonthDaysSelected) {
            restoreSelectedDays((VWMonthDaysSelected) pageData);
        }
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return rootView;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return rootView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.vw_grid_day_selection_title);
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        SelectPayDayDatesBinding binding = SelectPayDayDatesBinding.inflate(layoutInflater);
        rootView = binding.getRoot();
        dayGrid = binding.dayGridView;
        confirmButton = binding.submitButton;
        confirmButton.setOnClickListener(this::onSubmitClick);
        // The presenter must exist before setup, and setup calls loadDays before setupGrid so that
        // the adapter is built around the list the presenter filled.
        presenter = new DaySelectionPresenterImpl(this);
        setup();
        refreshSubmitState();
    }

    @Override
    public boolean onBackPressed() {
        NavigationEngine.getInstance().popAndCleanUntil(DaySelectionFragment.class);
        NavigationEngine.newAction().backward().navigateBackOnePage(true).start();
        // Returns true so the back press counts as handled, after leaving the same way as submit
        // but without notifying the listener.
        return true;
    }

    @Override
    public void onCheckedChanged(final CompoundButton cb, final boolean checked) {
        // Checked cells get white text and unchecked cells get black text. The presenter is told
        // about the single day first and only then asked to recompute clickability and submit
        // state, so those steps see the updated count.
        if (cb.isChecked()) {
            cb.setTextColor(ContextCompat.getColor(getContext(), R.color.pnc_white));
            presenter.onDaySelected(Integer.valueOf(cb.getText().toString()));
        } else {
            cb.setTextColor(ContextCompat.getColor(getContext(), com.qualevik.fidosdklib.R.color.black));
            presenter.onDayDeselected(Integer.valueOf(cb.getText().toString()));
        }
        presenter.onSelectionChanged();
    }

    public void onSubmit() {
        // With no listener set, submit only navigates back and the selection is dropped.
        if (listener != null) {
            listener.onSubmitSelection(selectedDays);
        }
        NavigationEngine.getInstance().popAndCleanUntil(DaySelectionFragment.class);
        NavigationEngine.newAction().backward().navigateBackOnePage(true).start();
    }

    public final void refreshSubmitState() {
        presenter.updateSubmitState();
    }

    public void setListener(final DaySelectionListener listener) {
        this.listener = listener;
    }


    public final void restoreSelectedDays(final VWMonthDaysSelected monthDays) {
        // Cells do not exist until the adapter has laid out the grid, so the restore waits for a
        // global layout pass.
        dayGrid.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so that the restore runs only on the first layout
                // pass and not on every later relayout.
                dayGrid.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                final Set<Integer> days = monthDays.selectedDays();
                // A null set from the page data throws NullPointerException here instead of inside
                // the loop.
                Objects.requireNonNull(days);
                for (final Integer selectedValue : days) {
                    final CheckBox cb = dayGrid.getChildAt(selectedValue - 1)
                            .findViewById(R.id.day_cell_view);
                    // setChecked fires onCheckedChanged, so each restored day also goes through
                    // presenter.onDaySelected.
                    cb.setChecked(true);
                    cb.setTextColor(ContextCompat.getColor(getContext(), R.color.pnc_white));
                }
            }
        });
    }

    public final void setupGrid() {
        final DayCellAdapter adapter = new DayCellAdapter(getContext(), allDays, this);
        dayGrid.setAdapter(adapter);
    }

    public final void initPresenter() {
        presenter.loadDays();
    }

    @Override
    public void updateSelection(final TreeSet<Integer> selected) {
        confirmButton.setEnabled(true);
        selectedDays = selected;
    }

    public final void setup() {
        initPresenter();
        setupGrid();
    }

    @Override
    public void resetDays(final List<Integer> days) {
        for (final Integer d : days) {
            final CheckBox cb = dayGrid.getChildAt(d - 1).findViewById(R.id.day_cell_view);
            cb.setClickable(true);
            cb.setTextColor(ContextCompat.getColor(getContext(), com.qualevik.fidosdklib.R.color.black));
        }
    }
}
