/*
 * Records failed client-side capture attempts for an authenticator and turns repeated failures
 * into a lock through the default storage. The per-authenticator failure count lives in shared
 * preferences under getCounterStorageId(), and the attempts field mirrors it. onAttemptFailed
 * checks that capture has started, then runs OnAttemptFailedTask. The task bumps the counters, and
 * once the maximum is reached it asks storage for a lock state. Back on the main thread,
 * notifyListenerOfFailedAttempt reports the retries left, and if completeCaptureOnLock is set, a
 * lock ends capture with error code 7.
 */
package com.qualevik.sdk.authenticator.controller;

import android.os.AsyncTask;
import android.os.Bundle;

import com.qualevik.sdk.authenticator.Authenticator.Lock;
import com.qualevik.sdk.authenticator.GlobalAuthAttempts;
import com.qualevik.sdk.authenticator.common.R;
import com.qualevik.sdk.authenticator.data.StorageUtils;
import com.qualevik.sdk.authenticator.util.SharedPreference;

public abstract class BaseClientCaptureController extends BaseCaptureController implements ClientLockingProtocol {

	/**
	 * Mirrors the stored counter; the background task sets it and isWarnAttempt and
	 * addFailedAttemptParams read it.
	 */
	private int attempts = 0;
	/**
	 * When false, lock results still reach listeners but capture is not ended with an error.
	 */
	private boolean completeCaptureOnLock = true;

	public int getAttempts() {
		return this.attempts;
	}

	public void setAttempts(int attempts) {
		this.attempts = attempts;
	}

	public abstract String getCounterStorageId();

	@Override
	public int getCurrentAttempt() {
		int attempt = SharedPreference.instance().getInt(getContext(), this.getCounterStorageId());
		// The stored value counts failures so far, so two stored failures mean this is attempt 3.
		return attempt + 1;
	}

	@Override
	public boolean isWarnAttempt() {
		return this.isWarnAttempt(this.attempts);
	}

	public boolean isWarnAttempt(int attempts) {
		// True only on exactly the third failure when more than three are allowed: max 5 with
		// attempts 3 gives true, while a max of 3 never warns.
		if (this.getMaxAttempts() > 3 && attempts == 3) {
			return true;
		} else {
			return false;
		}
	}

	public void onAttemptFailed(Bundle extras, final AuthenticatorError error, final CaptureCompleteListener listener) {
		onAttemptFailed(extras, new OnAttemptFailedListener() {
			@Override
			public void onAttemptFailedComplete(OnAttemptFailedResult result) {
				// A failed lock update is reported as a capture-complete exception; otherwise the
				// lock info from the task is passed on.
				if (result.getException() != null) {
					throwCaptureCompleteException(result.getException(), getContext().getString(R.string.on_attempt_failed), listener);
				} else {
					notifyListenerOfFailedAttempt(error, extras, result.getLockInfo(), listener);
				}
			}
		});
	}

	public void notifyListenerOfFailedAttempt(AuthenticatorError error, Bundle extras, LockInfo lockInfo, CaptureCompleteListener listener) {

		if (listener != null) {
			CaptureCompleteResult result = new CaptureCompleteResult("ClientValidationError", error);
			result.setLockInfo(lockInfo);
			// getCurrentAttempt() - 1 is the stored failure count, so with max 5 and 2 stored
			// failures, RetriesRemaining is 3.
			result.getInfo().putInt("RetriesRemaining", this.getMaxAttempts() - (this.getCurrentAttempt() - 1));
			result.getInfo().putBoolean("isWarnAttempt", this.isWarnAttempt());
			// Extras are added last, so a caller key with the same name replaces RetriesRemaining
			// or isWarnAttempt.
			result.getInfo().putAll(extras);
			listener.onCaptureComplete(result);
		}

		// Runs even with a null listener, so a lock still ends capture.
		completeCaptureIfLocked(lockInfo);
	}

	private void completeCaptureIfLocked(LockInfo lockInfo) {
		// Only TEMPORARY and PERMANENT end capture; the temporary message includes the lock
		// seconds.
		if (lockInfo.getState() != Lock.UNLOCKED && this.completeCaptureOnLock) {
			if (lockInfo.getState() == Lock.TEMPORARY) {
				String message = getContext().getString(R.string.authenticator_locked_temp, lockInfo.getSeconds());
				completeCaptureWithError(new AuthenticatorError(7, message));
			} else if (lockInfo.getState() == Lock.PERMANENT) {
				String message = getContext().getString(R.string.authenticator_locked);
				completeCaptureWithError(new AuthenticatorError(7, message));
			}
		}
	}


