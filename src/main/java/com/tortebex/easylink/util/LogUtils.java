/*
 * Writes error and info messages to a daily file in the app's external files directory, off the
 * calling thread. A lazily created singleton holds the debug flag: e and i write only while that
 * flag is false, and w and d never write. init(Context) must run first to set the directory,
 * otherwise every message is dropped. Each call captures the caller's file, line and method, then
 * a single worker thread formats the line and appends it.
 */
package com.tortebex.easylink.util;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import SelvoFen.logging.Logger2;

@RequiresApi(api = Build.VERSION_CODES.N)
public class LogUtils {

    private static final String TAG = "EasyLinkSdkManager";
    private static final String filenamePrefix = "EasyLink_log ";
    private static final String FILE_NAME_SUFFIX = ".log";
    /**
     * Both formats are used only inside doWriteToFile, which runs on the single executor thread,
     * so these SimpleDateFormat instances, which are not thread-safe, are never shared across
     * threads.
     */
    private static final SimpleDateFormat dateFormatFileName = new SimpleDateFormat("yyyyMMdd", Locale.US);
    private static final SimpleDateFormat dateFormatLog = new SimpleDateFormat("MM-dd-HH-mm-ss.SSS", Locale.US);
    private static LogUtils mLogUtils;
    private static String logPath;
    /**
     * One worker thread keeps lines in submission order and runs the file appends one at a time.
     */
    private static ExecutorService executorService = Executors.newSingleThreadExecutor();

    /**
     * Defaults to false, so file logging is on until setDebugMode(true) is called.
     */
    private boolean isDebugMode;

    private LogUtils() {
    }

    public static void e(Exception e){
        if(!getInstance().isDebugMode()){
            LogUtils.writeToFile("E", e.getMessage());
        }
    }
    public static void e(String msg, Exception e){
        if(!getInstance().isDebugMode()){
            LogUtils.writeToFile("E", msg + "; " + e.getMessage());
        }
    }

    public static void e(String msg){
        if(!getInstance().isDebugMode()){
            LogUtils.writeToFile("E", msg);
        }
    }

    public static void i(String msg){
        if(!getInstance().isDebugMode()){
            LogUtils.writeToFile("I", msg);
        }
    }

    public static void i(String msg, Exception e){
        if(!getInstance().isDebugMode()){
            LogUtils.writeToFile("I", msg + "; " + e.getMessage());
        }
    }

    public static void w(String msg){
        // only makes sure the singleton exists; warnings are not written
        getInstance().isDebugMode();
    }

    public static void d(String msg){
        // only makes sure the singleton exists; debug messages are not written
        getInstance().isDebugMode();
    }

    public static void d(String msg, Exception e){
        // only makes sure the singleton exists; debug messages are not written
        getInstance().isDebugMode();
    }
    public static synchronized void init(Context context) {
        // Updated on every call, even when the singleton already exists, so a later call redirects
        // subsequent writes.
        logPath = context.getExternalFilesDir(null).getAbsolutePath();
        if (mLogUtils == null) {
            init();
        }
    }

    private static synchronized void init() {
        if (mLogUtils == null) {
            mLogUtils = new LogUtils();
        }
    }

    /**
     * The caller's location is read here, before handing off, because the worker thread's stack no
     * longer contains the caller. Frame 2 is taken as the source position, so adding or removing a
     * wrapper layer between callers and this method shifts it. Stacks of two frames or fewer log
     * nothing.
     */
    private static void writeToFile(final String level, final String msg) {
        final Throwable throwable = new Throwable();
        StackTraceElement[] array = throwable.getStackTrace();
        if (array.length <= 2) {
            return;
        }
        final int index = 2;
        final String fileName = array[index].getFileName();
        final int lineNumber = array[index].getLineNumber();
        final String methodName = array[index].getMethodName();
        // Only the captured values are handed over, and the caller returns without waiting for the
        // file write.
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                doWriteToFile(level, msg, fileName, lineNumber, methodName);
            }
        });

    }

    private static void doWriteToFile(String level, String msg, String fileName, int lineNumber, String methodName) {

        FileOutputStream fileOutputStream = null;

        // Set only by init(Context); messages logged before that are discarded, not queued.
        if (logPath == null) {
            return;
        }

        // One file per day: the name is the prefix, the yyyyMMdd date and .log, and the file is
        // opened in append mode.
        String fullPath = logPath + File.separator + filenamePrefix + dateFormatFileName.format(new Date()) + FILE_NAME_SUFFIX;

        String logTime = dateFormatLog.format(new Date());

        // Line layout: time, level, file[line](method), message, newline.
        String data = logTime + " " + level + " " + fileName + "[" + lineNumber + "]" + "(" +methodName + ")" + " " + msg + '\n';

        File directory = new File(logPath);
        // FileOutputStream cannot create missing parent directories, so they are made first.
        if (!directory.exists()) {
            directory.mkdirs();
        }
        try {
            fileOutputStream = new FileOutputStream(fullPath,true);
        }catch (IOException ioException){
            ioException.getMessage();
            // If the file cannot be opened, this line is dropped silently.
            return;
        }

        try(BufferedWriter bufferedWriter=new BufferedWriter(new OutputStreamWriter(fileOutputStream));){
            bufferedWriter.write(data);
        }catch (IOException ioException){
            ioException.getMessage();
        }finally {
            try {
                fileOutputStream.close();
            } catch (IOException ioException) {
                ioException.getMessage();
            }
        }

    }

    public static LogUtils getInstance() {
        if(mLogUtils==null){
            init();
        }
        return mLogUtils;
    }

    public boolean isDebugMode() {
        return isDebugMode;
    }

    /**
     * Also switches the Logger2 level to all or to none. Setting true stops e and i from writing
     * to the file.
     */
    public void setDebugMode(boolean debugMode) {
        isDebugMode = debugMode;
        if (debugMode) {
            Logger2.setLevel(Logger2.LogLevel.DEBUG_LEVEL_ALL);
        } else {
            Logger2.setLevel(Logger2.LogLevel.DEBUG_LEVEL_NONE);
        }
    }

}
