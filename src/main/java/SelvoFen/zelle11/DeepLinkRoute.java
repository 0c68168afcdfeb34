/*
 * Turns an incoming Android Intent into one of several route objects by reading query parameters
 * of its data URI, so callers can branch on the route's class. fromIntent hands the intent to the
 * shared Parser held in companion. The parser's parse checks parameters in a fixed order and wraps
 * the unchanged intent in the first matching subclass. Every concrete route holds just that one
 * intent, and its copy, equals, hashCode and toString depend only on the intent and the route's
 * class. getTypeName maps the two payment routes to short string labels.
 */
package SelvoFen.zelle11;

import androidx.annotation.NonNull;
import SelvoFen.deeplink.DeepLink;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.JvmStatic;

import android.content.Intent;
import android.net.Uri;

/**
 * Base of all routes; each subclass passes its intent up here and also keeps the same reference in
 * a field of its own, which its getIntent override returns.
 */
public abstract class DeepLinkRoute implements DeepLink.Payload {
    /**
     * Set once by the constructor; for every subclass it is the same reference the subclass stores
     * in its own intent field.
     */
    @NotNull
    public final Intent intent;
    /**
     * The single Parser behind fromIntent, hasQueryParam and ZelleDeepLinkData.getDeepLinkRoute;
     * it has no fields, so sharing it carries no state between calls.
     */
    @NotNull
    public static final Parser companion = new Parser(null);

    /**
     * Never returns null: parse falls back to WithoutData when no known parameter is found.
     */
    @JvmStatic
    @NotNull
    public static final DeepLinkRoute fromIntent(@NonNull @NotNull Intent intent2) {
        return companion.parse(intent2);
    }

    /**
     * Static form of Parser.hasQueryParameter; a parameter given with an empty value still counts
     * as present, and a null uri throws when the lookup is called on it.
     */
    @JvmStatic
    public static final boolean hasQueryParam(Uri uri, @NonNull String str) {
        return companion.hasQueryParameter(uri, str);
    }

    public DeepLinkRoute(@NonNull Intent intent2) {
        this.intent = intent2;
    }

    /**
     * The marker argument is ignored; subclasses pass null here, and the call only forwards to the
     * one-argument constructor.
     */
    public DeepLinkRoute(Intent intent2, DefaultConstructorMarker defaultConstructorMarker) {
        this(intent2);
    }

    @NotNull
    public Intent getIntent() {
        return this.intent;
    }

    /**
     * Picks the label by type test, for example "SEND" for a SendPayment and "REQUEST" for a
     * RequestPayment; every other route, PendingPayment and WithoutData included, gets the empty
     * string.
     */
    @NotNull
    public final String getTypeName() {
        return this instanceof RequestPayment ? "REQUEST" : this instanceof SendPayment ? "SEND" : "";
    }

    /**
     * Common supertype of InZelle and InOnlineBanking, so one instanceof check covers both.
     */
    public abstract static class InAppRoute extends DeepLinkRoute {

        public static final class InZelle extends InAppRoute {

            @NotNull
            public final Intent intent;

            /**
             * Default-argument helper: bit 1 of i set means no intent was supplied, so this
             * route's own intent is reused and obj is ignored; with i = 1 the result is a new
             * InZelle around the same intent.
             */
            public static InZelle copy$default(InZelle inZelle, Intent intent, int i, Object obj) {
                if ((i & 1) != 0) {
                    intent = inZelle.getIntent();
                }
                return inZelle.copy(intent);
            }

            /**
             * Reads through getIntent, so it returns exactly what equals and hashCode compare.
             */
            @NotNull
            public final Intent component1() {
                return getIntent();
            }

            /**
             * A null intent is rejected by Intrinsics before a new route is built around it.
             */
            @NotNull
            public final InZelle copy(@NotNull Intent intent) {
                Intrinsics.checkNotNullParameter(intent, "intent");
                return new InZelle(intent);
            }

