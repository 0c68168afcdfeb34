// Stand-in for the text-recognition SDK's provider interface (Firebase components' Provider, which the
// SDK's copy names under this package): hands out an instance on demand.
package SelvoFen.inject;

public interface Provider<T> {
    T get();
}
