/*
 * One term document; its getId keys the cache in CachingTermsSource.
 */
package SelvoFen.terms3;

public interface TermDetails {
    String getUrl();
    boolean isAccepted();
    long getId();
    String getName();
    float getVersion();
}
