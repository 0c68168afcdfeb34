/*
 * Static wrappers that forward to the entry points of q. Most come in pairs: a guarded method
 * calls atasImpl.t() and returns -7 when it is false, some also return -3 for a null reference
 * argument, and then it calls an unguarded method that calls q. Unguarded methods turn a null
 * TAS_OBJECT or TAS_RA_ACTIVITY_DATA into the handle 0 and otherwise pass the handle from the
 * object's f(). String reads pass a length in a long[1] and a byte buffer sized from it. They
 * write the string and length back to the reference objects only when the result is 0. The methods
 * at the end give further names to these wrappers.
 */
package SelvoFen.Tas;

import com.talratia.tas.TAS_DRA_ITEM_INFO;
import com.talratia.tas.TAS_INT_REF;
import com.talratia.tas.TAS_LONG_REF;
import com.talratia.tas.TAS_OBJECT;
import com.talratia.tas.TAS_OBJECT_REF;
import com.talratia.tas.TAS_RA_ACTIVITY_DATA;
import com.talratia.tas.TAS_RA_ACTIVITY_DATA_REF;
import com.talratia.tas.TAS_RA_RISK_ASSESSMENT;
import com.talratia.tas.TAS_STATUS_INFO;
import com.talratia.tas.TAS_STRING_REF;
import com.talratia.tas.TAS_VERSION_INFO;
import com.talratia.tas.TasDefs;
import com.talratia.tas.atasImpl;
import com.talratia.tas.q;

import java.io.UnsupportedEncodingException;

public class TasBridge implements TasDefs {
   /**
    * Guarded form of putRiskAssessmentKey. The argument n is passed through unchanged.
    */
   public static int putRiskAssessment(TAS_OBJECT tas_OBJECT, String string, TAS_RA_ACTIVITY_DATA activityData, TAS_RA_RISK_ASSESSMENT tas_RA_RISK_ASSESSMENT, int n) {
      if (!atasImpl.t()) {
         return -7;
      }

      return putRiskAssessmentKey(tas_OBJECT, string, activityData, tas_RA_RISK_ASSESSMENT, n);
   }

   /**
    * When the guard fails, statusInfo is not touched; otherwise the result of
    * clearStatusInfoDirect is returned.
    */
   public static int clearStatusInfo(TAS_STATUS_INFO statusInfo) {
      if (!atasImpl.t()) {
         return -7;
      }
      return clearStatusInfoDirect(statusInfo);
   }

   public static int putActivityData(TAS_OBJECT tas_OBJECT, String string, TAS_RA_ACTIVITY_DATA activityData, int n) {
      if (!atasImpl.t()) {
         return -7;
      }
      return putActivityDataKey(tas_OBJECT, string, activityData, n);
   }

   /**
    * The guard runs first, so a null pREF yields -7 rather than -3 whenever atasImpl.t() is false.
    */
   public static int putRefInt(TAS_OBJECT_REF pREF, String string, int n) {
      if (!atasImpl.t()) {
         return -7;
      }
      if (pREF == null) {
         return -3;
      }
      return putRefKeyInt(pREF, string, n);
   }


   /**
    * Forwards to getKeyDirect, which calls q.f(string).
    */
   public static int putKey(String string) {
      if (!atasImpl.t()) {
         return -7;
      }
      return getKeyDirect(string);
   }

   /**
    * Forwards to getStringDirect, which calls q.t(string).
    */
   public static int getKey(String string) {
      if (!atasImpl.t()) {
         return -7;
      }
      return getStringDirect(string);
   }

   public static int getCount() {
      if (!atasImpl.t()) {
         return -7;
      }
      return getCountDirect();
   }

   /**
    * Reaches q.x() with no arguments. TasManager.removeValueDirect calls q.x with a string
    * instead.
    */
   public static int clearAll() {
      if (!atasImpl.t()) {
         return -7;
      }
      return clearAllDirect();
   }

