package SelvoFen.emv2;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The terminal data built for a selected card application: the amount (9F02) that a Mastercard
 * application gets does not carry over to a later build for another application.
 */
public class EmvDataBuilderRulesTest {

    @Test
    public void aVisaBuildAfterAMastercardBuildHasTheDefaultAmount() {
        EmvDataBuilder builder = new EmvDataBuilder();
        assertTrue(builder.buildWithProfile("A0000000041010", "20ACCD801879").contains("9F0206000000000199"));

        String visa = builder.buildWithProfile("A0000000031010", "20ACCD801879");

        assertTrue(visa, visa.startsWith("9C01009F0206000000000100"));
    }
}
