/*
 * Wraps a native pointer as a long; getHandle returns it, or zero when the holder is null.
 */
package com.talratia.tas;

public class ClientHandle extends Object {

	private transient long nativePtr;
	
	public ClientHandle()
	{
		nativePtr = 0L;
	}

	public ClientHandle(long ptr, boolean isOwner)
	{
		nativePtr = ptr;
	}

	public static long getHandle(ClientHandle obj) 
	{
		return (obj == null? 0L: obj.nativePtr);
	}
}
