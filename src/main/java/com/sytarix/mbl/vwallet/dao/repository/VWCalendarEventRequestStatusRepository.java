/*
 * Tracks the state of calendar event requests, one entry per date key, in one static in-memory
 * map. Callers register a date with addRequest and then move it through states with one of the
 * updateRequest overloads. Those overloads can also attach a Throwable or a list of service
 * errors, and the is... queries and hasPendingRequests read the states back. Status values are
 * plain strings compared case-insensitively against the Status constants. cleanSlate empties the
 * whole map.
 */
package com.sytarix.mbl.vwallet.dao.repository;

import com.sytarix.mbl.android.module.models.account.model.vw.VWServiceError;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VWCalendarEventRequestStatusRepository {

	/**
	 * The instance handed out by getInstance, created on the first call and reused after that.
	 */
	private static VWCalendarEventRequestStatusRepository VWCalendarEventRequestStatusRepository;

	/**
	 * Static, so every instance of the repository reads and writes the same entries, keyed by date
	 * string.
	 */
	private final static Map<String, VWCalendarEventRequestStatus> requestStatusMap = new HashMap<>();

	/**
	 * Returns false and changes nothing when the date was never added or has been removed, so
	 * updates never create entries; only addRequest does. The entry is mutated in place, so the
	 * put stores the same object again.
	 */
	public synchronized boolean updateRequest(String date, @VWCalendarEventRequestStatus.Status String status) {
		VWCalendarEventRequestStatus calendarEventRequestStatus = requestStatusMap.get(date);
		if (calendarEventRequestStatus == null) {
			return false;
		}
		calendarEventRequestStatus.setStatus(status);
		requestStatusMap.put(date, calendarEventRequestStatus);
		return true;
	}

	/**
	 * Same as the two-argument form but also records the Throwable; any errors list set earlier
	 * stays on the entry.
	 */
	public synchronized boolean updateRequest(String date, @VWCalendarEventRequestStatus.Status String status, Throwable error) {
		VWCalendarEventRequestStatus calendarEventRequestStatus = requestStatusMap.get(date);
		if (calendarEventRequestStatus == null) {
			return false;
		}
		calendarEventRequestStatus.setStatus(status);
		calendarEventRequestStatus.setThrowable(error);
		requestStatusMap.put(date, calendarEventRequestStatus);
		return true;
	}

	/**
	 * Records the partial errors list and leaves any earlier Throwable on the entry untouched.
	 */
	public synchronized boolean updateRequest(String date, @VWCalendarEventRequestStatus.Status String status, List<VWServiceError> errors) {
		VWCalendarEventRequestStatus calendarEventRequestStatus = requestStatusMap.get(date);
		if (calendarEventRequestStatus == null) {
			return false;
		}
		calendarEventRequestStatus.setStatus(status);
		calendarEventRequestStatus.setErrors(errors);
		requestStatusMap.put(date, calendarEventRequestStatus);
		return true;
	}

	private VWCalendarEventRequestStatus get(String date) {
		return requestStatusMap.get(date);
	}

	public static VWCalendarEventRequestStatusRepository getInstance() {
		if (VWCalendarEventRequestStatusRepository == null) {
			VWCalendarEventRequestStatusRepository = new VWCalendarEventRequestStatusRepository();
		}
		return VWCalendarEventRequestStatusRepository;
	}

	/**
	 * Always builds a fresh status object, so re-adding a date replaces its earlier entry and
	 * drops any Throwable or errors it held.
	 */
	public synchronized void addRequest(String date, @VWCalendarEventRequestStatus.Status String status) {
		VWCalendarEventRequestStatus requestStatus = new VWCalendarEventRequestStatus();
		requestStatus.setStatus(status);
		requestStatusMap.put(date, requestStatus);
	}

	public synchronized void cleanSlate() {
		requestStatusMap.clear();
	}

	/**
	 * Reads the Throwable stored for this date by the Throwable overload of updateRequest.
	 */
	public Throwable getCritialError(String date) {
		return get(date).getThrowable();
	}

	public List<VWServiceError> getPartialErrors(String date) {
		return get(date).getErrors();
	}

	/**
	 * Returns true as soon as any entry has PENDING status; an empty map gives false.
	 */
	public synchronized boolean hasPendingRequests() {
		for (VWCalendarEventRequestStatus status : requestStatusMap.values()) {
			if (status != null && status.isPending()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A date with no entry gives false rather than an error; the other is... queries below behave
	 * the same way.
	 */
	public boolean isRequestCriticalError(String date) {
		VWCalendarEventRequestStatus calendarEventRequestStatus = requestStatusMap.get(date);
		return calendarEventRequestStatus != null && calendarEventRequestStatus.isCriticalError();
	}

	public boolean isRequestPartialError(String date) {
		VWCalendarEventRequestStatus calendarEventRequestStatus = requestStatusMap.get(date);
		return calendarEventRequestStatus != null && calendarEventRequestStatus.isPartialError();
	}

	public boolean isRequestPending(String date) {
		VWCalendarEventRequestStatus calendarEventRequestStatus = requestStatusMap.get(date);
		return calendarEventRequestStatus != null && calendarEventRequestStatus.isPending();
	}

	public synchronized boolean isRequestPresent(String date) {
		return requestStatusMap.get(date) != null;
	}

	public boolean isRequestSuccess(String date) {
		VWCalendarEventRequestStatus calendarEventRequestStatus = requestStatusMap.get(date);
		return calendarEventRequestStatus != null && calendarEventRequestStatus.isSuccess();
	}

	/**
	 * Returns true only when an entry existed for the date and was removed.
	 */
	public synchronized boolean removeRequest(String date) {
		return requestStatusMap.remove(date) != null;
	}

	public int size() {
		return requestStatusMap.size();
	}

	public static class VWCalendarEventRequestStatus {

		private List<VWServiceError> errors;

		private String status;

		private Throwable throwable;

		public List<VWServiceError> getErrors() {
			return errors;
		}

		public String getStatus() {
			return status;
		}

		public Throwable getThrowable() {
			return throwable;
		}

		/**
		 * The comparison ignores case, so "error" also counts, and a null status matches none of
		 * the four checks.
		 */
		public boolean isCriticalError() {
			return Status.ERROR.equalsIgnoreCase(status);
		}

		public boolean isPartialError() {
			return Status.PARTIAL.equalsIgnoreCase(status);
		}

		public boolean isPending() {
			return Status.PENDING.equalsIgnoreCase(status);
		}

		public boolean isSuccess() {
			return Status.SUCCESS.equalsIgnoreCase(status);
		}

		public void setErrors(List<VWServiceError> errors) {
			this.errors = errors;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public void setThrowable(Throwable throwable) {
			this.throwable = throwable;
		}

		/**
		 * SOURCE retention means the annotation only marks String parameters as taking these
		 * constants and is not kept in the compiled class.
		 */
		@Retention(RetentionPolicy.SOURCE)
		public @interface Status {
			String SUCCESS = "SUCCESS";
			String ERROR = "ERROR";
			String PENDING = "PENDING";
			String PARTIAL = "PARTIAL";
		}
	}
}