   public static int getSize() {
      if (!atasImpl.t()) {
         return -7;
      }
      return getSizeDirect();
   }

   public static int getItemAt(int n) {
      if (!atasImpl.t()) {
         return -7;
      }
      return getItemAtDirect(n);
   }


   /**
    * Unguarded. initializeChecked adds the guard and, after a 0 result, the call to
    * atasImpl.f(false).
    */
   public static int initialize() {
      return q.f();
   }

   /**
    * Unguarded. getItemAtChecked is its guarded caller.
    */
   public static int initializeWith(int n) {
      return q.f(n);
   }

   /**
    * A null object becomes handle 0 here, so the call still reaches q.
    */
   public static int putObject(TAS_OBJECT tas_OBJECT) {
      return q.f(tas_OBJECT == null ? 0 : tas_OBJECT.f());
   }

   /**
    * Only the object is mapped from null to 0. The item goes to q both through the static
    * TAS_DRA_ITEM_INFO.f(...) and as itself.
    */
   public static int putDraItem(TAS_OBJECT tas_OBJECT, int index, TAS_DRA_ITEM_INFO tas_DRA_ITEM_INFO) {
      return q.f(tas_OBJECT == null ? 0 : tas_OBJECT.f(), index, TAS_DRA_ITEM_INFO.f(tas_DRA_ITEM_INFO), tas_DRA_ITEM_INFO);
   }

   /**
    * tas_INT_REF.f() is called directly, so the reference must be non-null. getIntRef checks this
    * and returns -3.
    */
   public static int putIntRef(TAS_OBJECT tas_OBJECT, TAS_INT_REF tas_INT_REF) {
      return q.f(tas_OBJECT == null ? 0 : tas_OBJECT.f(), tas_INT_REF.f());
   }

   public static int putObjectKey(TAS_OBJECT tas_OBJECT, String string) {
      return q.f(tas_OBJECT == null ? 0 : tas_OBJECT.f(), string);
   }

   /**
    * tas_OBJECT_REF.f() is called here, so the reference must be non-null. getObjectRef and
    * addDetectedInfo check it first.
    */
   public static int putObjectRef(TAS_OBJECT tas_OBJECT, String string, int n, TAS_OBJECT_REF tas_OBJECT_REF) {
      return q.f(tas_OBJECT == null ? 0 : tas_OBJECT.f(), string, n, tas_OBJECT_REF.f());
   }

   /**
    * getStringWithLength calls this twice: first with a null buffer and arrl holding 0, then with
    * a filled-size buffer.
    */
   public static int putBytes(TAS_OBJECT tas_OBJECT, String string, int n, byte[] arrby, long[] arrl) {
      return q.f(tas_OBJECT == null ? 0 : tas_OBJECT.f(), string, n, arrby, arrl);
   }

   public static int putDraItemKey(TAS_OBJECT tas_OBJECT, String string, TAS_DRA_ITEM_INFO tas_DRA_ITEM_INFO) {
      return q.f(tas_OBJECT == null ? 0 : tas_OBJECT.f(), string, TAS_DRA_ITEM_INFO.f(tas_DRA_ITEM_INFO), tas_DRA_ITEM_INFO);
   }

   public static int putIntRefKey(TAS_OBJECT tas_OBJECT, String string, TAS_INT_REF tas_INT_REF) {
      return q.f(tas_OBJECT == null ? 0 : tas_OBJECT.f(), string, tas_INT_REF.f());
   }

   /**
    * Both handles map null to 0, and n is passed last.
    */
   public static int putActivityDataKey(TAS_OBJECT tas_OBJECT, String string, TAS_RA_ACTIVITY_DATA tas_RA_ACTIVITY_DATA, int n) {
      return q.f(tas_OBJECT == null ? 0 : tas_OBJECT.f(), string, tas_RA_ACTIVITY_DATA != null ? tas_RA_ACTIVITY_DATA.f() : 0, n);
   }

