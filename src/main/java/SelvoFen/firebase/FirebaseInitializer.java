package SelvoFen.firebase;

import com.google.firebase.FirebaseApp;

/**
 * What a configureFirebase block is run on: the Firebase app that it configures.
 */
public final class FirebaseInitializer {
    public final FirebaseApp firebaseApp;

    public FirebaseInitializer(FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
    }
}
