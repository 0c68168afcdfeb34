/*
 * Defines a read-only table model and the Builder that assembles it. Builder starts from an empty
 * title, a single empty header and no rows. setTitle and setColumnHeaders accept a value only
 * while the current one still equals its default, while setGridData appends rows. build wraps the
 * builder's current title, headers and rows in an anonymous GridModel that delegates text, row
 * joining and column count to GridRowsKt. buildWith and buildFrom run the three setters in order
 * and then build, taking values directly or from generator functions.
 */
package SelvoFen.gridlayout;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Simple data definition that presents table like data: a title, column headers and rows.
 */
public interface GridModel {

    /**
     * Joins the cells of one row into a single string.
     *
     * @return the row as text
     */
    @NotNull
    String rowAsString(@NotNull List<String> row, @NotNull String separator);

    /**
     * Describes the title, column headers and rows as text.
     *
     * @return the model as text
     */
    @NotNull
    String toDisplayString();

    /**
     * The title header.
     *
     * @return the title header text
     */
    @NotNull
    String getTitleText();

    /**
     * The column headers.  For the Table view, these will populate the column headers
     *
     * @return list of header strings
     */
    @NotNull
    List<String> getColumnHeaders();

    /**
     * The table content, one list of cells per row.
     *
     * @return the gridData as list of rows
     */
    @NotNull
    List<List<String>> getGridData();

    /**
     * The number of columns to display.
     *
     * @return the number of columns to display.
     */
    int getColumnCount();

    /**
     * Builder for {@link GridModel}
     */
    public static final class Builder {

        /**
         * A shared Companion whose create() backs newBuilder().
         */
        public static final Companion COMPANION = new Companion(null);
        /**
         * The defaults are kept in fields so the setters can compare the current value against
         * them. defaultColumnHeaders holds one empty string, so an unset model still reports one
         * column.
         */
        @NotNull
        public final List<String> defaultColumnHeaders;
        @NotNull
        public final List<List<String>> defaultGridData;
        /**
         * Mutable builder state, read once by build() through the peek accessors.
         */
        @NotNull
        public String title;
        @NotNull
        public List<String> columnHeaders;
        @NotNull
        public List<? extends List<String>> gridData;
        @NotNull
        public final String defaultTitle;

        /**
         * Accessors used by the built model
         */
        public static final String peekTitle(final Builder $this) {
            return $this.title;
        }

        public static final List peekColumnHeaders(final Builder $this) {
            return $this.columnHeaders;
        }

        public static final List peekGridData(final Builder $this) {
            return $this.gridData;
        }

        /**
         * Every field starts at its default. gridData starts as the same empty list as
         * defaultGridData, and setGridData never alters that list because it assigns a new one.
         */
        public Builder() {
            this.defaultTitle = "";
            this.defaultColumnHeaders = CollectionsKt.listOf("");
            this.defaultGridData = (List<List<String>>) new ArrayList();
            this.title = this.defaultTitle;
            this.columnHeaders = this.defaultColumnHeaders;
            this.gridData = this.defaultGridData;
        }

        @JvmStatic
        @NotNull
        public static final Builder newBuilder() {
            return Builder.COMPANION.create();
        }

        @NotNull
        public final Builder setTitle(@NotNull final String title) {
            Intrinsics.checkNotNullParameter( title, "title");
            final Builder builder = this;
            // The new title is used only while the current one equals the empty default. For
            // example, setTitle("A") then setTitle("B") leaves "A", but setTitle("") then
            // setTitle("B") gives "B", since "" still equals the default.
            builder.title = (Intrinsics.areEqual( this.title, this.defaultTitle) ^ true) ? this.title : title;
            return this;
        }

        @NotNull
        public final Builder setColumnHeaders(@NotNull final List<String> columnHeaders) {
            Intrinsics.checkNotNullParameter( columnHeaders, "columnHeaders");
            final Builder $this$setColumnHeaders$iv = this;
            // Follows the same first-wins rule as setTitle, compared with List equality. After
            // ["X"] is set, a later ["Y"] is ignored, while a list equal to [""] still counts as
            // unset.
            $this$setColumnHeaders$iv.columnHeaders = (Intrinsics.areEqual( this.columnHeaders, this.defaultColumnHeaders) ^ true) ? this.columnHeaders : columnHeaders;
            return this;
        }