   /**
    * The activity data maps null to 0. The risk assessment goes through the static
    * TAS_RA_RISK_ASSESSMENT.f(...) and also as itself.
    */
   public static int putRiskAssessmentKey(TAS_OBJECT tas_OBJECT, String string, TAS_RA_ACTIVITY_DATA tas_RA_ACTIVITY_DATA, TAS_RA_RISK_ASSESSMENT tas_RA_RISK_ASSESSMENT, int n) {
      return q.f(tas_OBJECT == null ? 0 : tas_OBJECT.f(), string, tas_RA_ACTIVITY_DATA != null ? tas_RA_ACTIVITY_DATA.f() : 0, TAS_RA_RISK_ASSESSMENT.f(tas_RA_RISK_ASSESSMENT), tas_RA_RISK_ASSESSMENT, n);
   }

   public static int putStringValue(TAS_OBJECT tas_OBJECT, String string, String string2) {
      return q.f(tas_OBJECT == null ? 0 : tas_OBJECT.f(), string, string2);
   }


   /**
    * getStringWithKey and getFieldString use this both for the length query, with a null buffer,
    * and for the fill.
    */
   public static int putBytesKey(TAS_OBJECT tas_OBJECT, String string, byte[] arrby, long[] arrl) {
      return q.f(tas_OBJECT == null ? 0 : tas_OBJECT.f(), string, arrby, arrl);
   }

   /**
    * getBytes calls this with arrl seeded from its TAS_LONG_REF.
    */
   public static int putBytesOnly(TAS_OBJECT tas_OBJECT, byte[] arrby, long[] arrl) {
      return q.f(tas_OBJECT == null ? 0 : tas_OBJECT.f(), arrby, arrl);
   }

   /**
    * Calls f() on the reference directly. getRef supplies the null check.
    */
   public static int putRef(TAS_OBJECT_REF tas_OBJECT_REF) {
      return q.f(tas_OBJECT_REF.f());
   }

   /**
    * Returns -7 if the guard fails, then -3 for a null reference, before calling q.f with the
    * handle and the key.
    */
   public static int putRefKey(TAS_OBJECT_REF tas_OBJECT_REF, String string) {
      if (!atasImpl.t()) {
         return -7;
      }
      if (tas_OBJECT_REF == null) {
         return -3;
      }
      return putRefKeyDirect(tas_OBJECT_REF, string);
   }

   public static int putRefKeyDirect(TAS_OBJECT_REF tas_OBJECT_REF, String string) {
      return q.f(tas_OBJECT_REF.f(), string);
   }

   public static int putObjectChecked(TAS_OBJECT tas_OBJECT) {
      if (!atasImpl.t()) {
         return -7;
      }
      return putObject(tas_OBJECT);
   }

   public static int putRefKeyInt(TAS_OBJECT_REF tas_OBJECT_REF, String string, int n) {
      return q.f(tas_OBJECT_REF.f(), string, n);
   }

   /**
    * arrl[0] starts as the caller's value and is copied back to tAS_LONG_REF only when the call
    * returns 0. On any other result the caller's value stays as it was.
    */
   public static int getBytes(TAS_OBJECT tas_OBJECT, byte[] arrby, TAS_LONG_REF tAS_LONG_REF) {
      if (!atasImpl.t()) {
         return -7;
      }
      if (tAS_LONG_REF == null) {
         return -3;
      }
      long[] arrl = new long[]{tAS_LONG_REF.get_value()};
      int n = putBytesOnly(tas_OBJECT, arrby, arrl);
      if (n == 0) {
         tAS_LONG_REF.set_value(arrl[0]);
      }
      return n;
   }

   /**
    * A null argument maps to handle 0 before q.x is called.
    */
   public static int clearActivityData(TAS_RA_ACTIVITY_DATA tas_RA_ACTIVITY_DATA) {
      return q.x(tas_RA_ACTIVITY_DATA == null ? 0 : tas_RA_ACTIVITY_DATA.f());
   }

