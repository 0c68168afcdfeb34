package com.talratia.device;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.talratia.taz.strings.StringTable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Location provider that reaches its location client entirely through reflection. Every class and
 * method name comes from StringTable, so nothing here refers to that client's types at compile
 * time.
 */
public class LocationTracker implements LocationProvider {

    /**
     * This shared zero-length array is handed to ProxyListener when a proxy call arrives with null
     * args, so the length checks there never see null.
     */
    private static final Object[] EMPTY_ARGS = new Object[0];
    private Context context;
    private Object locationManager;
    private Object locationRequest;
    /**
     * lastLocation and hasLocation are written under lock but declared volatile, so awaitLocation
     * can read them after it has unlocked.
     */
    private volatile Location lastLocation = null;
    private volatile boolean hasLocation = false;
    private static final int updatePriority = 102;

    private final Lock lock = new ReentrantLock();
    private final Condition locationReady = lock.newCondition();

    @Override
    public boolean stopUpdates() {
        return true;
    }

    public LocationTracker(Context context)
            throws ClassNotFoundException, IllegalArgumentException, InstantiationException,
            IllegalAccessException, InvocationTargetException, NoSuchMethodException, NoSuchFieldException {
        this.context = context;
        initLocationManager(context);
    }

    /**
     * If the lookup or the factory call fails, locationManager stays null. Later reflective calls
     * then throw inside their own try blocks, so requestUpdates returns false and
     * fetchLastLocation returns null.
     */
    private void initLocationManager(Context context) {
        try {
            Class<?> serviceClass = Class.forName(StringTable.LOCATION_SERVICE_CLASS.get());
            Method m = serviceClass.getMethod(StringTable.LOCATION_CLIENT_FACTORY_METHOD.get(), Context.class);
            locationManager = m.invoke(null, context);
        } catch (Exception e) {
            Log2.debug(StringTable.LOCATION_CLIENT_INIT_FAILED.get() + e.getMessage());
        }
    }

    @Override
    public boolean refresh() {
        // The cached fix is cleared under the lock, so a waiter in awaitLocation keeps waiting for a
        // fresh callback instead of returning the old one.
        lock.lock();
        try {
            lastLocation = null;
            hasLocation = false;
            return requestUpdates();
        } finally {
            lock.unlock();
        }
    }

    private Location fetchLastLocation() {
        try {
            if (!hasLocationPermission())
                return null;

            // The task's result is read only if its success check returns true. A missing
            // permission or any reflective failure yields null.
            Object task = locationManager.getClass().getMethod(StringTable.LAST_LOCATION_METHOD.get()).invoke(locationManager);
            if ((Boolean) task.getClass().getMethod(StringTable.TASK_SUCCESS_METHOD.get()).invoke(task)) {
                return (Location) task.getClass().getMethod(StringTable.TASK_RESULT_METHOD.get()).invoke(task);
            }
        } catch (Exception e) {
            Log2.debug(e.getMessage());
        }
        return null;
    }

    private boolean hasLocationPermission() {
        // Either permission is enough; the call is refused only when both are missing.
        boolean noPermission = !DeviceChecks.hasPermission(context, StringTable.LOCATION_PERMISSION_PRIMARY.get()) && !DeviceChecks.hasPermission(context, StringTable.LOCATION_PERMISSION_SECONDARY.get());
        if (noPermission)
            Log2.debug(StringTable.NO_LOCATION_PERMISSION.get());
        return !noPermission;
    }

    private Object createListenerProxy() throws ClassNotFoundException {
        try {
            // The proxy implements the listener interface. Its calls land in ProxyListener.invoke,
            // which feeds updateLocation.
            final Object proxy = Proxy.newProxyInstance(getListenerClass().getClassLoader(),
                    new Class[]{getListenerClass()},
                    new ProxyListener() {
                    });
            return proxy;
        } catch (Exception e) {
            Log2.debug(StringTable.PROXY_CREATION_FAILED.get());
            return null;
        }
    }

