/*
 * Hilt component contract that HiltOrderDetailFragment uses to inject FragmentOrderDetail.
 */
package app.order.nav;

import com.app.blink.ui.order.ui.FragmentOrderDetail;

public interface FragmentOrderDetailInjector {
  void injectFragment(FragmentOrderDetail fragment);
}
