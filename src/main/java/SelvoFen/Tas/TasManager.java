/*
 * Holds static scan settings and calls into the device-risk library. runScan reads the settings on
 * each call and hands them in a fixed order to a new ActivityMonitor. initializeContext starts a
 * background task. startProtection registers the callback map with TasCallbacks before
 * atasImpl.TasStartImpl runs, so the callbacks are in place when start begins. The remaining
 * statics wrap q's status, init and value entries.
 */
package SelvoFen.Tas;

import android.content.Context;

import com.talratia.tas.TAS_CLIENT_INFO;
import com.talratia.tas.TAS_STATUS_INFO;
import com.talratia.tas.TasCallbacks;
import com.talratia.tas.TasDefs;
import com.talratia.tas.atasImpl;
import com.talratia.tas.q;
import com.talratia.device.ActivityMonitor;
import com.talratia.monitor.web.BackgroundRunner;

import java.util.Map;

/**
 * Static entry points. The guarded ones return -7 when atasImpl.t() is false, as in TasBridge, but
 * they call q's status and value entries.
 */
public class TasManager extends TasCallbacks implements TasDefs {
   /**
    * runScan reads these public statics on every call, so a value set before a call is the one
    * used. debugMode, offlineMode and timeoutSeconds start at false and 0.
    */
   public static boolean rootDetection = false;
   public static int logLevel = 0;
   public static boolean jailbreakCheck = false;
   public static boolean debugMode;
   public static boolean offlineMode;
   public static String customerId = "";
   public static boolean sendReports = false;
   public static int timeoutSeconds;
   public static boolean verboseLogging = false;

   public TasManager() {
   }

   public static void initializeContext(Context context) {
      BackgroundRunner.startTask(context);
   }

   /**
    * The ten settings are passed by position, and several share a type. Changing their order here
    * changes which value the monitor receives for each slot without any compile error.
    */
   public static boolean runScan(Context context) {
      return new ActivityMonitor().start(context, rootDetection,
              logLevel, jailbreakCheck, verboseLogging,
              offlineMode, debugMode, customerId, sendReports, timeoutSeconds);
   }

   public static int clearStatus(TAS_STATUS_INFO statusInfo) {
      if (!atasImpl.t()) {
         return -7;
      }
      return clearStatusDirect(statusInfo);
   }

   public static int putValue(String string) {
      if (!atasImpl.t()) {
         return -7;
      }
      return putValueDirect(string);
   }

   public static int getValue(String string) {
      if (!atasImpl.t()) {
         return -7;
      }
      return getValueDirect(string);
   }

   public static int removeValue(String string) {
      if (!atasImpl.t()) {
         return -7;
      }
      return removeValueDirect(string);
   }

   /**
    * The callback map is stored through TasCallbacks.setCallbacks and is also passed to
    * TasStartImpl. The fourth TasStartImpl argument is always false from this method.
    */
   public static int startProtection(Context context, TAS_CLIENT_INFO clientInfo, int timeout, Map<Integer, Object> callbacks, String string, int n) {
      TasCallbacks.setCallbacks(callbacks);
      return atasImpl.TasStartImpl(context, clientInfo, timeout, false, callbacks, string, n);
   }

   /**
    * Only a zero result from q.f() calls atasImpl.f(false).
    */
   public static int initializeChecked() {
      if (!atasImpl.t()) {
         return -7;
      }
      int n = initializeDirect();
      if (n == 0) {
         atasImpl.f(false);
      }
      return n;
   }

   private static int initializeDirect() {
      return q.f();
   }

   private static int clearStatusDirect(TAS_STATUS_INFO statusInfo) {
      return q.x(TAS_STATUS_INFO.f(statusInfo), statusInfo);
   }

   private static int putValueDirect(String string) {
      return q.f(string);
   }

   private static int getValueDirect(String string) {
      return q.t(string);
   }

   /**
    * Unlike the other direct helpers this one is public, so callers can reach q.x(string) without
    * the atasImpl.t() guard.
    */
   public static int removeValueDirect(String string) {
      return q.x(string);
   }
}
