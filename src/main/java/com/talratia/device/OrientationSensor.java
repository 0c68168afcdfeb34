package com.talratia.device;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Looper;

import com.talratia.taz.strings.StringTable;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Takes one orientation reading, in radians, from the accelerometer and magnetometer. start
 * registers the listener. The first event that finds both sensors' values stores the angles,
 * unregisters and wakes awaitAngles.
 */
public class OrientationSensor {
    // coming in radians
    final int axisCount = 3;

    /**
     * awaitAngles hands out this same array, so a later start() zeroes the values a caller still
     * holds.
     */
    private volatile double[] angles = new double[axisCount];
    private volatile boolean ready = false;

    private SensorManager sensorManager = null;
    private OrientationListener listener = null;

    private final Lock lock = new ReentrantLock();
    private final Condition dataReady = lock.newCondition();

    public boolean stop() {
        Log2.log(StringTable.ORIENTATION_TRACE.value());
        lock.lock();
        unregisterSensors();
        lock.unlock();
        return true;
    }

    /**
     * Unregister sensors.
     */
    private void unregisterSensors() {
        Log2.log(StringTable.ORIENTATION_TRACE.value());
        sensorManager.unregisterListener(listener);
    }

    /**
     * Both sensors must register. The && skips the magnetic sensor when the accelerometer fails,
     * and on any failure the listener is removed so no half registration stays.
     */
    private boolean registerSensors() {
        Log2.log(StringTable.ORIENTATION_TRACE.value());
        // Clearing the flags means a new reading needs fresh values from both sensors, not ones
        // left from an earlier round.
        listener.reset();
        boolean v = sensorManager.registerListener(
                listener,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI
        ) && sensorManager.registerListener(
                listener,
                sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_UI
        );
        if (!v) {
            Log2.log(StringTable.SENSOR_REGISTER_FAILED.value());
            sensorManager.unregisterListener(listener);
        }
        return v;
    }

    public boolean start() {
        Log2.log(StringTable.ORIENTATION_TRACE.value());
        lock.lock();

        // Clearing ready before registering makes awaitAngles wait for this round's reading
        // instead of returning the previous one.
        Arrays.fill(angles, 0);
        ready = false;

        boolean v = registerSensors();

        lock.unlock();
        return v;
    }

    /**
     * Returns angles, or null on the main thread or when a single wait of timeout milliseconds
     * gets no signal. If a reading is already ready, it returns at once, even on the main thread.
     */
    public double[] awaitAngles(int timeout) throws InterruptedException {
        Log2.log(StringTable.ORIENTATION_TRACE.value());
        boolean error = false;
        lock.lock();
        try {
            while (!ready) {
                // 呼び出し元がメインスレッドの場合は待たずにエラーとする
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    Log2.log(StringTable.MAIN_THREAD_WAIT_REJECTED.value());
                    error = true;
                    break;
                }

                // false means the wait timed out. A wakeup without ready set loops back and waits
                // again.
                boolean notreached = dataReady.await(timeout, TimeUnit.MILLISECONDS);
                if (!notreached) {
                    Log2.log(StringTable.AWAIT_TIMED_OUT.value());
                    error = true;
                    break;
                }
            }
        } finally {
            lock.unlock();
        }

        // if error, return null
        return (!error && ready) ? angles : null;
    }

    public OrientationSensor(Context c) {
        Log2.log(StringTable.ORIENTATION_TRACE.value());
        sensorManager = (SensorManager)c.getSystemService(StringTable.SENSOR_SERVICE.value());
        listener = new OrientationListener();
    }

    public class OrientationListener implements SensorEventListener {

        /**
         * 16 elements means getRotationMatrix fills a 4x4 matrix, which getOrientation also
         * accepts.
         */
        private volatile float[] rotationMatrix = new float[16];

        private volatile float[] magneticField = new float[3];

        private volatile float[] gravity = new float[3];

        private boolean hasGravity = false;

        private boolean hasMagnetic = false;

        private OrientationListener() {
        }

        /**
         * Reset.
         */
        public void reset() {
            hasGravity = false;
            hasMagnetic = false;
        }

        /*
         * (non-Javadoc)
         * @see android.hardware.SensorEventListener#onAccuracyChanged(android.hardware.Sensor, int)
         */
        @Override
        public void onAccuracyChanged(Sensor s, int p) {
        }

        /*
         * (non-Javadoc)
         * @see android.hardware.SensorEventListener#onSensorChanged(android.hardware.SensorEvent)
         */
        @Override
        public void onSensorChanged(SensorEvent e) {
            switch (e.sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    System.arraycopy(e.values, 0, gravity, 0, 3);
                    hasGravity = true;
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD:
                    System.arraycopy(e.values, 0, magneticField, 0, 3);
                    hasMagnetic = true;
                    break;
                default:
                    return;
            }

            if (hasGravity && hasMagnetic) {
                SensorManager.getRotationMatrix(rotationMatrix, null, gravity, magneticField);
                float[] values = new float[3];
                SensorManager.getOrientation(rotationMatrix, values);

                // 保護
                lock.lock();
                try {
                    for (int i = 0; i < axisCount; i++) {
                        angles[i] = values[i];
                    }

                    // Unregistering after the first complete reading makes each start() produce
                    // one measurement.
                    unregisterSensors();
                    ready = true;

                    dataReady.signalAll();
                } finally {
                    lock.unlock();
                }
            }
        }
    }

}
