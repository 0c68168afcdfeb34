/*
 * Converts VWZelleNavigationPageData to and from a JSON object that has a single field,
 * pageToGoFromLandingPage. The field's own encoding is delegated to whichever adapter the supplied
 * Gson returns for NavigationListener. The outer constructor only forwards the value to its parent
 * class. The nested adapter uses that constructor to build an instance each time it reads.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.framework.ux.navigation.NavigationListener;

import java.io.IOException;

final class AutoValue_VWZelleNavigationPageData extends $AutoValue_VWZelleNavigationPageData {

  AutoValue_VWZelleNavigationPageData(
      NavigationListener pageToGoFromLandingPage) {
    super(pageToGoFromLandingPage);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWZelleNavigationPageData> {
    private final TypeAdapter<NavigationListener> pageToGoFromLandingPageAdapter;
    /**
     * Used on read when the field is missing or is a JSON null. It is null until
     * setDefaultPageToGoFromLandingPage changes it, and a change applies to every later read.
     */
    private NavigationListener defaultPageToGoFromLandingPage = null;

    public GsonTypeAdapter(Gson gson) {
      this.pageToGoFromLandingPageAdapter = gson.getAdapter(NavigationListener.class);
    }

    /**
     * Returns this, so the call can be chained onto construction before the adapter is registered.
     */
    public GsonTypeAdapter setDefaultPageToGoFromLandingPage(NavigationListener defaultPageToGoFromLandingPage) {
      this.defaultPageToGoFromLandingPage = defaultPageToGoFromLandingPage;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, VWZelleNavigationPageData object) throws IOException {
      // A null object is written as a JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("pageToGoFromLandingPage");
      pageToGoFromLandingPageAdapter.write(jsonWriter, object.pageToGoFromLandingPage());
      jsonWriter.endObject();
    }

    @Override
    public VWZelleNavigationPageData read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is read back as a null reference, not as an instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      NavigationListener pageToGoFromLandingPage = defaultPageToGoFromLandingPage;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null field value is consumed and ignored, so the default is kept. For example, with
        // default D the input {"pageToGoFromLandingPage": null} yields D, not null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "pageToGoFromLandingPage": {
            pageToGoFromLandingPage = pageToGoFromLandingPageAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped. For example, {"x":1,"pageToGoFromLandingPage":...} still
          // reads only the known field.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_VWZelleNavigationPageData(pageToGoFromLandingPage);
    }
  }

}
