/*
 * Holds a native pointer as a long; getHandle returns it, or zero when the holder is null.
 */
package com.talratia.tas;

public class ReportHandle extends Object {
	
	private transient long nativePtr;
	
	public ReportHandle()
	{
		nativePtr = 0L;
	}
	
	public ReportHandle(long ptr, boolean isOwner)
	{
		nativePtr = ptr;
	}

	public static long getHandle(ReportHandle obj) 
	{
		return (obj == null? 0L: obj.nativePtr);
	}

}
