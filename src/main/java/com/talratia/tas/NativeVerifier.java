/*
 * Reports whether the native t() returns one fixed value, treating an unbound native method as
 * unverified.
 */
package com.talratia.tas;

/**
 * Verifies the loaded native library.
 */
public class NativeVerifier
{
    public static boolean isVerified()
    {
		try
		{
			long result = t();
			return result == 0xD4F2L;
		}
		catch (UnsatisfiedLinkError ex)
		{
			return false;
		}
    }

    private static native long t();
}
