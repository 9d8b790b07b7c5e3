/*
 * Abstract menu store whose assignTemporaryIds gives each menu with id 0 a distinct negative id
 * from a per-instance counter, then inserts every menu in the list.
 */
package app.cart2;

import com.app.blink.model.Menu;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public abstract class MenuCache {

    /**
     * Next temporary id; it only ever decreases.
     */
    public int tempId = -1;

    public abstract long insert(Menu menu);

    public abstract void clearMenus();

    public abstract List<Menu> getAllMenus();

    public abstract int countMenus();

    public void assignTemporaryIds(ArrayList<Menu> menus) {
        if (menus != null) {
            for (Menu menu : menus) {
                Integer menuId = menu.getId();
                // Example: on a fresh instance, three menus with id 0 get -1, -2 and -3, leaving
                // tempId at -4; null and non-zero ids are kept.
                if (menuId != null && menuId == 0) {
                    menu.setId(tempId);
                    tempId--;
                }
                // Inserts the menu; the returned row id is only null-checked.
                Intrinsics.checkNotNullParameter(String.valueOf(insert(menu)), "mesg");
            }
        }
    }

    public void reset() {
        clearMenus();
    }

}
