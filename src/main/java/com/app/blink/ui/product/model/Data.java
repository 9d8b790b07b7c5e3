/*
 * Jackson model for the data section of a product list reply: the product page, its paging
 * numbers, the total, the highest price, the searched text, the sort and the filter facets.
 * Unknown keys are ignored when reading, and null fields are left out when writing.
 */
package com.app.blink.ui.product.model;

import com.app.blink.model.Product;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class Data {
    /**
     * Declared as Object, so Jackson fills it with whatever plain type the JSON holds, such as a
     * map, list, string or number.
     */
    @JsonProperty("CatalogGroups")
    private Object CatalogGroups;
    @JsonProperty("facets")
    private ArrayList<FilterModel> facets;
    /**
     * This is a primitive, so an absent key leaves 0.0. The int fields below likewise default to
     * 0, so a missing total reads as zero items.
     */
    @JsonProperty("max_price")
    private double max_price;
    @JsonProperty("page_index")
    private int page_index;
    @JsonProperty("page_size")
    private int page_size;
    /**
     * Null when the key is absent. The getter returns this same list, so changes made through it
     * show here.
     */
    @JsonProperty("products")
    private List<Product> products;
    @JsonProperty("searched_text")
    private String searched_text;
    @JsonProperty("sort")
    private String sort;
    @JsonProperty("total")
    private int total;

    public final Object getCatalogGroups() {
        return this.CatalogGroups;
    }

    public final ArrayList<FilterModel> getFacets() {
        return this.facets;
    }

    public final double getMax_price() {
        return this.max_price;
    }

    public final int getPage_index() {
        return this.page_index;
    }

    public final int getPage_size() {
        return this.page_size;
    }

    public final List<Product> getProducts() {
        return this.products;
    }

    public final String getSearched_text() {
        return this.searched_text;
    }

    public final String getSort() {
        return this.sort;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setCatalogGroups(Object catalogGroups) {
        this.CatalogGroups = catalogGroups;
    }

    public final void setFacets(ArrayList<FilterModel> facets) {
        this.facets = facets;
    }

    public final void setMax_price(double maxPrice) {
        this.max_price = maxPrice;
    }

    public final void setPage_index(int pageIndex) {
        this.page_index = pageIndex;
    }

    public final void setPage_size(int pageSize) {
        this.page_size = pageSize;
    }

    public final void setProducts(List<Product> products) {
        this.products = products;
    }

    public final void setSearched_text(String searchedText) {
        this.searched_text = searchedText;
    }

    public final void setSort(String sort) {
        this.sort = sort;
    }

    public final void setTotal(int total) {
        this.total = total;
    }
}
