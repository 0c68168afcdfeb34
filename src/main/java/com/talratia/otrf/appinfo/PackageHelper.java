/*
 * Static queries against the Android PackageManager, both for the app itself and for other
 * installed packages. They cover labels, the installer, SDK levels, requested permissions,
 * declared components and the raw text of an entry inside a package's archive. Most public methods
 * catch the lookup failures they expect and return an empty string, an empty array or zero flags
 * instead, logging some of these through LogHelper. findPackagesWithPermissions chains the private
 * matchesWildcard name filter with the hasPermissions check. Several methods look up the app's own
 * package through getOwnPackageName.
 */
package com.talratia.otrf.appinfo;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;

import com.talratia.otrf.io.EncodingUtil;
import com.talratia.otrf.text.LogMessage;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class PackageHelper extends StatusBase {

  // Service class name (full class name).
  public static final String TAS_SERVICE_CLASS = "com.talratia.taz.service.TasService";
  // BroadcastReceiver class name (full class name).
  public static final String TAS_RECEIVER_CLASS =
      "com.talratia.taz.service.TasIntentReceiver";

  /**
   * Resolves the user-visible label through getApplicationInfo; an unknown package name gives an
   * empty string instead of an exception.
   */
  public static String getAppLabel(Context context, String packageName) {
    PackageManager packageManager = context.getPackageManager();
    String label;
    try {
      label = (String) packageManager.getApplicationLabel(
          packageManager.getApplicationInfo(packageName, 0));
    } catch (PackageManager.NameNotFoundException e) {
      label = "";
    }

    return label;
  }

  /**
   * Builds for example "minSdkVersion 21 targetSdkVersion 33" on API 24 and later, or only
   * "targetSdkVersion 33" below that, from the app's own ApplicationInfo; any failure is logged
   * and returns an empty string.
   */
  public static String getSdkVersionInfo(Context context) {
    try {
      PackageInfo info = context.getPackageManager()
          .getPackageInfo(getOwnPackageName(context), PackageManager.GET_META_DATA);
      StringBuilder builder = new StringBuilder();
      // ApplicationInfo.minSdkVersion only exists from API 24, so older devices skip that part.
      if (Build.VERSION.SDK_INT >= 24) {
        builder.append("minSdkVersion").append(' ').append(
            info.applicationInfo.minSdkVersion).append(' ');
      }
      return builder.append("targetSdkVersion").append(' ').append(
          info.applicationInfo.targetSdkVersion).toString();
    } catch (Exception e) {
      LogHelper.log("An exception occurred while trying to read android meta data");
      return "";
    }
  }

  /**
   * With matchAny, one shared permission is enough; otherwise every wanted permission must be
   * requested. Example: requested {A,B} and wanted {B,C} give true for any-match and false for
   * all-match. A package that requests nothing gives false, even when nothing is wanted.
   */
  private static boolean hasPermissions(PackageInfo info, String[] permissions, boolean matchAny) {
    if (info.requestedPermissions != null) {
      List requested = Arrays.asList(info.requestedPermissions);
      List wanted = Arrays.asList(permissions);
      return matchAny ? !Collections.disjoint(requested, wanted) : requested.containsAll(wanted);
    } else {
      return false;
    }
  }

  /**
   * Returns the installer's package name, or an empty string when the package is unknown, the
   * lookup fails or the platform reports no installer.
   */
  public static String getInstallerPackage(Context context, String packageName) {
    String installer;

    // A successful lookup breaks out of this labeled block, so only failures reach the log call
    // and the empty-string fallback at its end.
    lookup:
    {
      LogMessage message;
      Exception error;
      // getInstallSourceInfo is only available from API 30 and throws NameNotFoundException; the
      // older getInstallerPackageName signals an unknown package with IllegalArgumentException,
      // hence the different catch clauses.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        try {
          installer = context.getPackageManager()
              .getInstallSourceInfo(packageName)
              .getInstallingPackageName();
          break lookup;
        } catch (PackageManager.NameNotFoundException ex) {
          error = ex;
          message = LogMessage.NOT_FOUND_ERROR;
        } catch (Exception ex) {
          error = ex;
          message = LogMessage.GENERIC_ERROR;
        }
      } else {
        try {
          installer = context.getPackageManager()
              .getInstallerPackageName(packageName);
          break lookup;
        } catch (IllegalArgumentException ex) {
          error = ex;
          message = LogMessage.NOT_FOUND_ERROR;
        } catch (Exception ex) {
          error = ex;
          message = LogMessage.GENERIC_ERROR;
        }
      }

      LogHelper.log(message.text() + error.getMessage());
      installer = "";
    }

    // A successful lookup can still yield null, which becomes an empty string so callers never
    // receive null.
    if (installer == null) {
      installer = "";
    }

    return installer;
  }

  // Case-insensitive match supporting '*' (any run) and '?' (any single character).
  private static boolean matchesWildcard(String text, String pattern) {
    // Null or empty text or pattern never matches, so even "*" rejects an empty string.
    if (text != null && text.length() != 0 && pattern != null && pattern.length() != 0) {
      String lowerText = text.toLowerCase();
      String lowerPattern = pattern.toLowerCase();
      int textPos = 0;
      int patternPos;

      // Matches the literal prefix up to the first '*' one character at a time, with '?' accepting
      // any character; a mismatch here is final because no star comes before it to absorb it.
      for (patternPos = 0; textPos < lowerText.length() && patternPos < lowerPattern.length()
          && lowerPattern.charAt(patternPos) != '*'; ++patternPos, ++textPos) {
        if (lowerText.charAt(textPos) != lowerPattern.charAt(patternPos)
            && lowerPattern.charAt(patternPos) != '?') {
          return false;
        }
      }

      // These remember where the pattern tail after the most recent star begins, and the text
      // position from which to retry it when backtracking.
      int starPatternPos = patternPos;
      int starTextPos = textPos;

      while (textPos < lowerText.length()) {
        // A star is consumed. A trailing star matches whatever text remains, so the method returns
        // at once. Otherwise the star first tries to match zero characters, and starTextPos is
        // already set one further for the next retry.
        if (patternPos < lowerPattern.length() && lowerPattern.charAt(patternPos) == '*') {
          ++patternPos;
          if (patternPos == lowerPattern.length()) {
            return true;
          }

          starTextPos = textPos + 1;
          starPatternPos = patternPos;
        } else if (patternPos < lowerPattern.length() && (lowerPattern.charAt(patternPos) == '?'
            || lowerText.charAt(textPos) == lowerPattern.charAt(patternPos))) {
          ++textPos;
          ++patternPos;
        } else {
          // On a mismatch, the tail after the last star is retried with that star swallowing one
          // more character; with no star before it, the match fails. Example: "c*p" against "cap"
          // first tests 'p' against 'a', fails, then retries at the final 'p' and succeeds.
          if (starPatternPos == 0 || lowerPattern.charAt(starPatternPos - 1) != '*') {
            return false;
          }
          patternPos = starPatternPos;
          textPos = starTextPos++;
        }
      }

      // Stars left once the text is used up match the empty remainder and are skipped.
      while (patternPos < lowerPattern.length() && lowerPattern.charAt(patternPos) == '*') {
        ++patternPos;
      }

      return textPos == lowerText.length() && patternPos >= lowerPattern.length();
    } else {
      return false;
    }
  }

  /**
   * Opens the package's archive at the path from PackageInfoUtils.getSourceDir, scans the entries
   * for an exact name match and decodes the first match with EncodingUtil.readText. A missing
   * entry or any IOException leaves the result empty.
   */
  public static String readZipEntryText(Context context, String packageName, String entryName,
      String encoding) {
    String text = "";
    InputStream stream = null;
    ZipFile zipFile = null;

    try {
      String sourceDir = PackageInfoUtils.getSourceDir(context, packageName);
      zipFile = new ZipFile(sourceDir);

      try {
        boolean found = false;
        Enumeration entries = zipFile.entries();

        // found stops the scan after the first matching entry, so only one entry stream is opened.
        while (!found && entries.hasMoreElements()) {
          ZipEntry entry = (ZipEntry) entries.nextElement();
          if (entry.getName().equals(entryName)) {
            stream = zipFile.getInputStream(entry);
            text = EncodingUtil.readText(stream, encoding);
            found = true;
          }
        }
      } catch (IOException e) {
      }
    } catch (IOException e) {
    }

    // Both handles are closed here whether or not reading succeeded.
    try {
      if (stream != null) {
        stream.close();
      }

      if (zipFile != null) {
        zipFile.close();
      }
    } catch (IOException e) {
    }

    return text;
  }

  /**
   * Reads the app's own requested permissions. The platform leaves this array null when the
   * manifest requests none, and an unknown package gives an empty array.
   */
  public static String[] getRequestedPermissions(Context context) {
    try {
      PackageInfo info = context.getPackageManager()
          .getPackageInfo(getOwnPackageName(context), PackageManager.GET_PERMISSIONS);
      return info.requestedPermissions;
    } catch (PackageManager.NameNotFoundException ex) {
      LogHelper.log("An exception occurred while trying to read android permissions");
      return new String[0];
    }
  }

  /**
   * Lists installed packages, including uninstalled ones whose data is kept, whose names match
   * namePattern and which request the ';'-separated permissions. Mode "and" needs all of them and
   * "or" any of them; any other mode returns an empty array before scanning. Example: pattern
   * "com.test.*", permissions "A;B" and mode "or" keep matching packages that request A or B.
   */
  public static String[] findPackagesWithPermissions(Context context, String namePattern,
      String permissions, String mode) {
    PackageManager packageManager = context.getPackageManager();
    List installedPackages = packageManager.getInstalledPackages(
        PackageManager.GET_PERMISSIONS | PackageManager.MATCH_UNINSTALLED_PACKAGES);
    List result = new ArrayList(installedPackages.size());
    boolean matchAny;
    if (mode.equals("and")) {
      matchAny = false;
    } else {
      if (!mode.equals("or")) {
        return (String[]) result.toArray(new String[result.size()]);
      }

      matchAny = true;
    }

    String[] permissionList = permissions.split(";");
    boolean noPermissions;
    // An empty permission string still splits into one empty entry that no package requests, so
    // this flag skips the permission check and filters by name only.
    if (permissions.length() == 0) {
      noPermissions = true;
    } else {
      noPermissions = false;
    }

    Iterator iterator = installedPackages.iterator();

    while (iterator.hasNext()) {
      PackageInfo info = (PackageInfo) iterator.next();
      if (matchesWildcard(info.packageName, namePattern) && (noPermissions
          || hasPermissions(info, permissionList, matchAny))) {
        result.add(info.packageName);
      }
    }

    return (String[]) result.toArray(new String[result.size()]);
  }

  // Returns 1 if the service is declared, plus 2 if the receiver is declared.
  public static int getTasComponentFlags(Context context) {
    // Starts at 0 and stays there, after logging, when the own package cannot be found.
    int flags = 0;

    try {
      PackageInfo info = context.getPackageManager()
          .getPackageInfo(getOwnPackageName(context),
              PackageManager.GET_RECEIVERS | PackageManager.GET_SERVICES);
      // Each array is null when the manifest declares no components of that kind, so it is checked
      // first. Each loop stops at the first match because a name can add its bit only once; both
      // found gives 3.
      if (info.services != null) {
        ServiceInfo[] services = info.services;
        int serviceCount = services.length;

        for (int i = 0; i < serviceCount; ++i) {
          ServiceInfo service = services[i];
          if (service.name.equals(TAS_SERVICE_CLASS)) {
            flags |= 1;
            LogHelper.log("Acme service is defined in the android manifest");
            break;
          }
        }
      }

      if (info.receivers != null) {
        ActivityInfo[] receivers = info.receivers;
        int receiverCount = receivers.length;
        for (int i = 0; i < receiverCount; ++i) {
          ActivityInfo receiver = receivers[i];
          if (receiver.name.equals(TAS_RECEIVER_CLASS)) {
            flags |= 2;
            LogHelper.log("Acme receiver is defined in the android manifest");
            break;
          }
        }
      }
    } catch (PackageManager.NameNotFoundException ex) {
      LogHelper.log("An exception occurred while trying to read android receiver or service data");
    }

    return flags;
  }

  public static String getOwnPackageName(Context context) {
    return context.getPackageName();
  }
}
