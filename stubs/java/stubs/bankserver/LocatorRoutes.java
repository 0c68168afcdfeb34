/*
 * Stand-in for the bank's branch and ATM locator, part of the local bank server stand-in: the
 * locations near a point (locator.api.LocatorApi, and LocatorOuterApi in a ResponseDto), the
 * services that the locator's filter offers, and a location's details. Its data is the "locator"
 * section of stubs/bank-data.json: the branch and ATM services (ids and names), the radius searched
 * when the app sends none, the time zone of the locations' hours, the bank's holidays and its
 * branches and ATMs, each with its address, coordinates, services (by id) and opening hours by
 * service and day (an ATM may be open 24 hours). A search answers the locations within the radius
 * of the point, nearest first, each with its distance in miles and whether it is open now, narrowed
 * by the filter's location type, hours (open now) and services (a location offers each service
 * asked for that is of its type).
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** The locator endpoints, registered from {@link BankServer#registerRoutes()}. */
final class LocatorRoutes implements BankServer.Routes {

    private static final String GW = BankServer.GW + "/locator/v1";
    private static final double EARTH_RADIUS_MILES = 3958.8;
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("h:mm a", Locale.US);

    private JsonObject data;

    @Override
    public void register(BankServer server) {
        this.data = server.bank().part("locator");
        // the locations near a point: by service id (LocatorApi), by service name (LocatorOuterApi)
        server.route("GET", BankServer.MM + "/v2/locator/locations", request -> BankServer.ok(locations(request, "serviceType")));
        server.route("GET", GW + "/locations", request -> BankServer.ok(BankServer.responseDto(locations(request, "serviceName"))));
        // the services the filter page offers
        server.route("GET", BankServer.MM + "/v1/locator/services", request -> BankServer.ok(data.get("services")));
        server.route("GET", GW + "/services", request -> BankServer.ok(BankServer.responseDto(data.get("services"))));
        // a location's details (hours and holidays)
        server.route("GET", BankServer.MM + "/v1/locator/location/*", this::details);
        server.route("GET", GW + "/atm/location/*", request -> gateway(details(request)));
        server.route("GET", GW + "/branch/location/*", request -> gateway(details(request)));
    }

    private static BankServer.Reply gateway(BankServer.Reply reply) {
        return reply.status == 200 ? BankServer.ok(BankServer.responseDto(reply.body)) : reply;
    }

