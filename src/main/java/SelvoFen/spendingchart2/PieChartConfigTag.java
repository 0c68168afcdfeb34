package SelvoFen.spendingchart2;

// Empty marker class without members.
public final class PieChartConfigTag {
}
