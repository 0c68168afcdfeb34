/*
 * Base for numeric identifiers: subclasses decide how getId creates or loads its value and what
 * reset does, and createNewId supplies time-plus-random values. The constructor calls getId before
 * any subclass fields are set.
 */
package com.mitetia.sdk.common;

import java.util.Random;

public abstract class BaseIdentifier {

    protected long id = -1;

    public BaseIdentifier() {
        id = getId();
    }

    private String generateRandomDigits(int length) {
        Random rand = new Random();
        String res = "";

        for (int i = 0; i < length; i++) {
            res = res + rand.nextInt(10);
        }

        return res;
    }

    abstract public long getId();

    abstract public void reset();

    public long asNumber() {
        return getId();
    }

    public String asString() {
        return String.valueOf(getId());
    }

    public long createNewId() {

        String source = String.valueOf(System.currentTimeMillis());
        String suffix = generateRandomDigits(5);
        // A 13-digit millisecond value followed by five digits makes 18 digits, which is below the
        // 19 digits of Long.MAX_VALUE.
        String value = source + suffix;
        long idValue = Long.parseLong(value);
        return idValue;
    }
}
