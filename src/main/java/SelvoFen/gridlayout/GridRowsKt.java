/*
 * Helper functions behind the GridModel made by GridModel.Builder: column count, row joining and a
 * multi-line text form of the whole model. Where no separator is given, rows are joined with " - "
 * through rowAsString$default.
 */
package SelvoFen.gridlayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class GridRowsKt {

    public static int getColumnCount(GridModel model) {
        // Only the headers decide the count; the rows are not inspected.
        return model.getColumnHeaders().size();
    }

    @NotNull
    public static String toDisplayString(final GridModel model) {
        // Formats one grid row with the default separator
        final class RowFormatter extends Lambda implements Function1 {
            public RowFormatter() {
                super(1);
            }

            @NotNull
            public final CharSequence invoke(@NotNull final List<String> row) {
                Intrinsics.checkNotNullParameter(row, "row");
                return GridRowsKt.rowAsString$default(model, row, null, 2, null);
            }

            @Override
            public Object invoke(final Object o) {
                return invoke((List) o);
            }
        }
        // trimMargin with "#" removes each line's leading blanks up to the # and drops the blank
        // first and last lines. For example, title T, headers [A, B] and rows [[1, 2], [3, 4]]
        // yield the lines "titleText: T", " columnHeaders: A - B", " gridContent:", " 1 - 2" and "
        // 3 - 4".
        return StringsKt.trimMargin("\n        #titleText: " + model.getTitleText() + "\n        # columnHeaders: "
                + rowAsString$default(model, model.getColumnHeaders(), null, 2, null) + "\n        # gridContent:\n        # "
                + CollectionsKt.joinToString((Iterable) model.getGridData(), "\n# ", "", "", -1, "...", new RowFormatter()) + "\n        ", "#");
    }

    @NotNull
    public static String joinRow(GridModel model,
        @NotNull  final List<String> row, @NotNull  final String separator) {
        Intrinsics.checkNotNullParameter( row,  "row");
        Intrinsics.checkNotNullParameter( separator,  "separator");
        // A limit of -1 means no truncation, so "..." is never appended.
        return CollectionsKt.joinToString((Iterable<?>) row, (CharSequence) separator, "", "", -1, "...", null);
    }

    public static String rowAsString$default(GridModel model, List row, String separator, int mask, Object handler) {
        // A non-null handler marks an unsupported super call and always throws.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: rowAsString");
        }
        // Bit 2 set means the separator was omitted, so " - " is used, and the row [1, 2] becomes
        // "1 - 2".
        return model.rowAsString(row, (mask & 2) != 0 ? " - " : separator);
    }

}
