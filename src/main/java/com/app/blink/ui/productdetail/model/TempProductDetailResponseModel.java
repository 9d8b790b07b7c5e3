/*
 * Jackson target for a response envelope that wraps the product detail payload under "data" and a
 * ResponseMeta under "meta". Unknown JSON fields are skipped and null fields are left out when
 * writing.
 */
package com.app.blink.ui.productdetail.model;

import api.ResponseMeta;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/** Model class holding the whole product detail response with its meta data. */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TempProductDetailResponseModel {

   @JsonProperty("data")
   private ProductDetailResponseModel data;

   /**
    * Has a getter but no setter, so Jackson fills it through the annotated field.
    */
   @JsonProperty("meta")
   private ResponseMeta meta;

   public final ProductDetailResponseModel getData() {
      return data;
   }

   public final void setData( ProductDetailResponseModel productDetailResponseModel) {
      data = productDetailResponseModel;
   }

   public final ResponseMeta getMeta() {
      return meta;
   }

   /**
    * Labels the meta part as head, giving text like ResponseData(data=...,  head=...) with two
    * spaces after the comma.
    */
   public String toString() {
      return "ResponseData(data=" + data + ",  head=" + meta + ')';
   }
}
