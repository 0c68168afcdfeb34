/*
 * Makes a changed copy of an AccountDetail. The receiver's copyBuilder gets a new type, display
 * name and route, then is built. The receiver, type and displayName are checked for null before
 * any copying starts.
 */
package SelvoFen.accounts2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.module.accounts.data.repository.AccountDetailRepository;
import com.sytarix.mbl.android.module.models.account.model.AccountDetail;

public final class AccountDetailKt {

    @NotNull
    public static AccountDetail copyWithTypeAndName(AccountDetailRepository repository,@NotNull  final AccountDetail $this$copyWithTypeAndName,
        @NotNull  final String type,
        @NotNull  final String displayName,
        @Nullable  final String id,
        @Nullable  final String developerCode) {
        Intrinsics.checkNotNullParameter( $this$copyWithTypeAndName,  "<this>");
        Intrinsics.checkNotNullParameter( type,  "type");
        Intrinsics.checkNotNullParameter( displayName,  "displayName");
        // The id argument becomes the route of the copy. Every other value comes unchanged from
        // the receiver's copyBuilder.
        final AccountDetail build = $this$copyWithTypeAndName.copyBuilder()
            .type(type)
            .displayName(displayName)
            .route(id)
            .build();
        // Fails fast with a null-check exception if build() returns null, so callers can rely on a
        // non-null result.
        Intrinsics.checkNotNullExpressionValue( build, "build(...)");
        return build;
    }
}
