/*
 * Groups string constants (a pop-up key, production and QA base addresses, and a JSON response
 * file name) plus one shared INSTANCE, with no state.
 */
package SelvoFen.migration2;

import org.jetbrains.annotations.NotNull;

public final class MigrationConstants {
    @NotNull
    public static final String POP_UP_KEY = "PRE_MIGRATION_POP_UP";
    @NotNull
    public static final String PRODUCTION_URL = "https://bank.example";
    @NotNull
    public static final String DELIVERY_QA_URL = "https://qa.bank.example";
    @NotNull
    public static final String AEM_RESPONSE_FILE = "preMigrationAEMResponse.json";

    @NotNull
    public static final MigrationConstants INSTANCE = new MigrationConstants();

}
