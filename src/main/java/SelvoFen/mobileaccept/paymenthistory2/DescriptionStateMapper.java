/*
 * Checks the description search text: blank or long-enough text gives Loaded, and shorter text
 * gives a Description.Required error carrying description_length_error; the selector maps with the
 * one shared instance.
 */
package SelvoFen.mobileaccept.paymenthistory2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.history.search.SearchEvent2;

public final class DescriptionStateMapper extends Lambda<SearchEvent2> implements Function1<String, SearchEvent2> {
    public static final DescriptionStateMapper INSTANCE = new DescriptionStateMapper();

    public DescriptionStateMapper() {
        super(1);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final SearchEvent2 invoke(String str) {
        // A null text throws here; "abc" (three characters) gives the error, while "abcd" and "
        // " give Loaded.
        Intrinsics.checkNotNull(str);
        // a blank text is fine, otherwise at least four characters are needed
        return StringsKt.isBlank(str) || str.length() >= 4 ? SearchEvent2.Loaded.INSTANCE : new SearchEvent2.Errors.Description.Required(true, R.string.description_length_error);
    }
}
