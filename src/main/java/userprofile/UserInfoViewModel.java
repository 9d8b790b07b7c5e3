package userprofile;

import androidx.lifecycle.MutableLiveData;

import com.app.blink.ui.login.model.UserInfoResponse;

import app.base.BaseViewModel;

/**
 * View model that holds one observable slot for a UserInfoResponse, empty until a caller sets a
 * value.
 */
public final class UserInfoViewModel extends BaseViewModel {

    public final MutableLiveData<UserInfoResponse> userInfo;

    public UserInfoViewModel() {
        this.userInfo = new MutableLiveData<>();
    }
}