        @NotNull
        public final Builder setGridData(@NotNull final List<? extends List<String>> gridData) {
            Intrinsics.checkNotNullParameter( gridData, "gridData");
            final Builder builder = this;
            // plus returns a new list holding the old rows followed by the new ones, so calls
            // accumulate. For example, adding two rows and then three rows gives five.
            builder.gridData = CollectionsKt.plus((Collection) builder.gridData, (Iterable) gridData);
            return this;
        }
        @NotNull
        public final GridModel build() {
            // The model's fields are read once here, so later setter calls on this builder do not
            // change an already built model.
            return (GridModel) new GridModel() {
                @NotNull
                public final String titleText = peekTitle(Builder.this);
                @NotNull
                public final List<String> columnHeaders = peekColumnHeaders(Builder.this);
                @NotNull
                public final List<List<String>> gridData = peekGridData(Builder.this);

                @Override
                public String rowAsString(List row, String separator) {
                    // Delegates to GridRowsKt.joinRow, which joins the cells with separator and no
                    // prefix, suffix or limit.
                    return GridRowsKt.joinRow(this, row, separator);
                }

                @Override
                public String toDisplayString() {
                    return GridRowsKt.toDisplayString(this);
                }

                @NotNull
                public List<String> getColumnHeaders() {
                    return this.columnHeaders;
                }

                @NotNull
                public List<List<String>> getGridData() {
                    return this.gridData;
                }

                @Override
                public int getColumnCount() {
                    // The column count is the header count, so it is 1 when no headers were set.
                    return GridRowsKt.getColumnCount(this);
                }

                @NotNull
                public String getTitleText() {
                    return this.titleText;
                }
            };
        }

        @NotNull
        public final GridModel buildWith(@NotNull final String title,
            @NotNull final List<String> columnHeaders,
            @NotNull final List<? extends List<String>> gridData) {
            Intrinsics.checkNotNullParameter( title, "title");
            Intrinsics.checkNotNullParameter( columnHeaders, "columnHeaders");
            Intrinsics.checkNotNullParameter( gridData, "gridData");
            // Because of the setters' rules, a title or headers already set on this builder win
            // over the arguments, and the rows are added to any already present.
            this.setTitle(title);
            this.setColumnHeaders(columnHeaders);
            this.setGridData(gridData);
            return this.build();
        }

        @NotNull
        public final GridModel buildFrom(@NotNull final Function0<String> titleGenerator,
            @NotNull final Function0<? extends List<String>> columnHeadersGenerator,
            @NotNull final Function0<? extends List<? extends List<String>>> gridDataGenerator) {
            Intrinsics.checkNotNullParameter( titleGenerator, "titleGenerator");
            Intrinsics.checkNotNullParameter( columnHeadersGenerator, "columnHeadersGenerator");
            Intrinsics.checkNotNullParameter( gridDataGenerator, "gridDataGenerator");
            // Each generator is invoked once, in the order title, headers, rows, before build.
            this.setTitleFrom(titleGenerator);
            this.setColumnHeadersFrom(columnHeadersGenerator);
            this.setGridDataFrom(gridDataGenerator);
            return this.build();
        }

        @NotNull
        public final Builder setTitleFrom(@NotNull final Function0<String> titleGenerator) {
            Intrinsics.checkNotNullParameter( titleGenerator, "titleGenerator");
            this.setTitle(titleGenerator.invoke());
            return this;
        }

        @NotNull
        public final Builder setColumnHeadersFrom(@NotNull final Function0<? extends List<String>> columnHeadersGenerator) {
            Intrinsics.checkNotNullParameter( columnHeadersGenerator, "columnHeadersGenerator");
            this.setColumnHeaders((List<String>)columnHeadersGenerator.invoke());
            return this;
        }

        @NotNull
        public final Builder setGridDataFrom(@NotNull final Function0<? extends List<? extends List<String>>> gridDataGenerator) {
            Intrinsics.checkNotNullParameter( gridDataGenerator, "gridDataGenerator");
            this.setGridData((List<? extends List<String>>)gridDataGenerator.invoke());
            return this;
        }
        public Builder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
        public static final class Companion {
            public Companion() {
            }
            public Companion(DefaultConstructorMarker marker) {
                this();
            }
            @JvmStatic
            @NotNull
            public final GridModel.Builder create() {
                // The marker argument is ignored, and this just calls the no-arg Builder
                // constructor.
                return new GridModel.Builder(null);
            }
        }
    }
}
