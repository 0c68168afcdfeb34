/*
 * Pairs a title with a list of FlowItemState entries; both are public, start null and are set
 * through plain setters.
 */
package SelvoFen.onboarding2;

import java.util.List;

public class ItemGroup {
    public String title;
    public List<FlowItemState> items;

    public String getTitle() {
        return title;
    }

    public List<FlowItemState> getItems() {
        return items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItems(List<FlowItemState> items) {
        this.items = items;
    }
}
