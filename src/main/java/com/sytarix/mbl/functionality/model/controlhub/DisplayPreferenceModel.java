/*
 * Abstract value type for an account's display preference. The create factory builds one through
 * the implementation class, which rejects a null account or a null list.
 */
package com.sytarix.mbl.functionality.model.controlhub;

import com.google.auto.value.AutoValue;

import com.sytarix.mbl.android.module.models.account.model.Account;

import java.util.List;

@AutoValue
public abstract class DisplayPreferenceModel {
    public abstract Account getAccount();

    public abstract List<String> getSuppressionValue();

    public static DisplayPreferenceModel create(Account account, List<String> suppressionValue) {
        return new AutoValue_DisplayPreferenceModel(account, suppressionValue);
    }
}
