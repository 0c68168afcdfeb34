package com.talratia.otrf.appinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import com.talratia.otrf.strings.Strings2;

/**
 * Static helpers over PackageManager. Lookup failures are logged and turned into a sentinel value
 * (-1, "" or null) instead of being thrown. The one exception is openXmlParser, which declares its
 * stream and parser errors.
 */
public class PackageInfoUtils extends StatusBase
{

	/*
	 * Get the time the running package was first installed, or -1 on failure.
	 */
	public static long getFirstInstallTime(Context context)
	{
		long time = -1;
		
		try
		{
			time = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
		}
		catch (Exception e)
		{
			Logger2.log(Strings2.packageInfoError.get()  + e.getMessage());
		}
		
		return time;
	}
	
	/**
	 * Returns the running package's data directory, or "" when the lookup fails.
	 */
	public static String getDataDir(Context context)
	{
		String path = "";
		PackageManager manager = context.getPackageManager();
		
		try
		{
			ApplicationInfo info = manager.getApplicationInfo(context.getPackageName(), 0);
			path = info.dataDir;
		}
		catch (Exception e)
		{
			Logger2.log(Strings2.appInfoError.get()  + e.getMessage());
		}
		
		return path;
	}
	
	/**
	 * packageName may name any installed package. Returns "" when that package is not found.
	 */
	public static String getSourceDir(Context context, String packageName)
	{
		String path = "";
		PackageManager manager = context.getPackageManager();
		
		try
		{
			ApplicationInfo info = manager.getApplicationInfo(packageName, 0);
			path = info.sourceDir;
		}
		catch (Exception e)
		{
			Logger2.log(Strings2.appInfoError.get()  + e.getMessage());
		}
		
		return path;
	}

	/**
	 * Builds <storage base>/<package>[/subdir] and creates it. subdir must not be null; "" adds no
	 * segment. If the storage base is "", the result is rooted at "/", e.g. "/com.x".
	 */
	public static String ensureAppDir(Context context, String subdir)
	{
		String path = "";
		String packagename = context.getPackageName();

		path = getStorageBase(context) + "/" + packagename; 
		
		if (!subdir.isEmpty()) {
			path+= "/" + subdir;
		}
		
		try
		{
			File dir = new File(path);
			// mkdirs also returns false when the directory already exists, so this log does not
			// mean the path is unusable. Only an exception clears the path to "".
			if (!dir.mkdirs()) {
				Logger2.log(Strings2.dirCreateError.get());
			}
		}
		catch (Exception e)
		{
			Logger2.log(Strings2.dirCreateError.get() + e.getMessage());
			path = "";
		}

		return path;
	}
	
