/*
 * Collects statement filter values in a nested builder and copies them into a query object when
 * build is called. Callers create the builder with an account number and an account ID, chain
 * setters that each store one value and return the same builder, then call build, which passes the
 * builder to the query constructor. The constructor reads most values through the builder's static
 * getters and reads two listener values straight from its fields, so a built query holds whatever
 * the builder held at that moment. Values never set stay at Java defaults: false for flags and
 * null for dates, strings, tags and listeners.
 */
package SelvoFen.PaymentDatePicker;

import SelvoFen.PaymentDatePicker.PaymentDatePickerFragment.DateSelectionListener;
import SelvoFen.PaymentDatePicker.PaymentDatePickerFragment.WarningListener;

import java.time.OffsetDateTime;

import java.util.List;

/**
 * Immutable set of statement filters, created through {@link StatementQueryBuilder}.
 */

public class StatementQuery {
    /**
     * Filled from the builder's delivery value, and null unless setDelivery was called with an
     * object.
     */
    public DueDateDecorator                 delivery;
    public boolean                          archived;
    public boolean                          downloadable;
    public boolean                          readOnly;
    public boolean                          emailed;
    public boolean                          printed;
    public boolean                          signed;
    public boolean                          viewed;
    public boolean                          expired;
    public OffsetDateTime                   fromDate;
    public OffsetDateTime                   toDate;
    public OffsetDateTime                   startDate;
    public OffsetDateTime                   cutoffDate;
    public OffsetDateTime                   sentDate;
    public String                           accountId;
    public String                           statementId;
    public String                           accountNumber;
    /**
     * Holds the same list object the builder was given, not a copy, so changes made to that list
     * after build show up here too.
     */
    public List<String>                     tags;
    /**
     * Holds the builder's accountFilter value, read from its field directly rather than through a
     * static getter like most values.
     */
    public DateSelectionListener accountFilter;
    /**
     * Holds the builder's sortOrder value, also read from the field directly; null when
     * setSortOrder was never called.
     */
    public WarningListener      sortOrder;

    /**
     * Requires a non-null builder, because every line dereferences it. Each call makes a fresh
     * snapshot, so one builder can produce several queries, and a later setter call on the builder
     * does not change queries already built, except through the shared tags list.
     */
    public StatementQuery( StatementQueryBuilder statementQueryBuilder ) {
        this.startDate = StatementQueryBuilder.getStartDate( statementQueryBuilder );
        this.accountFilter = statementQueryBuilder.accountFilter;
        this.sortOrder = statementQueryBuilder.sortOrder;
        this.accountNumber = StatementQueryBuilder.getAccountNumber( statementQueryBuilder );
        this.accountId = StatementQueryBuilder.getAccountId( statementQueryBuilder );
        this.statementId = StatementQueryBuilder.getStatementId( statementQueryBuilder );
        this.fromDate = StatementQueryBuilder.getFromDate( statementQueryBuilder );
        this.toDate = StatementQueryBuilder.getToDate( statementQueryBuilder );
        this.cutoffDate = StatementQueryBuilder.getCutoffDate( statementQueryBuilder );
        this.tags = StatementQueryBuilder.getTags( statementQueryBuilder );
        this.archived = StatementQueryBuilder.getArchived( statementQueryBuilder );
        this.downloadable = StatementQueryBuilder.getDownloadable( statementQueryBuilder );
        this.readOnly = StatementQueryBuilder.getReadOnly( statementQueryBuilder );
        this.emailed = StatementQueryBuilder.getEmailed( statementQueryBuilder );
        this.printed = StatementQueryBuilder.getPrinted( statementQueryBuilder );
        this.signed = StatementQueryBuilder.getSigned( statementQueryBuilder );
        this.delivery = StatementQueryBuilder.getDelivery( statementQueryBuilder );
        // the builder never supplies a sent date
        this.sentDate = null;
        this.viewed = StatementQueryBuilder.getViewed( statementQueryBuilder );
        this.expired = StatementQueryBuilder.getExpired( statementQueryBuilder );
    }