	public void notifyListenerThatAuthenticatorIsLocked(LockInfo lockInfo, CaptureCompleteListener listener) {
		// Always uses the permanent-lock message, whatever state lockInfo holds.
		String message = getContext().getString(R.string.authenticator_locked);
		AuthenticatorError error = new AuthenticatorError(7, message);
		if (listener != null) {
			CaptureCompleteResult result = new CaptureCompleteResult("ClientValidationError", error);
			result.setLockInfo(lockInfo);
			listener.onCaptureComplete(result);
		}

		if (this.completeCaptureOnLock) {
			completeCaptureWithError(error);
		}
	}

	public void addFailedAttemptLockedParams(Bundle results, Lock lockStatus, int tempLockSec) {
		results.putString("lockStatus", lockStatus.toString());
		if (lockStatus == Lock.TEMPORARY) {
			// Seconds are added only for a temporary lock; the lockStatus written here replaces
			// the UNLOCKED default from addFailedAttemptParams.
			results.putInt("tempLockSeconds", tempLockSec);
		}
	}

	public void addFailedAttemptParams(Bundle results) {
		results.putInt("attempt", this.attempts);
		// With max 5 and attempts 4, attemptsRemaining is 1.
		results.putInt("attemptsRemaining", this.getMaxAttempts() - this.attempts);
		results.putInt("globalAttempt", GlobalAuthAttempts.getInstance().getValue());
		results.putString("lockStatus", Lock.UNLOCKED.toString());
	}

	/**
	 * Does the storage work off the main thread; bundle is filled in doInBackground and read in
	 * onPostExecute.
	 */
	public class OnAttemptFailedTask extends AsyncTask<Void, Void, OnAttemptFailedListener.OnAttemptFailedResult> {

		private final OnAttemptFailedListener listener;
		private final Bundle originalExtras;
		private Bundle bundle;

		public OnAttemptFailedTask(Bundle extras, OnAttemptFailedListener listener) {
			this.listener = listener;
			this.originalExtras = extras;
		}

		@Override
		public OnAttemptFailedListener.OnAttemptFailedResult doInBackground(Void... voids) {
			try {

				// Placeholder only; both branches below set the real state before returning.
				Lock lock = Lock.PERMANENT;
				LockInfo lockInfo = new LockInfo(lock);
				GlobalAuthAttempts.getInstance().increment();
				// Both the global counter and the stored per-authenticator counter go up by one,
				// and the field is synced to the stored value.
				attempts = incrementAndGetAttempts();

				getResponseExtensions().putInt("info.attempts", attempts);
				bundle = new Bundle();
				// Copies into a new Bundle so the added params do not touch the caller's extras.
				if (originalExtras != null) {
					bundle.putAll(originalExtras);
				}
				addFailedAttemptParams(bundle);
				// The lock in storage is updated once the failure count reaches the maximum;
				// earlier failures leave the authenticator unlocked.
				boolean isAttemptLimitReached = attempts >= getMaxAttempts();

				// With max 5, the fifth failure asks storage to update the lock, and storage
				// decides the resulting state.
				if (isAttemptLimitReached) {
					lock = StorageUtils.getDefaultStorage(getContext()).updateLock(getAuthenticatorId());

					lockInfo.setState(lock);

					int tempLockSeconds = -1;
					if (lock == Lock.TEMPORARY) {
						tempLockSeconds = StorageUtils.getDefaultStorage(getContext()).getTempLockTime(getAuthenticatorId());
						lockInfo.setSeconds(tempLockSeconds);
						lockInfo.setIsLockedUntil(StorageUtils.getDefaultStorage(getContext()).isLockUntil(getAuthenticatorId()));
					}
					addFailedAttemptLockedParams(bundle, lock, tempLockSeconds);
					boolean isAuthenticatorLocked = lock == Lock.TEMPORARY || lock == Lock.PERMANENT;
					// info.locked is written only when the limit is reached.
					getResponseExtensions().putBoolean("info.locked", isAuthenticatorLocked);
				} else {
					lockInfo.setState(Lock.UNLOCKED);
				}

				return new OnAttemptFailedListener.OnAttemptFailedResult(lockInfo, null);

			} catch (Exception ex) {
				// Any failure yields null lock info plus a wrapping exception, which the listener
				// path reports instead of lock details.
				return new OnAttemptFailedListener.OnAttemptFailedResult(null, new RuntimeException("Failed to update lock status", ex));
			}
		}

