/*
 * Shows how many transfers remain. onCreateView inflates the layout, marks its texts as important
 * for accessibility and fills two lists from string arrays. The first time the page animation is
 * prepared with a TransferLimitItem, the item becomes the view model and a six slice pie chart is
 * drawn, with count slices green and the rest grey. Every call of onAnimationPrepared also records
 * the screen state with analytics.
 */
package SelvoFen.transferlimit;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.PageBase.BasePage;
import androidx.core.content.ContextCompat;
import SelvoFen.view.ViewUtils2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.binding3.TransfersRemainingDetailBinding;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.ActivityHubRoute;
import SelvoFen.savingsgoal.SavingsGoalListAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.sytarix.ecommerce.mobile.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TransferRemainingFragment extends BasePage {

    public TransfersRemainingDetailBinding binding;

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = TransfersRemainingDetailBinding.inflate(inflater);

        ViewUtils2.setImportantForAccessibility(binding.titleText, true);
        ViewUtils2.setImportantForAccessibility(binding.remainingText, true);
        ViewUtils2.setImportantForAccessibility(binding.amountText, true);

        binding.iconImage.setContentDescription(
                getContext().getString(R.string.vw_aa_transfer_remaining_limit_image_description));

        // Each list adapter gets the fixed items of one string array resource.
        SavingsGoalListAdapter historyAdapter = new SavingsGoalListAdapter(
                Arrays.asList(getContext().getResources().getStringArray(
                        R.array.vw_goal_transfer_limit_unlimited_list_items)));
        binding.historyList.setAdapter(historyAdapter);

        SavingsGoalListAdapter detailsAdapter = new SavingsGoalListAdapter(
                Arrays.asList(getContext().getResources().getStringArray(
                        R.array.vw_goal_transfer_limit_limited_list_items)));
        binding.detailsList.setAdapter(detailsAdapter);
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return (ViewGroup) binding.getRoot();
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        // Binding is null until onCreateView runs, so the page view is null before then.
        if (binding == null) {
            return null;
        }
        return (ViewGroup) binding.getRoot();
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.vw_aa_transfer_remaining_title);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean firstTimeShown) {
        super.onAnimationPrepared(data, firstTimeShown);
        // Later calls, and calls with other page data, leave the chart as it is, but trackScreen
        // below still runs.
        if (firstTimeShown && data instanceof TransferLimitItem) {
            if (binding != null) {
                TransferLimitItem item = ((TransferLimitItem) data);
                binding.setViewModel(item);

                // Populate the pie chart
                List<PieEntry> pieItems = new ArrayList<>();
                List<Integer> colors = new ArrayList<>();
                int num = item.getCount();
                // With six slices and a count of 2, the first loop adds 4 grey entries and the
                // second adds 2 green ones; a count above six gives no grey entries.
                int total = 6;
                // Add the unfilled parts first
                for (int i = 0; total - num > i; i++) {
                    // Every entry has the same value, so all slices are the same size and only
                    // their colors differ.
                    PieEntry pe = new PieEntry(60f, i);
                    pieItems.add(pe);
                    // Colors are added in step with the entries, so color i belongs to slice i,
                    // and the grey slices come first in drawing order.
                    colors.add(ContextCompat.getColor(getContext(), R.color.vw_transfers_remaining_grey));
                }

                // Now the ones transferred
                for (int i = 0; num > i; i++) {
                    PieEntry pe = new PieEntry(60f, i);
                    pieItems.add(pe);
                    colors.add(ContextCompat.getColor(getContext(), R.color.vw_green2));
                }
                populatePie(pieItems, colors);
            }
        }
        trackScreen();
    }

    public final void trackScreen() {
        AdobeAnalytics.trackState(ActivityHubRoute.transfersRemaining());
    }

    /**
     * Sets the chart up as a static display and hands it the entries and colors built above.
     */
    private void populatePie(List<PieEntry> pieItems, List<Integer> colors) {
        // enable the center hole
        binding.pieChart.setDrawHoleEnabled(true);

        // disable rotation of the chart by touch
        binding.pieChart.setRotationEnabled(false);

        // turn off legend and description
        binding.pieChart.getLegend().setEnabled(false);
        binding.pieChart.setDescription(null);

        // disable touch gestures and seeing value popups
        binding.pieChart.setDrawMarkers(false);
        binding.pieChart.setClickable(false);
        binding.pieChart.setTouchEnabled(false);

        // Values are not drawn on the slices, and a two unit gap separates them.
        PieDataSet dataSet = new PieDataSet(pieItems, null);
        dataSet.setSliceSpace(2);
        dataSet.setDrawValues(false);
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);

        binding.pieChart.setData(data);
    }
}
