/*
 * Converts a retrofit Response with a ResponseBody into a DebitDisclosurePdfAndDetails by writing
 * the body to a file through ResponseFileWriter. An unsuccessful response and a null file from the
 * writer both end in the same RuntimeException, which RxJava's map turns into an error on the
 * Single. The result holds the card id, the saved file and the file's name, and no card terms.
 */
package SelvoFen.disclosure;

import SelvoFen.Helpers.ResponseFileWriter;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

import android.content.Context;

import com.sytarix.mbl.android.module.pncpay.wallets.disclosure.model.DebitDisclosureDetails;
import com.sytarix.mbl.android.module.pncpay.wallets.disclosure.model.DebitDisclosurePdfAndDetails;

import io.reactivex.rxjava3.functions.Function;

import java.io.File;

import okhttp3.ResponseBody;

public final class PdfResponseMapper<T, R> implements Function<T, R> {
    public PdfResponseMapper(@NotNull String filePrefix, @NotNull Context context,
                      @NotNull DebitDisclosureDetails details) {
        this.filePrefix = filePrefix;
        this.context = context;
        this.details = details;
    }

    @NotNull
    public DebitDisclosurePdfAndDetails toPdfAndDetails(@NotNull final Response<ResponseBody> it) {
        // isSuccessful is retrofit's 2xx check; a 404, for example, stops here before any file is
        // written.
        if (!it.isSuccessful()) {
            throw new RuntimeException("Failed to download the Debit Limit Pdf File");
        }
        // A new writer is taken from the factory for each response; none is shared between calls.
        ResponseFileWriter fileWriter = ResponseFileWriter.FACTORY.create();
        ResponseBody body = it.body();
        // A successful response can still have a null body, and checkNotNull then throws
        // NullPointerException instead of passing null to the writer.
        Intrinsics.checkNotNull(body);
        File debitDisclosureFile = fileWriter
                .toFile(body, filePrefix, context);
        if (debitDisclosureFile == null) {
            throw new RuntimeException("Failed to download the Debit Limit Pdf File");
        }
        // The second argument, the card terms, is null here, which is the one difference from
        // PdfWithTermsResponseMapper's result.
        return new DebitDisclosurePdfAndDetails(
                details.getCard().getCardId(),
                null,
                debitDisclosureFile,
                debitDisclosureFile.getName());
    }

    @Override
    public R apply(final T t) {
        return (R) toPdfAndDetails((Response<ResponseBody>) t);
    }

    private final String filePrefix;
    private final Context context;
    private final DebitDisclosureDetails details;
}
