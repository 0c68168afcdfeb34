/*
 * Holds a VirtualWalletAccount's fifteen values by passing them to
 * $AutoValue_VirtualWalletAccount. The nested Gson adapter converts such accounts to and from JSON
 * objects. write emits the fields in one fixed order under fixed keys. read accepts the keys in
 * any order and feeds each recognised value into a VirtualWalletAccount.Builder before building
 * the result. Both methods share six lazily filled adapter caches, one per field type, all looked
 * up from the Gson instance given to the adapter's constructor.
 */
package com.sytarix.mbl.android.module.models.account.model;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.time.OffsetDateTime;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

/**
 * Adds nothing beyond the constructor; every field and accessor is inherited from
 * $AutoValue_VirtualWalletAccount.
 */
final class AutoValue_VirtualWalletAccount extends $AutoValue_VirtualWalletAccount {

    public AutoValue_VirtualWalletAccount(@Nullable final String id, final String accountType,
                                   @Nullable final String maskedAccountNumber,
                                   @Nullable final BigDecimal balance, @Nullable final String displayName,
                                   @Nullable final String productDescription, @Nullable final Integer displayOrder,
                                   @Nullable final String spscCode, @Nullable final String accountTypeCode,
                                   @Nullable final List<String> suppressionValue, @Nullable final String contractId,
                                   @Nullable final String route,
                                   @Nullable final AccountDisplayPreference displayPreference,
                                   @Nullable final BigDecimal freeBalance,
                                   @Nullable final OffsetDateTime toFreeBalanceDate) {
        super(id, accountType, maskedAccountNumber, balance, displayName, productDescription, displayOrder, spscCode,
                accountTypeCode, suppressionValue, contractId, route, displayPreference, freeBalance, toFreeBalanceDate);
    }

    /**
     * GSON TypeAdapter for {@link VirtualWalletAccount}
     */
    public static final class GsonTypeAdapter extends TypeAdapter<VirtualWalletAccount> {

        /**
         * Source of every field adapter, resolved on first use, so any type adapters registered on
         * this Gson (for example for OffsetDateTime or AccountDisplayPreference) decide how those
         * fields look in JSON.
         */
        private final Gson gson;
        /**
         * Lazily filled caches shared by write and read, one per field type rather than per field:
         * the String cache serves nine fields and the BigDecimal cache serves balance and
         * freeBalance. They are volatile so a cache set by one thread is visible to others. If two
         * threads race, each fetches an adapter from the same Gson and the last assignment stays.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<List<String>> listStringAdapter;
        private volatile TypeAdapter<AccountDisplayPreference> accountDisplayPreferenceAdapter;
        private volatile TypeAdapter<OffsetDateTime> offsetDateTimeAdapter;

        /**
         * Stores the Gson only; no adapter is fetched here, so each lookup happens when a field of
         * that type is first written or read.
         */
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes one JSON object with a name for each of the fifteen fields in a fixed order. The
         * suppressed unchecked warning comes from the List<String> cast used for suppressionValue.
         */
        @SuppressWarnings("unchecked")
        @Override
        public void write(final JsonWriter jsonWriter, final VirtualWalletAccount object) throws IOException {
            // A null account becomes a JSON null rather than an empty object, which read turns
            // back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();

            // The wire key differs from the accessor name id(); read maps "accountId" back to
            // builder.id().
            jsonWriter.name("accountId");
            // An absent value is written as JSON null. If the JsonWriter has serializeNulls off,
            // it drops this name together with the null, so the key may not appear in the output
            // at all.
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the volatile cache once into a local and fetches from Gson only when the
                // cache is still empty. It stores the result in both places so later fields and
                // later calls reuse it. The same pattern repeats for every field below.
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                adapter.write(jsonWriter, object.id());
            }

            jsonWriter.name("accountType");
            if (object.accountType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                adapter.write(jsonWriter, object.accountType());
            }

            jsonWriter.name("maskedAccountNumber");
            if (object.maskedAccountNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                adapter.write(jsonWriter, object.maskedAccountNumber());
            }

            // balance shares the BigDecimal cache with freeBalance, so whichever is handled first
            // fills it for both.
            jsonWriter.name("balance");
            if (object.balance() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> adapter = this.bigDecimalAdapter;
                if (adapter == null) {
                    adapter = this.bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                }
                adapter.write(jsonWriter, object.balance());
            }

            jsonWriter.name("displayName");
            if (object.displayName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                adapter.write(jsonWriter, object.displayName());
            }

