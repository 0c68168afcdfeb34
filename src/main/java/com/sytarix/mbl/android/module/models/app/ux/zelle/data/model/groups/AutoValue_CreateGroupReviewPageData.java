/*
 * Concrete class behind CreateGroupReviewPageData, plus a Gson TypeAdapter that writes its four
 * values as one JSON object and reads them back. Four volatile fields cache the adapters for the
 * recipient list, the icon list, Boolean and ZelleGroup; write and read share them, and each is
 * filled from Gson on first use. Reading starts every value at null or false and overwrites it
 * from matching keys in any order. It skips unknown keys and JSON nulls, then runs the
 * constructor, whose null checks reject a missing list.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;

import java.io.IOException;
import java.util.List;

final class AutoValue_CreateGroupReviewPageData extends $AutoValue_CreateGroupReviewPageData {

  /**
   * Only passes the four values up; the null checks for both lists happen in the superclass
   * constructor.
   */
  public AutoValue_CreateGroupReviewPageData(
      List<ZelleRecipient> zelleRecipientList,
      List<String> icons,
      boolean canGoBackToPreviousScreen,
      @Nullable ZelleGroup editZelleGroup) {
    super(
        zelleRecipientList,
        icons,
        canGoBackToPreviousScreen,
        editZelleGroup);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CreateGroupReviewPageData> {
    private volatile TypeAdapter<List<ZelleRecipient>> zelleRecipientListAdapter;
    private volatile TypeAdapter<List<String>> stringListAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<ZelleGroup> zelleGroupAdapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, CreateGroupReviewPageData object)
        throws IOException {
      // A null object is written as JSON null rather than an empty object, which matches read
      // returning null for a JSON null.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      if (object.zelleRecipientList() == null) {
        writer.name("zelleRecipientList");
        writer.nullValue();
      } else {
        writer.name("zelleRecipientList");
        TypeAdapter<List<ZelleRecipient>> zelleRecipientList_adapter = this.zelleRecipientListAdapter;
        if (zelleRecipientList_adapter == null) {
          this.zelleRecipientListAdapter = zelleRecipientList_adapter = (TypeAdapter<List<ZelleRecipient>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ZelleRecipient.class));
        }
        zelleRecipientList_adapter.write(writer, object.zelleRecipientList());
      }
      if (object.icons() == null) {
        writer.name("icons");
        writer.nullValue();
      } else {
        writer.name("icons");
        TypeAdapter<List<String>> icons_adapter = this.stringListAdapter;
        if (icons_adapter == null) {
          this.stringListAdapter = icons_adapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        icons_adapter.write(writer, object.icons());
      }
      // The flag is always written, since a primitive boolean cannot be null; it is boxed to
      // Boolean for the cached adapter.
      writer.name("canGoBackToPreviousScreen");
      TypeAdapter<Boolean> booleanAdapter_adapter = this.booleanAdapter;
      if (booleanAdapter_adapter == null) {
        this.booleanAdapter = booleanAdapter_adapter = this.gson.getAdapter(Boolean.class);
      }
      booleanAdapter_adapter.write(writer, object.canGoBackToPreviousScreen());
      // A null editZelleGroup is written as an explicit "editZelleGroup": null entry rather than
      // left out.
      if (object.editZelleGroup() == null) {
        writer.name("editZelleGroup");
        writer.nullValue();
      } else {
        writer.name("editZelleGroup");
        TypeAdapter<ZelleGroup> editZelleGroup_adapter = this.zelleGroupAdapter;
        if (editZelleGroup_adapter == null) {
          this.zelleGroupAdapter = editZelleGroup_adapter = this.gson.getAdapter(ZelleGroup.class);
        }
        editZelleGroup_adapter.write(writer, object.editZelleGroup());
      }
      writer.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CreateGroupReviewPageData read(JsonReader reader)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      List<ZelleRecipient> zelleRecipientList = null;
      List<String> icons = null;
      // These defaults apply when a key is absent or null: false for the flag, and null for the
      // group, which the constructor allows. For example, {"zelleRecipientList":[],"icons":[]}
      // yields a flag of false and no group.
      boolean canGoBackToPreviousScreen = false;
      ZelleGroup editZelleGroup = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Skipping nulls here keeps a JSON null from reaching the Boolean unboxing below, where it
        // would throw a NullPointerException.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "zelleRecipientList": {
            TypeAdapter<List<ZelleRecipient>> zelleRecipientList_adapter = this.zelleRecipientListAdapter;
            if (zelleRecipientList_adapter == null) {
              this.zelleRecipientListAdapter = zelleRecipientList_adapter = (TypeAdapter<List<ZelleRecipient>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ZelleRecipient.class));
            }
            zelleRecipientList = zelleRecipientList_adapter.read(reader);
            continue;
          }
          case "icons": {
            TypeAdapter<List<String>> icons_adapter = this.stringListAdapter;
            if (icons_adapter == null) {
              this.stringListAdapter = icons_adapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            icons = icons_adapter.read(reader);
            continue;
          }
          case "canGoBackToPreviousScreen": {
            TypeAdapter<Boolean> booleanAdapter_adapter = this.booleanAdapter;
            if (booleanAdapter_adapter == null) {
              this.booleanAdapter = booleanAdapter_adapter = this.gson.getAdapter(Boolean.class);
            }
            // The Boolean result is auto-unboxed into the primitive; only non-null values reach
            // this line because nulls were skipped above.
            canGoBackToPreviousScreen = booleanAdapter_adapter.read(reader);
            continue;
          }
          case "editZelleGroup": {
            TypeAdapter<ZelleGroup> editZelleGroup_adapter = this.zelleGroupAdapter;
            if (editZelleGroup_adapter == null) {
              this.zelleGroupAdapter = editZelleGroup_adapter = this.gson.getAdapter(ZelleGroup.class);
            }
            editZelleGroup = editZelleGroup_adapter.read(reader);
            continue;
          }
          default: {
            // For an unknown key the whole value is skipped, nested objects and arrays included,
            // so extra fields do not break parsing.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // A missing or null list key leaves its variable null, so this constructor call throws a
      // NullPointerException naming that field.
      return new AutoValue_CreateGroupReviewPageData(zelleRecipientList, icons, canGoBackToPreviousScreen, editZelleGroup);
    }

    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(").append("CreateGroupReviewPageData").append(")").toString();
    }
  }
}
