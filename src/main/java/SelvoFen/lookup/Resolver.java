package SelvoFen.lookup;

/**
 * Resolves a key to a {@link LookupResult}.
 */
public interface Resolver {
    /**
     * Maps the given id to a LookupResult; what an unknown id yields depends on each
     * implementation.
     */
    LookupResult resolveKey( final String id );
}