	/**
	 * Scans the package's manifest-named XML. Once any tag carries an attribute value equal to
	 * attrValue (case-insensitive), later item tags contribute their name attribute. Scanning
	 * stops at the first end tag with that remembered tag name after a name was seen. Returns an
	 * empty array on failure, never null.
	 */
	public static String[] findXmlAttributeValues(Context context, String packageName, String attrValue)
	{
		ArrayList<String> results = new ArrayList<String>();
		boolean itemFound = false;
		boolean nameFound = false;
		PackageManager manager = context.getPackageManager();
		Resources resources = null;
		
		try
		{
			resources = manager.getResourcesForApplication(packageName);
		} 
		catch (PackageManager.NameNotFoundException e)
		{
			Logger2.log(Strings2.resourcesError.get() + packageName);
			return results.toArray(new String[results.size()]);
		}
		
		XmlResourceParser parser = null;
		
		try
		{
			parser = resources.getAssets().openXmlResourceParser(Strings2.manifestFileName.get());
		}
		catch (IOException e)
		{
			Logger2.log(Strings2.openXmlError.get() + e.getMessage());
			return results.toArray(new String[results.size()]);
		}
		
		String lowTargetName = Strings2.itemTag.get();
		String lowAttrName = Strings2.nameAttr.get();
		String foundTag =  null;
		
		try
		{
			int eventType = parser.getEventType();
					
			while (eventType != XmlPullParser.END_DOCUMENT)
			{
				if (eventType == XmlPullParser.START_TAG)
				{
					// Tag and attribute names are lower-cased before comparing. The item and name
					// constants must therefore be lower case to ever match.
					String compName = parser.getName().toLowerCase();
					if (compName.compareTo(lowTargetName) == 0)
					{
						if (itemFound)
						{
							for (int i = 0; i < parser.getAttributeCount(); i++)
							{
								String attr = parser.getAttributeName(i).toLowerCase();
								
								if (attr.compareTo(lowAttrName) == 0)
								{
									String value = parser.getAttributeValue(i);
									
									// An empty name is not collected but still counts as found for
									// the stop condition.
									if (value.length() > 0)
									{
										results.add(value);
									}
																		
									nameFound = true;
									break;
								}
							}
						}
					}
					else 
					{
						// Any non-item tag with a matching attribute value becomes the new stop
						// tag, even after results were collected.
						for (int i = 0; i < parser.getAttributeCount(); i++)
						{
							String value = parser.getAttributeValue(i).toLowerCase();
							if (value.compareTo(attrValue.toLowerCase()) == 0)
							{
								foundTag = compName;
								itemFound = true;
								break;
							}
						}
					}
				}
				else if (eventType == XmlPullParser.END_TAG && nameFound)
				{
					String name = parser.getName();
					if (name != null && name.toLowerCase().compareTo(foundTag) == 0)
					{
						break;
					}
				}
				
				eventType = parser.next();
			}
		} 
		catch (IOException e)
		{
			Logger2.log(Strings2.genericError.get() + e.getMessage());
		}
		catch (XmlPullParserException e)
		{
			Logger2.log(Strings2.parseXmlError.get()  + e.getMessage());
		}
		finally
		{
			parser.close();
		}

		return results.toArray(new String[results.size()]);
	}

	/**
	 * Returns null, after logging, when an argument is null, the package is unknown, the raw
	 * resource id is 0, or the path form is unsupported. IO and parser errors propagate to the
	 * caller.
	 */
	public static XmlPullParser openXmlParser(Context context, String packageName, String resourceName)
			throws IOException, XmlPullParserException
	{
		XmlPullParser parser = null;
		String errorMessage = "";

		String assetsPrefix = Strings2.assetsPrefix.get();
		String resPrefix = Strings2.resPrefix.get();
		String typePrefix = Strings2.typePrefix.get();

		if (packageName != null && resourceName != null)
		{
			boolean fromApk = false;
			String originalName = resourceName;

			// A leading "/" is stripped, so "/x" and "x" resolve the same.
			if (resourceName.startsWith("/"))
			{
				resourceName = resourceName.substring(1);
			}
			// The manifest name, and typed paths without "/raw" at index 3, are read from the APK
			// itself. Everything else goes through Resources or assets.
			if (resourceName.equals(Strings2.manifestFileName.get()))
			{
				fromApk = true;
			}
			else if (resourceName.startsWith(typePrefix))
			{
				if (!resourceName.startsWith("/raw", 3))
				{
					fromApk = true;
				}
			}

			PackageManager manager = context.getPackageManager();
			Resources resources = null;

			try
			{
				resources = manager.getResourcesForApplication(packageName);
			}
			catch (PackageManager.NameNotFoundException e)
			{
				errorMessage = Strings2.resourcesError.get() + packageName;
			}

			if (errorMessage.isEmpty())
			{
				if (fromApk)
				{
					return ApkXmlLoader.open(manager, resources, packageName, resourceName);
				}
				else if (resourceName.startsWith(resPrefix))
				{
					// Drops the first four characters and everything from the last '.', e.g.
					// "abcdfoo.xml" gives "foo". The name must contain a '.' at or after index 4,
					// or substring throws.
					String rawVarName = resourceName.substring(4, resourceName.lastIndexOf('.'));
					// With a null type, rawVarName must carry the type itself ("type/name") for
					// getIdentifier to resolve it.
					int id = resources.getIdentifier(rawVarName, null, packageName);

					if (id != 0)
					{
						InputStream is = resources.openRawResource(id);
						XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
						parser = factory.newPullParser();
						// A null encoding lets the parser detect it from the stream. The stream is
						// handed to the parser and not closed here.
						parser.setInput(is, null);
					}
					else
					{
						errorMessage = Strings2.resourceNotFound.get() + originalName;
					}
				}
				else if (resourceName.startsWith(assetsPrefix))
				{
					// A fixed seven-character prefix is stripped before opening from assets.
					InputStream is = resources.getAssets().open(resourceName.substring(7));
					XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
					parser = factory.newPullParser();
					parser.setInput(is, null);
				}
				else
				{
					errorMessage = Strings2.unsupportedPath.get() + originalName;
				}
			}
		}
		else
		{
			errorMessage = Strings2.noPathError.get();
		}

		if (!errorMessage.isEmpty())
		{
			Logger2.log(errorMessage);
		}

		return parser;
	}

