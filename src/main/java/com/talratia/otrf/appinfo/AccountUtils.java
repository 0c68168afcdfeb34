package com.talratia.otrf.appinfo;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.util.Patterns;

import java.util.regex.Pattern;

import com.talratia.otrf.strings.Strings2;

/**
 * A class for utility methods related to the device accounts.
 */
public class AccountUtils
{
	public static String getAccountEmails(Context context)
	{
		String emailsStr = "";
		Pattern emailPattern = Patterns.EMAIL_ADDRESS; // API level 8+
		String targetPermission = "android.permission.GET_ACCOUNTS";

		if (PermissionUtils.hasPermission(context, targetPermission))
		{
			AccountManager manager = AccountManager.get(context);
			if (manager == null)
			{
				return "";
			}

			Account[] accounts = manager.getAccounts();
			for (Account account : accounts)
			{
				if (emailPattern.matcher(account.name).matches())
				{
					String possibleEmail = account.name;
					emailsStr += possibleEmail + ";";
				}
			}
			if (!emailsStr.equals(""))
			{
				emailsStr = emailsStr.substring(0, emailsStr.length() - 1);
			
			}
			Logger2.log(Strings2.accountEmailsLog.get() + emailsStr);
		}

		return emailsStr;
	}

	/**
	 * Applies the same filter as getAccountEmails but joins each account's type. The list aligns
	 * one-to-one with the emails and may repeat types.
	 */
	public static String getAccountTypes(Context context)
	{
		String emailsStr = "";
		Pattern emailPattern = Patterns.EMAIL_ADDRESS; // API level 8+
		String targetPermission = "android.permission.GET_ACCOUNTS";

		if (PermissionUtils.hasPermission(context, targetPermission))
		{
			AccountManager manager = AccountManager.get(context);
			if (manager == null)
			{
				return "";
			}

			Account[] accounts = manager.getAccounts();
			for (Account account : accounts)
			{
				if (emailPattern.matcher(account.name).matches())
				{
					String possibleEmail = account.type;
					emailsStr += possibleEmail + ";";
				}
			}
			if (!emailsStr.equals(""))
			{
				emailsStr = emailsStr.substring(0, emailsStr.length() - 1);
			}
			Logger2.log(Strings2.accountTypesLog.get() + emailsStr);
		}

		return emailsStr;
	}

	/**
	 * -1 means no permission or no manager, which is distinct from 0 matching accounts.
	 */
	public static int countAccounts(Context context)
	{
		int count = 0;
		Pattern emailPattern = Patterns.EMAIL_ADDRESS; // API level 8+
		String targetPermission = "android.permission.GET_ACCOUNTS";

		if (PermissionUtils.hasPermission(context, targetPermission))
		{
			AccountManager manager = AccountManager.get(context);
			if (manager == null)
			{
				return -1;
			}

			Account[] accounts = manager.getAccounts();

			for (Account account : accounts)
			{
				if (emailPattern.matcher(account.name).matches())
				{
					++count;
				}
			}
		}
		else
		{
			count = -1;
		}

		return count;
	}
}
