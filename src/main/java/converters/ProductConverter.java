package converters;

import com.app.blink.model.Product;
import com.google.gson.Gson;

/**
 * Room type converter for the cart table's product column: a Product is stored as Gson JSON text.
 */
public final class ProductConverter {
    public ProductConverter(int unused) {
    }

    public String fromProduct(Product product) {
        return product == null ? null : new Gson().toJson(product);
    }

    public Product toProduct(String json) {
        return json == null ? null : new Gson().fromJson(json, Product.class);
    }
}
