/*
 * Converts an HTML terms body into text by turning break tags into newlines, for use as an RxJava
 * map step.
 */
package SelvoFen.terms4;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.text.StringUtils;
import javax.annotation.Nonnull;

import io.reactivex.rxjava3.functions.Function;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class HtmlToTextMapper < T, R > implements Function {

    public static final HtmlToTextMapper INSTANCE = new HtmlToTextMapper();

    @Nonnull
    public final String toPlainText(@Nonnull ResponseBody responseBody) throws IOException {
        Intrinsics.checkNotNullParameter(responseBody, "it");
        // Double breaks are replaced first, then single ones, so "a<br /><br />b<br />c" becomes
        // "a\n\nb\nc". Other tags are left as they are, and string() reads the whole body and may
        // throw IOException.
        return StringUtils.replace$default(
                StringUtils.replace$default(responseBody.string(), "<br /><br />",
                        "\n\n", false, 4, null), "<br />", "\n", false, 4, null);
    }


    @Override
    public Object apply(Object obj) throws IOException {
        return toPlainText((ResponseBody) obj);
    }
}
