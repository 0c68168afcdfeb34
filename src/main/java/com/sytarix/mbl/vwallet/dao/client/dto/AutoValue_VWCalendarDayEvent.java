/*
 * Holds one calendar day's values and converts them to and from a JSON object with Gson. The outer
 * class only forwards its ten constructor arguments to its superclass, and the nested adapter does
 * the JSON work. The adapter looks up one field adapter per property when it is built from a Gson,
 * and read defaults can be set through chained setters before use. write emits every property
 * under a fixed key. read starts each property from its default and replaces it only when the JSON
 * holds a non-null value for that key.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VWCalendarDayEvent extends $AutoValue_VWCalendarDayEvent {

  /**
   * Arguments arrive in the order read passes them, from bankHoliday to savingsGoal. Five
   * neighbouring parameters share the type VWTransaction, so a reordering here that is not matched
   * in read and in the superclass call would still compile and silently mislabel values.
   */
  AutoValue_VWCalendarDayEvent(
      String bankHoliday,
      VWTransaction totalIn,
      VWTransaction totalOut,
      VWTransaction scheduledOut,
      VWTransaction creditCard,
      VWTransaction unScheduledBill,
      Boolean dangerDay,
      VWStudentEvent studentEvent,
      String creditCardStatement,
      VWTransaction savingsGoal) {
    super(bankHoliday, totalIn, totalOut, scheduledOut, creditCard, unScheduledBill, dangerDay,
        studentEvent, creditCardStatement, savingsGoal);
  }

  /**
   * The field adapters are fixed at construction, while the defaults are plain mutable fields
   * changed by the setters, so set them before the adapter is used for reading.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<VWCalendarDayEvent> {
    /**
     * Five properties share the VWTransaction type, but each keeps its own adapter field, all
     * obtained from the same Gson lookup.
     */
    private final TypeAdapter<String> bankHolidayAdapter;
    private final TypeAdapter<VWTransaction> totalInAdapter;
    private final TypeAdapter<VWTransaction> totalOutAdapter;
    private final TypeAdapter<VWTransaction> scheduledOutAdapter;
    private final TypeAdapter<VWTransaction> creditCardAdapter;
    private final TypeAdapter<VWTransaction> unScheduledBillAdapter;
    private final TypeAdapter<Boolean> dangerDayAdapter;
    private final TypeAdapter<VWStudentEvent> studentEventAdapter;
    private final TypeAdapter<String> creditCardStatementAdapter;
    private final TypeAdapter<VWTransaction> savingsGoalAdapter;
    /**
     * Defaults start as null, so without a setter call a key that is missing or null in the JSON
     * leaves its property null.
     */
    private String defaultBankHoliday = null;
    private VWTransaction defaultTotalIn = null;
    private VWTransaction defaultTotalOut = null;
    private VWTransaction defaultScheduledOut = null;
    private VWTransaction defaultCreditCard = null;
    private VWTransaction defaultUnScheduledBill = null;
    private Boolean defaultDangerDay = null;
    private VWStudentEvent defaultStudentEvent = null;
    private String defaultCreditCardStatement = null;
    private VWTransaction defaultSavingsGoal = null;
    /**
     * Each lookup happens once, here, so reads and writes reuse these adapters rather than asking
     * the Gson again.
     */
    public GsonTypeAdapter(Gson gson) {
      this.bankHolidayAdapter = gson.getAdapter(String.class);
      this.totalInAdapter = gson.getAdapter(VWTransaction.class);
      this.totalOutAdapter = gson.getAdapter(VWTransaction.class);
      this.scheduledOutAdapter = gson.getAdapter(VWTransaction.class);
      this.creditCardAdapter = gson.getAdapter(VWTransaction.class);
      this.unScheduledBillAdapter = gson.getAdapter(VWTransaction.class);
      this.dangerDayAdapter = gson.getAdapter(Boolean.class);
      this.studentEventAdapter = gson.getAdapter(VWStudentEvent.class);
      this.creditCardStatementAdapter = gson.getAdapter(String.class);
      this.savingsGoalAdapter = gson.getAdapter(VWTransaction.class);
    }

    /**
     * Each setter only records a value for read and returns this so calls can be chained, as in
     * new GsonTypeAdapter(gson).setDefaultDangerDay(false); write never consults these defaults.
     */
    public GsonTypeAdapter setDefaultBankHoliday(String defaultBankHoliday) {
      this.defaultBankHoliday = defaultBankHoliday;
      return this;
    }

    public GsonTypeAdapter setDefaultTotalIn(VWTransaction defaultTotalIn) {
      this.defaultTotalIn = defaultTotalIn;
      return this;
    }

    public GsonTypeAdapter setDefaultTotalOut(VWTransaction defaultTotalOut) {
      this.defaultTotalOut = defaultTotalOut;
      return this;
    }

    public GsonTypeAdapter setDefaultScheduledOut(VWTransaction defaultScheduledOut) {
      this.defaultScheduledOut = defaultScheduledOut;
      return this;
    }

    public GsonTypeAdapter setDefaultCreditCard(VWTransaction defaultCreditCard) {
      this.defaultCreditCard = defaultCreditCard;
      return this;
    }

    public GsonTypeAdapter setDefaultUnScheduledBill(VWTransaction defaultUnScheduledBill) {
      this.defaultUnScheduledBill = defaultUnScheduledBill;
      return this;
    }

    public GsonTypeAdapter setDefaultDangerDay(Boolean defaultDangerDay) {
      this.defaultDangerDay = defaultDangerDay;
      return this;
    }

    public GsonTypeAdapter setDefaultStudentEvent(VWStudentEvent defaultStudentEvent) {
      this.defaultStudentEvent = defaultStudentEvent;
      return this;
    }

    public GsonTypeAdapter setDefaultCreditCardStatement(String defaultCreditCardStatement) {
      this.defaultCreditCardStatement = defaultCreditCardStatement;
      return this;
    }

    public GsonTypeAdapter setDefaultSavingsGoal(VWTransaction defaultSavingsGoal) {
      this.defaultSavingsGoal = defaultSavingsGoal;
      return this;
    }

    /**
     * A null event is written as a JSON null instead of an object. Otherwise all ten keys are
     * written in a fixed order with no default substitution. A null property goes through its
     * adapter as a JSON null, and whether that member then appears depends on the writer's
     * serializeNulls setting.
     */
    @Override
    public void write(JsonWriter jsonWriter, VWCalendarDayEvent object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("bankHoliday");
      bankHolidayAdapter.write(jsonWriter, object.bankHoliday());
      jsonWriter.name("totalIn");
      totalInAdapter.write(jsonWriter, object.totalIn());
      jsonWriter.name("totalOut");
      totalOutAdapter.write(jsonWriter, object.totalOut());
      jsonWriter.name("scheduledOut");
      scheduledOutAdapter.write(jsonWriter, object.scheduledOut());
      jsonWriter.name("creditCard");
      creditCardAdapter.write(jsonWriter, object.creditCard());
      jsonWriter.name("unScheduledBill");
      unScheduledBillAdapter.write(jsonWriter, object.unScheduledBill());
      jsonWriter.name("dangerDay");
      dangerDayAdapter.write(jsonWriter, object.dangerDay());
      jsonWriter.name("studentEvent");
      studentEventAdapter.write(jsonWriter, object.studentEvent());
      jsonWriter.name("creditCardStatement");
      creditCardStatementAdapter.write(jsonWriter, object.creditCardStatement());
      jsonWriter.name("savingsGoal");
      savingsGoalAdapter.write(jsonWriter, object.savingsGoal());
      jsonWriter.endObject();
    }

    /**
     * Example: with setDefaultDangerDay(false) and input {"dangerDay": null, "note": 1,
     * "bankHoliday": "x"}, the null dangerDay is consumed and skipped so dangerDay stays false.
     * note is skipped as unknown, bankHoliday becomes "x", and every other property keeps its null
     * default.
     */
    @Override
    public VWCalendarDayEvent read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the configured defaults so that keys absent from the JSON fall back to
      // them.
      String bankHoliday = defaultBankHoliday;
      VWTransaction totalIn = defaultTotalIn;
      VWTransaction totalOut = defaultTotalOut;
      VWTransaction scheduledOut = defaultScheduledOut;
      VWTransaction creditCard = defaultCreditCard;
      VWTransaction unScheduledBill = defaultUnScheduledBill;
      Boolean dangerDay = defaultDangerDay;
      VWStudentEvent studentEvent = defaultStudentEvent;
      String creditCardStatement = defaultCreditCardStatement;
      VWTransaction savingsGoal = defaultSavingsGoal;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed here and never reaches the switch, so an explicit null cannot
        // clear a default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated key is read again and its later value wins. Each case's continue resumes the
        // while loop, not the switch.
        switch (_name) {
          case "bankHoliday": {
            bankHoliday = bankHolidayAdapter.read(jsonReader);
            continue;
          }
          case "totalIn": {
            totalIn = totalInAdapter.read(jsonReader);
            continue;
          }
          case "totalOut": {
            totalOut = totalOutAdapter.read(jsonReader);
            continue;
          }
          case "scheduledOut": {
            scheduledOut = scheduledOutAdapter.read(jsonReader);
            continue;
          }
          case "creditCard": {
            creditCard = creditCardAdapter.read(jsonReader);
            continue;
          }
          case "unScheduledBill": {
            unScheduledBill = unScheduledBillAdapter.read(jsonReader);
            continue;
          }
          case "dangerDay": {
            dangerDay = dangerDayAdapter.read(jsonReader);
            continue;
          }
          case "studentEvent": {
            studentEvent = studentEventAdapter.read(jsonReader);
            continue;
          }
          case "creditCardStatement": {
            creditCardStatement = creditCardStatementAdapter.read(jsonReader);
            continue;
          }
          case "savingsGoal": {
            savingsGoal = savingsGoalAdapter.read(jsonReader);
            continue;
          }
          // An unknown key has its whole value skipped, nested objects and arrays included, so the
          // reader stays aligned on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // The event is built only after its object has closed, so an exception from any field
      // adapter produces no partial event.
      jsonReader.endObject();
      return new AutoValue_VWCalendarDayEvent(bankHoliday, totalIn, totalOut, scheduledOut, creditCard, unScheduledBill, dangerDay, studentEvent, creditCardStatement, savingsGoal);
    }

  }

}
