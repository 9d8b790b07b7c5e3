package app.menu;

import com.app.blink.model.Menu;

import java.util.ArrayList;

/**
 * What the screen on show hears from the activity's side menu and toolbar; MainActivity holds the
 * one registered through setMenuClickListener.
 */
public interface HomeNavigationListener {

    void onMenuClick(String menuName);

    default void onMenuSelected(Menu menu) {
    }

    default void onMenuListLoaded(ArrayList<Menu> menuList) {
    }

    default void openSearch() {
    }

    default void onCartClick() {
    }

    /** The side menu is set up for this screen (MenuAdapterDelayCoroutine). */
    default void onMenuReady() {
    }

    /** The toolbar's reorder action (order detail). */
    default void reorder() {
    }
}
