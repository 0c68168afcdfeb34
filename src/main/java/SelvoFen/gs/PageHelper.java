/*
 * Static helpers that BasePage calls for the back-button answer, accessibility setup and title
 * resolution.
 */
package SelvoFen.gs;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import android.text.TextUtils;
import android.view.View;

public final class PageHelper
{
	/**
	 * Answers true for every page; the page argument is not read.
	 */
	public static boolean shouldAllowBack(Page page)
	{
		return true;
	}

	public static void applyAccessibility(Page page, View contentView)
	{
		ViewCompat.setAccessibilityDelegate(contentView, new AccessibilityDelegateCompat()
		{
			@Override
			public void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull AccessibilityNodeInfoCompat info)
			{
				super.onInitializeAccessibilityNodeInfo(host, info);
				// Set after the default node info is filled in, so the single-space role
				// description overrides whatever role description that info carried.
				info.setRoleDescription(" ");
			}
		});
	}

	@CallSuper
	@NonNull
	public static String resolveTitle(Page page)
	{
		String result = page.getTitleText();
		// TextUtils.isEmpty treats null and empty text alike, so both fall back to the class's
		// simple name, as for a ControlledPage subclass, whose title text is null.
		if(!TextUtils.isEmpty(result))
		{
			return result;
		}
		return page.getClass().getSimpleName();
	}
}
