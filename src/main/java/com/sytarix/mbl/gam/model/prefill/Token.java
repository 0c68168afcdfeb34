/*
 * Gson-mapped holder for one "token" JSON value, read back through getToken.
 */
package com.sytarix.mbl.gam.model.prefill;

import com.google.gson.annotations.SerializedName;

public class Token {
   @SerializedName( "token" )
   public String token;

   public String getToken() {
      return token;
   }

}
