/*
 * Jackson model of one option inside a variant: its display value, an optional color string and
 * the sku ids it maps to. It also holds three client-only fields ignored in JSON: the selection
 * flag, the single-variant flag and the parent key. getBorderColor turns the selection flag into a
 * color resource id, and getColorCode turns the color string into an Android color int.
 */
package com.app.blink.ui.productdetail.model;

import android.graphics.Color;

import com.app.blink.R;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import kotlin.text.StringsKt;

/* Model class for a single variant value. */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class VariantValue {

   @JsonProperty("color")
   private String color;

   /**
    * Null when the JSON has no "sku_ids" entry; the getter returns the stored list as is.
    */
   @JsonProperty("sku_ids")
   private List<Integer> skuIds;

   @JsonProperty("value")
   private String value;

   @JsonIgnore
   private boolean isSelected;

   @JsonIgnore
   private boolean onlySingleVariant;

   /**
    * Starts empty rather than null, unlike the JSON-backed strings.
    */
   @JsonIgnore
   private String parentKey = "";

   /**
    * Returns a resource id, not a color value: R.color.yellow while selected and R.color.gray
    * otherwise, so it has to be resolved against resources before drawing.
    */
   public final int getBorderColor() {
      return isSelected ? R.color.yellow : R.color.gray;
   }

   public final String getColor() {
      return color;
   }

   public final void setColor( String color ) {
      this.color = color;
   }

   public final List<Integer> getSkuIds() {
      return skuIds;
   }

   public final void setSkuIds( List< Integer> skuIds ) {
      this.skuIds = skuIds;
   }

   public final String getValue() {
      return value;
   }

   public final void setValue( String value ) {
      this.value = value;
   }

   public final boolean isSelected() {
      return isSelected;
   }

   public final void setSelected( boolean isSelected ) {
      this.isSelected = isSelected;
   }

   public final boolean getOnlySingleVariant() {
      return onlySingleVariant;
   }

   public final void setOnlySingleVariant( boolean onlySingleVariant ) {
      this.onlySingleVariant = onlySingleVariant;
   }

   public final String getParentKey() {
      return parentKey;
   }

   public final void setParentKey( String parentKey ) {
      this.parentKey = parentKey;
   }

   /**
    * Returns 0 for a null or empty string and for one Color.parseColor rejects. 0 is also what
    * parseColor yields for fully transparent black such as "#00000000", so a caller cannot tell
    * those apart.
    */
   public final int getColorCode() {

      int color2 = 0;

      try {

         if ( ( color == null || color.length() == 0 ) ) {
            color2 = 0;
         } else {
            // With several comma separated colors only the first one is used.
            if ( StringsKt.contains( color, ",", false ) ) {
               // Example: "#FF0000, #00FF00" splits into "#FF0000" and " #00FF00"; only the first
               // part is trimmed and parsed, and the rest is ignored.
               String firstColor = ( String ) StringsKt.split(color, new String[]{","}, false, 0).get( 0 );

               color2 = Color.parseColor( StringsKt.trim( (CharSequence) firstColor ).toString() );
            } else {
               String colorValue = color;
               // Trimming lets a padded value such as " #123456 " parse instead of throwing.
               color2 = Color.parseColor(colorValue != null ? StringsKt.trim( (CharSequence) colorValue ).toString() : null);
            }
         }
      } catch ( Exception e ) {
         // An unparsable color leaves the code at 0.
      }
      return color2;
   }
}
