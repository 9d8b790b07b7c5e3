package common;

import com.app.blink.model.Menu;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Room type converter for the side menu's menuList column: sub-menus are stored as Gson JSON text.
 */
public final class MenuListConverter {
    public MenuListConverter(int unused) {
    }

    public List<Menu> toList(String json) {
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<Menu>>() {}.getType());
    }

    public String fromList(List<Menu> menus) {
        return menus == null ? null : new Gson().toJson(menus);
    }
}
