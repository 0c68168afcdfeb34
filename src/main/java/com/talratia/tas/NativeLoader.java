/*
 * Makes the bundled native libraries loadable. It tries the system loader first and, if that
 * fails, extracts every listed library from the app's own APK into a private directory and loads
 * the requested one from there by absolute path. Extraction wipes that directory, then for each
 * base name looks up an entry under each candidate ABI folder in the APK and copies it out. The
 * base-name list is built in the static block and can grow through addLibraryNames. The public
 * loaded flag becomes true only after a load from the private directory, and atasImpl uses it to
 * decide whether to delete that directory.
 */
package com.talratia.tas;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.talratia.taz.strings.StringTable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Loads native library.
 */
public class NativeLoader
{
	/**
	 * Base names, not file names: System.mapLibraryName turns each into the platform file name,
	 * such as lib<name>.so on Android, both for the APK lookup and for the extracted file.
	 */
	private static List<String> libraryNames = null;
	private static final String libraryName = StringTable.Strings2.get();
    /**
     * Name handed to Context.getDir, which resolves it to an app-private directory and creates it
     * if absent.
     */
    private static final String libraryDir = StringTable.libraryDirName.get();
    
    /**
     * Set only by loadFromPrivateDir after a successful System.load, and not cleared anywhere in
     * this class.
     */
    static public boolean loaded = false;
    /**
     * Set at the start of extractLibraries; while it is true, further calls return false before
     * touching the directory.
     */
    private static boolean extracting = false;

	static
	{
		String mainLib = StringTable.mainLibraryName.get();
		String legacyA = StringTable.legacyPrefixA.get() + "3.0.12a";
		String legacyB = StringTable.legacyPrefixB.get() + "3.0.12a";
		String legacyC = StringTable.libraryPrefixC.get() + "5.9.0.17";
		String legacyD = StringTable.libraryPrefix.get() + "5.9.0.17";
		// Five names: the main library, then four built from a StringTable prefix plus a fixed
		// suffix; this order is also the extraction order.
		String libs[] = {mainLib, legacyA, legacyB, legacyC, legacyD};
		
		// Copied into an ArrayList because Arrays.asList is fixed-size and addLibraryNames must be
		// able to append.
		libraryNames = new ArrayList<String>();
		libraryNames.addAll(Arrays.asList(libs));
	}
	
	/**
	 * Returns the first APK entry at <prefix><abi>/<mapped name> over the candidate ABIs, or null
	 * when none exists.
	 */
	private static ZipEntry findLibraryEntry(ZipFile zipFile, String libbase)
    {
        String libName = System.mapLibraryName(libbase);

        // Candidate ABIs: the device's supported ABIs plus two fixed ones
        List<String> abis = new ArrayList<String>(Arrays.asList(Build.SUPPORTED_ABIS));
        String abiNameA = StringTable.abiNameA.get();
        abis.add(abiNameA);
        String abiNameD = StringTable.abiNameD.get();
        abis.add(abiNameD);

        String libDirPrefix = StringTable.abiDirPrefix.get();
        ZipEntry entry = null;
        for (String abi : abis)
        {
            // Zip entry names use '/' whatever the host separator, so the path is built by hand.
            entry = zipFile.getEntry(libDirPrefix + abi + "/" + libName);
            if (entry != null)
                break;
        }
        return entry;
    }
    public static File getLibraryDir(Context appContext)
    {
        // Every call resolves the same directory and recreates it if it was deleted.
        return appContext.getDir(libraryDir, Context.MODE_PRIVATE);
    }