    public boolean isPrinted() {
        return printed;
    }

    public boolean isEmailed() {
        return emailed;
    }
    
    public boolean isSigned() {
        return signed;
    }

    public boolean isExpired() {
        return expired;
    }

    /**
     * Returns the list reference itself, so a caller that modifies it changes the list shared with
     * the builder and with any other query built from that builder.
     */
    public List<String> getTags() {
        return tags;
    }

    public DateSelectionListener getAccountFilter() {
        return accountFilter;
    }

    public DueDateDecorator getDelivery() {
        return delivery;
    }

    public OffsetDateTime getCutoffDate() {
        return cutoffDate;
    }

    public OffsetDateTime getStartDate() {
        return startDate;
    }

    public String getAccountId() {
        return accountId;
    }

    public OffsetDateTime getToDate() {
        return toDate;
    }

    public OffsetDateTime getFromDate() {
        return fromDate;
    }

    public String getStatementId() {
        return statementId;
    }

    /**
     * Returns null for any query made by the constructor, since the constructor assigns null and
     * nothing in this class sets the field afterwards.
     */
    public OffsetDateTime getSentDate() {
        return sentDate;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public boolean isDownloadable() {
        return downloadable;
    }

    public boolean isArchived() {
        return archived;
    }

    public boolean isViewed() {
        return viewed;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    /**
     * All fields are public and every setter overwrites the previous value, so the last call for a
     * given field wins. Setters return this, so calls can be chained in any order before build.
     */
    public static class StatementQueryBuilder {
        //Required Parameters
        public String accountNumber;
        public String accountId;

        public            DueDateDecorator                 delivery;
        public            boolean                          archived;
        public            boolean                          downloadable;
        public            boolean                          readOnly;
        public            boolean                          emailed;
        public            boolean                          printed;
        public            boolean                          signed;
        public            boolean                          viewed;
        public            boolean                          expired;
        public            OffsetDateTime                   fromDate;
        public            OffsetDateTime                   toDate;
        public            OffsetDateTime                   startDate;
        public            OffsetDateTime                   cutoffDate;
        public            String                           statementId;
        public            List<String>                     tags;
        public DateSelectionListener accountFilter;
        public WarningListener      sortOrder;

        /**
         * Stores both values as given without checking them, so null or empty strings pass through
         * to the built query unchanged.
         */
        public StatementQueryBuilder( String accountNumber, String accountId ) {
            this.accountNumber = accountNumber;
            this.accountId = accountId;
        }

        /**
         * Stores the value with no null check; the query constructor reads this field directly.
         */
        public StatementQueryBuilder setSortOrder( WarningListener sortOrder ) {
            this.sortOrder = sortOrder;
            return this;
        }

        public StatementQueryBuilder setAccountFilter(
                DateSelectionListener accountFilter ) {
            this.accountFilter = accountFilter;
            return this;
        }

        public StatementQueryBuilder setDownloadable( boolean downloadable ) {
            this.downloadable = downloadable;
            return this;
        }

        /**
         * Delegates to setDownloadable, so both names set the same flag and return the same
         * builder.
         */
        public StatementQueryBuilder setDownloadableFlag( boolean downloadable ) {
            return setDownloadable( downloadable );
        }

        public StatementQueryBuilder setPrinted( boolean printed ) {
            this.printed = printed;
            return this;
        }

        public StatementQueryBuilder setReadOnly( boolean readOnly ) {
            this.readOnly = readOnly;
            return this;
        }

        public StatementQueryBuilder setSigned( boolean signed ) {
            this.signed = signed;
            return this;
        }

        public StatementQueryBuilder setViewed( boolean viewed ) {
            this.viewed = viewed;
            return this;
        }

        public StatementQueryBuilder setExpired( boolean expired ) {
            this.expired = expired;
            return this;
        }

        /**
         * Stores the date as given; nothing ties it to toDate, so a from date later than the to
         * date is accepted.
         */
        public StatementQueryBuilder setFromDate( OffsetDateTime fromDate ) {
            this.fromDate = fromDate;
            return this;
        }

        public StatementQueryBuilder setToDate( OffsetDateTime toDate ) {
            this.toDate = toDate;
            return this;
        }

        /**
         * startDate is a separate field from fromDate, and the two are stored and copied
         * independently.
         */
        public StatementQueryBuilder setStartDate( OffsetDateTime startDate ) {
            this.startDate = startDate;
            return this;
        }

        public StatementQueryBuilder setCutoffDate( OffsetDateTime cutoffDate ) {
            this.cutoffDate = cutoffDate;
            return this;
        }

        public StatementQueryBuilder setStatementId( String statementId ) {
            this.statementId = statementId;
            return this;
        }

        public StatementQueryBuilder setDelivery( DueDateDecorator delivery ) {
            this.delivery = delivery;
            return this;
        }

        public StatementQueryBuilder setArchived( boolean archived ) {
            this.archived = archived;
            return this;
        }

        public StatementQueryBuilder setEmailed( boolean emailed ) {
            this.emailed = emailed;
            return this;
        }

        /**
         * Keeps the caller's list by reference; passing null clears any list set earlier.
         */
        public StatementQueryBuilder setTags( List<String> tags ) {
            this.tags = tags;
            return this;
        }

        /**
         * Can be called more than once, and each call returns a new query that reflects the
         * builder's current values.
         */
        public StatementQuery build() {
            return new StatementQuery( this );
        }

        /**
         * The static getters take the builder as an argument and each returns one field with no
         * default or check. The query constructor reads through them, and the builder has no such
         * getter for sortOrder or accountFilter.
         */
        public static String getAccountNumber( StatementQueryBuilder statementQueryBuilder ) {
            return statementQueryBuilder.accountNumber;
        }

        public static boolean getSigned( StatementQueryBuilder statementQueryBuilder ) {
            return statementQueryBuilder.signed;
        }

        public static OffsetDateTime getStartDate( StatementQueryBuilder statementQueryBuilder ) {
            return statementQueryBuilder.startDate;
        }

        public static boolean getPrinted( StatementQueryBuilder statementQueryBuilder ) {
            return statementQueryBuilder.printed;
        }

        public static boolean getReadOnly( StatementQueryBuilder statementQueryBuilder ) {
            return statementQueryBuilder.readOnly;
        }

        public static boolean getEmailed( StatementQueryBuilder statementQueryBuilder ) {
            return statementQueryBuilder.emailed;
        }

        public static DueDateDecorator getDelivery( StatementQueryBuilder statementQueryBuilder ) {
            return statementQueryBuilder.delivery;
        }

        public static boolean getExpired( StatementQueryBuilder statementQueryBuilder ) {
            return statementQueryBuilder.expired;
        }

        public static boolean getArchived( StatementQueryBuilder statementQueryBuilder ) {
            return statementQueryBuilder.archived;
        }

        public static OffsetDateTime getFromDate( StatementQueryBuilder statementQueryBuilder ) {
            return statementQueryBuilder.fromDate;
        }

        public static List<String> getTags( StatementQueryBuilder statementQueryBuilder ) {
            return statementQueryBuilder.tags;
        }

        public static boolean getDownloadable(
                StatementQueryBuilder statementQueryBuilder ) {
            return statementQueryBuilder.downloadable;
        }

        public static String getAccountId( StatementQueryBuilder statementQueryBuilder ) {
            return statementQueryBuilder.accountId;
        }

        public static OffsetDateTime getToDate( StatementQueryBuilder statementQueryBuilder ) {
            return statementQueryBuilder.toDate;
        }

        public static OffsetDateTime getCutoffDate( StatementQueryBuilder statementQueryBuilder ) {
            return statementQueryBuilder.cutoffDate;
        }

        public static String getStatementId( StatementQueryBuilder statementQueryBuilder ) {
            return statementQueryBuilder.statementId;
        }

        public static boolean getViewed( StatementQueryBuilder statementQueryBuilder ) {
            return statementQueryBuilder.viewed;
        }
    }
}
