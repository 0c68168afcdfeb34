package SelvoFen.PageBase;

import java.math.BigDecimal;

public interface MoneyConstants {

    double DOUBLE_ZERO = 0D;

    double DOUBLE_ONE = 1D;

    /**
     * Scale 2, so equals(BigDecimal.ONE) is false but compareTo returns 0.
     */
    BigDecimal DECIMAL_ONE = new BigDecimal( "1.00" );

    BigDecimal DECIMAL_ZERO = BigDecimal.ZERO;

    /** No amount entered; and the least amount a transfer moves (one cent, as the transfer contracts have it). */
    BigDecimal ZERO_AMOUNT = DECIMAL_ZERO;

    BigDecimal MIN_AMOUNT = new BigDecimal( "0.01" );

    int PERCENT_MAX = 100;

    int TWENTY_THREE = 23;
}
