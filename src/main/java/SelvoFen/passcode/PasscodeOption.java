/*
 * Holds one passcode option from a response: the option text is cut down by stripPrefix and the
 * value is stored as given.
 */
package SelvoFen.passcode;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.response.PasscodeOptionsResponse;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class handles parsing the passcode option from the response.
 */
public final class PasscodeOption {
	public final String option;
	public final String value;

	public PasscodeOption(String option, String value) {
		this.option = stripPrefix(option);
		this.value = value;
	}

	public static PasscodeOption fromResponse(PasscodeOptionsResponse response) {
		// The option is trimmed before stripping; the value is not.
		return new PasscodeOption(response.getOption().trim(), response.getValue());
	}

	public String getValue() {
		return value;
	}

	public String getOption() {
		return option;
	}

	public final String stripPrefix(String option) {
		// The pattern is greedy and not word-bounded, so everything up to the last "for" plus the
		// one character after it is removed. Example: "Send code for email" becomes "email". Text
		// with no "for" followed by a character is returned unchanged.
		Pattern regExp = Pattern.compile("(.*for.)(.*)");
		Matcher matchPattern = regExp.matcher(option);
		if (matchPattern.find()) {
			return matchPattern.replaceFirst("$2");
		} else {
			return option;
		}
	}
}
