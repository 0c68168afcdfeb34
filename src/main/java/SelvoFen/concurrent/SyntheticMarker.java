package SelvoFen.concurrent;

// Marker type for a constructor parameter; carries no data.
public final class SyntheticMarker {
}
