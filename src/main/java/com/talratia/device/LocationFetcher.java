package com.talratia.device;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import com.talratia.taz.strings.StringTable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;

/**
 * Prefers a recent cached fix. Otherwise it waits for a fix requested through refresh, which is
 * delivered on the main thread.
 */
public class LocationFetcher implements LocationProvider {
	public class LocationUpdateListener implements LocationListener {
		private LocationUpdateListener() {
		}

		@Override
		public void onLocationChanged(Location location) {
			onLocationReceived(location);
		}

		@Override
		public void onProviderDisabled(String provider) {
		}

		@Override
		public void onProviderEnabled(String provider) {
		}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
		}
	}

	// Orders locations by ascending fix time.
	private class TimeComparator implements Comparator<Location> {
		@Override
		public int compare(Location first, Location second) {
			if (first.getTime() > second.getTime()) {
				return 1;
			}
			return first.getTime() != second.getTime() ? -1 : 0;
		}

	}

	private volatile boolean ready;
	private final int maxAgeMillis = 0x927c0;
	private volatile Location lastLocation;
	private LocationUpdateListener listener;
	private LocationManager locationManager;
	private final Lock lock;
	private final Condition locationAvailable;
	private Context context;

	public LocationFetcher(Context context) {
		ready = false;
		lastLocation = null;
		listener = null;
		locationManager = null;
		lock = new ReentrantLock();
		locationAvailable = lock.newCondition();
		Log2.debug(StringTable.LOCATION_TRACE.get());
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		listener = new LocationUpdateListener();
		this.context = context;
	}

	@Override
	public Location awaitLocation(int timeoutMillis) throws InterruptedException {
		Location freshLocation = findFreshestLocation();
		if (freshLocation != null) {
			return freshLocation;
		} else {
			if (checkProviders()) {
				boolean timedOut = false;
				lock.lock();
				try {
					while (!ready) {
						// Fixes are delivered on the main looper, so waiting here would block
						// their delivery. The main thread gives up at once instead.
						if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
							Log2.debug(StringTable.MAIN_THREAD_WAIT.get());
							timedOut = true;
							break;
						}
						// The loop guards against spurious wakeups, and each pass waits the full
						// timeout again.
						if (!locationAvailable.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
							Log2.debug(StringTable.LOCATION_TIMEOUT.get());
							timedOut = true;
							break;
						}
					}
				} finally {
					lock.unlock();
				}
				// A null fix still sets ready, so this can return null.
				if (!timedOut && ready) {
					return lastLocation;
				}
			}
			return null;
		}
	}

	/**
	 * Runs on the main thread. A later fix from another provider overwrites the earlier one and
	 * signals again.
	 */
	private void onLocationReceived(Location location) {
		Log2.debug(StringTable.LOCATION_TRACE.get());
		lock.lock();
		lastLocation = location;
		ready = true;
		locationAvailable.signalAll();
		removeUpdates();
		lock.unlock();
	}

	@Override
	public boolean stopUpdates() {
		Log2.debug(StringTable.LOCATION_TRACE.get());
		lock.lock();
		removeUpdates();
		lock.unlock();
		return true;
	}

	private boolean isProviderUsable(String provider) {
		// GPS and passive need the GPS permission, and network accepts either permission. Any
		// other provider is never usable.
		return provider.equals(LocationManager.GPS_PROVIDER) || provider.equals(LocationManager.PASSIVE_PROVIDER)
				? DeviceChecks.hasPermission(context, StringTable.GPS_PERMISSION.get())
						: provider.equals(LocationManager.NETWORK_PROVIDER)
						&& (DeviceChecks.hasPermission(context, StringTable.GPS_PERMISSION.get())
								|| DeviceChecks.hasPermission(context, StringTable.NETWORK_PERMISSION.get()));
	}

	private boolean requestUpdates() {
		Log2.debug(StringTable.LOCATION_TRACE.get());
		try {
			// Only enabled providers are listed. Each usable one gets a single request, answered
			// on the main looper or the main executor.
			List<String> providers = locationManager.getProviders(true);
			Iterator<String> it = providers.iterator();
			while (it.hasNext()) {
				String provider = it.next();
				if (isProviderUsable(provider)) {
					// API 30 and above use getCurrentLocation, whose consumer may receive null
					// when no fix can be found.
					if (Build.VERSION.SDK_INT >= 30) {
						locationManager.getCurrentLocation(provider, null, context.getMainExecutor(), new Consumer<Location>() {
							@Override
							public void accept(Location location) {
								onLocationReceived(location);
							}
						});
					} else {
						locationManager.requestSingleUpdate(provider, listener, Looper.getMainLooper());
					}
				}
			}
		} catch (IllegalArgumentException e) {
			Log2.error(e.getMessage());
			Log2.error(StringTable.REQUEST_FAILED.get());
			return false;
		} catch (SecurityException e) {
			Log2.error(e.getMessage());
			Log2.error(StringTable.REQUEST_FAILED.get());
			return false;
		}
		return true;
	}

	private boolean checkProviders() {
		// Requires an enabled GPS or network provider and at least one of the two permissions.
		if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
			if (DeviceChecks.hasPermission(context, StringTable.GPS_PERMISSION.get()) || DeviceChecks.hasPermission(context, StringTable.NETWORK_PERMISSION.get())) {
				return true;
			}
		}
		Log2.debug(StringTable.NO_PERMISSION_STATUS.get());
		return false;
	}

	private boolean removeUpdates() {
		Log2.debug(StringTable.LOCATION_TRACE.get());
		try {
			locationManager.removeUpdates(listener);
		} catch (IllegalArgumentException e) {
			Log2.debug(e.getMessage());
			return false;
		}
		return true;
	}

	private Location findFreshestLocation() {
		Location best = null;
		List<String> providers = locationManager.getAllProviders();
		List<Location> freshLocations = new ArrayList<>();
		try {
			for (String provider : providers) {
				if (isProviderUsable(provider)) {
					Location location = locationManager.getLastKnownLocation(provider);
					if (location != null) {
						long now = Calendar.getInstance().getTimeInMillis();
						// Keeps fixes no older than 600000 ms, which is ten minutes. For example,
						// at now 1,000,000 it keeps fix times from 400,000 up.
						if (now - 600000l <= location.getTime()) {
							freshLocations.add(location);
						}
					}
				}
			}
			if (!freshLocations.isEmpty()) {
				Collections.sort(freshLocations, new TimeComparator());
				best = freshLocations.get(0);
			}
		} catch (IllegalArgumentException e) {
			Log2.error(e.getMessage());
		} catch (SecurityException e) {
			Log2.error(e.getMessage());
		}
		return best;
	}

	@Override
	public boolean refresh() {
		Log2.debug(StringTable.LOCATION_TRACE.get());
		boolean ok = false;
		lock.lock();
		// Clearing ready first makes awaitLocation wait for a new fix instead of returning the
		// previous one.
		lastLocation = null;
		ready = false;
		ok = requestUpdates();
		lock.unlock();
		return ok;
	}

}
