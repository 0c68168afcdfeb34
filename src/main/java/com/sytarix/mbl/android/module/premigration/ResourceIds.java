/*
 * Holds fixed int ids in nested constant classes by kind; DataBinderMapperImpl keys both of its
 * layout tables by LayoutIds.preMigrationPopUpLayout.
 */
package com.sytarix.mbl.android.module.premigration;

/**
 * Resource ids of this module.
 */
public final class ResourceIds
{

	public static final class StringIds
	{
		public static final int firstString = 2131957908;
		public static final int secondString = 2131957909;
		public static final int thirdString = 2131957910;
		public static final int fourthString = 2131957911;
		public static final int fifthString = 2131957912;
	}

	public static final class IdResources
	{
		/**
		 * Blank finals; each must be assigned exactly once in the static block below.
		 */
		public static final int firstId;
		public static final int secondId;
		public static final int thirdId = 2131301105;
		public static final int fourthId = 2131301106;
		public static final int fifthId = 2131301107;

		static
		{
			firstId = 2131301103;
			secondId = 2131301104;
		}
	}

	/**
	 * Layout resource ids.
	 */
	public static final class LayoutIds
	{
		/**
		 * Set in a static block, so it is not a compile-time constant: readers load it at run time
		 * rather than inlining it, and it cannot be a switch case label.
		 */
		public static final int preMigrationPopUpLayout;

		static
		{
			preMigrationPopUpLayout = 2131494019;
		}
	}

	public static final class DimenIds
	{
		public static final int firstDimen = 2131165544;
		public static final int secondDimen = 2131165549;
		public static final int thirdDimen = 2131165557;
		public static final int fourthDimen = 2131165570;
		public static final int fifthDimen = 2131165574;
	}
}
