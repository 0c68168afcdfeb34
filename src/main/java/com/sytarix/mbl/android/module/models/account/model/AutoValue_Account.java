/*
 * Pairs a concrete Account value type, whose constructor passes all 31 values straight to
 * $AutoValue_Account, with a Gson TypeAdapter that turns Account objects into JSON objects and
 * back. Reading walks the object's keys and hands each known key's value to the matching
 * Account.Builder setter. It drops JSON nulls and unknown keys, then finishes with build().
 * Writing emits the same 31 keys in one fixed order. Both directions fetch per-type adapters from
 * the supplied Gson instance on first use and cache them in volatile fields they share, so only
 * the first use of each type pays for the lookup.
 */
package com.sytarix.mbl.android.module.models.account.model;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

/**
 * Adds no state or behaviour of its own, since every value is handed to $AutoValue_Account. The
 * read path below creates Account instances through Account.builder() rather than calling this
 * constructor directly.
 */
final class AutoValue_Account extends $AutoValue_Account {

    public AutoValue_Account(
            @Nullable final String id,
            final String viewType,
            @Nullable final String virtualWalletId,
            @Nullable final String accountType,
            @Nullable final String accountTypeCode,
            final String displayName,
            @Nullable final String maskedAccountNumber,
            final String productDescription,
            @Nullable final VirtualWalletAccount spend,
            @Nullable final VirtualWalletAccount reserve,
            @Nullable final VirtualWalletAccount growth,
            @Nullable final VirtualWalletAccount credit,
            @Nullable final Integer displayOrder,
            @Nullable final Boolean businessAccount,
            @Nullable final String accountProduct,
            @Nullable final BigDecimal currentInterestRate,
            @Nullable final BigDecimal balance,
            @Nullable final String nickname,
            final Boolean cfoEnrolled,
            final boolean onyxProduct,
            @Nullable final String spscCode,
            @Nullable final String packageCode,
            @Nullable final String bankIdentifier,
            @Nullable final String accountSource,
            @Nullable final String contractId,
            @Nullable final String route,
            @Nullable final AccountDisplayPreference displayPreference,
            @Nullable final BigDecimal totalCreditLine,
            @Nullable final Boolean showFundButton,
            @Nullable final Integer remainingDaysToFund,
            @Nullable final List<String> suppressionValue
    ) {
        // Forwards the values by position, so this list must line up exactly with
        // $AutoValue_Account's constructor. Many neighbouring parameters share a type, such as
        // String or BigDecimal. Swapping two of them would still compile but would store each
        // value under the other's name.
        super(
                id,
                viewType,
                virtualWalletId,
                accountType,
                accountTypeCode,
                displayName,
                maskedAccountNumber,
                productDescription,
                spend,
                reserve,
                growth,
                credit,
                displayOrder,
                businessAccount,
                accountProduct,
                currentInterestRate,
                balance,
                nickname,
                cfoEnrolled,
                onyxProduct,
                spscCode,
                packageCode,
                bankIdentifier,
                accountSource,
                contractId,
                route,
                displayPreference,
                totalCreditLine,
                showFundButton,
                remainingDaysToFund,
                suppressionValue
        );
    }

    /**
     * Converts one Account at a time between JSON and objects. An instance holds only the Gson
     * reference and the lazily filled adapter caches, so one adapter can serve many reads and
     * writes, including nested ones inside arrays or parent objects.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Account> {

        /**
         * Source of every nested adapter. All lookups go through this instance, so whatever
         * adapter it has for String, BigDecimal, VirtualWalletAccount, AccountDisplayPreference
         * and the other types is the one used here.
         */
        private final Gson gson;

        /**
         * Cache for the String adapter, shared by every string-valued key in both read and write,
         * and null until the first such key is handled. The caches are volatile so a value stored
         * by one thread is seen by others. Two threads racing on an empty cache each fetch an
         * adapter from gson, and the last store wins.
         */
        private volatile TypeAdapter<String> string_adapter;

