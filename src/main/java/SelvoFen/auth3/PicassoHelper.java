/*
 * Gives callers the shared Picasso instance returned by Picasso.get().
 */
package SelvoFen.auth3;

import com.squareup.picasso.Picasso;
import androidx.annotation.NonNull;

import android.content.Context;

public class PicassoHelper {

  public static final String TAG = "PicassoUtils";
  public static boolean initialized;

  public static Picasso getPicasso(@NonNull Context context) {
    return Picasso.get();
  }


}
