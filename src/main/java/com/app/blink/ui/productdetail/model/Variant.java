/*
 * Jackson model of one variant dimension: a "key" name and its list of VariantValue options. It
 * also has a selection flag that is ignored in JSON and kept only on the client. Unknown
 * properties are skipped and nulls are omitted on write.
 */
package com.app.blink.ui.productdetail.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/* Model class for a product variant */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class Variant {

   @JsonProperty("key")
   private String key;

   /**
    * Stays null when the JSON has no "values" entry; getVariantValues then returns null while
    * getReverseVariantValue throws.
    */
   @JsonProperty("values")
   private ArrayList<VariantValue> variantValues;

   @JsonIgnore
   private boolean isSelected;

   public final String getKey() {
      return key;
   }

   public final void setKey(String key) {
      this.key = key;
   }

   public final ArrayList<VariantValue> getVariantValues() {
      return variantValues;
   }

   public final void setVariantValues( ArrayList<VariantValue> variantValues ) {
      this.variantValues = variantValues;
   }

   /**
    * Returns the stored list itself in its stored order. Intrinsics.checkNotNull throws a
    * NullPointerException when the list is null, so callers get either the live list or an
    * exception.
    */
   public final ArrayList<VariantValue> getReverseVariantValue() {
      ArrayList<VariantValue> values = variantValues;
      Intrinsics.checkNotNull( values );
      return values;
   }

   public final boolean isSelected() {
      return isSelected;
   }

   public final void setSelected( boolean isSelected ) {
      this.isSelected = isSelected;
   }
}
