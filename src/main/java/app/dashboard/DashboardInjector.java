/*
 * Hilt component contract that HiltDashboardFragment uses to inject DashboardFragment.
 */
package app.dashboard;

import com.app.blink.ui.dashboard.DashboardFragment;

public interface DashboardInjector {
  void injectFragment(DashboardFragment fragment);
}
