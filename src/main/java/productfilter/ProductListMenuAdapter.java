/*
 * Shows category menus as rows with a title and icon, coloring the selected entry, and turns a tap
 * into a category switch plus navigation. Binding reads each Menu's selected flag. A click zeroes
 * the view model's count, selects the category by id in the fragment, then passes the menu's link,
 * ids, title and sub-menus to fragment.navigateToLink.
 */
package productfilter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import app.binding.ImageTextBinding;

import com.app.blink.R;
import com.app.blink.model.Menu;
import com.app.blink.ui.product.ui.ProductListFragment;

import app.blink.imageloading.BindingListAdapter;
import app.blink.imageloading.ProductBindingAdapters;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ProductListMenuAdapter extends BindingListAdapter<Menu, ImageTextBinding>
{

    public final ProductListFragment fragment;

    public ProductListMenuAdapter(ProductListFragment productlistfragment, FragmentActivity fragmentactivity, ArrayList<Menu> arraylist)
    {
        super(fragmentactivity, arraylist);
        fragment = productlistfragment;
    }

    @Override
    public void onBindData(Menu obj, int i, ImageTextBinding obj1)
    {
        Menu menu = (Menu) obj;
        ImageTextBinding dataBinding = (ImageTextBinding) obj1;
        // Both branches set a color, so a recycled row never keeps the color of the menu it showed
        // before.
        dataBinding.label.setText(menu.getTitle());
        if (menu.isSelected())
        {
            dataBinding.label.setTextColor(fragment.getResources().getColor(R.color.signup_blue));
        } else
        {
            dataBinding.label.setTextColor(fragment.getResources().getColor(R.color.black));
        }
        AppCompatImageView view = dataBinding.icon;
        ProductBindingAdapters.OrderBindingAdapters.loadShimmerImage(view, menu.getIcon(), null);
        // executePendingBindings applies the binding at once, so the row holds its new values
        // before it is drawn.
        dataBinding.executePendingBindings();
    }

    @Override
    public void onItemClick(Menu obj, int i)
    {
        Menu menu = (Menu) obj;
        fragment.getViewModel().count = 0;
        ProductListFragment productlistfragment = fragment;
        Integer id = menu.getId();
        // A null id, link or title throws NullPointerException here. selectCategory has already
        // run by the time link and title are checked.
        Objects.requireNonNull(id);
        int intValue = id;
        int j = ProductListFragment.DEFAULT_TAB_INDEX;
        productlistfragment.selectCategory(intValue, true);
        String link = menu.getLink();
        Objects.requireNonNull(link);
        String title = menu.getTitle();
        Objects.requireNonNull(title);
        String s = String.valueOf(menu.getId());
        String s1 = String.valueOf(menu.getParent_id());
        List<Menu> menuList = menu.getMenu_list();
        // A missing sub-menu list is replaced by an empty one, so navigateToLink never gets null
        // for it.
        List list = menuList == null ? new ArrayList<>() : menuList;
        fragment.navigateToLink(link, s, s1, title, null, list, false);
    }

    @Override
    public int getLayoutResId()
    {
        return R.layout.row_category;
    }
}
