/*
 * Jackson model for a whole product list reply, made of the response meta and the Data body.
 * Unknown keys are ignored when reading, and null fields are left out when writing.
 */
package com.app.blink.ui.product.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import api.ResponseMeta;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class ProductListResponse {
	@JsonProperty("meta")
	private ResponseMeta meta;
	@JsonProperty("data")
	private Data data;

	public final Data getData() {
		return this.data;
	}

	public final ResponseMeta getMeta() {
		return this.meta;
	}

	public final void setData(Data data) {
		this.data = data;
	}

	public final void setMeta(ResponseMeta meta) {
		this.meta = meta;
	}
}
