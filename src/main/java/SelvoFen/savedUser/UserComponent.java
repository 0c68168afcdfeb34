/*
 * Defines access to a saved user id, read, checked and stored, plus a companion that lazily builds
 * and caches one implementation, a SavedUserIdStore over the shared AppStorage instance. The
 * Companion and COMPANION fields hold the same object, so either name reaches getInstance.
 */
package SelvoFen.savedUser;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.component.storage.AppStorage;

public interface UserComponent {
    /** The same companion under the name Kotlin gives it, so that UserComponent.Companion.getInstance() reads it. */
    @NotNull
    UserComponent.Companion Companion = UserComponent.Companion.INSTANCE;

    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    @Nullable
    String getSavedUserId();

    boolean hasSavedUserId();

    void setSavedUserId(@NotNull String str);

    @SourceDebugExtension({"SMAP\nUserComponent.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UserComponent.kt\ncom/pnc/mbl/android/feature/authentication/authenticationbiometric/user/UserComponent$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,23:1\n1#2:24\n*E\n"})
    public static final class Companion {
        @Nullable
        public static UserComponent cachedComponent = null;
        public static final Companion INSTANCE = new Companion();

        @JvmStatic
        @NotNull
        public final UserComponent getInstance() {
            UserComponent userComponent = cachedComponent;
            // Creation happens only while the cache is empty.
            return userComponent == null ? createComponent() : userComponent;
        }

        public final UserComponent createComponent() {
            // Caching before returning is what lets later getInstance calls skip creation.
            SavedUserIdStore savedUserIdStore = new SavedUserIdStore(AppStorage.Companion.getInstance());
            cachedComponent = savedUserIdStore;
            return savedUserIdStore;
        }
    }
}