    /**
     * Extract the bundled native libraries from the APK into app-private storage.
     */
    private static boolean extractLibraries(Context appContext)
    {
        if (extracting == true)
        {
        	return false;
        }

        // Set before any file work, so a call made during or after an extraction returns false at
        // once.
        extracting = true;

        File libDir = getLibraryDir(appContext);

        // Clean up any partially extracted files from previous failed attempts
        if (libDir.exists())
        {
            assert libDir.isDirectory();
            // Removes files left by an earlier run; the directory is recreated below by
            // getLibraryFile, since it goes through getDir.
            deleteRecursive(libDir);
        }

        try
        {
			ApplicationInfo i = appContext.getApplicationInfo();
			// sourceDir is the path of the installed APK, which is opened read-only as a zip to
			// reach the packaged libraries.
			ZipFile zipFile = new ZipFile(new File(i.sourceDir), ZipFile.OPEN_READ);

            // A name with no entry under any candidate ABI is skipped without error, so extraction
            // can succeed with only some libraries present.
            for (String libBase: libraryNames)
            {
                ZipEntry entry = findLibraryEntry(zipFile, libBase);
                if (entry == null)
                    continue;

                File outFile = getLibraryFile(appContext, libBase);

                try
                {
                    // When the file already exists it is deleted and creation retried once; a
                    // second failure becomes an IOException handled below.
                    if (outFile.createNewFile() == false)
                    {
                        outFile.delete();
                        if (outFile.createNewFile() == false)
                        {
                            throw new IOException();
                        }
                    }

                	InputStream input = null;
                    FileOutputStream output = null;

                    try
                    {
                        input = zipFile.getInputStream(entry);
                        output = new FileOutputStream(outFile);

                        // Copies in 16 KiB chunks; read returns -1 at end of stream, which ends
                        // the loop.
                        byte[] buffer = new byte[16 * 1024];
                        int count = 0;
                        while ((count = input.read(buffer)) > 0)
                        {
                            output.write(buffer, 0, count);
                        }
                    }
                    finally
                    {
                        // Nested finally makes the output close even if closing the input throws.
                        try { if (input != null) { input.close(); } }
                        finally { if (output != null) { output.close(); } }
                    }

                    // Readable and executable for all users, writable by the owner only, since
                    // setWritable(true) defaults to owner-only.
                    outFile.setReadable(true, false);
                    outFile.setExecutable(true, false);
                    outFile.setWritable(true);
                }
                catch (IOException e)
                {
                    // remove the partially written file and give up
                    if (outFile.exists())
                    {
                        if (outFile.delete() == false)
                        {
                        	StringBuilder warningMessage = new StringBuilder();
                            warningMessage.append(StringTable.deleteFailLog.get());
                            warningMessage.append(outFile.getAbsolutePath());
                        }
                    }
                    // Closing here and rethrowing means one failed library aborts the remaining
                    // ones and the outer handler deletes the whole directory.
                    zipFile.close();
                    throw e;
                }
            }

            // Reached only after every listed name was either copied or had no entry.
            zipFile.close();

            // Successfully extracted all libraries
            return true;
        }
        catch (IOException e)
        {
            StringBuilder warningMessage = new StringBuilder();
            warningMessage.append(StringTable.extractErrorLog.get());
            warningMessage.append(e.getMessage());

            // delete possibly partially extracted files on exception
            deleteRecursive(libDir);
        }

        return false;
    }

    /**
     * Delete the library extraction directory asynchronously.
     */
    public static void cleanupLibraryDirAsync(final Context appContext)
    {
        // Existence is checked on the calling thread; the deletion itself runs on a new thread so
        // the caller does not wait on file I/O.
        final File dir = getLibraryDir(appContext);
        if (dir.exists())
        {
            assert dir.isDirectory();

            new Thread()
            {
                @Override
                public void run()
                {
                    deleteDirectory(dir);
                }
            }.start();
        }
    }

    private static File getLibraryFile(Context appContext, String libraryBase)
    {
        // Uses the same mapping as findLibraryEntry, so the extracted file carries the name of its
        // APK entry.
        String libraryName = System.mapLibraryName(libraryBase);
        return new File(getLibraryDir(appContext), libraryName);
    }