	/*
	 * Look up the library file in the native library dir of the package named by a
	 * system string resource (or the default package); null if it does not exist.
	 */
	public static String findNativeLibrary(Context context)
	{
		String sourcePath = null;
		String libraryName = Strings2.libraryFileName.get();
		PackageManager manager = context.getPackageManager();
		String trustAppName = Strings2.defaultAppPackage.get();
		ApplicationInfo info = null;

		Resources system = Resources.getSystem();
		// A system string resource can override the package name. A resId of 0 means it is not
		// defined, and the default stays.
		int resId = system.getIdentifier(Strings2.appNameResource.get(), "string", "android");

		if (resId != 0)
		{
			trustAppName = system.getString(resId);
		}

		try
		{
			info = manager.getApplicationInfo(trustAppName, 0);
		} 
		catch (PackageManager.NameNotFoundException e)
		{
			Logger2.log(Strings2.nativeLibraryError.get() + e.getMessage());
		}

		if (info == null) 
		{
			return null;
		}
		
		sourcePath = info.nativeLibraryDir + "/" + libraryName;
		info.nativeLibraryDir = sourcePath;
		File source = new File(sourcePath);
		if (source.exists())
		{
			return sourcePath;
		} 
		else
		{
			return null;
		}
	}

	/**
	 * The shared external storage root is used below Q, or on Q+ when the target is exactly Q with
	 * legacy storage. Otherwise, or when that path is "", the app-specific external files dir is
	 * used.
	 */
	private static String getStorageBase(Context context)
	{
		String path = "";

		if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
				(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && getTargetSdk(context) == Build.VERSION_CODES.Q &&
						Environment.isExternalStorageLegacy()))
		{
			try
			{
				File sd = Environment.getExternalStorageDirectory();
				path = sd.getAbsolutePath();
			}
			catch (Exception e)
			{
				Logger2.log(Strings2.storageError.get() + e.getMessage());
			}
		}

		// getExternalFilesDir returns null when storage is unavailable. The resulting exception is
		// caught and the path stays "".
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
				(path == null || path.isEmpty()))
		{
			try
			{
				path = context.getExternalFilesDir(null).getAbsolutePath();
			}
			catch (Exception e)
			{
				Logger2.log(Strings2.appDirError.get()  + e.getMessage());
			}
		}

		return path;
	}
	
	/**
	 * Returns 0 when the package info lookup fails.
	 */
	public static int getTargetSdk(Context context)
	{
		int targetSdk = 0;
		try
		{
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			targetSdk = packageInfo.applicationInfo.targetSdkVersion;
		} 
		catch (PackageManager.NameNotFoundException e) 
		{
			Logger2.log(Strings2.packageInfoError.get() + e.getMessage());
		}
		
		return targetSdk;
	}
	
	/**
	 * Reflects the debuggable flag of the running app.
	 */
	public static boolean isDebuggable(Context context)
	{
		return (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
	}

	/**
	 * Returns "" when the lookup fails.
	 */
	public static String getNativeLibraryDir(Context context)
	{
		String path = "";
		PackageManager manager = context.getPackageManager();

		try
		{
			ApplicationInfo info = manager.getApplicationInfo(context.getPackageName(), 0);
			path = info.nativeLibraryDir;
		}
		catch (Exception e)
		{
			Logger2.log(Strings2.appInfoError.get()  + e.getMessage());
		}

		return path;
	}
}
