/*
 * Tracks the picked days and tells the view which cells to grey, lock, re-enable or reset,
 * allowing up to five days with at most one of 28 to 31 at a time. enabledDays holds the days that
 * get re-enabled while under the limit, so trailing days greyed by a pick stay off until that pick
 * is undone.
 */
package SelvoFen.dayselection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

public class DaySelectionPresenterImpl implements DaySelectionContract.DaySelectionPresenter {

    public static final int MAX_SELECTION = 5;
    public static final int DAYS_IN_MONTH = 31;
    public final List<Integer> allDays = new ArrayList<>();
    public final List<Integer> selectedDays = new ArrayList<>();
    public final List<Integer> trailingDays = new ArrayList<>(Arrays.asList(28, 29, 30, 31));
    public final DaySelectionContract.DaySelectionView view;
    public List<Integer> enabledDays = new ArrayList<>();


    public DaySelectionPresenterImpl(final DaySelectionContract.DaySelectionView view) {
        this.view = view;
    }

    @Override
    public void updateSubmitState() {
        if (selectedDays.size() > 0) {
            view.updateSelection(new TreeSet<>(selectedDays));
        } else {
            view.disableSubmit();
        }
    }

    @Override
    public void onDayDeselected(final Integer day) {
        // Passing an Integer selects remove(Object), so the day value is removed rather than the
        // element at that index.
        selectedDays.remove(day);
        if (trailingDays.contains(day)) {
            enabledDays.addAll(trailingDays);
            view.resetDays(trailingDays);
        }
    }

    @Override
    public void onDaySelected(final Integer day) {
        selectedDays.add(day);
        if (trailingDays.contains(day)) {

            // Grey out the other trailing days once one of them is selected
            final List<Integer> daysToGrey = new ArrayList<>(trailingDays);
            daysToGrey.remove(day);
            // For example, picking 30 greys 28, 29 and 31 and drops them from enabledDays.
            enabledDays.removeAll(daysToGrey);
            view.greyOutDays(daysToGrey);
        }
    }

    @Override
    public void loadDays() {
        int x = 1;
        while (allDays.size() < DAYS_IN_MONTH) {
            allDays.add(x);
            x++;
        }
        enabledDays = new ArrayList<>(allDays);
        view.setAllDays(allDays);
    }

    @Override
    public void onSelectionChanged() {
        // At exactly five picks every unpicked day is locked; dropping back to four re-enables
        // enabledDays, which unlocks those days again.
        if (selectedDays.size() == MAX_SELECTION) {
            disableRemainingDays();
        } else {
            view.enableDayClicks(enabledDays);
        }
        updateSubmitState();
    }

    public final void disableRemainingDays() {
        final List<Integer> remainingDays = new ArrayList<>(allDays);
        remainingDays.removeAll(selectedDays);
        view.lockDays(remainingDays);
    }
}
