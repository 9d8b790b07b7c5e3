/*
 * Jackson model for one filter group: a title, a request parameter and its items, each a SubMenus
 * entry. Besides the fields read from JSON, the group and each item carry screen state that
 * Jackson ignores: the group's selectedPosition and multiselect string, and each item's checked
 * flag. selectedItemCount reports how many items the user has checked.
 */
package com.app.blink.ui.product.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class FilterModel {

	@JsonIgnore
	private int selectedPosition;

	@JsonProperty("title")
	private String mainFilterTitle;

	/**
	 * Starts as an empty string, and subMenus starts as an empty list, so a missing key leaves
	 * them non-null. mainFilterTitle has no default and stays null.
	 */
	@JsonProperty("parameter")
	private String parameter = "";

	@JsonProperty("items")
	private ArrayList<SubMenus> subMenus = new ArrayList<>();

	/**
	 * Never read from JSON; it changes only through setMultiselect.
	 */
	@JsonIgnore
	private String isMultiselect = "";

	public final String getMainFilterTitle() {
		return this.mainFilterTitle;
	}

	public final String getParameter() {
		return this.parameter;
	}

	public final int getSelectedPosition() {
		return this.selectedPosition;
	}

	public final ArrayList<SubMenus> getSubMenus() {
		return this.subMenus;
	}

	public final String isMultiselect() {
		return this.isMultiselect;
	}

	/**
	 * Counts items whose checked flag is set, not the server's selected flag, and returns the
	 * count as text. Three items with two checked give "2"; no items give "0".
	 */
	public final String selectedItemCount() {
		int size = this.subMenus.size();
		int selectedItem = 0;

		for (int i = 0; i < size; ++i) {
			if ((this.subMenus).get(i).getChecked()) {
				++selectedItem;
			}
		}

		return String.valueOf(selectedItem);
	}

	public final void setMainFilterTitle(String mainFilterTitle) {
		this.mainFilterTitle = mainFilterTitle;
	}

	public final void setMultiselect(String isMultiselect) {
		this.isMultiselect = isMultiselect;
	}

	public final void setParameter(String parameter) {
		// A null value throws here, so this field stays non-null.
		Intrinsics.checkNotNullParameter(parameter, "<set-?>");
		this.parameter = parameter;
	}

	public final void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	public final void setSubMenus(ArrayList<SubMenus> subMenus) {
		Intrinsics.checkNotNullParameter(subMenus, "<set-?>");
		this.subMenus = subMenus;
	}

	public static final class SubMenus {
		/**
		 * Screen state kept apart from selected, which comes from the server. clearAll in
		 * FilterModelResponse resets only this flag.
		 */
		@JsonIgnore
		private boolean checked;
		@JsonProperty("code")
		private String code;
		@JsonProperty("selected")
		private boolean selected;
		@JsonProperty("title")
		private String subFilterTitle = "";
		@JsonProperty("total_items")
		private int totalItems;

		public final boolean getChecked() {
			return this.checked;
		}

		public final String getCode() {
			return this.code;
		}

		public final boolean getSelected() {
			return this.selected;
		}

		public final String getSubFilterTitle() {
			return this.subFilterTitle;
		}

		public final int getTotalItems() {
			return this.totalItems;
		}

		public final void setChecked(boolean checked) {
			this.checked = checked;
		}

		public final void setCode(String code) {
			this.code = code;
		}

		public final void setSelected(boolean selected) {
			this.selected = selected;
		}

		public final void setSubFilterTitle(String subFilterTitle) {
			Intrinsics.checkNotNullParameter(subFilterTitle, "<set-?>");
			this.subFilterTitle = subFilterTitle;
		}

		public final void setTotalItems(int totalItems) {
			this.totalItems = totalItems;
		}
	}
}
