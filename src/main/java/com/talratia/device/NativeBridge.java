package com.talratia.device;

import com.talratia.taz.strings.StringTable;

/**
 * Java entry points to two native functions. The public wrappers only forward to them, and
 * startWorker runs one of them on a new thread.
 */
public class NativeBridge extends BaseUtility {

    static final String tag = StringTable.NATIVE_BRIDGE_TAG.value();

    /**
     * The Class WorkerThread.
     */
    public static class WorkerThread extends Thread {

        /** The mode. */
        private int mode;

        /** The value. */
        private long value;

        /**
         * Instantiates a new worker thread.
         *
         * @param mode
         *            the mode
         * @param value
         *            the value
         */
        public WorkerThread(int mode, long value) {
            super();
            this.mode = mode;
            this.value = value;
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Thread#run()
         */
        @Override
        public void run() {
            // Mode 1 ignores value; mode 2 passes value to queryNative. Any other mode is only
            // logged. The native return values are dropped here.
            switch (this.mode) {
                case 1:
                    NativeBridge.readNativeState();
                    break;
                case 2:
                    NativeBridge.queryNative(this.value);
                    break;
                default:
                    Log2.logError(StringTable.UNEXPECTED_MODE_MESSAGE.value() + this.mode);
                    break;
            }

        }

    }

    /**
     * Start worker.
     *
     * @param mode
     *            the mode
     * @param value
     *            the value
     */
    public static void startWorker(int mode, long value) {
        // Each call starts its own thread, and nothing joins it, so the caller never sees the
        // native result.
        new WorkerThread(mode, value).start();
    }

    /**
     * Native read state.
     *
     * @return the int
     */
    native private static int d();

    /**
     * Read native state.
     *
     * @return the int
     */
    public static int readNativeState() {
        return d();
    }

    /**
     * Native query.
     *
     * @param p0
     *            the value
     * @return the int
     */
    native private static int t(long p0);

    /**
     * Query native.
     *
     * @param value
     *            the value
     * @return the int
     */
    public static int queryNative(long value) {
        return t(value);
    }

}