		@Override
		public void onPostExecute(OnAttemptFailedListener.OnAttemptFailedResult result) {
			if (result.getException() == null) {
				// The verification-failed notice goes out only when bookkeeping succeeded.
				notifyVerificationAttemptFailed(bundle);
			}
			if (listener != null) {
				listener.onAttemptFailedComplete(result);
			}

			if (result.getException() == null) {
				// resetAttempts queries storage, so it runs on its own thread after the listener
				// is told; it zeroes the counters only when a lock is in force.
				new Thread(new Runnable() {
					@Override
					public void run() {
						if (resetAttempts()) {
							attempts = 0;
						}
					}
				}).start();
			}
		}
	}

	@Override
	public void onAttemptFailed(Bundle extras, OnAttemptFailedListener listener) {
		// Must pass before any counter is touched.
		checkIfStarted();
		new OnAttemptFailedTask(extras, listener).execute();
	}

	public int incrementAndGetAttempts() {
		// Read, add one, write back: a stored 2 becomes 3, and 3 is returned.
		String counterStorageId = getCounterStorageId();
		int attempts = SharedPreference.instance().getInt(getContext(), counterStorageId);
		attempts = attempts + 1;
		SharedPreference.instance().putInt(getContext(), counterStorageId, attempts);
		return attempts;
	}

	@Override
	public boolean isNotifyListenerOfClientCaptureComplete() {
		return true;
	}

	@Override
	public int getMaxAttempts() {
        // lock.max.attempts takes precedence over maxAttempts, and both default to 5.
        if (isExtensionPresent("lock.max.attempts")) {
            return getIntegerExtension("lock.max.attempts", 5);
        }else {
			return getIntegerExtension("maxAttempts", 5);
        }
	}

	@Override
	public boolean preCompleteCapture(CaptureCompleteListener listener) {

		if (isRegistration()) {

			try {
				// Only registration updates the enrol count.
				StorageUtils.getDefaultStorage(getContext()).updateEnrollCount(getAuthenticatorId());
			} catch (Exception ignored) {
				// A failed enrol count update does not stop the capture from completing.
			}
		}

		return true;
	}

	@Override
	public void onCaptureComplete() throws Exception {

		clearCaptureData();

		// The in-memory count and the storage lock are reset here, but the stored counter is not;
		// resetAttemptsOnSuccess clears that.
		this.attempts = 0;

		StorageUtils.getDefaultStorage(getContext()).resetLock(getAuthenticatorId());
	}

	public void notifyListenerOfTerminateFailure(CaptureCompleteListener listener) {
		if (listener != null) {
			listener.onCaptureComplete(new CaptureCompleteResult("TerminateFailure"));
		}
	}

	@Override
	public boolean isCompleteCaptureOnLock() {
		return completeCaptureOnLock;
	}

	@Override
	public void setCompleteCaptureOnLock(boolean completeCaptureOnLock) {
		this.completeCaptureOnLock = completeCaptureOnLock;
	}

	public boolean resetAttempts() {
		// If the lookup throws, the status stays PERMANENT, so the stored counter is still zeroed.
		Lock lock = Lock.PERMANENT;
		try {
			lock = StorageUtils.getDefaultStorage(getContext()).getLockStatus(getAuthenticatorId());
		} catch (Exception ignore) {
		    ignore.printStackTrace();
        }

		if (lock == Lock.TEMPORARY || lock == Lock.PERMANENT) {
			SharedPreference.instance().putInt(getContext(), this.getCounterStorageId(), 0);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void resetAttemptsOnSuccess() {
		SharedPreference.instance().putInt(getContext(), this.getCounterStorageId(), 0);
	}

	@Override
	public LockInfo getLockInfo() {
		// A failed lookup is reported as PERMANENT.
		Lock lockStatus = Lock.PERMANENT;
		try {
			lockStatus = StorageUtils.getDefaultStorage(getContext()).getLockStatus(getAuthenticatorId());
		} catch (Exception Ignore) {
            Ignore.printStackTrace();
        }
		// The -1 values stay when the state is not TEMPORARY or a lookup fails.
		int lockWaitTimeInMinutes = -1;
		long lockWaitTillTimeInMillis = -1;
		if (lockStatus == Lock.TEMPORARY) {
			try {
				lockWaitTimeInMinutes = StorageUtils.getDefaultStorage(getContext()).getTempLockTime(getAuthenticatorId());
			} catch (Exception Ignore) {
                Ignore.printStackTrace();
            }
			try {
				lockWaitTillTimeInMillis = StorageUtils.getDefaultStorage(getContext()).isLockUntil(getAuthenticatorId());
			} catch (Exception Ignore) {
                Ignore.printStackTrace();
            }
		}
		return new LockInfo(lockStatus, lockWaitTimeInMinutes, lockWaitTillTimeInMillis);
	}
}