            jsonWriter.name("productDescription");
            if (object.productDescription() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                adapter.write(jsonWriter, object.productDescription());
            }

            // displayOrder is a boxed Integer so it can be null, and it is written through Gson's
            // Integer adapter rather than directly on the writer.
            jsonWriter.name("displayOrder");
            if (object.displayOrder() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                }
                adapter.write(jsonWriter, object.displayOrder());
            }

            jsonWriter.name("spscCode");
            if (object.spscCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                adapter.write(jsonWriter, object.spscCode());
            }

            jsonWriter.name("accountTypeCode");
            if (object.accountTypeCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                adapter.write(jsonWriter, object.accountTypeCode());
            }

            jsonWriter.name("suppressionValue");
            if (object.suppressionValue() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> adapter = this.listStringAdapter;
                if (adapter == null) {
                    // TypeToken.getParameterized builds the type List<String>, keeping the element
                    // type that List.class alone would lose. getAdapter returns a wildcard-typed
                    // adapter, hence the unchecked cast.
                    adapter = this.listStringAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(
                            TypeToken.getParameterized(List.class, String.class));
                }
                adapter.write(jsonWriter, object.suppressionValue());
            }

            jsonWriter.name("contractId");
            if (object.contractId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                adapter.write(jsonWriter, object.contractId());
            }

            jsonWriter.name("route");
            if (object.route() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                adapter.write(jsonWriter, object.route());
            }

            // How a display preference is serialised depends entirely on the adapter Gson supplies
            // for AccountDisplayPreference.
            jsonWriter.name("displayPreference");
            if (object.displayPreference() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<AccountDisplayPreference> adapter = this.accountDisplayPreferenceAdapter;
                if (adapter == null) {
                    adapter = this.accountDisplayPreferenceAdapter = this.gson.getAdapter(AccountDisplayPreference.class);
                }
                adapter.write(jsonWriter, object.displayPreference());
            }

            jsonWriter.name("freeBalance");
            if (object.freeBalance() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> adapter = this.bigDecimalAdapter;
                if (adapter == null) {
                    adapter = this.bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                }
                adapter.write(jsonWriter, object.freeBalance());
            }

            jsonWriter.name("toFreeBalanceDate");
            if (object.toFreeBalanceDate() == null) {
                jsonWriter.nullValue();
            } else {
                // The date-time format comes from whatever adapter Gson returns for
                // OffsetDateTime. write and read use the same cached adapter, so the format
                // round-trips as long as that adapter does.
                TypeAdapter<OffsetDateTime> adapter = this.offsetDateTimeAdapter;
                if (adapter == null) {
                    adapter = this.offsetDateTimeAdapter = this.gson.getAdapter(OffsetDateTime.class);
                }
                adapter.write(jsonWriter, object.toFreeBalanceDate());
            }

