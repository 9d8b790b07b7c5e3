/*
 * Adds no members to BaseViewModel; all behaviour is inherited.
 */
package app.profile.ui;

import app.base.BaseViewModel;

public final class ProfileViewModel extends BaseViewModel {

}
