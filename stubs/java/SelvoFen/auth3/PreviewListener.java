// Stand-in for the vendor messaging SDK's internals: hears a link preview's fetch (before, started, done).
package SelvoFen.auth3;

public interface PreviewListener {
    void onPreFetch();

    void onFetchStarted();

    void onFetchCompleted(SourceContent sourceContent, boolean isPreviouslyFetched);
}
