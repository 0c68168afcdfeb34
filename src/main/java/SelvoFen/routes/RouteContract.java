package SelvoFen.routes;

import java.util.Map;

public interface RouteContract {

    /**
     * Returns the route of the page.
     */
    String getPath();

    /**
     * Returns the name of the feature the page represents.
     */
    String getFeatureName();

    /**
     * Returns whether or not a login is necessary to view the page.
     */
    boolean requiresLogin();

    /**
     * Returns context data for this route.
     */
    Map<String, Object> getContextData();

   /**
    * As an interface field this is implicitly public static final, and every route path starts
    * with it.
    */
   String ROOT_PATH = "app|mm|android";
}
