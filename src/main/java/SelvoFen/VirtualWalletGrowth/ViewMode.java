/*
 * Source-retention int constants naming two display modes, primary and secondary.
 */
package SelvoFen.VirtualWalletGrowth;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ViewMode {
  int MODE_PRIMARY = 1;
  int MODE_SECONDARY = 2;
}