   /**
    * Guarded form of putObjectKey, which calls q.f. getStringKey calls q.t with the same
    * arguments.
    */
   public static int getObjectKey(TAS_OBJECT tas_OBJECT, String string) {
      if (!atasImpl.t()) {
         return -7;
      }
      return putObjectKey(tas_OBJECT, string);
   }

   /**
    * Both strings go to q.t unchanged, with the handle mapped from null to 0.
    */
   public static int getActivityDataString(TAS_RA_ACTIVITY_DATA tas_RA_ACTIVITY_DATA, String string, String string2) {
      return q.t(tas_RA_ACTIVITY_DATA == null ? 0 : tas_RA_ACTIVITY_DATA.f(), string, string2);
   }

   public static int putStringChecked(TAS_OBJECT tas_OBJECT, String string, String string2) {
      if (!atasImpl.t()) {
         return -7;
      }
      return putStringValue(tas_OBJECT, string, string2);
   }

   public static int getActivityDataRef(TAS_RA_ACTIVITY_DATA_REF tAS_RA_ACTIVITY_DATA_REF) {
      return q.t(tAS_RA_ACTIVITY_DATA_REF.f());
   }

   /**
    * Guarded form of getObjectKeyDirect, reaching q.t with the handle and the key.
    */
   public static int getStringKey(TAS_OBJECT tas_OBJECT, String string) {
      if (!atasImpl.t()) {
         return -7;
      }
      return getObjectKeyDirect(tas_OBJECT, string);
   }

   /**
    * The static TAS_STATUS_INFO.f(...) result and the object itself both go to q.x.
    * TasManager.clearStatusDirect makes the same call.
    */
   public static int clearStatusInfoDirect(TAS_STATUS_INFO statusInfo) {
      return q.x(TAS_STATUS_INFO.f(statusInfo), statusInfo);
   }

   /**
    * A null string reference turns this into a length-only call with no buffer. In that case
    * arrl[0] is not raised first, yet 1 is still subtracted on success. Example with a string
    * reference: for 10 in tAS_LONG_REF the buffer has 11 bytes; if arrl[0] is 11 after the call,
    * the string takes bytes 0 to 9 and the reference gets 10.
    */
   public static int getStringValue(TAS_OBJECT tas_OBJECT, TAS_STRING_REF tAS_STRING_REF, TAS_LONG_REF tAS_LONG_REF) {
      if (!atasImpl.t()) {
         return -7;
      }
      if (tAS_LONG_REF == null) {
         return -3;
      }
      long[] arrl = new long[]{tAS_LONG_REF.get_value()};
      int n;
      if (tAS_STRING_REF == null) {
         n = getBytesDirect(tas_OBJECT, null, arrl);
      } else {
         // one extra byte is reserved in the buffer and left out of the string and the reported length
         byte[] arrby = new byte[(int) (arrl[0] += 1)];
         n = getBytesDirect(tas_OBJECT, arrby, arrl);
         if (n == 0) {
            tAS_STRING_REF.set_value(new String(arrby, 0, (int) arrl[0] - 1));
         }
      }
      if (n == 0) {
         tAS_LONG_REF.set_value(arrl[0] - 1);
      }
      return n;
   }

   /**
    * Passes the static TAS_VERSION_INFO.f(...) result and the object itself to q.j. getVersionInfo
    * is its guarded caller.
    */
   public static int clearVersionInfo(TAS_VERSION_INFO tAS_VERSION_INFO) {
      return q.j(TAS_VERSION_INFO.f(tAS_VERSION_INFO), tAS_VERSION_INFO);
   }

   /**
    * Guarded, null-checked form of putRef. checkObjectRef forwards here.
    */
   public static int getRef(TAS_OBJECT_REF pREF) {
      if (!atasImpl.t()) {
         return -7;
      }
      if (pREF == null) {
         return -3;
      }
      return putRef(pREF);
   }

