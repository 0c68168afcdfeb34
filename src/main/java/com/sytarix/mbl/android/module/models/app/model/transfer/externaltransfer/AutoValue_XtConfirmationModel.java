/*
 * Converts XtConfirmationModel to and from a JSON object with twelve keys. read feeds each
 * recognised member into an XtConfirmationModel.Builder and finishes with build(), which sets any
 * boolean flag not seen to false. write emits all twelve keys in a fixed order. Nullable values
 * are written as explicit JSON null, and ints and booleans always go through boxed adapters. Six
 * volatile caches hold one Gson adapter per value type, and each is shared by every field of that
 * type and by both read and write.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTKBAResponse;
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.risk_mitigation.XTRiskMitigation;

import java.time.OffsetDateTime;

import java.io.IOException;

final class AutoValue_XtConfirmationModel extends $AutoValue_XtConfirmationModel {

    /**
     * Arguments are forwarded in declaration order, so this list must keep the same order as the
     * superclass constructor and the create factory.
     */
    public AutoValue_XtConfirmationModel(int displayText, int title, int buttonText, @Nullable String holdType,
            @Nullable XTRiskMitigation xtRiskMitigation, boolean isNewTransfer,
            @Nullable OffsetDateTime expectedSendOnDate, @Nullable OffsetDateTime expectedDeliveryDate,
            @Nullable XTKBAResponse xtkbaResponse, @Nullable String selectedPhoneNumber,
            @Nullable String selectedOption, boolean isComingFromHoldPopup) {
        super(displayText, title, buttonText, holdType, xtRiskMitigation, isNewTransfer, expectedSendOnDate,
                expectedDeliveryDate, xtkbaResponse, selectedPhoneNumber, selectedOption, isComingFromHoldPopup);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<XtConfirmationModel> {
        private final Gson gson;
        /**
         * One cache per Java type, not per field. For example, int__adapter serves displayText,
         * title and buttonText, and string_adapter serves holdType, selectedPhoneNumber and
         * selectedOption.
         */
        private volatile TypeAdapter<Boolean> boolean__adapter;
        private volatile TypeAdapter<Integer> int__adapter;
        private volatile TypeAdapter<OffsetDateTime> offsetDateTime_adapter;
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<XTKBAResponse> xTKBAResponse_adapter;
        private volatile TypeAdapter<XTRiskMitigation> xTRiskMitigation_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "XtConfirmationModel" + ")";
        }

        @Override
        public XtConfirmationModel read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and returned as null, so no builder is created.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // A builder is used instead of locals so that build() can fill defaults for flags the
            // input left out.
            XtConfirmationModel.Builder builder = XtConfirmationModel.builder();

            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A null member is consumed and its setter is never called. An explicit null
                // therefore behaves exactly like a missing key: a nullable field stays null, a
                // flag falls back to false in build(), and an int field simply stays unset on the
                // builder.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }

                switch (name) {
                    case "displayText":
                        // The Integer read here is unboxed by the int setter. It cannot be null,
                        // because null values were already skipped above.
                        TypeAdapter<Integer> int__adapter = this.int__adapter;

                        if (int__adapter == null) {
                            this.int__adapter = int__adapter = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
                        }
                        builder.displayText(int__adapter.read(jsonReader));
                        break;
                    case "title":
                        // This uses the same cache as displayText; the local name differs only so
                        // it can share the switch scope.
                        TypeAdapter<Integer> int__adapter0 = this.int__adapter;

                        if (int__adapter0 == null) {
                            this.int__adapter = int__adapter0 = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
                        }
                        builder.title(int__adapter0.read(jsonReader));
                        break;
                    case "buttonText":
                        TypeAdapter<Integer> int__adapter1 = this.int__adapter;

                        if (int__adapter1 == null) {
                            this.int__adapter = int__adapter1 = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
                        }
                        builder.buttonText(int__adapter1.read(jsonReader));
                        break;
                    case "holdType":
                        // Holds a plain string. Whatever string the JSON carries is passed through
                        // unchanged.
                        TypeAdapter<String> string_adapter = this.string_adapter;

                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = gson.getAdapter(String.class);
                        }
                        builder.holdType(string_adapter.read(jsonReader));
                        break;
                    case "xtRiskMitigation":
                        // The nested object is parsed by whichever adapter the Gson instance
                        // provides for XTRiskMitigation.
                        TypeAdapter<XTRiskMitigation> xTRiskMitigation_adapter = this.xTRiskMitigation_adapter;

                        if (xTRiskMitigation_adapter == null) {
                            this.xTRiskMitigation_adapter = xTRiskMitigation_adapter = gson.getAdapter(
                                    XTRiskMitigation.class);
                        }
                        builder.xtRiskMitigation(xTRiskMitigation_adapter.read(jsonReader));
                        break;
                    case "isNewTransfer":
                        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;

                        // The Boolean read here is unboxed by the boolean setter. Once this runs,
                        // the flag counts as set, so build() leaves it alone.
                        if (boolean__adapter == null) {
                            this.boolean__adapter = boolean__adapter = (TypeAdapter<Boolean>) gson.getAdapter(
                                    Boolean.class);
                        }
                        builder.isNewTransfer(boolean__adapter.read(jsonReader));
                        break;
                    case "expectedSendOnDate":
                        TypeAdapter<OffsetDateTime> offsetDateTime_adapter = this.offsetDateTime_adapter;

                        // The accepted date form is decided by whichever OffsetDateTime adapter
                        // the Gson instance supplies. expectedSendOnDate and expectedDeliveryDate
                        // share it, so changing it affects both fields.
                        if (offsetDateTime_adapter == null) {
                            this.offsetDateTime_adapter = offsetDateTime_adapter = gson.getAdapter(
                                    OffsetDateTime.class);
                        }
                        builder.expectedSendOnDate(offsetDateTime_adapter.read(jsonReader));
                        break;
                    case "expectedDeliveryDate":
                        TypeAdapter<OffsetDateTime> offsetDateTime_adapter0 = this.offsetDateTime_adapter;

                        if (offsetDateTime_adapter0 == null) {
                            this.offsetDateTime_adapter = offsetDateTime_adapter0 = gson.getAdapter(
                                    OffsetDateTime.class);
                        }
                        builder.expectedDeliveryDate(offsetDateTime_adapter0.read(jsonReader));
                        break;
                    case "xtkbaResponse":
                        TypeAdapter<XTKBAResponse> xTKBAResponse_adapter = this.xTKBAResponse_adapter;

                        if (xTKBAResponse_adapter == null) {
                            // The nested response object is handled by the XTKBAResponse adapter
                            // from the same Gson instance.
                            this.xTKBAResponse_adapter = xTKBAResponse_adapter = gson.getAdapter(XTKBAResponse.class);
                        }
                        builder.xtkbaResponse(xTKBAResponse_adapter.read(jsonReader));
                        break;
                    case "selectedPhoneNumber":
                        TypeAdapter<String> string_adapter0 = this.string_adapter;

                        if (string_adapter0 == null) {
                            this.string_adapter = string_adapter0 = gson.getAdapter(String.class);
                        }
                        builder.selectedPhoneNumber(string_adapter0.read(jsonReader));
                        break;
                    case "selectedOption":
                        TypeAdapter<String> string_adapter1 = this.string_adapter;

                        if (string_adapter1 == null) {
                            this.string_adapter = string_adapter1 = gson.getAdapter(String.class);
                        }
                        builder.selectedOption(string_adapter1.read(jsonReader));
                        break;
                    case "isComingFromHoldPopup":
                        TypeAdapter<Boolean> boolean__adapter1 = this.boolean__adapter;

                        // This works like isNewTransfer: once the flag is read it is marked as
                        // set, so the build() default no longer applies.
                        if (boolean__adapter1 == null) {
                            this.boolean__adapter = boolean__adapter1 = (TypeAdapter<Boolean>) gson.getAdapter(
                                    Boolean.class);
                        }
                        builder.isComingFromHoldPopup(boolean__adapter1.read(jsonReader));
                        break;
                    default:
                        // Unknown keys are skipped along with their full value, nested content
                        // included.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // A key seen twice has called its setter twice, so the last value wins. For
            // {"displayText":1,"title":2,"buttonText":3}, both flags come out false.
            return builder.build();
        }

        @Override
        public void write(JsonWriter jsonWriter, XtConfirmationModel object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("displayText");
            // The int properties are primitive, so there is no null check. Each value is boxed and
            // written every time.
            TypeAdapter<Integer> int__adapter = this.int__adapter;

            if (int__adapter == null) {
                this.int__adapter = int__adapter = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
            }
            int__adapter.write(jsonWriter, object.displayText());

            jsonWriter.name("title");
            TypeAdapter<Integer> int__adapter0 = this.int__adapter;

            if (int__adapter0 == null) {
                this.int__adapter = int__adapter0 = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
            }
            int__adapter0.write(jsonWriter, object.title());

            jsonWriter.name("buttonText");
            TypeAdapter<Integer> int__adapter1 = this.int__adapter;

            if (int__adapter1 == null) {
                this.int__adapter = int__adapter1 = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
            }
            int__adapter1.write(jsonWriter, object.buttonText());

            jsonWriter.name("holdType");
            // A nullable value is written as an explicit null instead of being left out. Every
            // serialized object therefore lists all twelve keys, for example "holdType":null.
            if (object.holdType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;

                if (string_adapter == null) {
                    this.string_adapter = string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.holdType());
            }

            jsonWriter.name("xtRiskMitigation");
            if (object.xtRiskMitigation() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<XTRiskMitigation> xTRiskMitigation_adapter = this.xTRiskMitigation_adapter;

                if (xTRiskMitigation_adapter == null) {
                    this.xTRiskMitigation_adapter = xTRiskMitigation_adapter = gson.getAdapter(XTRiskMitigation.class);
                }
                xTRiskMitigation_adapter.write(jsonWriter, object.xtRiskMitigation());
            }

            jsonWriter.name("isNewTransfer");
            // Booleans are always written, so a round trip keeps an explicit false rather than
            // relying on the read-side default.
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;

            if (boolean__adapter == null) {
                this.boolean__adapter = boolean__adapter = (TypeAdapter<Boolean>) gson.getAdapter(Boolean.class);
            }
            boolean__adapter.write(jsonWriter, object.isNewTransfer());

            jsonWriter.name("expectedSendOnDate");
            // Both date fields go through the shared OffsetDateTime adapter. Its output form has
            // to be one that its own read accepts for a round trip to work.
            if (object.expectedSendOnDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> offsetDateTime_adapter = this.offsetDateTime_adapter;

                if (offsetDateTime_adapter == null) {
                    this.offsetDateTime_adapter = offsetDateTime_adapter = gson.getAdapter(OffsetDateTime.class);
                }
                offsetDateTime_adapter.write(jsonWriter, object.expectedSendOnDate());
            }

            jsonWriter.name("expectedDeliveryDate");
            if (object.expectedDeliveryDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> offsetDateTime_adapter0 = this.offsetDateTime_adapter;

                if (offsetDateTime_adapter0 == null) {
                    this.offsetDateTime_adapter = offsetDateTime_adapter0 = gson.getAdapter(OffsetDateTime.class);
                }
                offsetDateTime_adapter0.write(jsonWriter, object.expectedDeliveryDate());
            }

            jsonWriter.name("xtkbaResponse");
            // The nested KBA response is written with the same adapter that read uses, so both
            // directions agree on its shape.
            if (object.xtkbaResponse() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<XTKBAResponse> xTKBAResponse_adapter = this.xTKBAResponse_adapter;

                if (xTKBAResponse_adapter == null) {
                    this.xTKBAResponse_adapter = xTKBAResponse_adapter = gson.getAdapter(XTKBAResponse.class);
                }
                xTKBAResponse_adapter.write(jsonWriter, object.xtkbaResponse());
            }

            jsonWriter.name("selectedPhoneNumber");
            if (object.selectedPhoneNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter0 = this.string_adapter;

                if (string_adapter0 == null) {
                    this.string_adapter = string_adapter0 = gson.getAdapter(String.class);
                }
                string_adapter0.write(jsonWriter, object.selectedPhoneNumber());
            }

            jsonWriter.name("selectedOption");
            if (object.selectedOption() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter1 = this.string_adapter;

                if (string_adapter1 == null) {
                    this.string_adapter = string_adapter1 = gson.getAdapter(String.class);
                }
                string_adapter1.write(jsonWriter, object.selectedOption());
            }

            // The last key written; after this the object is closed.
            jsonWriter.name("isComingFromHoldPopup");
            TypeAdapter<Boolean> boolean__adapter1 = this.boolean__adapter;

            if (boolean__adapter1 == null) {
                this.boolean__adapter = boolean__adapter1 = (TypeAdapter<Boolean>) gson.getAdapter(Boolean.class);
            }
            boolean__adapter1.write(jsonWriter, object.isComingFromHoldPopup());
            jsonWriter.endObject();
        }

    }
}
