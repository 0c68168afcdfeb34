/*
 * Stand-in for the chat SDK's date-range calendar's selection modes (not in the first commit and
 * not served): one day, or a range of days between two picks.
 */
package SelvoFen.calendarview.models

enum class SelectMode { SINGLE, FREE_RANGE }