    /**
     * Load the given library from app-private storage, extracting the
     * bundled libraries from the APK first if it is not there yet.
     */
    public static boolean loadFromPrivateDir(Context appContext, String libraryBase)
    {
        // Java assertions are off unless enabled, so a null context normally fails with a
        // NullPointerException inside getLibraryFile instead.
        assert appContext != null;
        File libraryFile = getLibraryFile(appContext, libraryBase);
        // Extraction is triggered only when this one file is missing, and it rewrites every listed
        // library, not just the requested one.
        if (libraryFile.exists() == false)
        {
            // The specific library was not extracted yet.  Extract all
            // libraries from the APK at that point.
            if (extractLibraries(appContext) == false)
            {
                return false;
            }
        }
        try
        {
            // Loads by absolute path, bypassing the library search path; on UnsatisfiedLinkError
            // the method returns false and loaded keeps its value.
            System.load(libraryFile.getAbsolutePath());
            loaded = true;
            return true;
        } catch (UnsatisfiedLinkError e) {
        }
        return false;
    }

    /**
     * Try to load a given library.  If the library cannot be loaded
     * normally and appContext is provided, we try to load it
     * from the app-private directory.
     */
    public static void loadLibrary(Context appContext, String libraryBase) throws UnsatisfiedLinkError
    {
        // The system search path is tried first; the private copy is only a fallback.
        try
        {
            System.loadLibrary(libraryBase);
        }
        catch (UnsatisfiedLinkError e)
        {
            // When there is no context, or the fallback also fails, the error thrown by
            // System.loadLibrary is rethrown, not anything from the fallback.
            if (appContext == null || !loadFromPrivateDir(appContext, libraryBase))
            {
                // re-throw
                throw e;
            }
        }
    }

	/**
	 * Removes one level only: the direct children, then the directory itself; File.delete does not
	 * remove a non-empty subdirectory. Every exception is caught here and not passed on.
	 */
	private static void deleteRecursive(File fileOrDirectory)
    {
        try
        {
            // listFiles returns null for a path that is not a readable directory, in which case
            // only the final delete is attempted.
            File[] files = fileOrDirectory.listFiles();
            if (files != null)
            {
                for (File child: files)
                {
                    if (child.delete() == false)
                    {
                    	StringBuilder warningMessage = new StringBuilder();
                        warningMessage.append(StringTable.deleteErrorLog.get());
                        warningMessage.append(child.getAbsolutePath());
                    }
                }
            }

            if (fileOrDirectory.delete() == false)
            {
            	StringBuilder warningMessage = new StringBuilder();
                warningMessage.append(StringTable.deleteErrorLog.get());
                warningMessage.append(fileOrDirectory.getAbsolutePath());
            }
        }
        catch (Exception e)
        {
        	StringBuilder warningMessage = new StringBuilder();
            warningMessage.append(StringTable.deleteErrorLog.get());
            warningMessage.append(e.getMessage());
        }
    }

    public static void deleteDirectory(File dir)
    {
        // Public access to deleteRecursive, used by cleanupLibraryDirAsync on its background
        // thread.
        deleteRecursive(dir);
    }

    public static void addLibraryNames(String[] more)
    {
    	// Names added here take part in the next extraction; a name already in the list is
    	// extracted again over the same file.
    	libraryNames.addAll(Arrays.asList(more));
    }

    /**
     * Reports whether findLibraryEntry finds the name under any candidate ABI in the installed
     * APK; an IOException while opening it gives false.
     */
    public static boolean hasLibraryEntry(String libBase, Context appContext)
    {
        // Look for the library in the ABI directories of the app's APK.
        boolean found = false;
        try
        {
            ApplicationInfo i = appContext.getApplicationInfo();
            java.util.zip.ZipFile zipFile = new java.util.zip.ZipFile(new java.io.File(i.sourceDir), java.util.zip.ZipFile.OPEN_READ);
            if (findLibraryEntry(zipFile, libBase) != null)
            {
                found = true;
            }
            zipFile.close();
        }
        catch (IOException e) {
        	StringBuilder warningMessage = new StringBuilder();
            warningMessage.append(StringTable.hasEntryErrorLog.get());                      
            warningMessage.append(e.getMessage());
        }
        return found;
    }

}
