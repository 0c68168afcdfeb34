/*
 * Holds a service error: a code, a message and an optional list of details, each with an internal
 * error text and a locator. Callers either search the details for a fragment or take one by
 * position, and both paths treat a null list like an empty one.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.sytarix.mbl.android.module.models.account.model.vw.VWDto;

import java.util.List;

public class VWServiceError extends VWDto
{
	public final String code;

	public final String message;

	public final List<VWServiceErrorDetail> details;

	public VWServiceError(final String code, final String message, final List<VWServiceErrorDetail> details)
	{
		this.code = code;
		this.message = message;
		this.details = details;
	}

	/**
	 * Does a substring match on each detail's internalError and skips nulls. A null or empty list
	 * gives false, and a null errorText throws once a non-null internalError is reached.
	 */
	public boolean containsErrorText(final String errorText)
	{
		if (details != null)
		for (VWServiceErrorDetail detail : details)
		if (detail.internalError != null && detail.internalError.contains(errorText))
			return true;
		
		return false;
	}
	
	public VWServiceErrorDetail getFirstServiceErrorDetail()
	{
		return getServiceErrorDetailAt(0);
	}
	
	/**
	 * Returns null instead of throwing when the list is null or the index is past the end, for
	 * example index 2 with two details. A negative index passes the check, and List.get then
	 * throws.
	 */
	public VWServiceErrorDetail getServiceErrorDetailAt(final int index)
	{
		if (details != null && details.size() > index)
			return details.get(index);
		return null;
	}

	/**
	 * Because this is an inner class, not a static one, each detail can only be built through an
	 * enclosing VWServiceError instance.
	 */
	public class VWServiceErrorDetail
	{
		public final String internalError;
		public final String locator;

		public VWServiceErrorDetail(final String internalError, final String locator)
		{
			this.internalError = internalError;
			this.locator = locator;
		}
	}
}
