// Stand-in for the Firebase object of Firebase's Kotlin extensions (firebase-common-ktx, which the
// registry does not serve; the later firebase-common releases that carry the object need newer
// Play-services pieces than the pom's 17.0.0): the receiver that the app's Firebase helpers
// (SelvoFen.firebase.FirebaseKtx) hang on. It has no members.
package SelvoFen.pa;

public final class b {
    public static final b INSTANCE = new b();

    private b() {
    }
}