        /**
         * Shared by the four nested wallet keys: spend, reserve, growth and credit.
         */
        private volatile TypeAdapter<VirtualWalletAccount> virtualWalletAccount_adapter;

        /**
         * Shared by displayOrder and remainingDaysToFund, the only Integer-valued properties.
         */
        private volatile TypeAdapter<Integer> integer_adapter;

        /**
         * Boolean cache used for businessAccount, cfoEnrolled and showFundButton. In both read and
         * write, its local copy is named boolean_adapter, one underscore fewer than this field.
         */
        private volatile TypeAdapter<Boolean> boolean__adapter;

        /**
         * Shared by currentInterestRate, balance and totalCreditLine, so those values are read and
         * written through BigDecimal rather than through a double.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;

        /**
         * A second, separate Boolean cache, used only for onyxProduct. It is held in a local named
         * boolean__adapter and filled by the same gson.getAdapter(Boolean.class) call as the other
         * Boolean cache.
         */
        private volatile TypeAdapter<Boolean> boolean___adapter;

        /**
         * Used only for the displayPreference key.
         */
        private volatile TypeAdapter<AccountDisplayPreference> accountDisplayPreference_adapter;

        /**
         * Adapter for the suppressionValue string list. It is obtained through a parameterized
         * TypeToken, because a class literal cannot express List of String.
         */
        private volatile TypeAdapter<List<String>> list__string_adapter;

