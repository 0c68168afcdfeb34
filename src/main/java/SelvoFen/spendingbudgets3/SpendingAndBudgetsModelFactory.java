/*
 * Wraps a date, or a date with a boolean flag, in an ItemType by building DateActivity or
 * DatedFlagActivity.
 */
package SelvoFen.spendingbudgets3;

import SelvoFen.ActionItems.ItemType;
import SelvoFen.activity.DateActivity;
import SelvoFen.activity.DatedFlagActivity;

import java.time.LocalDate;

public class SpendingAndBudgetsModelFactory {
    public ItemType createDateModel(LocalDate date) {
        return new DateActivity(date);
    }
    
    public ItemType createDateModelWithFlag(LocalDate date, boolean flag) {
        return new DatedFlagActivity(date, flag);
    }
}
