/*
 * Immutable service option (id, name, tooltip) with one mutable selection flag; equality uses the
 * id, the name and the flag but never the tooltip.
 */
package com.sytarix.mbl.android.module.models.app.model.locator;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Objects;

@AutoValue
public abstract class LocatorEditFilterServiceDto {
	/**
	 * Mutable public state outside the value properties; because equals reads it, toggling it
	 * changes whether two options are equal.
	 */
	public boolean isSelected = false;

	public static LocatorEditFilterServiceDto create(Integer serviceId, String serviceName, String tooltip) {
		return new AutoValue_LocatorEditFilterServiceDto(serviceId, serviceName, tooltip);
	}

	public static TypeAdapter<LocatorEditFilterServiceDto> typeAdapter(Gson gson) {
		return new AutoValue_LocatorEditFilterServiceDto.GsonTypeAdapter(gson);
	}

	@Nullable
	public abstract Integer serviceId();

	@Nullable
	public abstract String serviceName();

	@Nullable
	public abstract  String tooltip();

	@Override
	public boolean equals (Object obj)  {
		if (this == obj) {
			return true;
		}

		if (null == obj) {
			return false;
		}

		if (!(obj instanceof LocatorEditFilterServiceDto)) {
			return false;
		}

		LocatorEditFilterServiceDto compareTo = (LocatorEditFilterServiceDto) obj;

		return Objects.equals(this.serviceId(), compareTo.serviceId()) &&
				Objects.equals(this.serviceName(), compareTo.serviceName()) &&
				this.isSelected == compareTo.isSelected;
	}

	/**
	 * Only serviceId feeds the hash, as 31 times its hash: id 5 gives 155 and a null id gives 0.
	 * Equal options share their id, so they also share a hash.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		hashCode *= 31;
		hashCode *= Objects.hashCode(serviceId());
		return hashCode;
	}
}