            // Closes the object opened by beginObject; every branch above writes exactly one value
            // after its name, keeping name/value pairs balanced.
            jsonWriter.endObject();
        }

        /**
         * Reads one JSON object or null. Example:
         * {"accountId":"A1","balance":10.50,"route":null,"extra":[1]} sets id to "A1" and balance
         * to 10.50. route stays unset because its value is null, and extra is skipped entirely
         * before building.
         */
        @SuppressWarnings("unchecked")
        @Override
        public VirtualWalletAccount read(final JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and returned as a null account, mirroring write.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Properties whose keys never appear are simply not set on the builder, so a missing
            // key and a null value end up the same.
            VirtualWalletAccount.Builder builder = VirtualWalletAccount.builder();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // Null values are consumed here, before the switch, so no field adapter ever sees
                // a JSON null and that property stays unset on the builder.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Matching is exact and case-sensitive; a repeated key calls the same setter again
                // with the later value.
                switch (name) {
                    // Maps the wire name "accountId" to the id property, the inverse of the key
                    // used in write.
                    case "accountId":
                        TypeAdapter<String> idAdapter = this.stringAdapter;
                        if (idAdapter == null) {
                            idAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.id(idAdapter.read(jsonReader));
                        break;
                    case "accountType":
                        TypeAdapter<String> accountTypeAdapter = this.stringAdapter;
                        if (accountTypeAdapter == null) {
                            accountTypeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.accountType(accountTypeAdapter.read(jsonReader));
                        break;
                    case "maskedAccountNumber":
                        TypeAdapter<String> maskedAccountNumberAdapter = this.stringAdapter;
                        if (maskedAccountNumberAdapter == null) {
                            maskedAccountNumberAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.maskedAccountNumber(maskedAccountNumberAdapter.read(jsonReader));
                        break;
                    case "balance":
                        TypeAdapter<BigDecimal> balanceAdapter = this.bigDecimalAdapter;
                        if (balanceAdapter == null) {
                            balanceAdapter = this.bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                        }
                        builder.balance(balanceAdapter.read(jsonReader));
                        break;
                    case "displayName":
                        TypeAdapter<String> displayNameAdapter = this.stringAdapter;
                        if (displayNameAdapter == null) {
                            displayNameAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.displayName(displayNameAdapter.read(jsonReader));
                        break;
                    case "productDescription":
                        TypeAdapter<String> productDescriptionAdapter = this.stringAdapter;
                        if (productDescriptionAdapter == null) {
                            productDescriptionAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.productDescription(productDescriptionAdapter.read(jsonReader));
                        break;
                    case "displayOrder":
                        TypeAdapter<Integer> displayOrderAdapter = this.integerAdapter;
                        if (displayOrderAdapter == null) {
                            displayOrderAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                        }
                        builder.displayOrder(displayOrderAdapter.read(jsonReader));
                        break;
                    case "spscCode":
                        TypeAdapter<String> spcsAdapter = this.stringAdapter;
                        if (spcsAdapter == null) {
                            spcsAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.spscCode(spcsAdapter.read(jsonReader));
                        break;
                    case "accountTypeCode":
                        TypeAdapter<String> accountTypeCodeAdapter = this.stringAdapter;
                        if (accountTypeCodeAdapter == null) {
                            accountTypeCodeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.accountTypeCode(accountTypeCodeAdapter.read(jsonReader));
                        break;
                    case "suppressionValue":
                        TypeAdapter<List<String>> suppressionValueAdapter = this.listStringAdapter;
                        if (suppressionValueAdapter == null) {
                            // Same parameterized lookup as in write; both paths fill and reuse the
                            // listStringAdapter cache.
                            suppressionValueAdapter = this.listStringAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(
                                    TypeToken.getParameterized(List.class, String.class));
                        }
                        builder.suppressionValue(suppressionValueAdapter.read(jsonReader));
                        break;
                    case "contractId":
                        TypeAdapter<String> contractIdAdapter = this.stringAdapter;
                        if (contractIdAdapter == null) {
                            contractIdAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.contractId(contractIdAdapter.read(jsonReader));
                        break;
                    case "route":
                        TypeAdapter<String> routeAdapter = this.stringAdapter;
                        if (routeAdapter == null) {
                            routeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.route(routeAdapter.read(jsonReader));
                        break;
                    case "displayPreference":
                        TypeAdapter<AccountDisplayPreference> displayPreferenceAdapter = this.accountDisplayPreferenceAdapter;
                        if (displayPreferenceAdapter == null) {
                            displayPreferenceAdapter = this.accountDisplayPreferenceAdapter =
                                    this.gson.getAdapter(AccountDisplayPreference.class);
                        }
                        builder.displayPreference(displayPreferenceAdapter.read(jsonReader));
                        break;
                    case "freeBalance":
                        TypeAdapter<BigDecimal> freeBalanceAdapter = this.bigDecimalAdapter;
                        if (freeBalanceAdapter == null) {
                            freeBalanceAdapter = this.bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                        }
                        builder.freeBalance(freeBalanceAdapter.read(jsonReader));
                        break;
                    case "toFreeBalanceDate":
                        TypeAdapter<OffsetDateTime> toFreeBalanceDateAdapter = this.offsetDateTimeAdapter;
                        if (toFreeBalanceDateAdapter == null) {
                            toFreeBalanceDateAdapter = this.offsetDateTimeAdapter = this.gson.getAdapter(OffsetDateTime.class);
                        }
                        builder.toFreeBalanceDate(toFreeBalanceDateAdapter.read(jsonReader));
                        break;
                    // Unrecognised keys are skipped whole, including ones whose value is a nested
                    // object or array, so the reader stays positioned on the next name.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            // Consumes the closing brace so the caller's reader is left just past this object.
            jsonReader.endObject();
            // Only the properties found above are set; any check on properties left unset happens
            // inside build().
            return builder.build();
        }

        /**
         * Fixed label naming the adapted type; it contains no field values.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "VirtualWalletAccount" + ")";
        }
    }

}
