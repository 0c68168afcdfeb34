package SelvoFen.spendingchart2;

import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * One pie chart's content as the spending presenter builds it: the slices, the colour resource of
 * each slice (the colour at index n pairs with entry n) and the text shown in the middle.
 */
public class PieChartData {

    public final List<PieEntry> entries;
    public final List<Integer> colorResIds;
    public final CharSequence centerText;

    public PieChartData(List<PieEntry> entries, List<Integer> colorResIds, CharSequence centerText) {
        this.entries = entries;
        this.colorResIds = colorResIds;
        this.centerText = centerText;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public List<Integer> getColorResIds() {
        return colorResIds;
    }

    public CharSequence getCenterText() {
        return centerText;
    }
}
