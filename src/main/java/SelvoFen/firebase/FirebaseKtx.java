package SelvoFen.firebase;

import SelvoFen.H9.i;
import SelvoFen.HI.L;
import org.jetbrains.annotations.NotNull;
import SelvoFen.iI.R0;
import SelvoFen.iI.b0;
import SelvoFen.iI.k;

/**
 * Kotlin-style extension helpers; each first null-checks its receiver, which is reported under the
 * name "<this>".
 */
public final class FirebaseKtx {
    @NotNull
    public static final i getFirebaseInstance(@NotNull SelvoFen.pa.b firebase) {
        L.p(firebase, "<this>");
        i instance = i.d();
        L.o(instance, "getInstance()");
        return instance;
    }

    @k(message = "Migrate to use the KTX API from the main module: https://firebase.google.com/docs/android/kotlin-migration.", replaceWith = @b0(expression = "", imports = {}))
    public static final void configureFirebase(@NotNull i firebaseApp, @NotNull SelvoFen.GI.l<? super FirebaseInitializer, R0> init) {
        L.p(firebaseApp, "<this>");
        L.p(init, "init");
        init.invoke(new FirebaseInitializer(firebaseApp));
    }
}
