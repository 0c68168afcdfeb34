/*
 * Deprecated source-only annotation listing the status strings a recipient profile can have, used
 * to mark String values.
 */
package com.sytarix.mbl.android.module.models.zelle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Deprecated
@Retention( RetentionPolicy.SOURCE )
public @interface ZelleRecipientProfileStatus {
    String ACTIVE = "Active";
    String BLOCKED = "Blocked";
    String INACTIVE = "Inactive";
    String INVALID = "Invalid";
    String UNKNOWN = "Unknown";
}
