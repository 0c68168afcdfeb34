/*
 * Holds a single class-name string for a content fragment, with a Gson adapter and a create
 * factory.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ColumnClassNames {
	/**
	 * The annotation names the JSON key "contentfragment", in lower case, for this property.
	 */
	@SerializedName("contentfragment")
	@NonNull
	public abstract String contentFragment();

	public static TypeAdapter<ColumnClassNames> typeAdapter(Gson gson) {
		return new AutoValue_ColumnClassNames.GsonTypeAdapter(gson);
	}

	public static ColumnClassNames create(String contentFragment) {
		return new AutoValue_ColumnClassNames(contentFragment);
	}
}
