/*
 * Converts VWSOTransactions, an object holding ten lists of transaction-related items, to and from
 * a JSON object through Gson. The nested GsonTypeAdapter takes one list adapter per property from
 * the Gson instance it is built with. Its write method emits each list under a fixed key. Its read
 * method fills local variables from matching keys and then calls the package-private constructor.
 * Per-property defaults, set through chained setters, seed those locals on every read, so a key
 * that is absent or explicitly null yields its default instead of failing.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.functionality.model.rtp.SplitRequest;
import com.sytarix.mbl.functionality.model.billpay.RecurrenceOption;
import com.sytarix.mbl.functionality.model.transfer.TransferItem;
import com.sytarix.mbl.functionality.model.transfer.PayeeData;
import com.sytarix.mbl.functionality.model.transfer.ExternalTransferItem;

import java.io.IOException;
import java.util.List;

final class AutoValue_VWSOTransactions extends $AutoValue_VWSOTransactions {

  /**
   * Package-private, so in the code shown only read in the nested adapter builds instances.
   */
  AutoValue_VWSOTransactions(
      final List<RecurrenceOption> billPay,
      final List<VWPreAuthDetails> preAuth,
      final List<VWCheckDetails> billPayChecks,
      final List<VWCheckDetails> checksYouWrote,
      final List<TransferItem> internalTransfer,
      final List<ExternalTransferItem> externalTransfer,
      final List<VWInvestmentDetails> pip,
      final List<PayeeData> popMoney,
      final List<VWStatementFee> statementFees,
      final List<SplitRequest> rtpPayment) {
    // Arguments pass straight through in declaration order; billPayChecks and checksYouWrote share
    // the type List<VWCheckDetails>, so swapping them would still compile and would silently
    // exchange the two lists.
    super(
        billPay,
        preAuth,
        billPayChecks,
        checksYouWrote,
        internalTransfer,
        externalTransfer,
        pip,
        popMoney,
        statementFees,
        rtpPayment
    );
  }

  /**
   * Holds state only through the default fields, which are plain mutable fields shared by every
   * read call on this adapter instance.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<VWSOTransactions> {
    private final TypeAdapter<List<RecurrenceOption>> billPayAdapter;
    private final TypeAdapter<List<VWPreAuthDetails>> preAuthAdapter;
    private final TypeAdapter<List<VWCheckDetails>> billPayChecksAdapter;
    private final TypeAdapter<List<VWCheckDetails>> checksYouWroteAdapter;
    private final TypeAdapter<List<TransferItem>> internalTransferAdapter;
    private final TypeAdapter<List<ExternalTransferItem>> externalTransferAdapter;
    private final TypeAdapter<List<VWInvestmentDetails>> pipAdapter;
    private final TypeAdapter<List<PayeeData>> popMoneyAdapter;
    private final TypeAdapter<List<VWStatementFee>> statementFeesAdapter;
    private final TypeAdapter<List<SplitRequest>> rtpPaymentAdapter;
    /**
     * Defaults start as null, so unless a setter is called, a missing or null key leaves that
     * property null in the built object.
     */
    private List<RecurrenceOption> defaultBillPay = null;
    private List<VWPreAuthDetails> defaultPreAuth = null;
    private List<VWCheckDetails> defaultBillPayChecks = null;
    private List<VWCheckDetails> defaultChecksYouWrote = null;
    private List<TransferItem> defaultInternalTransfer = null;
    private List<ExternalTransferItem> defaultExternalTransfer = null;
    private List<VWInvestmentDetails> defaultPip = null;
    private List<PayeeData> defaultPopMoney = null;
    private List<VWStatementFee> defaultStatementFees = null;
    private List<SplitRequest> defaultRtpPayment = null;

    /**
     * getAdapter with a TypeToken from getParameterized returns a wildcard-typed adapter, so each
     * field needs a cast; the annotation hides the unchecked warnings, and each cast matches
     * because every token names exactly the list type of its field.
     */
    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(final Gson gson) {
      this.billPayAdapter = (TypeAdapter<List<RecurrenceOption>>)
          gson.getAdapter(TypeToken.getParameterized(List.class, RecurrenceOption.class));
      this.preAuthAdapter = (TypeAdapter<List<VWPreAuthDetails>>)
          gson.getAdapter(TypeToken.getParameterized(List.class, VWPreAuthDetails.class));
      this.billPayChecksAdapter = (TypeAdapter<List<VWCheckDetails>>)
          gson.getAdapter(TypeToken.getParameterized(List.class, VWCheckDetails.class));
      // Uses the same type token as billPayChecksAdapter; Gson caches adapters per type, so both
      // fields normally refer to the same adapter.
      this.checksYouWroteAdapter = (TypeAdapter<List<VWCheckDetails>>)
          gson.getAdapter(TypeToken.getParameterized(List.class, VWCheckDetails.class));
      this.internalTransferAdapter = (TypeAdapter<List<TransferItem>>)
          gson.getAdapter(TypeToken.getParameterized(List.class, TransferItem.class));
      this.externalTransferAdapter = (TypeAdapter<List<ExternalTransferItem>>)
          gson.getAdapter(TypeToken.getParameterized(List.class, ExternalTransferItem.class));
      this.pipAdapter = (TypeAdapter<List<VWInvestmentDetails>>)
          gson.getAdapter(TypeToken.getParameterized(List.class, VWInvestmentDetails.class));
      this.popMoneyAdapter = (TypeAdapter<List<PayeeData>>)
          gson.getAdapter(TypeToken.getParameterized(List.class, PayeeData.class));
      this.statementFeesAdapter = (TypeAdapter<List<VWStatementFee>>)
          gson.getAdapter(TypeToken.getParameterized(List.class, VWStatementFee.class));
      this.rtpPaymentAdapter = (TypeAdapter<List<SplitRequest>>)
          gson.getAdapter(TypeToken.getParameterized(List.class, SplitRequest.class));
    }

    @Override
    public void write(final JsonWriter jsonWriter,
        final com.sytarix.mbl.vwallet.dao.client.dto.VWSOTransactions object) throws IOException {
      // A null object becomes a JSON null literal rather than an empty object, which matches read
      // returning null when it peeks a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All ten keys are written in this fixed order; a null list is still handed to its adapter,
      // and whether that key then appears as null or is dropped depends on the JsonWriter's
      // serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("billPay");
      this.billPayAdapter.write(jsonWriter, object.billPay());
      jsonWriter.name("preAuth");
      this.preAuthAdapter.write(jsonWriter, object.preAuth());
      jsonWriter.name("billPayChecks");
      this.billPayChecksAdapter.write(jsonWriter, object.billPayChecks());
      jsonWriter.name("checksYouWrote");
      this.checksYouWroteAdapter.write(jsonWriter, object.checksYouWrote());
      jsonWriter.name("internalTransfer");
      this.internalTransferAdapter.write(jsonWriter, object.internalTransfer());
      jsonWriter.name("externalTransfer");
      this.externalTransferAdapter.write(jsonWriter, object.externalTransfer());
      jsonWriter.name("pip");
      this.pipAdapter.write(jsonWriter, object.pip());
      jsonWriter.name("popMoney");
      this.popMoneyAdapter.write(jsonWriter, object.popMoney());
      jsonWriter.name("statementFees");
      this.statementFeesAdapter.write(jsonWriter, object.statementFees());
      jsonWriter.name("rtpPayment");
      this.rtpPaymentAdapter.write(jsonWriter, object.rtpPayment());
      jsonWriter.endObject();
    }

    @Override
    public com.sytarix.mbl.vwallet.dao.client.dto.VWSOTransactions read(final JsonReader jsonReader)
        throws IOException {
      // Peeking first lets a top-level JSON null map to a null result; beginObject would throw on
      // a null token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts from the current default, read once per call, so a setter called later
      // affects only later reads.
      List<RecurrenceOption> billPay = defaultBillPay;
      List<VWPreAuthDetails> preAuth = defaultPreAuth;
      List<VWCheckDetails> billPayChecks = defaultBillPayChecks;
      List<VWCheckDetails> checksYouWrote = defaultChecksYouWrote;
      List<TransferItem> internalTransfer = defaultInternalTransfer;
      List<ExternalTransferItem> externalTransfer = defaultExternalTransfer;
      List<VWInvestmentDetails> pip = defaultPip;
      List<PayeeData> popMoney = defaultPopMoney;
      List<VWStatementFee> statementFees = defaultStatementFees;
      List<SplitRequest> rtpPayment = defaultRtpPayment;
      // Keys may arrive in any order; a key that appears twice is read twice and the later value
      // wins.
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and ignored, so {"pip": null} leaves pip at defaultPip
        // instead of forcing it to null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "billPay": {
            billPay = this.billPayAdapter.read(jsonReader);
            break;
          }
          case "preAuth": {
            preAuth = this.preAuthAdapter.read(jsonReader);
            break;
          }
          case "billPayChecks": {
            billPayChecks = this.billPayChecksAdapter.read(jsonReader);
            break;
          }
          case "checksYouWrote": {
            checksYouWrote = this.checksYouWroteAdapter.read(jsonReader);
            break;
          }
          case "internalTransfer": {
            internalTransfer = this.internalTransferAdapter.read(jsonReader);
            break;
          }
          case "externalTransfer": {
            externalTransfer = this.externalTransferAdapter.read(jsonReader);
            break;
          }
          case "pip": {
            pip = this.pipAdapter.read(jsonReader);
            break;
          }
          case "popMoney": {
            popMoney = this.popMoneyAdapter.read(jsonReader);
            break;
          }
          case "statementFees": {
            statementFees = this.statementFeesAdapter.read(jsonReader);
            break;
          }
          case "rtpPayment": {
            rtpPayment = this.rtpPaymentAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, including nested objects and arrays: for {"billPay":
          // [], "extra": {"a": 1}}, billPay becomes an empty list, extra is discarded, and the
          // other eight properties keep their defaults.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // The object gets whatever the loop collected, including null for any absent key whose
      // default is null; no property is checked here.
      return new AutoValue_VWSOTransactions(
          billPay,
          preAuth,
          billPayChecks,
          checksYouWrote,
          internalTransfer,
          externalTransfer,
          pip,
          popMoney,
          statementFees,
          rtpPayment
      );
    }

    /**
     * Each setter stores the reference it is given and returns this so calls can be chained; the
     * same list instance then goes into every object read without that key, so changes to a
     * mutable default list are visible in all of those objects.
     */
    public GsonTypeAdapter setDefaultBillPay(List<RecurrenceOption> billPay) {
      this.defaultBillPay = billPay;
      return this;
    }

    public GsonTypeAdapter setDefaultPreAuth(List<VWPreAuthDetails> preAuth) {
      this.defaultPreAuth = preAuth;
      return this;
    }

    public GsonTypeAdapter setDefaultBillPayChecks(List<VWCheckDetails> billPayChecks) {
      this.defaultBillPayChecks = billPayChecks;
      return this;
    }

    public GsonTypeAdapter setDefaultChecksYouWrote(List<VWCheckDetails> checksYouWrote) {
      this.defaultChecksYouWrote = checksYouWrote;
      return this;
    }

    public GsonTypeAdapter setDefaultInternalTransfer(List<TransferItem> internalTransfer) {
      this.defaultInternalTransfer = internalTransfer;
      return this;
    }

    public GsonTypeAdapter setDefaultExternalTransfer(List<ExternalTransferItem> externalTransfer) {
      this.defaultExternalTransfer = externalTransfer;
      return this;
    }

    public GsonTypeAdapter setDefaultPip(List<VWInvestmentDetails> pip) {
      this.defaultPip = pip;
      return this;
    }

    public GsonTypeAdapter setDefaultPopMoney(List<PayeeData> popMoney) {
      this.defaultPopMoney = popMoney;
      return this;
    }

    public GsonTypeAdapter setDefaultStatementFees(List<VWStatementFee> statementFees) {
      this.defaultStatementFees = statementFees;
      return this;
    }

    public GsonTypeAdapter setDefaultRtpPayment(List<SplitRequest> rtpPayment) {
      this.defaultRtpPayment = rtpPayment;
      return this;
    }
  }
}
