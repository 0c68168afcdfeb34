package SelvoFen.concurrent;

import com.google.android.gms.common.annotation.KeepForSdk;

/** Marker for the inputs processed by a {@link ModelTask}. */
@KeepForSdk
public interface ModelOptions {}
