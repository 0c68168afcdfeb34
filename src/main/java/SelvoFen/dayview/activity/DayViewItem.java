/*
 * Groups day view rows that also supply the TextStyled members, adding none.
 */
package SelvoFen.dayview.activity;

import SelvoFen.ActionItems.TextStyled;

public interface DayViewItem extends TextStyled {}
