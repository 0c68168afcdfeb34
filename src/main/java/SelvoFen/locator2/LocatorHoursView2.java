/*
 * Shows branch hours or holidays as a vertical list: a LinearLayoutManager and a
 * LocatorHoursAdapter are wired in at construction, and each setter stores its data and mode flag,
 * hands them to the adapter and forces a full rebind.
 */
package SelvoFen.locator2;

import javax.annotation.Nonnull;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.module.models.app.model.locator.LocatorBranchHoursDto;
import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorHoliday;

import java.util.List;

public class LocatorHoursView2
extends RecyclerView {
    public LocatorHoursAdapter adapter;
    public LocatorBranchHoursDto branchHours;
    public List<LocatorHoliday> holidays;
    public boolean holidayMode;

    public LocatorHoursView2(Context context) {
        super(context);
        this.initView();
    }

    private void initView() {
        // Fixed size tells RecyclerView that content changes do not alter the view's own size.
        this.setHasFixedSize(true);
        this.setLayoutManager((RecyclerView.LayoutManager)new LinearLayoutManager(this.getContext()));
        this.adapter = new LocatorHoursAdapter();
        this.setAdapter((RecyclerView.Adapter)this.adapter);
    }

    public void setBranchHours(@Nonnull LocatorBranchHoursDto locatorBranchHoursDto, boolean bl) {
        this.branchHours = locatorBranchHoursDto;
        // The flag, not the setter that was called, decides what the adapter shows; passing true
        // here makes it list holidays, which count as zero rows until setHolidays has supplied a
        // list.
        this.holidayMode = bl;
        this.refreshHours();
    }

    public void setHolidays(@Nonnull List<LocatorHoliday> list, boolean bl) {
        this.holidays = list;
        this.holidayMode = bl;
        this.refreshHolidays();
    }

    public final void refreshHolidays() {
        this.adapter.setHolidayItems(this.holidays, this.holidayMode);
        this.adapter.notifyDataSetChanged();
    }

    public final void refreshHours() {
        this.adapter.setHoursItems(this.branchHours.hoursByDayDetailList(), this.holidayMode);
        this.adapter.notifyDataSetChanged();
    }
}