   public static int getKeyDirect(String string) {
      return q.f(string);
   }

   /**
    * Guarded form of putDraItem. Only the guard is checked here, not the arguments.
    */
   public static int getDraItem(TAS_OBJECT tas_OBJECT, int index, TAS_DRA_ITEM_INFO tas_DRA_ITEM_INFO) {
      if (!atasImpl.t()) {
         return -7;
      }
      return putDraItem(tas_OBJECT, index, tas_DRA_ITEM_INFO);
   }

   /**
    * Used by readStringRef. getBytesOnlyDirect calls q.t with the same arguments instead of q.f.
    */
   public static int getBytesOnly(byte[] arrby, long[] arrl) {
      return q.f(arrby, arrl);
   }

   public static int getDraItemKey(TAS_OBJECT tas_OBJECT, String string, TAS_DRA_ITEM_INFO tas_DRA_ITEM_INFO) {
      if (!atasImpl.t()) {
         return -7;
      }
      return putDraItemKey(tas_OBJECT, string, tas_DRA_ITEM_INFO);
   }

   public static int getSizeDirect() {
      return q.i();
   }

   public static int getIntRef(TAS_OBJECT tas_OBJECT, TAS_INT_REF tAS_INT_REF) {
      if (!atasImpl.t()) {
         return -7;
      }
      if (tAS_INT_REF == null) {
         return -3;
      }
      return putIntRef(tas_OBJECT, tAS_INT_REF);
   }

   public static int getCountDirect() {
      return q.t();
   }

   /**
    * Forwards to initializeWith(n), so q.f(n) is called. getItemAt is the form that reaches
    * q.t(n).
    */
   public static int getItemAtChecked(int n) {
      if (!atasImpl.t()) {
         return -7;
      }
      return initializeWith(n);
   }

   public static int getItemAtDirect(int n) {
      return q.t(n);
   }

   /**
    * getRiskScore forwards here. The result is whatever q.t returns for the handle, which is 0 for
    * a null object.
    */
   public static int getObjectChecked(TAS_OBJECT tas_OBJECT) {
      if (!atasImpl.t()) {
         return -7;
      }
      return getObjectDirect(tas_OBJECT);
   }

   public static int getObjectDirect(TAS_OBJECT tas_OBJECT) {
      return q.t(tas_OBJECT == null ? 0 : tas_OBJECT.f());
   }

   /**
    * atasImpl.f(false) runs only after a 0 result. Any other result is returned with no follow-up
    * call.
    */
   public static int initializeChecked() {
      if (!atasImpl.t()) {
         return -7;
      }
      int n = initialize();
      if (n == 0) {
         atasImpl.f(false);
      }
      return n;
   }

   public static int getObjectKeyDirect(TAS_OBJECT tas_OBJECT, String string) {
      return q.t(tas_OBJECT == null ? 0 : tas_OBJECT.f(), string);
   }

   /**
    * Guarded form of clearVersionInfo, which calls q.j.
    */
   public static int getVersionInfo(TAS_VERSION_INFO tAS_VERSION_INFO) {
      if (!atasImpl.t()) {
         return -7;
      }
      return clearVersionInfo(tAS_VERSION_INFO);
   }

   /**
    * getStringValue uses this both for the length-only call and for the fill.
    */
   public static int getBytesDirect(TAS_OBJECT tas_OBJECT, byte[] arrby, long[] arrl) {
      return q.t(tas_OBJECT == null ? 0 : tas_OBJECT.f(), arrby, arrl);
   }

