/*
 * Three-valued marker: no boundary, the start, or the end.
 */
package SelvoFen.calendar6;

public enum RangeBoundary { NONE, START, END }