            /**
             * Equal only to another InZelle whose intent is equal by Intent.equals; an
             * InOnlineBanking holding the same intent is not equal.
             */
            @Override
            public boolean equals(@Nullable Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof InZelle) || !Intrinsics.areEqual(getIntent(), ((InZelle) obj).getIntent())) {
                    return false;
                }
                return true;
            }

            @Override
            @NotNull
            public Intent getIntent() {
                return this.intent;
            }

            /**
             * Consistent with equals because both depend only on the intent.
             */
            @Override
            public int hashCode() {
                return getIntent().hashCode();
            }

            /**
             * The text holds only the class label and the intent's own string form.
             */
            @Override
            @NotNull
            public String toString() {
                return "InZelle(intent=" + getIntent() + ")";
            }

            /**
             * Passes the intent up through the marker overload, then stores the same reference
             * here.
             */
            public InZelle(@NotNull Intent intent) {
                super(intent, null);
                this.intent = intent;
            }
        }

        /**
         * Same value-holder shape as InZelle; only the class tells the two apart in equals and
         * instanceof checks.
         */
        public static final class InOnlineBanking extends InAppRoute {

            @NotNull
            public final Intent intent;

            public static InOnlineBanking copy$default(InOnlineBanking inOnlineBanking, Intent intent, int i, Object obj) {
                if ((i & 1) != 0) {
                    intent = inOnlineBanking.getIntent();
                }
                return inOnlineBanking.copy(intent);
            }

            @NotNull
            public final Intent component1() {
                return getIntent();
            }

            @NotNull
            public final InOnlineBanking copy(@NotNull Intent intent) {
                Intrinsics.checkNotNullParameter(intent, "intent");
                return new InOnlineBanking(intent);
            }

            @Override
            public boolean equals(@Nullable Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof InOnlineBanking) || !Intrinsics.areEqual(getIntent(), ((InOnlineBanking) obj).getIntent())) {
                    return false;
                }
                return true;
            }

            @Override
            @NotNull
            public Intent getIntent() {
                return this.intent;
            }

            @Override
            public int hashCode() {
                return getIntent().hashCode();
            }

            @Override
            @NotNull
            public String toString() {
                return "InOnlineBanking(intent=" + getIntent() + ")";
            }

            public InOnlineBanking(@NotNull Intent intent) {
                super(intent, null);
                this.intent = intent;
            }
        }

        /**
         * Forwards to the base constructor; the marker overload below forwards here.
         */
        public InAppRoute(Intent intent) {
            super(intent, null);
        }

        public InAppRoute(Intent intent, DefaultConstructorMarker defaultConstructorMarker) {
            this(intent);
        }
    }

    /**
     * Stateless classifier: it reads only the intent's data URI and wraps the intent without
     * changing it.
     */
    public static final class Parser {

        public Parser() {
        }

        /**
         * Order decides the result: a context value of qr-codes wins first, then encryptedToken,
         * widgetTypeHub, widgetTypeSend and widgetTypeRequest, else WithoutData. For example
         * ?encryptedToken=a&widgetTypeSend=1 gives PendingPayment,
         * ?context=qr-codes&encryptedToken=a gives QRCode, and ?context=other&widgetTypeHub=1
         * falls past the first check to ZelleHub.
         */
        @JvmStatic
        @NotNull
        public final DeepLinkRoute parse(@NonNull @NotNull Intent intent) {
            // A null intent throws here, before any URI is read.
            Intrinsics.checkNotNullParameter(intent, "intent");
            Uri data = intent.getData();
            // The context value must equal qr-codes exactly, case included; any other or empty
            // value moves on to the remaining checks.
            if (data != null && hasQueryParameter(data, "context")) {
                String queryParameter = data.getQueryParameter("context");
                if (queryParameter != null && queryParameter.equals("qr-codes")) {
                    return new QRCode(intent);
                }
            }
            // Each branch repeats the null test on data, so an intent without a URI reaches
            // WithoutData without hasQueryParameter being called on null.
            return data != null && hasQueryParameter(data, "encryptedToken") ? new PendingPayment(intent)
                    : data != null && hasQueryParameter(data, "widgetTypeHub") ? new ZelleHub(intent)
                    : data != null && hasQueryParameter(data, "widgetTypeSend") ? new SendPayment(intent)
                    : data != null && hasQueryParameter(data, "widgetTypeRequest") ? new RequestPayment(intent)
                    : new WithoutData(intent);
        }

        /**
         * Presence test only: the value is never inspected, so ?widgetTypeSend= with an empty
         * value still matches.
         */
        @JvmStatic
        public final boolean hasQueryParameter(Uri uri, @NonNull String str) {
            return uri.getQueryParameter(str) != null;
        }

        /**
         * Used to build the companion instance; the marker is ignored.
         */
        public Parser(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Chosen when encryptedToken is present and the qr-codes context is not;
     * ZelleDeepLinkData.parseDecryptTokenRequest is one reader of that parameter.
     */
    public static final class PendingPayment extends DeepLinkRoute {

        @NotNull
        public final Intent intent;

        /**
         * Same bitmask rule as the other routes: bit 1 set in i reuses this route's intent.
         */
        public static PendingPayment copy$default(PendingPayment pendingPayment, Intent intent, int i, Object obj) {
            if ((i & 1) != 0) {
                intent = pendingPayment.getIntent();
            }
            return pendingPayment.copy(intent);
        }

        @NotNull
        public final Intent component1() {
            return getIntent();
        }

        @NotNull
        public final PendingPayment copy(@NotNull Intent intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            return new PendingPayment(intent);
        }

        /**
         * Matches only another PendingPayment with an equal intent.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PendingPayment) || !Intrinsics.areEqual(getIntent(), ((PendingPayment) obj).getIntent())) {
                return false;
            }
            return true;
        }

        @Override
        @NotNull
        public Intent getIntent() {
            return this.intent;
        }

        @Override
        public int hashCode() {
            return getIntent().hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "PendingPayment(intent=" + getIntent() + ")";
        }

        public PendingPayment(@NotNull Intent intent) {
            super(intent, null);
            this.intent = intent;
        }
    }

    /**
     * Chosen only for context exactly qr-codes, which is tested before every other parameter.
     */
    public static final class QRCode extends DeepLinkRoute {

        @NotNull
        public final Intent intent;

        public static QRCode copy$default(QRCode qRCode, Intent intent, int i, Object obj) {
            if ((i & 1) != 0) {
                intent = qRCode.getIntent();
            }
            return qRCode.copy(intent);
        }

        @NotNull
        public final Intent component1() {
            return getIntent();
        }

        @NotNull
        public final QRCode copy(@NotNull Intent intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            return new QRCode(intent);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QRCode) || !Intrinsics.areEqual(getIntent(), ((QRCode) obj).getIntent())) {
                return false;
            }
            return true;
        }

        @Override
        @NotNull
        public Intent getIntent() {
            return this.intent;
        }

        @Override
        public int hashCode() {
            return getIntent().hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "QRCode(intent=" + getIntent() + ")";
        }

        public QRCode(@NotNull Intent intent) {
            super(intent, null);
            this.intent = intent;
        }
    }

    /**
     * Fallback for an intent with no data URI or none of the known parameters; the intent is still
     * kept for later use.
     */
    public static final class WithoutData extends DeepLinkRoute {

        @NotNull
        public final Intent intent;

        public static WithoutData copy$default(WithoutData withoutData, Intent intent, int i, Object obj) {
            if ((i & 1) != 0) {
                intent = withoutData.getIntent();
            }
            return withoutData.copy(intent);
        }

        @NotNull
        public final Intent component1() {
            return getIntent();
        }

        @NotNull
        public final WithoutData copy(@NotNull Intent intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            return new WithoutData(intent);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WithoutData) || !Intrinsics.areEqual(getIntent(), ((WithoutData) obj).getIntent())) {
                return false;
            }
            return true;
        }

        @Override
        @NotNull
        public Intent getIntent() {
            return this.intent;
        }

        @Override
        public int hashCode() {
            return getIntent().hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "WithoutData(intent=" + getIntent() + ")";
        }

        public WithoutData(@NotNull Intent intent) {
            super(intent, null);
            this.intent = intent;
        }
    }

    /**
     * Chosen for widgetTypeHub when neither the qr-codes context nor encryptedToken is present.
     */
    public static final class ZelleHub extends DeepLinkRoute {

        @NotNull
        public final Intent intent;

        public static ZelleHub copy$default(ZelleHub zelleHub, Intent intent, int i, Object obj) {
            if ((i & 1) != 0) {
                intent = zelleHub.getIntent();
            }
            return zelleHub.copy(intent);
        }

        @NotNull
        public final Intent component1() {
            return getIntent();
        }

        @NotNull
        public final ZelleHub copy(@NotNull Intent intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            return new ZelleHub(intent);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ZelleHub) || !Intrinsics.areEqual(getIntent(), ((ZelleHub) obj).getIntent())) {
                return false;
            }
            return true;
        }

        @Override
        @NotNull
        public Intent getIntent() {
            return this.intent;
        }

        @Override
        public int hashCode() {
            return getIntent().hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "ZelleHub(intent=" + getIntent() + ")";
        }

        public ZelleHub(@NotNull Intent intent) {
            super(intent, null);
            this.intent = intent;
        }
    }

    /**
     * Chosen for widgetTypeSend when no earlier check matched; getTypeName returns "SEND" for it.
     */
    public static final class SendPayment extends DeepLinkRoute {

        @NotNull
        public final Intent intent;

        public static SendPayment copy$default(SendPayment sendPayment, Intent intent, int i, Object obj) {
            if ((i & 1) != 0) {
                intent = sendPayment.getIntent();
            }
            return sendPayment.copy(intent);
        }

        @NotNull
        public final Intent component1() {
            return getIntent();
        }

        @NotNull
        public final SendPayment copy(@NotNull Intent intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            return new SendPayment(intent);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SendPayment) || !Intrinsics.areEqual(getIntent(), ((SendPayment) obj).getIntent())) {
                return false;
            }
            return true;
        }

        @Override
        @NotNull
        public Intent getIntent() {
            return this.intent;
        }

        @Override
        public int hashCode() {
            return getIntent().hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "SendPayment(intent=" + getIntent() + ")";
        }

        public SendPayment(@NotNull Intent intent) {
            super(intent, null);
            this.intent = intent;
        }
    }

    /**
     * Lowest-priority parameter route: widgetTypeRequest wins only when none of the other known
     * parameters is present; getTypeName returns "REQUEST".
     */
    public static final class RequestPayment extends DeepLinkRoute {

        @NotNull
        public final Intent intent;

        public static RequestPayment copy$default(RequestPayment requestPayment, Intent intent, int i, Object obj) {
            if ((i & 1) != 0) {
                intent = requestPayment.getIntent();
            }
            return requestPayment.copy(intent);
        }

        @NotNull
        public final Intent component1() {
            return getIntent();
        }

        @NotNull
        public final RequestPayment copy(@NotNull Intent intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            return new RequestPayment(intent);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RequestPayment) || !Intrinsics.areEqual(getIntent(), ((RequestPayment) obj).getIntent())) {
                return false;
            }
            return true;
        }

        @Override
        @NotNull
        public Intent getIntent() {
            return this.intent;
        }

        @Override
        public int hashCode() {
            return getIntent().hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "RequestPayment(intent=" + getIntent() + ")";
        }

        /**
         * As in every route, the intent ends up in both the base field and this class's field.
         */
        public RequestPayment(@NotNull Intent intent) {
            super(intent, null);
            this.intent = intent;
        }
    }
}