   /**
    * Same buffer handling as getStringValue but with no object: the bytes come from getBytesOnly,
    * which calls q.f. queryKeySize forwards here.
    */
   public static int readStringRef(TAS_STRING_REF tAS_STRING_REF, TAS_LONG_REF tAS_LONG_REF) {
      if (!atasImpl.t()) {
         return -7;
      }
      if (tAS_LONG_REF == null) {
         return -3;
      }
      long[] arrl = new long[]{tAS_LONG_REF.get_value()};
      int n;
      if (tAS_STRING_REF == null) {
         n = getBytesOnly(null, arrl);
      } else {
         // one extra byte is reserved in the buffer and left out of the string and the reported length
         byte[] arrby = new byte[(int) (arrl[0] += 1)];
         n = getBytesOnly(arrby, arrl);
         if (n == 0) {
            tAS_STRING_REF.set_value(new String(arrby, 0, (int) arrl[0] - 1));
         }
      }
      if (n == 0) {
         tAS_LONG_REF.set_value(arrl[0] - 1);
      }
      return n;
   }

   public static int getRefKey(TAS_OBJECT_REF tas_OBJECT_REF, String string) {
      return q.t(tas_OBJECT_REF.f(), string);
   }

   /**
    * No spare byte is added here, unlike readStringRef. The buffer is exactly the caller's length,
    * and the full arrl[0] is used for both the string and the returned length. Example: 8 in
    * tAS_LONG_REF gives an 8-byte buffer; if arrl[0] is 8 after the call, all 8 bytes form the
    * string and the reference stays 8.
    */
   public static int readStringValue(TAS_STRING_REF tAS_STRING_REF, TAS_LONG_REF tAS_LONG_REF) {
      if (!atasImpl.t()) {
         return -7;
      }
      if (tAS_LONG_REF == null) {
         return -3;
      }
      long[] arrl = new long[]{tAS_LONG_REF.get_value()};
      int n;
      if (tAS_STRING_REF == null) {
         n = getBytesOnlyDirect(null, arrl);
      } else {
         byte[] arrby = new byte[(int) arrl[0]];
         n = getBytesOnlyDirect(arrby, arrl);
         if (n == 0) {
            tAS_STRING_REF.set_value(new String(arrby, 0, (int) arrl[0]));
         }
      }
      if (n == 0) {
         tAS_LONG_REF.set_value(arrl[0]);
      }
      return n;
   }

   public static int getStringDirect(String string) {
      return q.t(string);
   }

   /**
    * Guarded, null-checked form of putObjectRef. addDetectedInfo repeats the same checks and call.
    */
   public static int getObjectRef(TAS_OBJECT tas_OBJECT, String string, int n, TAS_OBJECT_REF tAS_OBJECT_REF) {
      if (!atasImpl.t()) {
         return -7;
      }
      if (tAS_OBJECT_REF == null) {
         return -3;
      }
      return putObjectRef(tas_OBJECT, string, n, tAS_OBJECT_REF);
   }

   public static int getBytesOnlyDirect(byte[] arrby, long[] arrl) {
      return q.t(arrby, arrl);
   }

   public static int getIntRefKey(TAS_OBJECT tas_OBJECT, String string, TAS_INT_REF tAS_INT_REF) {
      if (!atasImpl.t()) {
         return -7;
      }
      if (tAS_INT_REF == null) {
         return -3;
      }
      return putIntRefKey(tas_OBJECT, string, tAS_INT_REF);
   }

   public static int clearAllDirect() {
      return q.x();
   }

   /**
    * Returns the code of the last call made, so a failing length call skips the fill. UTF-8 is a
    * charset every Java platform must support, so the catch does not run in practice, and the
    * reference is written only on the success path.
    */
   public static int getStringWithLength(TAS_OBJECT tas_OBJECT, String string, int n, TAS_STRING_REF tAS_STRING_REF) {
      if (!atasImpl.t()) {
         return -7;
      }
      if (tAS_STRING_REF == null) {
         return -3;
      }
      // first call with no buffer to get the length, second call fills a buffer with 5 spare bytes
      long[] arrl = new long[]{0};
      int n2 = putBytes(tas_OBJECT, string, n, null, arrl);
      if (n2 == 0) {
         int n3 = (int)(arrl[0] += 5);
         byte[] arrby = new byte[n3];
         n2 = putBytes(tas_OBJECT, string, n, arrby, arrl);
         if (n2 == 0) {
            try {
               // n3 -= 5 brings the length back to the first call's value whatever the second call
               // wrote to arrl. Example: if arrl[0] is 12 after the first call, the buffer has 17
               // bytes and bytes 0 to 11 are decoded.
               String string2 = new String(arrby, 0, n3 -= 5, "UTF-8");
               tAS_STRING_REF.set_value(string2);
            }
            catch (UnsupportedEncodingException unsupportedEncodingException) {
               // empty catch block
            }
         }
      }
      return n2;
   }

