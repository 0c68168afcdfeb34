/*
 * Static helpers around the default FirebaseApp. getFirebaseInstance uses its receiver only for
 * the null check and returns FirebaseApp.getInstance(), which throws if the default app has not
 * been initialized. configureFirebase wraps a given app in a FirebaseInitializer and hands it to
 * the caller's block.
 */
package SelvoFen.firebase;

import com.google.firebase.FirebaseApp;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.ReplaceWith;
import kotlin.Deprecated;

public final class FirebaseKtx {
    @NotNull
    public static final FirebaseApp getFirebaseInstance(@NotNull SelvoFen.pa.b firebase) {
        // This is the Kotlin receiver check. A null argument throws before Firebase is touched.
        Intrinsics.checkNotNullParameter(firebase, "<this>");
        FirebaseApp instance = FirebaseApp.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        return instance;
    }

    @Deprecated(message = "Migrate to use the KTX API from the main module: https://firebase.google.com/docs/android/kotlin-migration.", replaceWith = @ReplaceWith(expression = "", imports = {}))
    public static final void configureFirebase(@NotNull FirebaseApp firebaseApp, @NotNull kotlin.jvm.functions.Function1<? super FirebaseInitializer, Unit> init) {
        Intrinsics.checkNotNullParameter(firebaseApp, "<this>");
        Intrinsics.checkNotNullParameter(init, "init");
        // The block runs once and at once, with a new initializer bound to this app.
        init.invoke(new FirebaseInitializer(firebaseApp));
    }
}
