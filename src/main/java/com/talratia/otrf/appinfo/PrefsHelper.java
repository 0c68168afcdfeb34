/*
 * Read and write wrappers over private SharedPreferences files chosen by prefsName, with one pair
 * for ints and one for strings. Reads fall back to -1 or an empty string both when the key is
 * absent and when it holds a value of another type. Writes use apply, which updates memory at once
 * and persists in the background.
 */
package com.talratia.otrf.appinfo;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper extends StatusBase {
   public static int readIntPref(Context context, String key, String prefsName) {
      SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
      try {
         // A stored -1 cannot be told apart from a missing or mistyped key.
         return prefs.getInt(key, -1);
      } catch (ClassCastException e) {
         return -1;
      }
   }

   public static void writeIntPref(Context context, String key, int value, String prefsName) {
      SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = prefs.edit();
      editor.putInt(key, value);
      editor.apply();
   }

   public static void writeStringPref(Context context, String key, String value, String prefsName) {
      SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString(key, value);
      editor.apply();
   }

   public static String readStringPref(Context context, String key, String prefsName) {
      SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
      try {
         // Likewise, a stored empty string looks the same as a missing key.
         return prefs.getString(key, "");
      } catch (ClassCastException e) {
         return "";
      }
   }
}
