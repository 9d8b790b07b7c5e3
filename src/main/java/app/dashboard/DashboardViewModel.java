/*
 * View model for the dashboard exposing one public, untyped TrackedLiveData event stream.
 */
package app.dashboard;

import app.base.BaseViewModel;
import app.ui.util.TrackedLiveData;

public final class DashboardViewModel extends BaseViewModel {
  public TrackedLiveData<Object> events = new TrackedLiveData<>();
}
