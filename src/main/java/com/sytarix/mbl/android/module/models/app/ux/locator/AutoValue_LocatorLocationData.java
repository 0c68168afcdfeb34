package com.sytarix.mbl.android.module.models.app.ux.locator;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorEditFilterServiceDto;
import java.io.IOException;
import java.util.ArrayList;

final class AutoValue_LocatorLocationData extends $AutoValue_LocatorLocationData {

    AutoValue_LocatorLocationData(String externalId, String locationId, String locationName, String locationType, boolean openNow, String locationOpenMessage, String locationSubType, LocatorLocationInfo contactInfo, ArrayList<LocatorEditFilterServiceDto> services, ArrayList<LocatorLocationData> branchAtmLocations, String slsNumber, boolean partnerFlag) {
        super(locationId, locationName, locationType, locationSubType, openNow, locationOpenMessage, slsNumber, contactInfo, services, branchAtmLocations, externalId, partnerFlag);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LocatorLocationData> {
        private volatile TypeAdapter<String> locationId_adapter;
        private volatile TypeAdapter<String> locationName_adapter;
        private volatile TypeAdapter<String> locationType_adapter;
        private volatile TypeAdapter<String> locationSubType_adapter;
        private volatile TypeAdapter<Boolean> openNow_adapter;
        private volatile TypeAdapter<String> locationOpenMessage_adapter;
        private volatile TypeAdapter<String> slsNumber_adapter;
        private volatile TypeAdapter<LocatorLocationInfo> contactInfo_adapter;
        private volatile TypeAdapter<ArrayList<LocatorEditFilterServiceDto>> services_adapter;
        private volatile TypeAdapter<ArrayList<LocatorLocationData>> branchAtmLocations_adapter;
        private volatile TypeAdapter<String> externalId_adapter;
        private volatile TypeAdapter<Boolean> partnerFlag_adapter;
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<String> locationIdAdapter() {
            TypeAdapter<String> adapter = this.locationId_adapter;
            if (adapter == null) {
                this.locationId_adapter = adapter = gson.getAdapter(new TypeToken<String>() { });
            }
            return adapter;
        }

        private TypeAdapter<String> locationNameAdapter() {
            TypeAdapter<String> adapter = this.locationName_adapter;
            if (adapter == null) {
                this.locationName_adapter = adapter = gson.getAdapter(new TypeToken<String>() { });
            }
            return adapter;
        }

        private TypeAdapter<String> locationTypeAdapter() {
            TypeAdapter<String> adapter = this.locationType_adapter;
            if (adapter == null) {
                this.locationType_adapter = adapter = gson.getAdapter(new TypeToken<String>() { });
            }
            return adapter;
        }

        private TypeAdapter<String> locationSubTypeAdapter() {
            TypeAdapter<String> adapter = this.locationSubType_adapter;
            if (adapter == null) {
                this.locationSubType_adapter = adapter = gson.getAdapter(new TypeToken<String>() { });
            }
            return adapter;
        }

        private TypeAdapter<Boolean> openNowAdapter() {
            TypeAdapter<Boolean> adapter = this.openNow_adapter;
            if (adapter == null) {
                this.openNow_adapter = adapter = gson.getAdapter(new TypeToken<Boolean>() { });
            }
            return adapter;
        }

        private TypeAdapter<String> locationOpenMessageAdapter() {
            TypeAdapter<String> adapter = this.locationOpenMessage_adapter;
            if (adapter == null) {
                this.locationOpenMessage_adapter = adapter = gson.getAdapter(new TypeToken<String>() { });
            }
            return adapter;
        }

        private TypeAdapter<String> slsNumberAdapter() {
            TypeAdapter<String> adapter = this.slsNumber_adapter;
            if (adapter == null) {
                this.slsNumber_adapter = adapter = gson.getAdapter(new TypeToken<String>() { });
            }
            return adapter;
        }

        private TypeAdapter<LocatorLocationInfo> contactInfoAdapter() {
            TypeAdapter<LocatorLocationInfo> adapter = this.contactInfo_adapter;
            if (adapter == null) {
                this.contactInfo_adapter = adapter = gson.getAdapter(new TypeToken<LocatorLocationInfo>() { });
            }
            return adapter;
        }

        private TypeAdapter<ArrayList<LocatorEditFilterServiceDto>> servicesAdapter() {
            TypeAdapter<ArrayList<LocatorEditFilterServiceDto>> adapter = this.services_adapter;
            if (adapter == null) {
                this.services_adapter = adapter = gson.getAdapter(new TypeToken<ArrayList<LocatorEditFilterServiceDto>>() { });
            }
            return adapter;
        }

        private TypeAdapter<ArrayList<LocatorLocationData>> branchAtmLocationsAdapter() {
            TypeAdapter<ArrayList<LocatorLocationData>> adapter = this.branchAtmLocations_adapter;
            if (adapter == null) {
                this.branchAtmLocations_adapter = adapter = gson.getAdapter(new TypeToken<ArrayList<LocatorLocationData>>() { });
            }
            return adapter;
        }

        private TypeAdapter<String> externalIdAdapter() {
            TypeAdapter<String> adapter = this.externalId_adapter;
            if (adapter == null) {
                this.externalId_adapter = adapter = gson.getAdapter(new TypeToken<String>() { });
            }
            return adapter;
        }

        private TypeAdapter<Boolean> partnerFlagAdapter() {
            TypeAdapter<Boolean> adapter = this.partnerFlag_adapter;
            if (adapter == null) {
                this.partnerFlag_adapter = adapter = gson.getAdapter(new TypeToken<Boolean>() { });
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter writer, LocatorLocationData value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("locationId");
            if (value.locationId() == null) {
                writer.nullValue();
            } else {
                locationIdAdapter().write(writer, value.locationId());
            }
            writer.name("locationName");
            if (value.locationName() == null) {
                writer.nullValue();
            } else {
                locationNameAdapter().write(writer, value.locationName());
            }
            writer.name("locationType");
            if (value.locationType() == null) {
                writer.nullValue();
            } else {
                locationTypeAdapter().write(writer, value.locationType());
            }
            writer.name("locationSubType");
            if (value.locationSubType() == null) {
                writer.nullValue();
            } else {
                locationSubTypeAdapter().write(writer, value.locationSubType());
            }
            writer.name("openNow");
            openNowAdapter().write(writer, value.openNow());
            writer.name("locationOpenMessage");
            if (value.locationOpenMessage() == null) {
                writer.nullValue();
            } else {
                locationOpenMessageAdapter().write(writer, value.locationOpenMessage());
            }
            writer.name("slsNumber");
            if (value.slsNumber() == null) {
                writer.nullValue();
            } else {
                slsNumberAdapter().write(writer, value.slsNumber());
            }
            writer.name("contactInfo");
            if (value.contactInfo() == null) {
                writer.nullValue();
            } else {
                contactInfoAdapter().write(writer, value.contactInfo());
            }
            writer.name("services");
            if (value.services() == null) {
                writer.nullValue();
            } else {
                servicesAdapter().write(writer, value.services());
            }
            writer.name("branchAtmLocations");
            if (value.branchAtmLocations() == null) {
                writer.nullValue();
            } else {
                branchAtmLocationsAdapter().write(writer, value.branchAtmLocations());
            }
            writer.name("externalId");
            if (value.externalId() == null) {
                writer.nullValue();
            } else {
                externalIdAdapter().write(writer, value.externalId());
            }
            writer.name("partnerFlag");
            partnerFlagAdapter().write(writer, value.partnerFlag());
            writer.endObject();
        }

        @Override
        public LocatorLocationData read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String locationId = null;
            String locationName = null;
            String locationType = null;
            String locationSubType = null;
            boolean openNow = false;
            String locationOpenMessage = null;
            String slsNumber = null;
            LocatorLocationInfo contactInfo = null;
            ArrayList<LocatorEditFilterServiceDto> services = null;
            ArrayList<LocatorLocationData> branchAtmLocations = null;
            String externalId = null;
            boolean partnerFlag = false;
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (name) {
                    case "locationId":
                        locationId = locationIdAdapter().read(reader);
                        break;
                    case "locationName":
                        locationName = locationNameAdapter().read(reader);
                        break;
                    case "locationType":
                        locationType = locationTypeAdapter().read(reader);
                        break;
                    case "locationSubType":
                        locationSubType = locationSubTypeAdapter().read(reader);
                        break;
                    case "openNow":
                        openNow = openNowAdapter().read(reader);
                        break;
                    case "locationOpenMessage":
                        locationOpenMessage = locationOpenMessageAdapter().read(reader);
                        break;
                    case "slsNumber":
                        slsNumber = slsNumberAdapter().read(reader);
                        break;
                    case "contactInfo":
                        contactInfo = contactInfoAdapter().read(reader);
                        break;
                    case "services":
                        services = servicesAdapter().read(reader);
                        break;
                    case "branchAtmLocations":
                        branchAtmLocations = branchAtmLocationsAdapter().read(reader);
                        break;
                    case "externalId":
                        externalId = externalIdAdapter().read(reader);
                        break;
                    case "partnerFlag":
                        partnerFlag = partnerFlagAdapter().read(reader);
                        break;
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            return new AutoValue_LocatorLocationData(externalId, locationId, locationName, locationType, openNow, locationOpenMessage, locationSubType, contactInfo, services, branchAtmLocations, slsNumber, partnerFlag);
        }

        @Override
        public String toString() {
            return "TypeAdapter(LocatorLocationData)";
        }
    }
}