        /**
         * Performs no lookups itself, since every adapter is fetched on demand. Any problem
         * finding an adapter therefore only surfaces on the first read or write that needs that
         * type.
         */
        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            // Gives a fixed label, TypeAdapter(Account), for logs and debugging output.
            return "TypeAdapter(" + "Account" + ")";
        }

        /**
         * Consumes exactly one JSON value: a null gives a null Account, and an object gives
         * builder.build(). Example: {"vwId":"W1","balance":12.50,"extra":{"a":1},"nickname":null}
         * sets virtualWalletId to W1 and balance to 12.50, skips extra along with its nested
         * contents, and leaves nickname unset. Keys may arrive in any order, and a key that
         * appears twice calls its setter twice.
         */
        @Override
        @SuppressWarnings("unchecked")
        public Account read(final JsonReader jsonReader) throws IOException {
            // A top-level JSON null must be consumed with nextNull before returning. Otherwise the
            // reader stays on the same token for whatever reads next.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Any other token here, such as an array or a string, makes JsonReader throw.
            // Malformed input therefore fails instead of producing a partial Account.
            jsonReader.beginObject();
            // Values accumulate in this builder, and an Account is only created once the closing
            // brace has been consumed.
            Account.Builder builder = Account.builder();
            // Runs once per key/value pair; hasNext turns false at the object's closing brace.
            while (jsonReader.hasNext()) {
                String jsonName = jsonReader.nextName();
                // A JSON null for any key is consumed here and its setter is never called. An
                // explicit null and a missing key therefore have the same effect: the builder
                // keeps whatever it already held for that property.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // Adapter locals are declared in the first case that needs each type. Java
                    // scopes them to the whole switch block, so later cases such as accountType
                    // reuse string_adapter without declaring it. Moving or deleting a declaring
                    // case, for example viewType, would break compilation of the cases after it.
                    switch (jsonName) {
                        // Copies the volatile cache into a local once, fills it from gson on a
                        // miss, then uses only the local. This avoids a second volatile read, and
                        // every case below repeats the same pattern.
                        case "viewType":
                            TypeAdapter<String> string_adapter = this.string_adapter;
                            if (string_adapter == null) {
                                string_adapter = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter;
                            }
                            // The String adapter also accepts a JSON number or boolean here and
                            // returns its text, so "viewType":5 becomes the string 5.
                            builder.viewType(string_adapter.read(jsonReader));
                            break;
                        case "accountType":
                            string_adapter = this.string_adapter;
                            if (string_adapter == null) {
                                string_adapter = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter;
                            }
                            builder.accountType(string_adapter.read(jsonReader));
                            break;
                        // The JSON key vwId feeds virtualWalletId. write() emits the same short
                        // key, so both sides must change together.
                        case "vwId":
                            string_adapter = this.string_adapter;
                            if (string_adapter == null) {
                                string_adapter = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter;
                            }
                            builder.virtualWalletId(string_adapter.read(jsonReader));
                            break;
                        case "accountTypeCode":
                            string_adapter = this.string_adapter;
                            if (string_adapter == null) {
                                string_adapter = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter;
                            }
                            builder.accountTypeCode(string_adapter.read(jsonReader));
                            break;
                        // The id property travels under the JSON key accountId. A plain id key in
                        // the input falls to the default branch and is skipped.
                        case "accountId":
                            string_adapter = this.string_adapter;
                            if (string_adapter == null) {
                                string_adapter = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter;
                            }
                            builder.id(string_adapter.read(jsonReader));
                            break;
                        case "displayName":
                            string_adapter = this.string_adapter;
                            if (string_adapter == null) {
                                string_adapter = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter;
                            }
                            builder.displayName(string_adapter.read(jsonReader));
                            break;
                        case "maskedAccountNumber":
                            string_adapter = this.string_adapter;
                            if (string_adapter == null) {
                                string_adapter = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter;
                            }
                            builder.maskedAccountNumber(string_adapter.read(jsonReader));
                            break;
                        case "productDescription":
                            string_adapter = this.string_adapter;
                            if (string_adapter == null) {
                                string_adapter = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter;
                            }
                            builder.productDescription(string_adapter.read(jsonReader));
                            break;
                        // Declares the wallet adapter local that reserve, growth and credit reuse.
                        // Each nested object, including its own nulls and unknown keys, is left
                        // entirely to the VirtualWalletAccount adapter from gson.
                        case "spend":
                            TypeAdapter<VirtualWalletAccount> virtualWalletAccount_adapter = this.virtualWalletAccount_adapter;
                            if (virtualWalletAccount_adapter == null) {
                                virtualWalletAccount_adapter = this.gson.getAdapter(VirtualWalletAccount.class);
                                this.virtualWalletAccount_adapter = virtualWalletAccount_adapter;
                            }
                            builder.spend(virtualWalletAccount_adapter.read(jsonReader));
                            break;
                        case "reserve":
                            virtualWalletAccount_adapter = this.virtualWalletAccount_adapter;
                            if (virtualWalletAccount_adapter == null) {
                                virtualWalletAccount_adapter = this.gson.getAdapter(VirtualWalletAccount.class);
                                this.virtualWalletAccount_adapter = virtualWalletAccount_adapter;
                            }
                            builder.reserve(virtualWalletAccount_adapter.read(jsonReader));
                            break;
                        case "growth":
                            virtualWalletAccount_adapter = this.virtualWalletAccount_adapter;
                            if (virtualWalletAccount_adapter == null) {
                                virtualWalletAccount_adapter = this.gson.getAdapter(VirtualWalletAccount.class);
                                this.virtualWalletAccount_adapter = virtualWalletAccount_adapter;
                            }
                            builder.growth(virtualWalletAccount_adapter.read(jsonReader));
                            break;
                        case "credit":
                            virtualWalletAccount_adapter = this.virtualWalletAccount_adapter;
                            if (virtualWalletAccount_adapter == null) {
                                virtualWalletAccount_adapter = this.gson.getAdapter(VirtualWalletAccount.class);
                                this.virtualWalletAccount_adapter = virtualWalletAccount_adapter;
                            }
                            builder.credit(virtualWalletAccount_adapter.read(jsonReader));
                            break;
                        // Declares integer_adapter for reuse by remainingDaysToFund. Gson's
                        // Integer adapter throws on a fractional value such as 1.5 or a value
                        // outside int range rather than truncating it.
                        case "displayOrder":
                            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                            if (integer_adapter == null) {
                                integer_adapter = this.gson.getAdapter(Integer.class);
                                this.integer_adapter = integer_adapter;
                            }
                            builder.displayOrder(integer_adapter.read(jsonReader));
                            break;
                        // Reads the boolean__adapter field into a local named boolean_adapter.
                        // That local is declared here and reused by cfoEnrolled and showFundButton
                        // further down.
                        case "businessAccount":
                            TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
                            if (boolean_adapter == null) {
                                boolean_adapter = this.gson.getAdapter(Boolean.class);
                                this.boolean__adapter = boolean_adapter;
                            }
                            builder.businessAccount(boolean_adapter.read(jsonReader));
                            break;
                        case "accountProduct":
                            string_adapter = this.string_adapter;
                            if (string_adapter == null) {
                                string_adapter = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter;
                            }
                            builder.accountProduct(string_adapter.read(jsonReader));
                            break;
                        // Declares bigDecimal_adapter for reuse by balance and totalCreditLine.
                        // Gson's BigDecimal adapter parses the number's literal text, so 0.10
                        // keeps its scale of two digits.
                        case "currentInterestRate":
                            TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                            if (bigDecimal_adapter == null) {
                                bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                                this.bigDecimal_adapter = bigDecimal_adapter;
                            }
                            builder.currentInterestRate(bigDecimal_adapter.read(jsonReader));
                            break;
                        case "balance":
                            bigDecimal_adapter = this.bigDecimal_adapter;
                            if (bigDecimal_adapter == null) {
                                bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                                this.bigDecimal_adapter = bigDecimal_adapter;
                            }
                            builder.balance(bigDecimal_adapter.read(jsonReader));
                            break;
                        case "nickname":
                            string_adapter = this.string_adapter;
                            if (string_adapter == null) {
                                string_adapter = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter;
                            }
                            builder.nickname(string_adapter.read(jsonReader));
                            break;
                        // cfoEnrolled shares the first Boolean cache with businessAccount and
                        // showFundButton.
                        case "cfoEnrolled":
                            boolean_adapter = this.boolean__adapter;
                            if (boolean_adapter == null) {
                                boolean_adapter = this.gson.getAdapter(Boolean.class);
                                this.boolean__adapter = boolean_adapter;
                            }
                            builder.cfoEnrolled(boolean_adapter.read(jsonReader));
                            break;
                        // onyxProduct alone uses the second Boolean cache, boolean___adapter,
                        // through a new local whose name has one underscore fewer. A JSON null for
                        // this key is dropped by the null check above, like any other key.
                        case "onyxProduct":
                            TypeAdapter<Boolean> boolean__adapter = this.boolean___adapter;
                            if (boolean__adapter == null) {
                                boolean__adapter = this.gson.getAdapter(Boolean.class);
                                this.boolean___adapter = boolean__adapter;
                            }
                            builder.onyxProduct(boolean__adapter.read(jsonReader));
                            break;
                        case "spscCode":
                            string_adapter = this.string_adapter;
                            if (string_adapter == null) {
                                string_adapter = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter;
                            }
                            builder.spscCode(string_adapter.read(jsonReader));
                            break;
                        case "packageCode":
                            string_adapter = this.string_adapter;
                            if (string_adapter == null) {
                                string_adapter = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter;
                            }
                            builder.packageCode(string_adapter.read(jsonReader));
                            break;
                        case "bankIdentifier":
                            string_adapter = this.string_adapter;
                            if (string_adapter == null) {
                                string_adapter = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter;
                            }
                            builder.bankIdentifier(string_adapter.read(jsonReader));
                            break;
                        case "accountSource":
                            string_adapter = this.string_adapter;
                            if (string_adapter == null) {
                                string_adapter = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter;
                            }
                            builder.accountSource(string_adapter.read(jsonReader));
                            break;
                        case "contractId":
                            string_adapter = this.string_adapter;
                            if (string_adapter == null) {
                                string_adapter = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter;
                            }
                            builder.contractId(string_adapter.read(jsonReader));
                            break;
                        case "route":
                            string_adapter = this.string_adapter;
                            if (string_adapter == null) {
                                string_adapter = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter;
                            }
                            builder.route(string_adapter.read(jsonReader));
                            break;
                        // The whole displayPreference value, object or otherwise, is passed to
                        // whatever adapter gson has for AccountDisplayPreference.
                        case "displayPreference":
                            TypeAdapter<AccountDisplayPreference> accountDisplayPreference_adapter = this.accountDisplayPreference_adapter;
                            if (accountDisplayPreference_adapter == null) {
                                accountDisplayPreference_adapter = this.gson.getAdapter(AccountDisplayPreference.class);
                                this.accountDisplayPreference_adapter = accountDisplayPreference_adapter;
                            }
                            builder.displayPreference(accountDisplayPreference_adapter.read(jsonReader));
                            break;
                        // Reuses the bigDecimal_adapter local declared under currentInterestRate.
                        case "totalCreditLine":
                            bigDecimal_adapter = this.bigDecimal_adapter;
                            if (bigDecimal_adapter == null) {
                                bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                                this.bigDecimal_adapter = bigDecimal_adapter;
                            }
                            builder.totalCreditLine(bigDecimal_adapter.read(jsonReader));
                            break;
                        case "showFundButton":
                            boolean_adapter = this.boolean__adapter;
                            if (boolean_adapter == null) {
                                boolean_adapter = this.gson.getAdapter(Boolean.class);
                                this.boolean__adapter = boolean_adapter;
                            }
                            builder.showFundButton(boolean_adapter.read(jsonReader));
                            break;
                        // Reuses the integer_adapter local declared under displayOrder.
                        case "remainingDaysToFund":
                            integer_adapter = this.integer_adapter;
                            if (integer_adapter == null) {
                                integer_adapter = this.gson.getAdapter(Integer.class);
                                this.integer_adapter = integer_adapter;
                            }
                            builder.remainingDaysToFund(integer_adapter.read(jsonReader));
                            break;
                        // The TypeToken lookup returns an untyped adapter, so the cast is
                        // unchecked, and the method's @SuppressWarnings covers it. The resulting
                        // list adapter expects a JSON array, for example ["a","b"] gives a
                        // two-element list.
                        case "suppressionValue":
                            TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
                            if (list__string_adapter == null) {
                                list__string_adapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                                this.list__string_adapter = list__string_adapter;
                            }
                            builder.suppressionValue(list__string_adapter.read(jsonReader));
                            break;
                        // Unknown keys are skipped together with any nested arrays or objects they
                        // hold. Extra fields sent by the other side therefore do not break parsing
                        // or shift the reader.
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            // Consumes the closing brace so the reader sits just after this object. That is what
            // lets the adapter run inside arrays or parent objects.
            jsonReader.endObject();
            // Called only after every key has been processed. How absent required values are
            // treated is up to the builder.
            return builder.build();
        }

        /**
         * Writes one JSON object with all 31 keys in a fixed order starting with accountId, and a
         * null Account becomes a JSON null. A null property is written as its name followed by
         * nullValue. Whether that pair appears in the output depends on the JsonWriter's
         * serializeNulls setting. Every key is one that read() recognises, so output from here can
         * be fed back to read().
         */
        @Override
        @SuppressWarnings("unchecked")
        public void write(final JsonWriter jsonWriter, final Account object) throws IOException {
            // Writes a JSON null in place of the object, the mirror of read() returning null for
            // one.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Every property has the same shape: the name first, then either nullValue or the
            // cached adapter's output. JsonWriter throws if a value is written inside an object
            // without a preceding name.
            jsonWriter.name("accountId");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                // Unlike in read(), each branch here declares its own local inside its else block.
                // These blocks can be reordered or removed independently of one another.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.id());
            }
            jsonWriter.name("viewType");
            if (object.viewType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.viewType());
            }
            // Uses the short key vwId for virtualWalletId, matching the read side.
            jsonWriter.name("vwId");
            if (object.virtualWalletId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.virtualWalletId());
            }
            jsonWriter.name("accountType");
            if (object.accountType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.accountType());
            }
            jsonWriter.name("accountTypeCode");
            if (object.accountTypeCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.accountTypeCode());
            }
            jsonWriter.name("displayName");
            if (object.displayName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.displayName());
            }
            jsonWriter.name("maskedAccountNumber");
            if (object.maskedAccountNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.maskedAccountNumber());
            }
            jsonWriter.name("productDescription");
            if (object.productDescription() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.productDescription());
            }
            // Nested wallet objects are written by the VirtualWalletAccount adapter from gson,
            // which decides their inner key names and null handling.
            jsonWriter.name("spend");
            if (object.spend() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<VirtualWalletAccount> virtualWalletAccount_adapter = this.virtualWalletAccount_adapter;
                if (virtualWalletAccount_adapter == null) {
                    virtualWalletAccount_adapter = this.gson.getAdapter(VirtualWalletAccount.class);
                    this.virtualWalletAccount_adapter = virtualWalletAccount_adapter;
                }
                virtualWalletAccount_adapter.write(jsonWriter, object.spend());
            }
            jsonWriter.name("reserve");
            if (object.reserve() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<VirtualWalletAccount> virtualWalletAccount_adapter = this.virtualWalletAccount_adapter;
                if (virtualWalletAccount_adapter == null) {
                    virtualWalletAccount_adapter = this.gson.getAdapter(VirtualWalletAccount.class);
                    this.virtualWalletAccount_adapter = virtualWalletAccount_adapter;
                }
                virtualWalletAccount_adapter.write(jsonWriter, object.reserve());
            }
            jsonWriter.name("growth");
            if (object.growth() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<VirtualWalletAccount> virtualWalletAccount_adapter = this.virtualWalletAccount_adapter;
                if (virtualWalletAccount_adapter == null) {
                    virtualWalletAccount_adapter = this.gson.getAdapter(VirtualWalletAccount.class);
                    this.virtualWalletAccount_adapter = virtualWalletAccount_adapter;
                }
                virtualWalletAccount_adapter.write(jsonWriter, object.growth());
            }
            jsonWriter.name("credit");
            if (object.credit() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<VirtualWalletAccount> virtualWalletAccount_adapter = this.virtualWalletAccount_adapter;
                if (virtualWalletAccount_adapter == null) {
                    virtualWalletAccount_adapter = this.gson.getAdapter(VirtualWalletAccount.class);
                    this.virtualWalletAccount_adapter = virtualWalletAccount_adapter;
                }
                virtualWalletAccount_adapter.write(jsonWriter, object.credit());
            }
            // displayOrder and remainingDaysToFund both go through the shared Integer cache and
            // come out as plain JSON numbers.
            jsonWriter.name("displayOrder");
            if (object.displayOrder() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = this.gson.getAdapter(Integer.class);
                    this.integer_adapter = integer_adapter;
                }
                integer_adapter.write(jsonWriter, object.displayOrder());
            }
            jsonWriter.name("businessAccount");
            if (object.businessAccount() == null) {
                jsonWriter.nullValue();
            } else {
                // The local boolean_adapter again holds the boolean__adapter field, which is
                // shared with cfoEnrolled and showFundButton.
                TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
                if (boolean_adapter == null) {
                    boolean_adapter = this.gson.getAdapter(Boolean.class);
                    this.boolean__adapter = boolean_adapter;
                }
                boolean_adapter.write(jsonWriter, object.businessAccount());
            }
            jsonWriter.name("accountProduct");
            if (object.accountProduct() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.accountProduct());
            }
            jsonWriter.name("currentInterestRate");
            if (object.currentInterestRate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimal_adapter = bigDecimal_adapter;
                }
                // BigDecimal values are written as JSON numbers using their string form, so a
                // value of 12.50 comes out as 12.50 rather than 12.5.
                bigDecimal_adapter.write(jsonWriter, object.currentInterestRate());
            }
            jsonWriter.name("balance");
            if (object.balance() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimal_adapter = bigDecimal_adapter;
                }
                bigDecimal_adapter.write(jsonWriter, object.balance());
            }
            jsonWriter.name("nickname");
            if (object.nickname() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.nickname());
            }
            jsonWriter.name("cfoEnrolled");
            // cfoEnrolled is a boxed Boolean, so it takes the same null branch as the other
            // wrapper-typed properties.
            if (object.cfoEnrolled() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
                if (boolean_adapter == null) {
                    boolean_adapter = this.gson.getAdapter(Boolean.class);
                    this.boolean__adapter = boolean_adapter;
                }
                boolean_adapter.write(jsonWriter, object.cfoEnrolled());
            }
            // onyxProduct is written with no null branch, so this key is always followed by the
            // Boolean adapter's output. The constructor takes it as a primitive boolean, and the
            // value is boxed when handed to the adapter.
            jsonWriter.name("onyxProduct");
            // Fills the second Boolean cache, the same field that read() uses for onyxProduct.
            TypeAdapter<Boolean> boolean__adapter = this.boolean___adapter;
            if (boolean__adapter == null) {
                boolean__adapter = this.gson.getAdapter(Boolean.class);
                this.boolean___adapter = boolean__adapter;
            }
            boolean__adapter.write(jsonWriter, object.onyxProduct());
            jsonWriter.name("spscCode");
            if (object.spscCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.spscCode());
            }
            jsonWriter.name("packageCode");
            if (object.packageCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.packageCode());
            }
            jsonWriter.name("bankIdentifier");
            if (object.bankIdentifier() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.bankIdentifier());
            }
            jsonWriter.name("accountSource");
            if (object.accountSource() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.accountSource());
            }
            jsonWriter.name("contractId");
            if (object.contractId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.contractId());
            }
            jsonWriter.name("route");
            if (object.route() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.route());
            }
            // displayPreference is written by gson's AccountDisplayPreference adapter, which
            // decides its JSON form.
            jsonWriter.name("displayPreference");
            if (object.displayPreference() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<AccountDisplayPreference> accountDisplayPreference_adapter = this.accountDisplayPreference_adapter;
                if (accountDisplayPreference_adapter == null) {
                    accountDisplayPreference_adapter = this.gson.getAdapter(AccountDisplayPreference.class);
                    this.accountDisplayPreference_adapter = accountDisplayPreference_adapter;
                }
                accountDisplayPreference_adapter.write(jsonWriter, object.displayPreference());
            }
            jsonWriter.name("totalCreditLine");
            if (object.totalCreditLine() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimal_adapter = bigDecimal_adapter;
                }
                bigDecimal_adapter.write(jsonWriter, object.totalCreditLine());
            }
            jsonWriter.name("showFundButton");
            if (object.showFundButton() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
                if (boolean_adapter == null) {
                    boolean_adapter = this.gson.getAdapter(Boolean.class);
                    this.boolean__adapter = boolean_adapter;
                }
                boolean_adapter.write(jsonWriter, object.showFundButton());
            }
            jsonWriter.name("remainingDaysToFund");
            if (object.remainingDaysToFund() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = this.gson.getAdapter(Integer.class);
                    this.integer_adapter = integer_adapter;
                }
                integer_adapter.write(jsonWriter, object.remainingDaysToFund());
            }
            // Uses the same unchecked TypeToken lookup as read(), covered by this method's
            // @SuppressWarnings. The list is written as a JSON array of strings.
            jsonWriter.name("suppressionValue");
            if (object.suppressionValue() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
                if (list__string_adapter == null) {
                    list__string_adapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    this.list__string_adapter = list__string_adapter;
                }
                list__string_adapter.write(jsonWriter, object.suppressionValue());
            }
            // Closes the object. Without it, a following value or closing the writer would be
            // rejected as an incomplete document.
            jsonWriter.endObject();
        }
    }
}