   /**
    * A null argument maps to handle 0 before q.i is called.
    */
   public static int clearObject(TAS_OBJECT tas_OBJECT) {
      return q.i(tas_OBJECT == null ? 0 : tas_OBJECT.f());
   }

   /**
    * Same two-call protocol as getStringWithLength but without the int argument. The decoded
    * length is always the first call's length plus 5, minus 5.
    */
   public static int getStringWithKey(TAS_OBJECT tas_OBJECT, String string, TAS_STRING_REF tAS_STRING_REF) {
      if (!atasImpl.t()) {
         return -7;
      }
      if (tAS_STRING_REF == null) {
         return -3;
      }
      // first call with no buffer to get the length, second call fills a buffer with 5 spare bytes
      long[] arrl = new long[]{0};
      int n = putBytesKey(tas_OBJECT, string, null, arrl);
      if (n == 0) {
         int n2 = (int)(arrl[0] += 5);
         byte[] arrby = new byte[n2];
         n = putBytesKey(tas_OBJECT, string, arrby, arrl);
         if (n == 0) {
            try {
               String string2 = new String(arrby, 0, n2 -= 5, "UTF-8");
               tAS_STRING_REF.set_value(string2);
            }
            catch (UnsupportedEncodingException unsupportedEncodingException) {
               // empty catch block
            }
         }
      }
      return n;
   }

   /**
    * Guarded form of getActivityDataString.
    */
   public static int getActivityDataChecked(TAS_RA_ACTIVITY_DATA tas_RA_ACTIVITY_DATA, String string, String string2) {
      if (!atasImpl.t()) {
         return -7;
      }
      return getActivityDataString(tas_RA_ACTIVITY_DATA, string, string2);
   }

   /**
    * Guarded, null-checked form of getActivityDataRef, whose f() call needs a non-null reference.
    */
   public static int getActivityDataRefChecked(TAS_RA_ACTIVITY_DATA_REF tAS_RA_ACTIVITY_DATA_REF) {
      if (!atasImpl.t()) {
         return -7;
      }
      if (tAS_RA_ACTIVITY_DATA_REF == null) {
         return -3;
      }
      return getActivityDataRef(tAS_RA_ACTIVITY_DATA_REF);
   }

   /**
    * Guarded, null-checked form of getRefKey, which calls q.t with the handle and the key.
    */
   public static int getRefKeyChecked(TAS_OBJECT_REF tas_OBJECT_REF, String string) {
      if (!atasImpl.t()) {
         return -7;
      }
      if (tas_OBJECT_REF == null) {
         return -3;
      }
      return getRefKey(tas_OBJECT_REF, string);
   }

   /**
    * Guarded forms of clearActivityData and, below, clearObject; both map a null argument to 0.
    */
   public static int clearActivityDataChecked(TAS_RA_ACTIVITY_DATA tas_RA_ACTIVITY_DATA) {
      if (!atasImpl.t()) {
         return -7;
      }
      return clearActivityData(tas_RA_ACTIVITY_DATA);
   }

   public static int clearObjectChecked(TAS_OBJECT tas_OBJECT) {
      if (!atasImpl.t()) {
         return -7;
      }
      return clearObject(tas_OBJECT);
   }

   // The device-risk SDK's entry names, as the talratia2 facades call them, handed on to the
   // wrappers above.
   public static int checkObjectRef(TAS_OBJECT_REF ref) {
      return getRef(ref);
   }

