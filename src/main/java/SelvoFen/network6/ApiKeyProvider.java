package SelvoFen.network6;

import SelvoFen.gM.l;

/**
 * Maps an environment to its key, returned as a char array.
 */
public interface ApiKeyProvider {
    @l
    char[] getApiKey(@l ApiEnvironment apiEnvironment);
}
