/*
 * Holds the text of a day view link row, with importance 5, activity type 14, no child rows and no
 * expansion.
 */
package SelvoFen.dayview.activity;

import SelvoFen.activityitems.BaseActivityItem;

public class DayViewLinkItem extends BaseActivityItem {

	public String text;

	@Override
	public int getImportance() {
		return 5;
	}

	@Override
	public int getActivityType() {
		return 14;
	}

	@Override
	public int getItemCount() {
		return 0;
	}

	@Override
	public boolean isExpandable() {
		return false;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

}
