/*
 * Budget row contract that adds display text and a count to TextStyled.
 */
package SelvoFen.activity2;

import SelvoFen.ActionItems.TextStyled;

public interface BudgetItem extends TextStyled {

    String getText();

    int getCount();
}
