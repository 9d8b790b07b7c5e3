package shopserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import shopserver.ShopServer.Multipart;
import shopserver.ShopServer.Reply;
import shopserver.ShopServer.Req;
import shopserver.ShopServer.ShopError;

/**
 * Stands in for the shop's server: the state (catalogue, users, tokens, carts, orders, payments)
 * and the work behind each endpoint. The state starts as the seed file's JSON tree and changes in
 * memory only; the server calls every method while holding this object's lock.
 */
public final class Shop {

    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter DEAL = DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a", Locale.US);
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern PHONE = Pattern.compile("^[+]?[0-9]{8,14}$");
    /** A 1x1 grey PNG: every picture the answers name. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mN8/5+hHgAHggJ/PchI7wAAAABJRU5ErkJggg==");

    /** The seed's tree, changed in place: users, addresses, orders and stock live here. */
    public final ObjectNode data;
    private final String base;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, ObjectNode> carts = new HashMap<>();
    private final Map<String, ObjectNode> payments = new LinkedHashMap<>();
    private final Map<Integer, Sku> skus = new LinkedHashMap<>();
    private int nextId = 2000;

    /** A sellable item and the product it belongs to. */
    private record Sku(ObjectNode product, ObjectNode sku) {
        int id() {
            return sku.path("id").asInt();
        }

        boolean digital() {
            return product.path("digital").asBoolean(false);
        }
    }

    /** What a cart comes to, in its store's currency. */
    private record Totals(double subTotal, double delivery, double packing, double voucher, double total, double vat,
                          boolean belowMinimum, String minimumMessage) {
    }

    Shop(ObjectNode data, String base) {
        this.data = data;
        this.base = base;
        for (JsonNode product : data.path("products")) {
            for (JsonNode sku : product.path("skus")) {
                skus.put(sku.path("id").asInt(), new Sku((ObjectNode) product, (ObjectNode) sku));
            }
        }
        for (JsonNode user : data.withArray("users")) {
            ((ObjectNode) user).withArray("addresses");
            ((ObjectNode) user).withArray("loyalty_history");
            ArrayNode orders = ((ObjectNode) user).withArray("orders");
            // orders placed before the server started, given in the seed as carts
            for (JsonNode past : user.path("past_orders")) {
                ObjectNode cart = ((ObjectNode) past).deepCopy();
                cart.put("user_id", user.path("id").asInt());
                int option = past.path("payment_option").asInt();
                String method = null;
                for (JsonNode candidate : data.path("payment_methods")) {
                    if (candidate.path("id").asInt() == option) method = candidate.path("title").asText();
                }
                orders.add(orderJson((ObjectNode) user, cart, past.path("id").asInt(), past.path("date").asText(),
                        past.path("status").asText(), method));
            }
        }
    }

    // ---- account

    Reply token(Req r) {
        Map<String, String> form = r.form();
        if (!"password".equals(form.get("grant_type"))) throw new ShopError(400, "Unsupported grant type");
        String username = trim(form.get("username"));
        String password = form.get("password");
        if (username.isEmpty() || password == null || password.isEmpty()) {
            throw new ShopError(400, "Please enter your email and password");
        }
        ObjectNode user = null;
        for (JsonNode candidate : data.withArray("users")) {
            String phone = candidate.path("phone_code").asText("") + candidate.path("phone_number").asText("");
            if (username.equalsIgnoreCase(candidate.path("email").asText()) || username.equals(phone)
                    || username.equals(candidate.path("phone_number").asText())) {
                user = (ObjectNode) candidate;
            }
        }
        if (user == null || !password.equals(user.path("password").asText())) {
            throw new ShopError(400, "The email or password is incorrect");
        }
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        tokens.put(token, user.path("id").asInt());
        ObjectNode answer = obj();
        answer.put("access_token", token).put("token_type", "bearer").put("expires_in", 86400);
        return Reply.json(200, answer);
    }

