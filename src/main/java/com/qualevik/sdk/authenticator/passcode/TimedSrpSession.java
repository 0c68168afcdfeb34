/*
 * Base for serialisable SRP sessions that hold one exchange's protocol values and expire after a
 * period without activity. Subclasses fill the protected fields, touch() records activity, and
 * isTimedOut() compares the current time against it.
 */
package com.qualevik.sdk.authenticator.passcode;

import SelvoFen.srp.KeyCalculator;
import SelvoFen.srp.SessionKeyCalculator;
import SelvoFen.srp.SrpComputation;
import SelvoFen.srp.SrpStage;

import java.io.Serializable;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Map;

public abstract class TimedSrpSession implements Serializable {
    private static final long serialVersionUID = 3813344182070859518L;

    /**
     * Zero until touch() is called, so with a nonzero timeout a session counts as timed out before
     * its first touch.
     */
    protected long lastActivityMillis;
    protected final int timeoutSeconds;

    protected SecureRandom random = new SecureRandom();

    protected String userId = null;
    protected SrpStage srpParams;
    protected BigInteger modulus = null;
    protected BigInteger clientPublic = null;
    protected BigInteger serverPublic = null;
    protected BigInteger sessionKey = null;
    protected BigInteger clientProof = null;
    protected BigInteger serverProof = null;
    protected BigInteger scramblingParam = null;
    protected BigInteger privateValue = null;
    protected SrpComputation clientCredentials = null;
    protected KeyCalculator serverState = null;
    protected SessionKeyCalculator challengeState = null;

    protected final SrpMath srpMath;

    private Map<String, Object> attributes = null;

    public TimedSrpSession(int timeoutSeconds) {
        this(timeoutSeconds, new SrpMath());
    }

    public TimedSrpSession(int timeoutSeconds, SrpMath math) {
        // Zero disables expiry, and a negative value is rejected.
        if (timeoutSeconds < 0) {
            throw new IllegalArgumentException("The timeout must be zero (no timeout) or greater");
        } else {
            this.timeoutSeconds = timeoutSeconds;
            this.srpMath = math;
        }
    }

    public boolean isTimedOut() {
        // For example, with a timeout of 60 and a last touch at T milliseconds, the session is
        // timed out once the time passes T + 60000.
        return this.timeoutSeconds == 0 ? false : System.currentTimeMillis() > this.lastActivityMillis + (long)(this.timeoutSeconds * 1000);
    }

    public void touch() {
        this.lastActivityMillis = System.currentTimeMillis();
    }
}
