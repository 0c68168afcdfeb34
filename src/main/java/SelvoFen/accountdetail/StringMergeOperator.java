/*
 * Combines two String values into one through AccountSummaryPresenter.chooseFirst.
 */
package SelvoFen.accountdetail;

public final class StringMergeOperator implements java.util.function.BinaryOperator {
    @Override
    public final Object apply(Object first, Object second) {
        return AccountSummaryPresenter.chooseFirst((String) first, (String) second);
    }
}
