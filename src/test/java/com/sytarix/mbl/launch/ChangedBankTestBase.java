package com.sytarix.mbl.launch;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import SelvoFen.network6.ApiEnvironment;
import stubs.bankserver.BankServer;

/**
 * The start against a bank whose data differ from stubs/bank-data.json in a few values: a subclass's
 * {@code @BeforeClass} calls {@link #startBank}, which starts that bank from a changed copy of the
 * data file and points the app's API setting at it (after StartTestBase's own bank has started).
 */
public abstract class ChangedBankTestBase extends StartTestBase {

    private static BankServer changed;

    /**
     * Starts a bank whose data have the given values ({@code "customer.stepUp", "OTP", ...}: pairs of
     * a field, named by its path of sections, and its value), and points the app at it.
     */
    static void startBank(String... fieldsAndValues) throws IOException {
        Path data = Paths.get(BankServer.DEFAULT_DATA_FILE);
        JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(data), StandardCharsets.UTF_8)).getAsJsonObject();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            String[] name = fieldsAndValues[i].split("\\.");
            JsonObject section = json;
            for (int level = 0; level < name.length - 1; level++) {
                section = section.getAsJsonObject(name[level]);
            }
            section.addProperty(name[name.length - 1], fieldsAndValues[i + 1]);
        }
        Path copy = Files.createTempFile("bank-data", ".json");
        copy.toFile().deleteOnExit();
        Files.write(copy, json.toString().getBytes(StandardCharsets.UTF_8));
        changed = BankServer.start(copy, 0);
        System.setProperty(ApiEnvironment.BASE_URL_PROPERTY, changed.baseUrl());
    }

    /** The changed bank, which the app talks to, to read its state after the app's calls. */
    static stubs.bankserver.Bank bank() {
        return changed.bank();
    }

    @AfterClass
    public static void stopChangedBank() {
        if (changed != null) {
            changed.stop();
        }
    }
}