    ObjectNode userForToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : findUser(id);
    }

    Reply register(Req r) {
        ObjectNode body = r.json();
        String email = trim(text(body, "email"));
        String password = text(body, "password");
        String phone = trim(text(body, "phone_number"));
        require(!trim(text(body, "first_name")).isEmpty() && !trim(text(body, "last_name")).isEmpty(),
                "Please enter your first and last name");
        require(EMAIL.matcher(email).matches(), "Please enter a valid email address");
        require(password != null && password.length() >= 6, "The password must have at least 6 characters");
        require(phone.isEmpty() || PHONE.matcher(phone).matches(), "Please enter a valid mobile number");
        require(body.path("is_terms_conditions").asBoolean(true), "Please accept the terms and conditions");
        for (JsonNode user : data.withArray("users")) {
            require(!email.equalsIgnoreCase(user.path("email").asText()), "An account with this email already exists");
        }
        ObjectNode user = data.withArray("users").addObject();
        user.put("id", ++nextId).put("email", email).put("password", password)
                .put("first_name", trim(text(body, "first_name"))).put("last_name", trim(text(body, "last_name")))
                .put("phone_code", trim(text(body, "phone_code"))).put("phone_number", phone)
                .put("country_code", trim(text(body, "country_Code")))
                .put("news_letter", body.path("is_subscribe_news_letter").asBoolean(true)).put("loyalty_points", 0);
        user.putArray("loyalty_history");
        user.putArray("addresses");
        user.putArray("orders");
        ObjectNode answer = obj();
        answer.put("id", user.path("id").asInt()).put("email", email);
        return Reply.ok(answer, "Your account has been created. Please log in");
    }

    Reply me(Req r) {
        ObjectNode u = r.user;
        ObjectNode info = obj();
        info.put("id", u.path("id").asInt()).put("email", u.path("email").asText())
                .put("first_name", u.path("first_name").asText()).put("last_name", u.path("last_name").asText())
                .put("telephone_number", u.path("phone_code").asText("") + u.path("phone_number").asText(""))
                .put("loyalty_points", u.path("loyalty_points").asDouble()).put("status_id", 1)
                .put("is_subscribe_our_news_letter", u.path("news_letter").asBoolean())
                .put("is_terms_and_conditions", true);
        JsonNode addresses = u.path("addresses");
        if (addresses.size() > 0) {
            ObjectNode billing = address(addresses.get(0));
            billing.put("latitude", addresses.get(0).path("latitude").asText(""));
            billing.put("longitude", addresses.get(0).path("longitude").asText(""));
            info.set("billing_address", billing);
        } else {
            // Always in the answer, as the app stores it on each log-in and start: empty until the user adds an address
            info.putObject("billing_address");
        }
        return Reply.ok(info, null);
    }

    Reply forgotPassword(Req r) {
        String email = trim(text(r.json(), "email"));
        require(EMAIL.matcher(email).matches(), "Please enter a valid email address");
        ObjectNode user = null;
        for (JsonNode candidate : data.withArray("users")) {
            if (email.equalsIgnoreCase(candidate.path("email").asText())) user = (ObjectNode) candidate;
        }
        require(user != null, "We could not find an account with this email");
        user.put("password_reset_sent", LocalDateTime.now().format(ISO));
        return Reply.ok(null, "We have sent a link to reset your password to " + email);
    }

    Reply resetPassword(Req r) {
        ObjectNode body = r.json();
        String newPassword = text(body, "new");
        require(r.user.path("password").asText().equals(text(body, "old")), "Your old password is not correct");
        require(newPassword != null && newPassword.length() >= 6, "The new password must have at least 6 characters");
        require(!body.has("confirmPass") || newPassword.equals(text(body, "confirmPass")),
                "The new password and its confirmation do not match");
        r.user.put("password", newPassword);
        return Reply.ok(null, "Your password has been changed");
    }

    Reply deleteAccount(Req r) {
        ObjectNode body = r.json();
        ArrayNode reasons = arr();
        for (JsonNode id : body.path("reason_ids")) {
            if (id.asText().equals("0")) continue; // "other": the feedback text is the reason
            JsonNode reason = null;
            for (JsonNode candidate : data.path("delete_reasons")) {
                if (candidate.path("id").asText().equals(id.asText())) reason = candidate;
            }
            require(reason != null, "Please choose the reasons from the list");
            reasons.add(reason.path("name").asText());
        }
        String feedback = trim(text(body, "feedback"));
        require(reasons.size() > 0 || !feedback.isEmpty(), "Please tell us why you are leaving");
        int userId = r.user.path("id").asInt();
        ArrayNode users = data.withArray("users");
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).path("id").asInt() == userId) users.remove(i--);
        }
        tokens.values().removeIf(id -> id == userId);
        carts.remove(userId);
        ObjectNode record = data.withArray("deleted_accounts").addObject();
        record.put("email", r.user.path("email").asText()).put("feedback", feedback).set("reasons", reasons);
        return Reply.ok(null, "Your account has been deleted");
    }

    Reply updateNewsletter(Req r) {
        boolean subscribe = r.json().path("is_subscribe_news_letter").asBoolean(false);
        r.user.put("news_letter", subscribe);
        return Reply.ok(null, subscribe ? "You are subscribed to our newsletter" : "You are unsubscribed from our newsletter");
    }

    Reply deleteReasons(Req r) {
        return Reply.ok(data.path("delete_reasons").deepCopy(), null);
    }

    Reply loyaltyHistory(Req r) {
        List<JsonNode> history = new ArrayList<>();
        r.user.path("loyalty_history").forEach(history::add);
        history.sort(Comparator.comparing((JsonNode h) -> h.path("transaction_date").asText()).reversed());
        ArrayNode list = arr();
        history.forEach(h -> list.add(h.deepCopy()));
        return Reply.ok(list, null);
    }

    Reply orders(Req r) {
        int size = Math.max(1, intParam(r, "size", 20));
        int page = Math.max(1, intParam(r, "no", 1));
        ArrayNode all = r.user.withArray("orders");
        ArrayNode list = arr();
        // newest first
        for (int i = all.size() - 1 - (page - 1) * size; i >= 0 && list.size() < size; i--) list.add(all.get(i).deepCopy());
        return Reply.ok(list, null);
    }

    Reply checkVersion(Req r) {
        boolean force = compareVersions(trim(r.header("version")), data.path("min_app_version").asText("0")) < 0;
        ObjectNode answer = obj();
        answer.put("is_force_update", force).put("message", force
                ? "A new version of the app is available. Please update to continue."
                : "Your app is up to date");
        return Reply.ok(answer, null);
    }

    /** Sets the lowest app version allowed (the app sends 3.9). */
    public synchronized void setMinAppVersion(String version) {
        data.put("min_app_version", version);
    }

    Reply popupMessage(Req r) {
        JsonNode popup = data.path("popup");
        if (!popup.isObject()) return Reply.ok(null, null);
        ObjectNode answer = ((ObjectNode) popup).deepCopy();
        if (popup.has("image")) answer.put("image", url(popup.path("image").asText()));
        return Reply.ok(answer, null);
    }

    Reply notifyDevice(Req r) {
        ObjectNode body = r.json();
        String udid = trim(text(body, "udid"));
        String deviceId = trim(text(body, "uniqueDeviceID"));
        require(!udid.isEmpty() || !deviceId.isEmpty(), "A device id is required");
        ObjectNode devices = data.has("devices") ? (ObjectNode) data.get("devices") : data.putObject("devices");
        ObjectNode device = devices.putObject(udid.isEmpty() ? deviceId : udid);
        device.put("unique_device_id", deviceId);
        if (r.user != null) device.put("user_id", r.user.path("id").asInt());
        return Reply.ok(null, "Notifications are on for this device");
    }

    Reply notifyProduct(Req r) {
        ObjectNode body = r.json();
        Sku sku = skus.get(toInt(text(body, "sku_id")));
        require(sku != null, "This product does not exist");
        ObjectNode request = data.withArray("stock_notifications").addObject();
        request.put("sku_id", sku.id()).put("udid", trim(text(body, "udid")));
        return Reply.ok(null, "We will let you know when it is back in stock");
    }

    // ---- stores, menus and browsing

    Reply sites(Req r) {
        ArrayNode list = arr();
        for (JsonNode site : data.path("sites")) {
            list.addObject().put("site_id", site.path("site_id").asText()).put("code", site.path("code").asText())
                    .put("icon", url(site.path("icon").asText()));
        }
        return Reply.ok(list, null);
    }

    Reply menus(Req r) {
        return Reply.ok(menuList(data.path("menus"), null), null);
    }

    private ArrayNode menuList(JsonNode menus, String parentId) {
        ArrayNode list = arr();
        for (JsonNode menu : menus) {
            ObjectNode item = list.addObject();
            item.put("id", menu.path("id").asInt()).put("code", menu.path("code").asText())
                    .put("title", menu.path("title").asText()).put("link", menu.path("link").asText(""));
            if (menu.has("icon")) item.put("icon", url(menu.path("icon").asText()));
            if (parentId != null) item.put("parent_id", parentId);
            item.set("menu_list", menuList(menu.path("menu_list"), menu.path("id").asText()));
        }
        return list;
    }

    Reply home(Req r) {
        ObjectNode site = site(r);
        JsonNode home = data.path("home");
        ObjectNode content = obj();
        content.put("phone", site.path("phone").asText());
        content.set("banners", banners(home.path("scrollable_banners"), 0));
        content.set("banner", banners(home.path("banners"), 0));
        content.set("products", rows(home.path("rows"), site));
        return Reply.ok(content, null);
    }

    Reply category(Req r) {
        ObjectNode site = site(r);
        int id = toInt(r.vars.get("id"));
        for (JsonNode category : data.path("categories")) {
            List<JsonNode> subs = new ArrayList<>();
            if (category.path("id").asInt() == id) category.path("sub_categories").forEach(subs::add);
            for (JsonNode sub : category.path("sub_categories")) {
                if (sub.path("id").asInt() == id) subs.add(sub);
            }
            if (subs.isEmpty()) continue;
            ObjectNode content = obj();
            content.set("scrollable_banners", banners(category.path("banners"), 0));
            content.set("banners", arr());
            ArrayNode rows = arr();
            for (JsonNode sub : subs) {
                ObjectNode row = rows.addObject();
                row.put("id", sub.path("id").asInt()).put("title", sub.path("title").asText())
                        .put("parent_id", category.path("id").asInt()).put("sequence", rows.size())
                        .put("link", "search?filters=category:" + sub.path("code").asText() + "&text=");
                ArrayNode items = row.putArray("sku_items");
                for (Sku sku : productsIn(sub.path("code").asText())) items.add(product(sku, site));
            }
            content.set("sku_products", rows);
            return Reply.ok(content, null);
        }
        throw new ShopError(404, "This category does not exist");
    }

    Reply offer(Req r) {
        ObjectNode site = site(r);
        for (JsonNode offer : data.path("offers")) {
            if (!offer.path("code").asText().equals(r.vars.get("code"))) continue;
            ObjectNode content = obj();
            content.set("scrollable_banners", banners(offer.path("banners"), 0));
            content.set("banners", arr());
            content.set("sku_products", rows(offer.path("rows"), site));
            return Reply.ok(content, null);
        }
        throw new ShopError(404, "This offer has ended");
    }

    Reply deals(Req r) {
        ObjectNode site = site(r);
        LocalDate today = LocalDate.now();
        ArrayList<Sku> list = new ArrayList<>();
        data.path("deals").forEach(id -> list.add(skus.get(id.asInt())));
        ArrayNode deals = arr();
        for (Sku sku : list) {
            ObjectNode deal = deals.addObject();
            deal.put("current_date", LocalDateTime.now().format(DEAL))
                    .put("start_date", today.atStartOfDay().format(DEAL))
                    .put("end_date", today.atTime(LocalTime.of(23, 59)).format(DEAL));
            ObjectNode item = product(sku, site);
            item.put("deal_start_date", deal.path("start_date").asText()).put("deal_end_date", deal.path("end_date").asText())
                    .put("current_time", deal.path("current_date").asText()).put("offer_title", "Deal of the day");
            deal.set("item", item);
        }
        return Reply.ok(deals, null);
    }

    Reply product(Req r) {
        ObjectNode site = site(r);
        int id = toInt(r.vars.get("id"));
        ObjectNode product = null;
        for (JsonNode candidate : data.path("products")) {
            if (candidate.path("id").asInt() == id) product = (ObjectNode) candidate;
        }
        if (product == null && skus.containsKey(id)) product = skus.get(id).product();
        if (product == null) throw new ShopError(404, "This product does not exist");
        ObjectNode detail = obj();
        detail.put("id", product.path("id").asInt()).put("brand_id", brandId(product.path("brand").asText()));
        ArrayNode items = detail.putArray("sku_items");
        for (JsonNode sku : product.path("skus")) items.add(product(skus.get(sku.path("id").asInt()), site));
        ArrayNode variants = detail.putArray("variants");
        for (JsonNode key : product.path("variants")) {
            ObjectNode variant = variants.addObject();
            variant.put("key", key.asText());
            Map<String, ArrayNode> values = new LinkedHashMap<>();
            for (JsonNode sku : product.path("skus")) {
                String value = sku.path("values").path(key.asText()).asText();
                values.computeIfAbsent(value, v -> arr()).add(sku.path("id").asInt());
            }
            ArrayNode list = variant.putArray("values");
            values.forEach((value, ids) -> {
                ObjectNode item = list.addObject().put("value", value);
                if (key.asText().equals("Color")) item.put("color", colorCode(value));
                item.set("sku_ids", ids);
            });
        }
        return Reply.ok(detail, null);
    }

    /**
     * text: words that must all appear; filters: "parameter:code,code|parameter:code" over the
     * facets category, brand, color and price; sort: relevance, best-sellers, price-low,
     * price-high or new_arrivals; page_index counts from 1. With is_category=true the text names a
     * category (its code or id).
     */
    Reply search(Req r) {
        ObjectNode site = site(r);
        String text = trim(r.query.get("text")).equals("null") ? "" : trim(r.query.get("text"));
        boolean isCategory = Boolean.parseBoolean(r.query.get("is_category"));
        String sort = r.query.getOrDefault("sort", "relevance");
        int pageSize = Math.max(1, intParam(r, "page_size", 20));
        int page = Math.max(1, intParam(r, "page_index", 1));
        Map<String, Set<String>> filters = new LinkedHashMap<>();
        String filterText = r.query.get("filters");
        if (filterText != null && !filterText.equals("null")) {
            for (String group : filterText.split("\\|")) {
                int colon = group.indexOf(':');
                if (colon <= 0) continue;
                Set<String> codes = filters.computeIfAbsent(group.substring(0, colon).trim(), k -> new HashSet<>());
                for (String code : group.substring(colon + 1).split(",")) {
                    if (!code.trim().isEmpty()) codes.add(code.trim().toLowerCase(Locale.ROOT));
                }
            }
        }
        List<Sku> matched = new ArrayList<>();
        for (JsonNode product : data.path("products")) {
            if (isCategory && !text.isEmpty()) {
                if (!inCategory(product, text)) continue;
            } else if (!matchesText(product, text)) continue;
            matched.add(skus.get(product.path("skus").get(0).path("id").asInt()));
        }
        List<Sku> results = new ArrayList<>();
        for (Sku sku : matched) {
            Sku shown = matchingSku(sku.product(), filters, null, site);
            if (shown != null) results.add(shown);
        }
        Comparator<Sku> order = switch (sort) {
            case "best-sellers" -> Comparator.comparingInt((Sku s) -> -soldOf(s.product()));
            case "price-low" -> Comparator.comparingDouble((Sku s) -> s.sku().path("discount_price").asDouble());
            case "price-high" -> Comparator.comparingDouble((Sku s) -> -s.sku().path("discount_price").asDouble());
            case "new_arrivals" -> Comparator.comparing((Sku s) -> s.product().path("added").asText()).reversed();
            default -> Comparator.comparingInt((Sku s) -> s.product().path("title").asText().toLowerCase(Locale.ROOT)
                    .contains(text.toLowerCase(Locale.ROOT)) ? 0 : 1);
        };
        results.sort(order);
        ObjectNode answer = obj();
        answer.put("page_index", page).put("page_size", pageSize).put("total", results.size())
                .put("searched_text", text).put("sort", sort);
        double maxPrice = 0;
        ArrayNode products = answer.putArray("products");
        for (int i = (page - 1) * pageSize; i < results.size() && products.size() < pageSize; i++) {
            products.add(product(results.get(i), site));
        }
        for (Sku sku : results) maxPrice = Math.max(maxPrice, price(sku, "discount_price", site));
        answer.put("max_price", maxPrice);
        answer.set("facets", facets(matched, filters, site));
        return Reply.ok(answer, null);
    }

    private ArrayNode facets(List<Sku> matched, Map<String, Set<String>> filters, ObjectNode site) {
        ArrayNode facets = arr();
        String[][] kinds = {{"category", "Category"}, {"brand", "Brand"}, {"color", "Color"}, {"price", "Price"}};
        for (String[] kind : kinds) {
            Map<String, String> titles = new LinkedHashMap<>();
            Map<String, Integer> counts = new HashMap<>();
            for (Sku sku : matched) {
                // counted under every filter except this facet's own
                if (matchingSku(sku.product(), filters, kind[0], site) == null) continue;
                for (Map.Entry<String, String> value : facetValues(sku.product(), kind[0], site).entrySet()) {
                    titles.putIfAbsent(value.getKey(), value.getValue());
                    counts.merge(value.getKey(), 1, Integer::sum);
                }
            }
            if (titles.isEmpty() && facets.size() > 0) continue;
            ObjectNode facet = facets.addObject();
            facet.put("title", kind[1]).put("parameter", kind[0]);
            ArrayNode items = facet.putArray("items");
            Set<String> chosen = filters.getOrDefault(kind[0], Set.of());
            titles.forEach((code, title) -> items.addObject().put("code", code).put("title", title)
                    .put("total_items", counts.get(code)).put("selected", chosen.contains(code)));
        }
        return facets;
    }

    /** The values a product offers under a facet, code to title. */
    private Map<String, String> facetValues(ObjectNode product, String facet, ObjectNode site) {
        Map<String, String> values = new LinkedHashMap<>();
        switch (facet) {
            case "category" -> {
                JsonNode sub = subCategory(product.path("category").asText());
                if (sub != null) values.put(sub.path("code").asText(), sub.path("title").asText());
            }
            case "brand" -> values.put(product.path("brand").asText().toLowerCase(Locale.ROOT), product.path("brand").asText());
            case "color" -> product.path("skus").forEach(sku -> {
                String color = sku.path("values").path("Color").asText("");
                if (!color.isEmpty()) values.put(color.toLowerCase(Locale.ROOT), color);
            });
            default -> product.path("skus").forEach(sku -> {
                String band = priceBand(price(skus.get(sku.path("id").asInt()), "discount_price", site) / factor(site));
                values.put(band, priceBandTitle(band, site));
            });
        }
        return values;
    }

    /** The first SKU of the product that passes the filters (ignoring one facet), or null. */
    private Sku matchingSku(ObjectNode product, Map<String, Set<String>> filters, String ignore, ObjectNode site) {
        for (Map.Entry<String, Set<String>> filter : filters.entrySet()) {
            String facet = filter.getKey();
            if (facet.equals(ignore) || facet.equals("color") || facet.equals("price") || filter.getValue().isEmpty()) continue;
            boolean any = false;
            for (String code : filter.getValue()) {
                any |= facet.equals("category") ? inCategory(product, code) : facetValues(product, facet, site).containsKey(code);
            }
            if (!any) return null;
        }
        for (JsonNode skuNode : product.path("skus")) {
            Sku sku = skus.get(skuNode.path("id").asInt());
            Set<String> colors = "color".equals(ignore) ? Set.of() : filters.getOrDefault("color", Set.of());
            Set<String> prices = "price".equals(ignore) ? Set.of() : filters.getOrDefault("price", Set.of());
            String color = skuNode.path("values").path("Color").asText("").toLowerCase(Locale.ROOT);
            if (!colors.isEmpty() && !colors.contains(color)) continue;
            if (!prices.isEmpty() && !prices.contains(priceBand(price(sku, "discount_price", site) / factor(site)))) continue;
            return sku;
        }
        return null;
    }

    private static String priceBand(double basePrice) {
        return basePrice < 25 ? "0-25" : basePrice < 100 ? "25-100" : basePrice < 300 ? "100-300" : "300-";
    }

    private String priceBandTitle(String band, ObjectNode site) {
        String[] ends = band.split("-", -1);
        String currency = site.path("currency").asText();
        double from = Double.parseDouble(ends[0]) * factor(site);
        if (ends[1].isEmpty()) return "From " + money(from) + " " + currency;
        return money(from) + " - " + money(Double.parseDouble(ends[1]) * factor(site)) + " " + currency;
    }

    private boolean inCategory(JsonNode product, String codeOrId) {
        String category = product.path("category").asText();
        if (category.equalsIgnoreCase(codeOrId)) return true;
        for (JsonNode main : data.path("categories")) {
            boolean named = main.path("code").asText().equalsIgnoreCase(codeOrId) || main.path("id").asText().equals(codeOrId);
            for (JsonNode sub : main.path("sub_categories")) {
                if (!sub.path("code").asText().equals(category)) continue;
                if (named || sub.path("id").asText().equals(codeOrId)) return true;
            }
        }
        return false;
    }

    private boolean matchesText(JsonNode product, String text) {
        JsonNode sub = subCategory(product.path("category").asText());
        String haystack = (product.path("title").asText() + " " + product.path("brand").asText() + " "
                + product.path("description").asText() + " " + (sub == null ? "" : sub.path("title").asText()))
                .toLowerCase(Locale.ROOT);
        for (String word : text.toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!word.isEmpty() && !haystack.contains(word)) return false;
        }
        return true;
    }

    // ---- cart

    Reply cart(Req r) {
        ObjectNode cart = carts.get(r.user.path("id").asInt());
        // a cart is answered only in the store it was filled in
        if (cart == null || cart.path("lines").size() == 0
                || !cart.path("site_id").asText().equals(site(r).path("site_id").asText())) {
            return Reply.ok(null, "Your cart is empty");
        }
        return Reply.ok(cartData(cart), null);
    }

    Reply addToCart(Req r) {
        ObjectNode body = r.json();
        ObjectNode site = site(r);
        Sku sku = requireSku(text(body, "sku_id"));
        int quantity = body.path("quantity").asInt(1);
        boolean clear = body.path("isClearCart").asBoolean(false) || body.path("myCartClear").asBoolean(false);
        ObjectNode cart = cartOf(r.user, site);
        ArrayNode lines = cart.withArray("lines");
        if (clear) {
            emptyCart(cart, site);
        } else if (lines.size() > 0) {
            if (!cart.path("site_id").asText().equals(site.path("site_id").asText())) {
                return Reply.ok(null, 10, "Your cart holds items from another store. Replace them with this item?");
            }
            if (skus.get(lines.get(0).path("sku_id").asInt()).digital() != sku.digital()) {
                return Reply.ok(null, 10, "Gift cards are ordered on their own. Replace the items in your cart with this one?");
            }
        }
        ObjectNode line = line(cart, sku.id());
        int total = quantity + (line == null ? 0 : line.path("quantity").asInt());
        checkQuantity(sku, total);
        if (line == null) {
            line = lines.addObject();
            line.put("line_id", ++nextId).put("sku_id", sku.id()).put("added", LocalDateTime.now().format(ISO))
                    .put("delivery_type_id", 0).put("time_slot_id", 0);
        }
        line.put("quantity", total);
        return Reply.ok(cartResponse(cart, sku), "Added to your cart");
    }

    Reply updateCart(Req r) {
        ObjectNode body = r.json();
        Sku sku = requireSku(text(body, "sku_id"));
        ObjectNode cart = carts.get(r.user.path("id").asInt());
        ObjectNode line = cart == null ? null : line(cart, sku.id());
        require(line != null, "This item is not in your cart");
        int quantity = body.path("quantity").asInt(0);
        require(quantity >= 1, "The quantity must be at least 1");
        checkQuantity(sku, quantity);
        line.put("quantity", quantity);
        return Reply.ok(cartResponse(cart, sku), "Your cart has been updated");
    }

    Reply removeFromCart(Req r) {
        Sku sku = requireSku(text(r.json(), "sku_id"));
        ObjectNode cart = carts.get(r.user.path("id").asInt());
        require(cart != null && line(cart, sku.id()) != null, "This item is not in your cart");
        ArrayNode lines = cart.withArray("lines");
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i).path("sku_id").asInt() == sku.id()) lines.remove(i--);
        }
        if (lines.size() == 0) cart.remove(List.of("voucher", "gift_wrap_id", "installment"));
        return Reply.ok(cartResponse(cart, sku), "Removed from your cart");
    }

    Reply addGiftWrap(Req r) {
        ObjectNode body = r.json();
        ObjectNode cart = filledCart(r.user);
        String cartId = text(body, "cart_id");
        require(cartId == null || cartId.isEmpty() || cartId.equals(cart.path("id").asText()), "This cart does not exist");
        JsonNode wrap = null;
        for (JsonNode candidate : data.path("gift_wraps")) {
            if (candidate.path("id").asText().equals(text(body, "id"))) wrap = candidate;
        }
        require(wrap != null, "This gift wrap is not available");
        cart.put("gift_wrap_id", wrap.path("id").asInt());
        return Reply.ok(cartResponse(cart, null), "Your order will be gift wrapped");
    }

    Reply removeGiftWrap(Req r) {
        ObjectNode cart = filledCart(r.user);
        cart.remove("gift_wrap_id");
        return Reply.ok(cartResponse(cart, null), "Gift wrap removed");
    }

    Reply selectAddress(Req r) {
        ObjectNode cart = filledCart(r.user);
        JsonNode address = addressOf(r.user, toInt(text(r.json(), "address_id")));
        require(address != null, "This address does not exist");
        require(country(address.path("country_code").asText()).path("is_delivery_enabled").asBoolean(),
                "We don't deliver to this country yet");
        cart.put("address_id", address.path("id").asInt());
        ObjectNode answer = totalsJson(cart);
        ArrayNode options = answer.putArray("delivery_options_List");
        for (JsonNode line : cart.path("lines")) {
            Sku sku = skus.get(line.path("sku_id").asInt());
            ObjectNode item = options.addObject();
            item.put("sku_id", sku.id()).put("delivery_hint", deliveryHint(cart, line));
            item.set("delivery_options", deliveryOptions(cart, line));
        }
        answer.set("selectedAddress", address(address));
        return Reply.ok(answer, "Delivery address saved");
    }

    Reply selectDelivery(Req r) {
        ObjectNode body = r.json();
        ObjectNode cart = filledCart(r.user);
        Sku sku = requireSku(text(body, "sku_id"));
        ObjectNode line = line(cart, sku.id());
        require(line != null, "This item is not in your cart");
        JsonNode option = null;
        for (JsonNode candidate : optionsFor(cart, sku)) {
            if (candidate.path("id").asText().equals(text(body, "delivery_type_id"))) option = candidate;
        }
        require(option != null, "This delivery option is not available for this item");
        int slot = toInt(text(body, "delivery_time_slot_id"));
        boolean slotFound = false;
        for (JsonNode candidate : option.path("timing_slot")) slotFound |= candidate.path("id").asInt() == slot;
        require(option.path("timing_slot").size() == 0 || slotFound, "Please select a time slot");
        line.put("delivery_type_id", option.path("id").asInt()).put("time_slot_id", slotFound ? slot : 0);
        return Reply.ok(cartResponse(cart, sku), "Delivery updated");
    }

    Reply reorder(Req r) {
        ObjectNode site = site(r);
        ObjectNode cart = cartOf(r.user, site);
        if (!cart.path("site_id").asText().equals(site.path("site_id").asText())) emptyCart(cart, site);
        ArrayNode failed = arr();
        for (JsonNode item : r.json().path("items")) {
            Sku sku = skus.get(toInt(text(item, "sku_id")));
            if (sku == null) {
                failed.addObject().put("sku_id", text(item, "sku_id")).put("message", "An item of this order is no longer sold");
                continue;
            }
            String title = title(sku);
            ObjectNode line = line(cart, sku.id());
            int have = line == null ? 0 : line.path("quantity").asInt();
            int wanted = Math.max(1, item.path("quantity").asInt(1));
            int room = Math.min(sku.sku().path("stock").asInt(), sku.sku().path("max_qty").asInt(Integer.MAX_VALUE)) - have;
            boolean mixes = cart.path("lines").size() > 0 && skus.get(cart.path("lines").get(0).path("sku_id").asInt()).digital() != sku.digital();
            if (room <= 0 || mixes) {
                failed.addObject().put("sku_id", sku.id()).put("message", mixes
                        ? title + " can't be ordered together with the items in your cart"
                        : sku.sku().path("stock").asInt() == 0 ? title + " is out of stock"
                        : title + " is already in your cart as many times as you can order it");
                continue;
            }
            if (wanted > room) {
                failed.addObject().put("sku_id", sku.id()).put("message", "Only " + room + " of " + title + " could be added");
            }
            if (line == null) {
                line = cart.withArray("lines").addObject();
                line.put("line_id", ++nextId).put("sku_id", sku.id()).put("added", LocalDateTime.now().format(ISO))
                        .put("delivery_type_id", 0).put("time_slot_id", 0);
            }
            line.put("quantity", have + Math.min(wanted, room));
        }
        ObjectNode answer = obj();
        answer.set("failed_insertion", failed);
        if (cart.path("lines").size() > 0) answer.set("cart", cartData(cart));
        return Reply.ok(answer, failed.size() == 0 ? "The items were added to your cart" : "Some items could not be added");
    }

    Reply voucher(Req r) {
        ObjectNode cart = filledCart(r.user);
        String number = trim(text(r.json(), "number"));
        require(!number.isEmpty(), "Please enter a voucher code");
        JsonNode voucher = voucherNamed(number);
        String applied = cart.path("voucher").asText("");
        String message;
        if (voucher == null && !applied.isEmpty() && applied.toUpperCase(Locale.ROOT).startsWith(number.toUpperCase(Locale.ROOT))) {
            // the app removes a voucher by sending the start of its code
            cart.remove("voucher");
            message = "The voucher has been removed";
        } else {
            require(voucher != null, "This voucher code is not valid");
            cart.put("voucher", voucher.path("number").asText());
            message = "The voucher has been applied";
        }
        ObjectNode answer = totalsJson(cart);
        JsonNode current = voucherNamed(cart.path("voucher").asText(""));
        if (current != null) {
            answer.put("title", current.path("number").asText());
            answer.put("value", current.has("percent") ? current.path("percent").asDouble() : current.path("amount").asDouble());
        }
        answer.put("message", message);
        return Reply.ok(answer, 200, message);
    }

    Reply paymentMethods(Req r) {
        ObjectNode site = site(r);
        ArrayNode list = arr();
        for (JsonNode method : data.path("payment_methods")) {
            boolean offered = false;
            for (JsonNode id : method.path("sites")) offered |= id.asText().equals(site.path("site_id").asText());
            if (!offered) continue;
            list.addObject().put("id", method.path("id").asInt()).put("title", method.path("title").asText())
                    .put("image", url(method.path("image").asText()))
                    .put("is_default_payment", method.path("is_default_payment").asBoolean());
        }
        return Reply.ok(list, null);
    }

    Reply monthlyInstallment(Req r) {
        ObjectNode cart = filledCart(r.user);
        require(cart.path("id").asText().equals(r.query.get("shoppingCartId")), "This cart does not exist");
        ObjectNode site = siteById(cart.path("site_id").asText());
        require(site.path("installments").asBoolean(), "Installments are not offered in this store");
        JsonNode plan = data.path("installment");
        Totals totals = totals(cart);
        double minimum = plan.path("minimum_amount").asDouble() * factor(site);
        ObjectNode answer = obj();
        answer.put("cart_id", cart.path("id").asText()).put("minimum_installment_amount", minimum)
                .put("minimum_installment_message", "Installments are available for orders over " + money(minimum) + " "
                        + site.path("currency").asText());
        ArrayNode notAllowed = answer.putArray("installment_not_allowed_items");
        for (JsonNode line : cart.path("lines")) {
            if (!skus.get(line.path("sku_id").asInt()).product().path("installment").asBoolean(false)) {
                notAllowed.addObject().put("itemID", line.path("sku_id").asInt());
            }
        }
        if (notAllowed.size() > 0) answer.put("installment_validation_message", "Some items in your cart can't be bought in installments");
        ArrayNode charges = answer.putArray("monthly_charges");
        for (JsonNode option : plan.path("plans")) {
            double total = round(totals.total() * (100 + option.path("interest_percent").asDouble()) / 100);
            charges.addObject().put("months", option.path("months").asText()).put("total_amount", money(total))
                    .put("monthly_amount", money(round(total / option.path("months").asInt())));
        }
        return Reply.ok(answer, null);
    }

    Reply installmentDetails(Req r) {
        Multipart form = r.multipart();
        ObjectNode cart = filledCart(r.user);
        require(cart.path("id").asText().equals(trim(form.fields.get("ShoppingCartID"))), "This cart does not exist");
        JsonNode plan = data.path("installment");
        int months = toInt(trim(form.fields.get("InstallmentDurationSelected")));
        boolean known = false;
        for (JsonNode option : plan.path("plans")) known |= option.path("months").asInt() == months;
        require(known, "Please choose an installment plan");
        require(toInt(trim(form.fields.get("AgeInYears"))) >= 18, "You must be 18 or older to pay in installments");
        for (String field : List.of("Gender", "Nationality", "JobType")) {
            require(!trim(form.fields.get(field)).isEmpty(), "Please fill in " + field);
        }
        for (String document : List.of("SalaryCertificate", "AuthorizedSignatory", "CivilID", "Passport", "CINETForm")) {
            require(form.files.containsKey(document) && form.files.get(document).length > 0, "Please upload " + document);
        }
        for (JsonNode line : cart.path("lines")) {
            require(skus.get(line.path("sku_id").asInt()).product().path("installment").asBoolean(false),
                    "Some items in your cart can't be bought in installments");
        }
        require(totals(cart).total() >= plan.path("minimum_amount").asDouble() * factor(siteById(cart.path("site_id").asText())),
                "Your order is below the minimum for installments");
        ObjectNode application = cart.putObject("installment");
        application.put("months", months).put("monthly_amount", trim(form.fields.get("InstallmentAmountPerMonth")))
                .put("files", form.files.size());
        ObjectNode answer = obj();
        answer.put("files", form.files.size()).put("months", months);
        return Reply.ok(answer, "Your installment application has been received");
    }

    Reply checkout(Req r) {
        ObjectNode cart = carts.get(r.user.path("id").asInt());
        if (cart == null || cart.path("lines").size() == 0) {
            throw new ShopError(500, 2, "Your cart has changed. Please check it again");
        }
        Totals totals = totals(cart);
        require(!totals.belowMinimum(), totals.minimumMessage());
        require(addressOf(r.user, cart.path("address_id").asInt()) != null, "Please select a delivery address");
        int option = r.json().path("payment_option").asInt(0);
        require(paymentTitle(cart, option) != null, "Please select a payment method");
        checkStock(cart);
        String reference = "MR" + (++nextId) + Integer.toHexString(random.nextInt(0x10000));
        ObjectNode payment = obj();
        payment.put("merchant_reference", reference).put("user_id", r.user.path("id").asInt())
                .put("cart_id", cart.path("id").asInt()).put("amount", totals.total())
                .put("payment_option", option).put("state", "pending")
                .put("currency", siteById(cart.path("site_id").asText()).path("currency").asText());
        payments.put(reference, payment);
        ObjectNode answer = obj();
        answer.put("merchant_reference", reference).put("payment_url", base + "payment/" + reference);
        return Reply.ok(answer, null);
    }

    Reply paymentSuccess(Req r) {
        ObjectNode body = r.json();
        ObjectNode payment = payments.get(trim(text(body, "merchant_reference")));
        if (payment == null || payment.path("user_id").asInt() != r.user.path("id").asInt()) {
            throw new ShopError(500, 2, "This payment is not known. Please check your orders");
        }
        require(!payment.path("state").asText().equals("declined"), "The payment was declined");
        require(!payment.path("state").asText().equals("paid"), "This payment has already been completed");
        ObjectNode cart = carts.get(r.user.path("id").asInt());
        if (cart == null || cart.path("id").asInt() != payment.path("cart_id").asInt() || cart.path("lines").size() == 0) {
            throw new ShopError(500, 2, "Your cart has changed. Please check it again");
        }
        checkStock(cart);
        ObjectNode order = placeOrder(r.user, cart, payment.path("payment_option").asInt());
        payment.put("state", "paid").put("order_id", order.path("id").asInt());
        ObjectNode answer = obj();
        answer.putArray("order_history").add(order.deepCopy());
        ObjectNode paid = answer.putObject("payment");
        paid.put("amount", payment.path("amount").asDouble())
                .put("initiated_on", LocalDateTime.now().format(ISO))
                .put("payment_id", "P" + order.path("id").asInt()).put("ref_id", payment.path("merchant_reference").asText())
                .put("track_id", "T" + order.path("id").asInt()).put("trans_id", "TX" + (++nextId));
        answer.put("buzzWin", "Your order gives you a chance to win a prize").put("buzzWin_Linktitle", "Try your luck")
                .put("buzzWin_Link", base + "pages/buzzwin");
        return Reply.ok(answer, "Thank you for your order");
    }

    Reply paymentFailed(Req r) {
        ObjectNode payment = payments.get(trim(text(r.json(), "merchant_reference")));
        if (payment != null && payment.path("user_id").asInt() == r.user.path("id").asInt()
                && !payment.path("state").asText().equals("paid")) {
            payment.put("state", "failed");
        }
        return Reply.ok(null, "The payment did not go through. Your cart is kept");
    }

    /** The gateway's page: the app watches for it to lead to FortResponse.htm or FortResponseError.htm. */
    Reply paymentPage(Req r) {
        ObjectNode payment = payments.get(r.vars.get("ref"));
        if (payment == null) return Reply.html(404, "<html><body><p>Unknown payment</p></body></html>");
        String query = "?merchant_reference=" + payment.path("merchant_reference").asText();
        return Reply.html(200, "<html><body><h3>Payment</h3><p>Amount: " + money(payment.path("amount").asDouble()) + " "
                + payment.path("currency").asText() + "</p>"
                + "<p><a id=\"pay\" href=\"" + base + "ExternalPages/FortResponse.htm" + query + "\">Pay</a></p>"
                + "<p><a id=\"cancel\" href=\"" + base + "ExternalPages/FortResponseError.htm" + query + "\">Cancel</a></p>"
                + "</body></html>");
    }

    Reply gatewayResponsePage(Req r) {
        String page = r.vars.get("page");
        boolean success = page.equals("FortResponse.htm");
        if (!success && !page.equals("FortResponseError.htm")) return Reply.html(404, "<html><body>Not found</body></html>");
        ObjectNode payment = payments.get(r.query.getOrDefault("merchant_reference", ""));
        if (payment != null && payment.path("state").asText().equals("pending")) {
            payment.put("state", success ? "authorised" : "declined");
        }
        return Reply.html(200, "<html><body><p>" + (success ? "Payment accepted" : "Payment declined") + "</p></body></html>");
    }

    Reply page(Req r) {
        return Reply.html(200, "<html><body><h3>" + r.vars.get("name") + "</h3></body></html>");
    }

    Reply image(Req r) {
        return new Reply(200, "image/png", PNG);
    }

    // ---- addresses and delivery countries

    Reply countries(Req r) {
        ArrayNode list = arr();
        for (JsonNode country : data.path("countries")) {
            list.addObject().put("id", country.path("id").asText()).put("name", country.path("name").asText())
                    .put("code", country.path("code").asText()).put("telephone_code", country.path("telephone_code").asText())
                    .put("is_delivery_enabled", country.path("is_delivery_enabled").asBoolean());
        }
        return Reply.ok(list, null);
    }

    Reply cities(Req r) {
        String key = r.vars.get("code");
        for (JsonNode country : data.path("countries")) {
            if (!country.path("code").asText().equalsIgnoreCase(key) && !country.path("id").asText().equals(key)) continue;
            ArrayNode list = arr();
            for (JsonNode city : country.path("cities")) {
                list.addObject().put("id", city.path("id").asText()).put("title_en", city.path("title_en").asText())
                        .put("has_area", city.path("areas").size() > 0);
            }
            return Reply.ok(list, null);
        }
        throw new ShopError(404, "This country does not exist");
    }

    Reply areas(Req r) {
        JsonNode city = city(r.vars.get("id"));
        if (city == null) throw new ShopError(404, "This city does not exist");
        ArrayNode list = arr();
        for (JsonNode area : city.path("areas")) {
            list.addObject().put("id", area.path("id").asText()).put("title_en", area.path("title_en").asText()).put("has_area", false);
        }
        return Reply.ok(list, null);
    }

    Reply addresses(Req r) {
        ArrayNode list = arr();
        for (JsonNode address : r.user.withArray("addresses")) list.add(address(address));
        return Reply.ok(list, null);
    }

    Reply addAddress(Req r) {
        ObjectNode address = checkedAddress(r.json());
        address.put("id", ++nextId);
        r.user.withArray("addresses").add(address);
        return Reply.ok(address(address), "Address saved");
    }

    Reply updateAddress(Req r) {
        ObjectNode body = r.json();
        JsonNode old = addressOf(r.user, body.path("id").asInt());
        if (old == null) throw new ShopError(404, "This address does not exist");
        ObjectNode address = checkedAddress(body);
        ((ObjectNode) old).removeAll().setAll(address);
        ((ObjectNode) old).put("id", body.path("id").asInt());
        return Reply.ok(address(old), "Address updated");
    }

    Reply deleteAddress(Req r) {
        int id = toInt(r.vars.get("id"));
        ArrayNode list = r.user.withArray("addresses");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).path("id").asInt() != id) continue;
            list.remove(i);
            ObjectNode cart = carts.get(r.user.path("id").asInt());
            if (cart != null && cart.path("address_id").asInt() == id) cart.remove("address_id");
            return Reply.ok(null, "Address deleted");
        }
        throw new ShopError(404, "This address does not exist");
    }

    private ObjectNode checkedAddress(ObjectNode body) {
        for (String field : List.of("first_name", "last_name", "mobile_number", "title", "country_code")) {
            require(!trim(text(body, field)).isEmpty(), "Please fill up all the details");
        }
        JsonNode country = country(text(body, "country_code"));
        require(country.isObject(), "Please choose a country");
        require(country.path("is_delivery_enabled").asBoolean(), "We don't deliver to this country yet");
        JsonNode city = city(trim(text(body, "city_id")));
        String areaId = trim(text(body, "area_id"));
        JsonNode area = null;
        for (JsonNode candidate : country.path("cities")) {
            for (JsonNode a : candidate.path("areas")) {
                if (a.path("id").asText().equals(areaId) && (city == null || city == candidate)) {
                    area = a;
                    city = candidate;
                }
            }
        }
        require(area != null, "Please choose an area");
        ObjectNode address = obj();
        for (String field : List.of("title", "first_name", "last_name", "mobile_number", "block", "street", "avenue",
                "building_no", "floor", "flat", "land_mark", "state")) {
            if (body.hasNonNull(field)) address.put(field, trim(text(body, field)));
        }
        address.put("country_code", country.path("code").asText()).put("city_id", city.path("id").asText())
                .put("area_id", area.path("id").asText());
        if (body.path("latitude").isNumber()) address.put("latitude", body.path("latitude").asDouble());
        if (body.path("longitude").isNumber()) address.put("longitude", body.path("longitude").asDouble());
        return address;
    }

    /** An address as the app reads it, with the city and area names filled in. */
    private ObjectNode address(JsonNode stored) {
        ObjectNode address = ((ObjectNode) stored).deepCopy();
        JsonNode city = city(stored.path("city_id").asText());
        if (city != null) {
            address.put("city_name", city.path("title_en").asText());
            for (JsonNode area : city.path("areas")) {
                if (area.path("id").asText().equals(stored.path("area_id").asText())) address.put("area_name", area.path("title_en").asText());
            }
        }
        return address;
    }

    private JsonNode addressOf(ObjectNode user, int id) {
        for (JsonNode address : user.withArray("addresses")) {
            if (address.path("id").asInt() == id) return address;
        }
        return null;
    }

    // ---- cart internals

    private ObjectNode cartOf(ObjectNode user, ObjectNode site) {
        return carts.computeIfAbsent(user.path("id").asInt(), id -> {
            ObjectNode cart = obj();
            cart.put("id", ++nextId).put("user_id", id).put("site_id", site.path("site_id").asText()).putArray("lines");
            return cart;
        });
    }

    /** The user's cart, which must hold something; an empty one means the app's view of it is stale. */
    private ObjectNode filledCart(ObjectNode user) {
        ObjectNode cart = carts.get(user.path("id").asInt());
        if (cart == null || cart.path("lines").size() == 0) throw new ShopError(500, 2, "Your cart is empty");
        return cart;
    }

    private void emptyCart(ObjectNode cart, ObjectNode site) {
        cart.withArray("lines").removeAll();
        cart.remove(List.of("voucher", "gift_wrap_id", "installment"));
        cart.put("site_id", site.path("site_id").asText());
    }

    private ObjectNode line(ObjectNode cart, int skuId) {
        for (JsonNode line : cart.withArray("lines")) {
            if (line.path("sku_id").asInt() == skuId) return (ObjectNode) line;
        }
        return null;
    }

    private Sku requireSku(String id) {
        Sku sku = skus.get(toInt(id));
        require(sku != null, "This product does not exist");
        return sku;
    }

    private void checkQuantity(Sku sku, int quantity) {
        int stock = sku.sku().path("stock").asInt();
        int max = sku.sku().path("max_qty").asInt(Integer.MAX_VALUE);
        require(stock > 0, title(sku) + " is out of stock");
        require(quantity <= max, "You can order at most " + max + " of " + title(sku));
        require(quantity <= stock, "Only " + stock + " of " + title(sku) + " left in stock");
    }

    private void checkStock(ObjectNode cart) {
        for (JsonNode line : cart.path("lines")) {
            Sku sku = skus.get(line.path("sku_id").asInt());
            require(line.path("quantity").asInt() <= sku.sku().path("stock").asInt(),
                    title(sku) + " is no longer available in that quantity");
        }
    }

    private Totals totals(ObjectNode cart) {
        ObjectNode site = siteById(cart.path("site_id").asText());
        double subTotal = 0;
        double delivery = 0;
        boolean physical = false;
        for (JsonNode line : cart.path("lines")) {
            Sku sku = skus.get(line.path("sku_id").asInt());
            subTotal += price(sku, "discount_price", site) * line.path("quantity").asInt();
            if (!sku.digital()) {
                physical = true;
                delivery += chosenOption(cart, line).path("charge").asDouble() * factor(site);
            }
        }
        subTotal = round(subTotal);
        if (physical && subTotal < site.path("free_delivery_from").asDouble()) delivery += site.path("delivery_charge").asDouble();
        double packing = 0;
        for (JsonNode wrap : data.path("gift_wraps")) {
            if (wrap.path("id").asInt() == cart.path("gift_wrap_id").asInt(-1)) packing = wrap.path("cost").asDouble() * factor(site);
        }
        double discount = 0;
        JsonNode voucher = voucherNamed(cart.path("voucher").asText(""));
        if (voucher != null) {
            discount = voucher.has("percent")
                    ? Math.min(subTotal * voucher.path("percent").asDouble() / 100, voucher.path("max_amount").asDouble(Double.MAX_VALUE) * factor(site))
                    : voucher.path("amount").asDouble() * factor(site);
            discount = round(Math.min(discount, subTotal));
        }
        double total = round(subTotal + delivery + packing - discount);
        double vatPercent = site.path("vat_percent").asDouble();
        double minimum = site.path("min_cart_value").asDouble();
        boolean below = subTotal < minimum;
        String message = below ? "The minimum order is " + money(minimum) + " " + site.path("currency").asText()
                + ". Please add items worth " + money(round(minimum - subTotal)) + " more" : "";
        return new Totals(subTotal, round(delivery), round(packing), discount, total,
                round(total * vatPercent / (100 + vatPercent)), below, message);
    }

    /** id, totals and the minimum-order check, under the names the cart answers share. */
    private ObjectNode totalsJson(ObjectNode cart) {
        Totals totals = totals(cart);
        ObjectNode json = obj();
        json.put("id", cart.path("id").asInt()).put("total", totals.total()).put("sub_total", totals.subTotal())
                .put("delivery_charge", totals.delivery()).put("vat_cost", totals.vat())
                .put("packing_cost", totals.packing()).put("voucher_amount", totals.voucher())
                .put("is_min_item_validation", totals.belowMinimum())
                .put("min_item_validation_message", totals.minimumMessage());
        return json;
    }

    /** The answer to a change of the cart: totals, plus the delivery choices of the item changed. */
    private ObjectNode cartResponse(ObjectNode cart, Sku changed) {
        ObjectNode answer = totalsJson(cart);
        ObjectNode line = changed == null ? null : line(cart, changed.id());
        if (changed != null) answer.put("sku_id", changed.id());
        if (line != null) {
            answer.set("delivery_options", deliveryOptions(cart, line));
            answer.put("delivery_hint", deliveryHint(cart, line));
        }
        if (cart.path("lines").size() > 0) answer.set("cart", cartData(cart));
        return answer;
    }

    private ObjectNode cartData(ObjectNode cart) {
        ObjectNode site = siteById(cart.path("site_id").asText());
        ObjectNode json = totalsJson(cart);
        ArrayNode products = json.putArray("products");
        int quantity = 0;
        for (JsonNode line : cart.path("lines")) {
            Sku sku = skus.get(line.path("sku_id").asInt());
            ObjectNode item = product(sku, site);
            item.set("delivery_options", deliveryOptions(cart, line));
            item.put("delivery_hint", deliveryHint(cart, line));
            int count = line.path("quantity").asInt();
            quantity += count;
            ObjectNode product = products.addObject();
            product.put("id", line.path("line_id").asInt()).put("product_id", sku.id()).put("quantity", count)
                    .put("total", round(price(sku, "discount_price", site) * count))
                    .put("selected_delivery_id", line.path("delivery_type_id").asInt())
                    .put("selected_delivery_time_slot_id", line.path("time_slot_id").asInt())
                    .put("display_text", line.path("delivery_type_id").asInt() == 0 ? "" : chosenOption(cart, line).path("title").asText())
                    .put("timestamp", line.path("added").asText()).set("item", item);
        }
        json.put("quantity", quantity);
        ArrayNode wraps = json.putArray("gift_wrap_list");
        for (JsonNode wrap : data.path("gift_wraps")) {
            ObjectNode offered = wraps.addObject().put("id", wrap.path("id").asInt()).put("title", wrap.path("title").asText())
                    .put("cost", round(wrap.path("cost").asDouble() * factor(site)));
            if (wrap.path("id").asInt() == cart.path("gift_wrap_id").asInt(-1)) json.set("gift_wrap", offered.deepCopy());
        }
        if (cart.has("voucher")) json.putObject("voucher").put("amount", json.path("voucher_amount").asDouble());
        return json;
    }

    /** The delivery options an item can have: digital items are emailed; express and slots only within the store's country. */
    private List<JsonNode> optionsFor(ObjectNode cart, Sku sku) {
        ObjectNode site = siteById(cart.path("site_id").asText());
        ObjectNode user = findUser(cart.path("user_id").asInt());
        JsonNode address = user == null ? null : addressOf(user, cart.path("address_id").asInt());
        boolean home = address == null || address.path("country_code").asText().equals(site.path("code").asText());
        List<JsonNode> options = new ArrayList<>();
        for (JsonNode option : data.path("delivery_options")) {
            if (option.path("digital").asBoolean() != sku.digital()) continue;
            if (!home && option.path("charge").asDouble() > 0) continue;
            options.add(option);
        }
        return options;
    }

    private JsonNode chosenOption(ObjectNode cart, JsonNode line) {
        List<JsonNode> options = optionsFor(cart, skus.get(line.path("sku_id").asInt()));
        for (JsonNode option : options) {
            if (option.path("id").asInt() == line.path("delivery_type_id").asInt()) return option;
        }
        return options.isEmpty() ? obj() : options.get(0);
    }

    private ArrayNode deliveryOptions(ObjectNode cart, JsonNode line) {
        ArrayNode list = arr();
        for (JsonNode option : optionsFor(cart, skus.get(line.path("sku_id").asInt()))) {
            boolean chosen = option.path("id").asInt() == line.path("delivery_type_id").asInt();
            ObjectNode item = list.addObject();
            item.put("id", option.path("id").asInt()).put("title", option.path("title").asText()).put("isSelected", chosen);
            ArrayNode slots = item.putArray("timing_slot");
            for (JsonNode slot : option.path("timing_slot")) {
                slots.addObject().put("id", slot.path("id").asInt()).put("from", slot.path("from").asText())
                        .put("to", slot.path("to").asText()).put("isSelected", chosen && slot.path("id").asInt() == line.path("time_slot_id").asInt());
            }
        }
        return list;
    }

    private String deliveryHint(ObjectNode cart, JsonNode line) {
        return chosenOption(cart, line).path("hint").asText("");
    }

    private String paymentTitle(ObjectNode cart, int option) {
        JsonNode plan = data.path("installment");
        if (option == plan.path("checkout_option").asInt() && cart.has("installment")) return plan.path("title").asText();
        for (JsonNode method : data.path("payment_methods")) {
            boolean offered = false;
            for (JsonNode id : method.path("sites")) offered |= id.asText().equals(cart.path("site_id").asText());
            if (offered && method.path("id").asInt() == option) return method.path("title").asText();
        }
        return null;
    }

    /** Turns the cart into an order: stock and loyalty points change, the cart starts over. */
    private ObjectNode placeOrder(ObjectNode user, ObjectNode cart, int paymentOption) {
        int id = ++nextId;
        ObjectNode order = orderJson(user, cart, id, LocalDateTime.now().format(ISO), "Processed", paymentTitle(cart, paymentOption));
        for (JsonNode line : cart.path("lines")) {
            ObjectNode sku = skus.get(line.path("sku_id").asInt()).sku();
            sku.put("stock", sku.path("stock").asInt() - line.path("quantity").asInt());
            sku.put("sold", sku.path("sold").asInt() + line.path("quantity").asInt());
        }
        int points = order.path("loyalty_points").asInt();
        user.withArray("orders").add(order);
        user.put("loyalty_points", user.path("loyalty_points").asDouble() + points);
        if (points > 0) {
            user.withArray("loyalty_history").addObject().put("loyalty_points", points)
                    .put("transaction_date", order.path("date").asText()).put("transaction_no", order.path("number").asText());
        }
        carts.remove(user.path("id").asInt());
        return order;
    }

    /** An order as the app reads it, made from a cart's lines, delivery choices, wrap and voucher. */
    private ObjectNode orderJson(ObjectNode user, ObjectNode cart, int id, String date, String status, String paymentMethod) {
        ObjectNode site = siteById(cart.path("site_id").asText());
        Totals totals = totals(cart);
        ObjectNode order = obj();
        int points = (int) Math.floor(totals.total() / factor(site));
        order.put("id", id).put("number", "ORD-" + id).put("date", date)
                .put("currencycode", site.path("currency").asText()).put("status", status)
                .put("payment_method", paymentMethod).put("from_branch_id", "1")
                .put("sub_total", totals.subTotal()).put("delivery_charge", totals.delivery())
                .put("discount_amount", totals.voucher()).put("total", totals.total()).put("loyalty_points", points);
        order.set("delivery_address", address(addressOf(user, cart.path("address_id").asInt())));
        if (totals.voucher() > 0) order.putObject("voucher").put("amount", totals.voucher());
        ArrayNode items = order.putArray("items");
        for (JsonNode line : cart.path("lines")) {
            Sku sku = skus.get(line.path("sku_id").asInt());
            int count = line.path("quantity").asInt();
            double unit = price(sku, "discount_price", site);
            ObjectNode item = items.addObject();
            item.put("price", unit).put("quantity", count).put("total", round(unit * count)).set("item", orderItem(sku, site));
            if (!sku.digital() && !order.has("delivery_option")) {
                JsonNode option = chosenOption(cart, line);
                ObjectNode chosen = order.putObject("delivery_option");
                chosen.put("id", option.path("id").asInt()).put("title", option.path("title").asText()).put("isSelected", true);
                ArrayNode slots = chosen.putArray("timing_slot");
                for (JsonNode slot : option.path("timing_slot")) {
                    if (slot.path("id").asInt() == line.path("time_slot_id").asInt()) {
                        slots.addObject().put("id", slot.path("id").asInt()).put("from", slot.path("from").asText())
                                .put("to", slot.path("to").asText()).put("isSelected", true);
                    }
                }
            }
        }
        return order;
    }

    // ---- catalogue as the app reads it

    /** A SKU as the app's Product model reads it, priced for the store. */
    private ObjectNode product(Sku sku, ObjectNode site) {
        ObjectNode product = sku.product();
        ObjectNode json = obj();
        ArrayNode images = arr();
        JsonNode names = sku.sku().has("images") ? sku.sku().path("images") : product.path("images");
        names.forEach(name -> images.add(url(name.asText())));
        double price = price(sku, "discount_price", site);
        boolean installment = product.path("installment").asBoolean(false);
        double vat = site.path("vat_percent").asDouble();
        json.put("id", sku.id()).put("product_id", product.path("id").asInt()).put("code", "SKU" + sku.id())
                .put("part_no", "P" + product.path("id").asInt() + "-" + sku.id()).put("branch_id", 1)
                .put("title", title(sku)).put("ParentName", product.path("brand").asText())
                .put("description", product.path("description").asText())
                .put("details", "<p>" + product.path("description").asText() + "</p>")
                .put("features", product.path("features").asText(""))
                .put("meta_keywords", product.path("brand").asText() + "," + product.path("category").asText())
                .put("price", price(sku, "price", site)).put("discount_price", price)
                .put("available_quantity", sku.sku().path("stock").asInt())
                .put("max_qty_cart", sku.sku().path("max_qty").asInt()).put("min_qty_cart", "1")
                .put("is_digital", sku.digital()).put("IsInstallmentAllowed", installment)
                .put("installment_price", installment ? round(price / 12) : 0)
                .put("thumbnail", images.size() > 0 ? images.get(0).asText() : null)
                .put("vat_included", vat > 0).put("vat_includedText", vat > 0 ? "Price includes " + Math.round(vat) + "% VAT" : null);
        String color = sku.sku().path("values").path("Color").asText("");
        if (!color.isEmpty()) json.put("product_color", color);
        json.set("images", images);
        json.set("images_hd", images.deepCopy());
        ArrayNode videos = json.putArray("videos");
        product.path("videos").forEach(name -> videos.add(url(name.asText())));
        return json;
    }

    /** A SKU as an order line's item, whose model keeps images and videos as single strings. */
    private ObjectNode orderItem(Sku sku, ObjectNode site) {
        ObjectNode full = product(sku, site);
        ObjectNode item = obj();
        for (String field : List.of("id", "product_id", "code", "part_no", "branch_id", "title", "ParentName", "description",
                "price", "discount_price", "thumbnail", "is_digital", "IsInstallmentAllowed")) {
            item.set(field, full.get(field));
        }
        item.put("available_quantity", sku.sku().path("stock").asDouble());
        item.put("images", full.path("thumbnail").asText());
        item.put("images_hd", full.path("thumbnail").asText());
        return item;
    }

    private ArrayNode rows(JsonNode rows, ObjectNode site) {
        ArrayNode list = arr();
        for (JsonNode row : rows) {
            ObjectNode item = list.addObject();
            item.put("id", row.path("id").asInt()).put("title", row.path("title").asText())
                    .put("sequence", row.path("sequence").asInt()).put("link", row.path("link").asText(""));
            ArrayNode products = item.putArray("sku_items");
            for (JsonNode id : row.path("sku_ids")) products.add(product(skus.get(id.asInt()), site));
        }
        return list;
    }

    private ArrayNode banners(JsonNode banners, int sequence) {
        ArrayNode list = arr();
        for (JsonNode banner : banners) {
            ObjectNode item = list.addObject();
            item.put("id", banner.path("id").asText()).put("title", banner.path("title").asText())
                    .put("image", url(banner.path("image").asText())).put("link", banner.path("link").asText())
                    .put("sequence", banner.path("sequence").asInt(sequence)).put("is_internal_link", "1")
                    .put("action_link_type_id", "1").put("status_id", "1");
        }
        return list;
    }

    private List<Sku> productsIn(String subCategory) {
        List<Sku> list = new ArrayList<>();
        for (JsonNode product : data.path("products")) {
            if (product.path("category").asText().equals(subCategory)) list.add(skus.get(product.path("skus").get(0).path("id").asInt()));
        }
        return list;
    }

    private JsonNode subCategory(String code) {
        for (JsonNode main : data.path("categories")) {
            for (JsonNode sub : main.path("sub_categories")) {
                if (sub.path("code").asText().equals(code)) return sub;
            }
        }
        return null;
    }

    private String title(Sku sku) {
        StringBuilder title = new StringBuilder(sku.product().path("title").asText());
        sku.sku().path("values").forEach(value -> title.append(title.indexOf(" - ") < 0 ? " - " : ", ").append(value.asText()));
        return title.toString();
    }

    private int soldOf(JsonNode product) {
        int sold = 0;
        for (JsonNode sku : product.path("skus")) sold += sku.path("sold").asInt();
        return sold;
    }

    private int brandId(String brand) {
        List<String> brands = new ArrayList<>();
        for (JsonNode product : data.path("products")) {
            if (!brands.contains(product.path("brand").asText())) brands.add(product.path("brand").asText());
        }
        return brands.indexOf(brand) + 1;
    }

    private static String colorCode(String color) {
        return switch (color.toLowerCase(Locale.ROOT)) {
            case "black" -> "#000000";
            case "white" -> "#FFFFFF";
            case "silver" -> "#C0C0C0";
            case "blue" -> "#1E5AA8";
            case "red" -> "#C62828";
            case "gold" -> "#D4AF37";
            default -> "#555555";
        };
    }

    private JsonNode voucherNamed(String number) {
        for (JsonNode voucher : data.path("vouchers")) {
            if (voucher.path("number").asText().equalsIgnoreCase(number)) return voucher;
        }
        return null;
    }

    // ---- lookups and small helpers

    private ObjectNode site(Req r) {
        String id = r.header("site_id");
        String code = r.header("country_code");
        for (JsonNode site : data.path("sites")) {
            if (id != null && !id.isEmpty() ? site.path("site_id").asText().equals(id) : site.path("code").asText().equalsIgnoreCase(code)) {
                return (ObjectNode) site;
            }
        }
        return (ObjectNode) data.path("sites").get(0);
    }

    private ObjectNode siteById(String id) {
        for (JsonNode site : data.path("sites")) {
            if (site.path("site_id").asText().equals(id)) return (ObjectNode) site;
        }
        return (ObjectNode) data.path("sites").get(0);
    }

    private double factor(ObjectNode site) {
        return site.path("price_factor").asDouble(1);
    }

    private double price(Sku sku, String field, ObjectNode site) {
        return round(sku.sku().path(field).asDouble() * factor(site));
    }

    private JsonNode country(String code) {
        for (JsonNode country : data.path("countries")) {
            if (country.path("code").asText().equalsIgnoreCase(code)) return country;
        }
        return obj();
    }

    private JsonNode city(String id) {
        for (JsonNode country : data.path("countries")) {
            for (JsonNode city : country.path("cities")) {
                if (city.path("id").asText().equals(id)) return city;
            }
        }
        return null;
    }

    private ObjectNode findUser(int id) {
        for (JsonNode user : data.withArray("users")) {
            if (user.path("id").asInt() == id) return (ObjectNode) user;
        }
        return null;
    }

    private String url(String path) {
        return path.startsWith("http") ? path : base + path;
    }

    private static int compareVersions(String a, String b) {
        String[] left = a.isEmpty() ? new String[] {"0"} : a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? toInt(left[i]) : 0;
            int r = i < right.length ? toInt(right[i]) : 0;
            if (l != r) return Integer.compare(l, r);
        }
        return 0;
    }

    private static int intParam(Req r, String name, int fallback) {
        String value = r.query.get(name);
        return value == null || value.isEmpty() ? fallback : toInt(value);
    }

    private static int toInt(String value) {
        try {
            return value == null ? -1 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String text(JsonNode node, String field) {
        JsonNode value = node.get(field);
        return value == null || value.isNull() ? null : value.asText();
    }

    private static String trim(String value) {
        return value == null ? "" : value.trim();
    }

    private static void require(boolean condition, String message) {
        if (!condition) throw new ShopError(422, message);
    }

    private static double round(double value) {
        return Math.round(value * 1000) / 1000.0;
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.3f", value);
    }

    private static ObjectNode obj() {
        return ShopServer.NODES.objectNode();
    }

    private static ArrayNode arr() {
        return ShopServer.NODES.arrayNode();
    }
}