    /** The locations within the radius of the request's point that its filter lets through, nearest first. */
    private JsonObject locations(BankServer.Request request, String servicesParameter) {
        double latitude = Double.parseDouble(request.query.getOrDefault("latitude", "0"));
        double longitude = Double.parseDouble(request.query.getOrDefault("longitude", "0"));
        String radius = request.query.getOrDefault("radius", data.get("defaultRadius").getAsString());
        String type = request.query.get("locationType");
        boolean openNowOnly = "OpenNow".equalsIgnoreCase(request.query.get("operationHoursType"));
        Set<String> services = repeated(request, servicesParameter);

        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("locations")) {
            JsonObject location = element.getAsJsonObject();
            double distance = miles(latitude, longitude, location.get("latitude").getAsDouble(), location.get("longitude").getAsDouble());
            if (distance > Double.parseDouble(radius)
                    || type != null && !type.equalsIgnoreCase(location.get("locationType").getAsString())
                    || openNowOnly && closesAt(location) == null
                    || !offers(location, services)) {
                continue;
            }
            found.add(summary(location, Math.round(distance * 100) / 100.0));
        }
        found.sort(Comparator.comparingDouble(location -> location.getAsJsonObject("contactInfo").get("distance").getAsDouble()));
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        JsonObject response = new JsonObject();
        response.add("locations", list);
        response.add("generalHolidayMessage", data.get("generalHolidayMessage"));
        response.addProperty("searchRadius", radius);
        return response;
    }

    /** Every value of a query parameter that the app repeats (the services asked for). */
    private static Set<String> repeated(BankServer.Request request, String name) {
        Set<String> values = new HashSet<>();
        String raw = request.exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && URLDecoder.decode(kv[0], StandardCharsets.UTF_8).equals(name)) {
                values.add(URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    /** Great-circle distance in miles. */
    static double miles(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * EARTH_RADIUS_MILES * Math.asin(Math.sqrt(a));
    }

    /** Whether the location offers each service asked for (by id or name) that is of its type. */
    private boolean offers(JsonObject location, Set<String> asked) {
        boolean atm = "ATM".equalsIgnoreCase(location.get("locationType").getAsString());
        JsonArray ofItsType = data.getAsJsonObject("services").getAsJsonArray(atm ? "atmServices" : "branchServices");
        for (JsonElement element : ofItsType) {
            JsonObject service = element.getAsJsonObject();
            boolean isAsked = asked.contains(service.get("serviceId").getAsString()) || asked.contains(service.get("serviceName").getAsString());
            if (isAsked && !location.getAsJsonArray("services").contains(service.get("serviceId"))) {
                return false;
            }
        }
        return true;
    }

    /** The location's services as the filter names them. */
    private JsonArray services(JsonObject location) {
        JsonArray services = new JsonArray();
        JsonObject all = data.getAsJsonObject("services");
        for (String kind : new String[] {"branchServices", "atmServices"}) {
            for (JsonElement service : all.getAsJsonArray(kind)) {
                if (location.getAsJsonArray("services").contains(service.getAsJsonObject().get("serviceId"))) {
                    services.add(service);
                }
            }
        }
        return services;
    }

    /** When the location closes today if it is open now ("24 hours" for one that never closes), else null. */
    private String closesAt(JsonObject location) {
        if (location.has("open24Hours") && location.get("open24Hours").getAsBoolean()) {
            return "24 hours";
        }
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of(data.get("timeZone").getAsString()));
        String day = now.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US);
        for (JsonElement service : location.getAsJsonArray("hours")) {
            JsonArray today = service.getAsJsonObject().getAsJsonObject("days").getAsJsonArray(day);
            if (today != null) {
                LocalTime open = LocalTime.parse(today.get(0).getAsString(), CLOCK);
                LocalTime close = LocalTime.parse(today.get(1).getAsString(), CLOCK);
                if (!now.toLocalTime().isBefore(open) && now.toLocalTime().isBefore(close)) {
                    return today.get(1).getAsString();
                }
            }
        }
        return null;
    }

    /** A location as the list shows it (locator's LocatorLocationData). */
    private JsonObject summary(JsonObject location, double distance) {
        JsonObject summary = new JsonObject();
        for (String field : new String[] {"externalId", "locationId", "locationName", "locationType", "partnerFlag"}) {
            summary.add(field, location.get(field));
        }
        String closes = closesAt(location);
        summary.addProperty("openNow", closes != null);
        summary.addProperty("locationOpenMessage", closes == null ? "Closed now"
                : closes.equals("24 hours") ? "Open 24 Hours" : "Open until " + closes);
        JsonObject contact = new JsonObject();
        for (String field : new String[] {"address1", "address2", "city", "state", "zip", "phoneNumber", "latitude", "longitude"}) {
            contact.add(field, location.get(field));
        }
        contact.addProperty("distance", distance);
        summary.add("contactInfo", contact);
        summary.add("services", services(location));
        return summary;
    }

    /** A location's details (LocatorBranchDetailsDto): its hours by service and day, and the bank's holidays. */
    private BankServer.Reply details(BankServer.Request request) {
        String externalId = BankServer.last(request.path);
        for (JsonElement element : data.getAsJsonArray("locations")) {
            JsonObject location = element.getAsJsonObject();
            if (!location.get("externalId").getAsString().equals(externalId)) {
                continue;
            }
            JsonArray services = new JsonArray();
            for (JsonElement hours : location.getAsJsonArray("hours")) {
                JsonObject days = hours.getAsJsonObject().getAsJsonObject("days");
                JsonArray byDay = new JsonArray();
                for (DayOfWeek dayOfWeek : DayOfWeek.values()) {
                    String day = dayOfWeek.getDisplayName(TextStyle.FULL, Locale.US);
                    JsonArray windows = new JsonArray();
                    if (days.has(day)) {
                        JsonObject window = new JsonObject();
                        window.add("open", days.getAsJsonArray(day).get(0));
                        window.add("close", days.getAsJsonArray(day).get(1));
                        windows.add(window);
                    }
                    JsonObject dayHours = new JsonObject();
                    dayHours.addProperty("dayName", day);
                    dayHours.add("hours", windows);
                    byDay.add(dayHours);
                }
                JsonObject service = new JsonObject();
                service.add("serviceName", hours.getAsJsonObject().get("serviceName"));
                service.add("hoursByDayDetailList", byDay);
                services.add(service);
            }
            JsonObject details = new JsonObject();
            details.add("holidays", data.get("holidays"));
            details.add("services", services);
            details.add("canScheduleAppointments", location.get("canScheduleAppointments"));
            return BankServer.ok(details);
        }
        return BankServer.error(404, "mbl.locator.0404", "No location with that id.");
    }
}
