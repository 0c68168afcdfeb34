/*
 * Holds one string resource id as a compile-time constant int.
 */
package SelvoFen.Resources;

public final class ResourceIds {
	public static final class StringIds {
		public static final int resourceId = 2131952324;
	}
}
