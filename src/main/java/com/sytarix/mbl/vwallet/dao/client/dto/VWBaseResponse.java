/*
 * Generic response envelope that pairs a status string, a typed data payload and a list of service
 * errors. All three are set once in the constructor and exposed as public final fields.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.sytarix.mbl.android.module.models.account.model.vw.VWDto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class VWBaseResponse<VWData> extends VWDto {

  /**
   * Has source-only retention, so it just marks status strings at compile time and lists the four
   * accepted values.
   */
  @Status
  @Retention(RetentionPolicy.SOURCE)
  public @interface Status {

    String SUCCESS = "SUCCESS";
    String FAIL = "FAIL";
    String ERROR = "ERROR";
    String PARTIAL = "PARTIAL";
  }

  @Status
  public final String status;

  public final VWData data;

  public final List<VWServiceError> errors;

  public VWBaseResponse(@Status String status, VWData data,
      List<VWServiceError> errors) {
    this.status = status;
    this.data = data;
    this.errors = errors;
  }

}
