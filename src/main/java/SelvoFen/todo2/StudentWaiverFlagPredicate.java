/*
 * Tests an element, cast to a student conversion account, by its student waiver flag; any other
 * type fails the cast.
 */
package SelvoFen.todo2;

import com.sytarix.mbl.android.module.todonotifications.model.VWStudentConversionAccount;

import java.util.function.Predicate;

public final class StudentWaiverFlagPredicate implements Predicate {
    @Override
    public final boolean test(Object e) {
        return ((VWStudentConversionAccount) e).getStudentWaiverFlag();
    }
}
