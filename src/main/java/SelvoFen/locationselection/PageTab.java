/*
 * Holds one location tab's fixed index together with its tab view and the RecyclerView that shows
 * its list. LocationSelectionFragment creates one per tab, and LocationPagerAdapter reads the list
 * from it to fill pages.
 */
package SelvoFen.locationselection;

import SelvoFen.widgets2.LocationView;

import androidx.recyclerview.widget.RecyclerView;

public class PageTab {
    public LocationView tabView;
    /**
     * Index in the tab row, passed to selectTab when the tab is tapped.
     */
    public final int position;
    public RecyclerView recyclerView;

    public PageTab(int position, LocationView tabView, RecyclerView recyclerView) {
        this.position = position;
        this.tabView = tabView;
        this.recyclerView = recyclerView;
    }

    public LocationView getTabView() {
        return tabView;
    }

    public int getPosition() {
        return position;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setTabView(LocationView tabView) {
        this.tabView = tabView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
