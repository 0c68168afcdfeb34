package SelvoFen.auth3;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.content.res.Resources;

/**
 * Utility class to convert pixels into device independent units.
 *
 */
public final class DisplayUtils {

  private DisplayUtils() {}

  public static final DisplayUtils INSTANCE = new DisplayUtils();

  /**
   * Converts px units to dp.
   *
   * @return The equivalent dp value.
   */
  @JvmStatic
  public static float pxToDp(float px, @NotNull Context context) {
    Resources resources = context.getResources();
    // With density 2.0, 100 px gives 50 dp.
    float density = resources.getDisplayMetrics().density;
    return px / density;
  }

  /**
   * Converts px units to sp.
   *
   * @return The equivalent sp value.
   */
  @JvmStatic
  public static float pxToSp(float px, @NotNull Context context) {
    Resources r = context.getResources();
    // scaledDensity includes the user's font scale: density 2 and font scale 1.5 give 3, so 90 px
    // is 30 sp.
    return px / r.getDisplayMetrics().scaledDensity;
  }

}
