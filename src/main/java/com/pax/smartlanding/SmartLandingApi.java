package com.pax.smartlanding;

import android.content.Context;

import SelvoFen.io.IoUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Singleton over the native "smartlanding" library. The static block loads the library and
 * resolves method ids before any instance can exist.
 */
public class SmartLandingApi {
    private static volatile SmartLandingApi instance;

    private Context context;

    private native static int initMethodID();

    private native int initEnv();

    public native int syncTask(String entryClassName, int ecrType, String payload);

    public native int processTask(String entryClassName, int ecrType, String payload);

    public native int getErrorCode();

    static {
        //load library
        System.loadLibrary("smartlanding");
        //init native method ids
        initMethodID();
    }

    /**
     * Double-checked locking on the volatile field. Only the first caller's context is kept;
     * contexts passed later are ignored.
     */
    public static SmartLandingApi getInstance(Context context) {
        if(instance == null){
            synchronized(SmartLandingApi.class) {
                if (instance == null) {
                    instance = new SmartLandingApi(context);
                }
            }
        }

        return instance;
    }

    private void copyAssetToFiles(Context context, String fileName) {
        //copy assets file to files directory
        InputStream is = null;
        FileOutputStream fos = null;
        File file = null;
        try {
            // copy assets certificate file to files directory
            is = context.getAssets().open(fileName);
            // get the filesDir address of the application
            String filePath = context.getFilesDir().getAbsolutePath() + File.separator + fileName;
            file = new File(filePath);
            // An existing non-empty copy is kept as is, so only a missing or zero-length file is
            // written from the asset.
            if (!file.exists() || file.length() == 0) {
                fos = new FileOutputStream(file);
                int len;
                byte[] buffer = new byte[1024];
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
                fos.flush();// Refresh output stream
                is.close();// Close the resource in the input stream
                fos.close();// Close the resource in the output stream
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (fos != null) {
                // drop an incomplete copy so the next start writes it again
                file.delete();
            }
        } finally {
            IoUtils.closeQuietly(SmartLandingApi.class, is);
            IoUtils.closeQuietly(SmartLandingApi.class, fos);
        }
    }

    public void setConverter(TextConverter converter) {

    }

    /**
     * Copy failures are only printed, so initEnv still runs after a failed copy.
     */
    private SmartLandingApi(Context context) {
        this.context = context;
        //copy certificate to files dir
        copyAssetToFiles(context, "Server_CA_Cert.pem");
        initEnv();
    }
}
