/*
 * Hilt component contract that HiltOrderListFragment uses to inject FragmentOrderList.
 */
package app.order.nav;

import com.app.blink.ui.order.ui.FragmentOrderList;

public interface OrderListInjector {
  void injectFragment(FragmentOrderList fragment);
}