   /**
    * itemName becomes the key for getDraItemKey, so the call reaches q.f with the handle, the key
    * and the item.
    */
   public static int queryDraItem(TAS_OBJECT tas_OBJECT, String itemName, TAS_DRA_ITEM_INFO draItem) {
      return getDraItemKey(tas_OBJECT, itemName, draItem);
   }

   /**
    * Returns whatever getObjectChecked returns, including -7 when the guard fails.
    */
   public static int getRiskScore(TAS_OBJECT tas_OBJECT) {
      return getObjectChecked(tas_OBJECT);
   }

   /**
    * Same checks as getObjectRef, in the same order, before the same call.
    */
   public static int addDetectedInfo(TAS_OBJECT tas_OBJECT, String detectedInfo, int type, TAS_OBJECT_REF extraDataRef) {
      if (!atasImpl.t()) {
         return -7;
      }
      if (extraDataRef == null) {
         return -3;
      }
      return putObjectRef(tas_OBJECT, detectedInfo, type, extraDataRef);
   }

   /**
    * Same checks as getIntRefKey: -7 from the guard, then -3 for a null countRef.
    */
   public static int getExtraDataCount(TAS_OBJECT tas_OBJECT, String detectedInfo, TAS_INT_REF countRef) {
      if (!atasImpl.t()) {
         return -7;
      }
      if (countRef == null) {
         return -3;
      }
      return putIntRefKey(tas_OBJECT, detectedInfo, countRef);
   }

   /**
    * The field's text by name, with the buffer rules of getStringValue: the length is asked first,
    * then the bytes are read into a buffer of that size.
    */
   public static int getFieldString(TAS_OBJECT tas_OBJECT, String fieldName, TAS_STRING_REF stringRef) {
      if (!atasImpl.t()) {
         return -7;
      }
      if (stringRef == null) {
         return -3;
      }
      // A failing length call returns at once. Decoding uses the platform default charset, not
      // UTF-8 as in getStringWithKey. Math.max keeps the length at 0 or more if arrl[0] is 0 after
      // the fill. Example: a length of 6 gives a 7-byte buffer; if arrl[0] is 7 after the fill, 6
      // bytes are decoded.
      long[] arrl = new long[]{0L};
      int n = putBytesKey(tas_OBJECT, fieldName, null, arrl);
      if (n != 0) {
         return n;
      }
      byte[] arrby = new byte[(int) (arrl[0] += 1)];
      n = putBytesKey(tas_OBJECT, fieldName, arrby, arrl);
      if (n == 0) {
         stringRef.set_value(new String(arrby, 0, (int) Math.max(arrl[0] - 1, 0)));
      }
      return n;
   }

   /**
    * Forwards to putRefKey, so a null sessionRef yields -3 after the guard.
    */
   public static int closePinpointSession(TAS_OBJECT_REF sessionRef, String sessionId) {
      return putRefKey(sessionRef, sessionId);
   }

   /**
    * Returns putObjectChecked's result, which passes the object handle to q.f.
    */
   public static int getPinpointSessionStatus(TAS_OBJECT tas_OBJECT) {
      return putObjectChecked(tas_OBJECT);
   }

   /**
    * count becomes the n argument of putActivityDataKey, after the guard in putActivityData.
    */
   public static int reportPinpointActivity(TAS_OBJECT tas_OBJECT, String activityType, TAS_RA_ACTIVITY_DATA activityData, int count) {
      return putActivityData(tas_OBJECT, activityType, activityData, count);
   }

   /**
    * Forwards to readStringRef, including its one spare byte.
    */
   public static int queryKeySize(TAS_STRING_REF key, TAS_LONG_REF size) {
      return readStringRef(key, size);
   }

   /**
    * Reaches q.f(puid) through putKey after the guard.
    */
   public static int registerPuid(String puid) {
      return putKey(puid);
   }
}