    private boolean requestUpdates() {
        try {
            if (!hasLocationPermission())
                return false;
            Class<?> requestClass = Class.forName(StringTable.REQUEST_ARG_CLASS.get());
            // The request is made with updatePriority and a null second argument. The listener
            // proxy is then attached to the returned object. True means the listener was attached,
            // not that a fix has arrived.
            Object request = locationManager.getClass().getDeclaredMethod(StringTable.REQUEST_UPDATES_METHOD.get(), int.class, requestClass).invoke(locationManager, updatePriority, null);
            request.getClass().getMethod(StringTable.ADD_LISTENER_METHOD.get(), getListenerClass()).invoke(request, createListenerProxy());

            return true;
        } catch (Exception e) {
            Log2.error(StringTable.REQUEST_UPDATES_FAILED.get() + e.getMessage());
            return false;
        }
    }

    private Class<?> getListenerClass() throws ClassNotFoundException {
        return Class.forName(StringTable.LOCATION_LISTENER_CLASS.get());
    }

    /**
     * Returns the last known location if there is one. Otherwise it waits up to millis for a
     * callback. On the main thread it never waits and returns null. Each await restarts the full
     * timeout, so the total wait can exceed millis if the loop goes round again.
     */
    @Override
    public Location awaitLocation(int millis) throws InterruptedException {
        Location loc;
        if ((loc = fetchLastLocation()) != null)
            return loc;

        if (!hasLocationPermission())
            return null;

        boolean timedout = false;
        lock.lock();
        try {
            while (!hasLocation) {
                String error;
                if (Looper.getMainLooper().getThread() == Thread.currentThread())
                    error = StringTable.WAIT_ON_MAIN_THREAD.get();
                else if (!locationReady.await(millis, TimeUnit.MILLISECONDS))
                    error = StringTable.LOCATION_TIMEOUT.get();
                else
                    continue;
                Log2.debug(error);
                timedout = true;
                break;
            }
        } finally {
            lock.unlock();
        }
        // After a timeout or a main-thread refusal, loc is null here, so the caller gets null.
        return hasLocation && !timedout ? lastLocation : loc;
    }

    private void updateLocation(Location loc) {
        lock.lock();
        try {
            lastLocation = loc;
            hasLocation = true;
            locationReady.signalAll();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Declared abstract with no abstract methods; createListenerProxy instantiates it as an empty
     * anonymous subclass.
     */
    public abstract class ProxyListener implements InvocationHandler {
        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (args == null)
                args = getEmptyArgs();

            // hashCode, equals and toString are answered by the handler object itself (super), so
            // the proxy can be hashed, compared and logged without reaching the callback dispatch.
            if (args.length == 0 && method.getName().equals("hashCode")) {
                return super.hashCode();
            } else if (args.length == 1 && method.getName().equals("equals")
                    && method.getParameterTypes()[0] == Object.class) {
                Object other = args[0];
                if (other == null) {
                    return false;
                }

                if (proxy == other) {
                    return true;
                }

                InvocationHandler otherHandler = Proxy.getInvocationHandler(other);
                Class<?> thisClass = proxy.getClass();

                return (thisClass.isInstance(other) ||
                        Proxy.isProxyClass(other.getClass()) &&
                                Arrays.equals(other.getClass().getInterfaces(),
                                        thisClass.getInterfaces())) &&
                        super.equals(otherHandler);

            } else if (args.length == 0 && method.getName().equals("toString")) {
                return super.toString();
            }

            try {
                // Deliver the location passed to the listener callback.
                if (method.getName().equals(StringTable.LOCATION_CALLBACK_METHOD.get()) && args.length > 0) {
                    Location loc = (Location) args[0];
                    if (loc != null)
                        deliverLocation(LocationTracker.this, loc);
                }
            } catch (Exception e) {
                Log2.debug(StringTable.LOCATION_CALLBACK_FAILED.get());
            }
            return null;
        }
    }

    public static void deliverLocation(LocationTracker lp, Location l) {
        lp.updateLocation(l);
    }

    public static Object[] getEmptyArgs() {
        return EMPTY_ARGS;
    }
}
