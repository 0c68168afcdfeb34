/*
 * Pairs each visibility state with a stored code (0, 1, 2) and the matching Android View
 * visibility value (0, 4, 8). fromValue goes through the Companion's linear search over values().
 */
package SelvoFen.customtabs2;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmStatic;

/**
 * Maps stored visibility values to Android {@link android.view.View} visibility constants.
 */
public enum ViewVisibility {
  VISIBLE(0, 0),
  INVISIBLE(1, 4),
  GONE(2, 8);

  @NotNull
  public static final Companion Companion = new Companion();
  public final int value;
  private final int androidViewVisibility;

  ViewVisibility(int value,
                 int androidViewVisibility) {
    this.value = value;
    this.androidViewVisibility = androidViewVisibility;
  }

  public int getValue() {
    return value;
  }

  public int getAndroidViewVisibility() {
    return androidViewVisibility;
  }

  @NotNull
  @JvmStatic
  public static ViewVisibility fromValue(int value) {
    return Companion.findByValue(value);
  }

  public static final class Companion {

    @NotNull
    @JvmStatic
    public final ViewVisibility findByValue(final int value) {
      ViewVisibility visibility;
      int i = 0;
      // Scans every constant and returns the first with that code, e.g. 2 gives GONE, whose
      // Android value is 8.
      ViewVisibility[] visibilities = values();
      while (i < visibilities.length) {
        if ((visibility = visibilities[i]).getValue() == value) {
          return visibility;
        }
        ++i;
      }
      // Any code other than 0, 1 or 2 ends here, e.g. 3 throws IllegalArgumentException.
      throw new IllegalArgumentException("Enum for value " + value + " does not exist");
    }
  }
}
