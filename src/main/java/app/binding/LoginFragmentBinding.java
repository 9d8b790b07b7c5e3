/*
 * Binds the login screen to a ViewModelLogin and a UiHelper state. It shows the username and
 * password from the view model, writes edited text back through two inverse listeners, and routes
 * four clickable views either to view-model events or to a validated login. Setters record bits in
 * dirtyFlags under the instance lock and request a rebind. executeBindings takes and clears the
 * bits; on a full refresh it sets hints, watchers and click listeners once, it refreshes the text
 * whenever the view model changes, and it passes the state to the included help panel. Clicks
 * reach _internalCallbackOnClick through four ClickListener instances built in the constructor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.blink.R;
import com.app.blink.ui.login.model.LoginRequest;
import com.app.blink.ui.login.viewmodel.ViewModelLogin;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.ui.util.TextValidator;
import app.ui.util.TrackedLiveData;
import app.ui.util.UiHelper;
import androidx.lifecycle.ViewModelKt;
import callback.ClickListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import viewmodelcoroutine.AccountJobsKt;

public class LoginFragmentBinding extends LoginBaseBinding implements ClickListener.ClickHandler  {

	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public static final SparseIntArray viewIds;
	static {
		// 22 binding slots. The one include, the help panel layout, lives inside the view in slot
		// 6, and its binding goes to slot 8.
		includedLayouts = new ViewDataBinding.IncludedLayouts(22);
		includedLayouts.setIncludes(
				6, new String[]{"include_needhelp"},
				new int[]{8},
				new int[]{R.layout.include_needhelp});
		// Views looked up by id take slots 9 to 21.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.mParentView, 9);
		viewIds.put(R.id.guidStart, 10);
		viewIds.put(R.id.guidEnd, 11);
		viewIds.put(R.id.lblSignIn, 12);
		viewIds.put(R.id.viewSeparator1, 13);
		viewIds.put(R.id.linSignup, 14);
		viewIds.put(R.id.lblSignUpText, 15);
		viewIds.put(R.id.viewSeparator2, 16);
		viewIds.put(R.id.emailTxt, 17);
		viewIds.put(R.id.passTxt, 18);
		viewIds.put(R.id.headerSocialSignup, 19);
		viewIds.put(R.id.tvText, 20);
		viewIds.put(R.id.barrier2, 21);
	}

	public final View.OnClickListener loginClickListener;
	public final View.OnClickListener skipLoginClickListener;
	public final View.OnClickListener netErrorHideClickListener;
	public final View.OnClickListener forgotClickListener;
	
	public final MaterialButton signInButton;

	/**
	 * Runs when the emailInput text changes. The text goes to viewModel.loginRequest.setUsername,
	 * and nothing is written if either the view model or its loginRequest is null.
	 */
	public InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.loginRequest.username
			//         is viewModel.loginRequest.setUsername((java.lang.String) callbackArg_0)
			String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
			// viewModel
			ViewModelLogin viewModel = LoginFragmentBinding.this.viewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel != null ? viewModel.loginRequest : null
			com.app.blink.ui.login.model.LoginRequest viewModelLoginRequest1 = null;
			// viewModel.loginRequest != null
			boolean viewModelLoginRequestJavaLangObjectNull1 = false;
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelLoginRequest1 = viewModel.loginRequest;

				viewModelLoginRequestJavaLangObjectNull1 = (viewModelLoginRequest1) != (null);
				if (viewModelLoginRequestJavaLangObjectNull1) {

					viewModelLoginRequest1.setUsername(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * Writes the passwordInput text straight into the view model's password field. With no view
	 * model the edit is dropped and stays only in the view.
	 */
	public InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.password
			//         is viewModel.setPassword((java.lang.String) callbackArg_0)
			String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel
			ViewModelLogin viewModel = LoginFragmentBinding.this.viewModel;
			// viewModel != null ? viewModel : null
			com.app.blink.ui.login.viewmodel.ViewModelLogin viewModel1 = null;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModel1 = viewModel;

				viewModel1.password = callbackArg_0;
			}
		}
	};
	public long dirtyFlags = -1L;
	/**
	 * mapBindings fills a 22-slot array from the include and id tables, which the private
	 * constructor unpacks.
	 */
	public LoginFragmentBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, viewIds));
	}
	private LoginFragmentBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
		// The 1 is the number of observed local fields, the included help panel, matching case 0
		// in onFieldChange.
		super(bindingComponent, root, 1

		                                          , (Barrier) bindings[21]
				, (TextInputEditText) bindings[2]
				, (TextInputEditText) bindings[3]
				, (AppCompatTextView) bindings[17]
				, (Guideline) bindings[11]
				, (Guideline) bindings[10]
				, (LinearLayout) bindings[19]
				, (ImageView) bindings[4]
				, (PanelBinding) bindings[8]
				, (NestedScrollView) bindings[0]
				, (TextView) bindings[12]
				, (TextView) bindings[1]
				, (TextView) bindings[15]
				, (LinearLayout) bindings[14]
				, (ConstraintLayout) bindings[9]
				, (AppCompatTextView) bindings[18]
				, (TextView) bindings[20]
				, (TextView) bindings[5]
				, (View) bindings[13]
				, (View) bindings[16]
		);
		this.emailInput.setTag(null);
		this.passwordInput.setTag(null);
		this.passwordToggle.setTag(null);
		// Registering needHelp as contained ties its rebinds to this binding.
		setContainedBinding(this.needHelp);
		this.layout.setTag(null);
		this.messageText.setTag(null);
		((LinearLayout) bindings[6]).setTag(null);
		this.signInButton = (MaterialButton) bindings[7];
		this.signInButton.setTag(null);
		this.footerText.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Each listener carries this handler and an id, and _internalCallbackOnClick switches on
		// ids 1 to 4. They are created before invalidateAll, so the first pass, which attaches
		// them, never sees them null.
		loginClickListener = new ClickListener(this, 4);
		skipLoginClickListener = new ClickListener(this, 2);
		netErrorHideClickListener = new ClickListener(this, 3);
		forgotClickListener = new ClickListener(this, 1);
		// Replaces the initial -1 with 0x10 and schedules the first pass.
		invalidateAll();
	}

	@Override
	public void setViewModel(@Nullable ViewModelLogin viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// Bit 0x4 means the view model changed; mask 0x14 in executeBindings then rereads
			// username and password. The 61 matches the id setVariable accepts for this setter.
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(61);
		super.requestRebind();
	}
	@Override
	public void setState(@Nullable app.ui.util.UiHelper uiState) {
		this.uiState = uiState;
		synchronized (this) {
			// Bit 0x8 means the state changed; mask 0x18 then passes it to needHelp. The 57
			// matches the id setVariable accepts for this setter.
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(57);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Taking and clearing the bits under the lock lets a setter running during the pass
		// schedule another rebind instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// viewModel.password
		java.lang.String viewModelPassword = null;
		// viewModel
		ViewModelLogin viewModel = this.viewModel;
		// viewModel.loginRequest.username
		java.lang.String viewModelLoginRequestUsername = null;
		// viewModel.loginRequest
		com.app.blink.ui.login.model.LoginRequest viewModelLoginRequest = null;
		// uiState
		app.ui.util.UiHelper uiState = this.uiState;

		// Example: after setViewModel only 0x4 is set, and 0x4 & 0x14 is nonzero, so the values
		// are read. A null view model or loginRequest leaves both strings null, and the fields are
		// set to null text.
		if ((dirtyFlags & 0x14L) != 0) {


			if(viewModel != null) {
				// read viewModel.password
				viewModelPassword = viewModel.password;
				// read viewModel.loginRequest
				viewModelLoginRequest = viewModel.loginRequest;
			}
			if (viewModelLoginRequest != null) {
				// read viewModel.loginRequest.username
				viewModelLoginRequestUsername = viewModelLoginRequest.getUsername();
			}
		}
		// 0x10 is set only by invalidateAll, so hints, text watchers and click listeners are
		// attached once per full refresh rather than on every view-model change.
		if ((dirtyFlags & 0x10L) != 0) {
			// hint: "<enter_your> <email>"
			StringBuilder emailHintBuilder = new StringBuilder();
			TextAppender.appendText(this.emailInput, R.string.enter_your, emailHintBuilder, " ");
			this.emailInput.setHint(String.format(StringResourceUtil.appendResourceString(this.emailInput, R.string.email, emailHintBuilder)));
			// Attaching the inverse listener is what makes typed text flow back into the view
			// model. The three null arguments leave the before, on and after text callbacks unset.
			TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
			// hint: "<enter_your> <password>"
			StringBuilder passwordHintBuilder = new StringBuilder();
			TextAppender.appendText(this.passwordInput, R.string.enter_your, passwordHintBuilder, " ");
			this.passwordInput.setHint(String.format(StringResourceUtil.appendResourceString(this.passwordInput, R.string.password, passwordHintBuilder)));
			TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
			// Click wiring by view: passwordToggle uses id 2, messageText id 1, signInButton id 4
			// and footerText id 3.
			this.passwordToggle.setOnClickListener(skipLoginClickListener);
			this.messageText.setOnClickListener(forgotClickListener);
			this.signInButton.setOnClickListener(loginClickListener);
			this.footerText.setOnClickListener(netErrorHideClickListener);
		}
		if ((dirtyFlags & 0x14L) != 0) {
			// TextViewBindingAdapter.setText skips the update when the text is unchanged. A rebind
			// after text was written back by an inverse listener therefore leaves the cursor in
			// place.
			TextViewBindingAdapter.setText(this.emailInput, viewModelLoginRequestUsername);
			TextViewBindingAdapter.setText(this.passwordInput, viewModelPassword);
		}
		if ((dirtyFlags & 0x18L) != 0) {
			// needHelp receives uiState when the state changes or on a full refresh; a null state
			// is passed through as is.
			this.needHelp.setItem(uiState);
		}




		// The help panel is rebound on every pass, after its item has been set.
		executeBindingsOn(needHelp);
	}

	@Override
	public boolean hasPendingBindings() {
		// Pending if any own bit is set or the help panel has pending work.
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (needHelp.hasPendingBindings()) {
			return true;
		}
		return false;
	}


	@Override
	public boolean setVariable(int variableId, Object variable) {
		// 57 and 61 are the ids the two setters announce. Any other id returns false, so the
		// caller knows it was not handled.
		if (57 == variableId) {
			setState((app.ui.util.UiHelper) variable);
			return true;
		}
		if (61 == variableId) {
			setViewModel((ViewModelLogin) variable);
			return true;
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeNeedHelp((PanelBinding) object, fieldId);
		}
		return false;
	}
	/**
	 * Only field id 0 counts. It sets bit 0x1, so hasPendingBindings reports work until the next
	 * pass clears it; the panel itself is rebound through executeBindingsOn.
	 */
	private boolean onChangeNeedHelp(PanelBinding NeedHelp, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The included help panel gets the same lifecycle owner as this binding.
		needHelp.setLifecycleOwner(lifecycleOwner);
	}
	@Override
	public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;
		// viewModel
		ViewModelLogin viewModel = this.viewModel;
		// All four cases do nothing when the view model is null. Ids 1, 2 and 3 each clear one
		// TrackedLiveData by setting it to null; id 4 validates the input before logging in.
		switch(sourceId) {
			case 1: {
				// viewModel != null
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					// Id 1 (messageText) sets isSuccess to null; a missing event object is
					// skipped.
					TrackedLiveData<Boolean> forgotClickEvent = viewModel.isSuccess;
					if (forgotClickEvent != null) {
						forgotClickEvent.setValue(null);
					}
				}
				break;
			}
			case 4: {
				// viewModel != null
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					LoginRequest loginRequest = viewModel.loginRequest;
					// The checks run in order and stop at the first failure, each showing its own
					// snackbar: username empty, username not an email, password empty. The
					// username goes through String.valueOf before trim, so a null username becomes
					// the text "null" rather than an empty string.
					if (!TextValidator.hasContent(StringsKt.trim((CharSequence) String.valueOf(loginRequest != null ? loginRequest.getUsername() : null)).toString())) {
						viewModel.showSnackbarMessage(R.string.please_enter_email_or_mobile_number);
					} else {
						LoginRequest loginRequest1 = viewModel.loginRequest;
						if (!TextValidator.isValidEmail(StringsKt.trim((CharSequence) String.valueOf(loginRequest1 != null ? loginRequest1.getUsername() : null)).toString())) {
							viewModel.showSnackbarMessage(R.string.please_enter_valid_email_address);
						} else if (!TextValidator.hasContent(StringsKt.trim((CharSequence) viewModel.password).toString())) {
							viewModel.showSnackbarMessage(R.string.please_enter_password);
						} else {
							// Only when all three checks pass is loginClick started as a coroutine
							// in the view model's scope, with an empty extra context and default
							// start. This click handler returns without waiting for it.
							BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AccountJobsKt.loginClick(viewModel, continuation));
						}
					}
				}
				break;
			}
			case 2: {
				// viewModel != null
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					// Id 2 (passwordToggle) sets isLoading to null.
					TrackedLiveData<Boolean> skipLoginEvent = viewModel.isLoading;
					if (skipLoginEvent != null) {
						skipLoginEvent.setValue(null);
					}
				}
				break;
			}
			case 3: {
				// viewModel != null
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					// Id 3 (footerText) sets isFailure to null.
					TrackedLiveData<Boolean> netErrorHideEvent = viewModel.isFailure;
					if (netErrorHideEvent != null) {
						netErrorHideEvent.setValue(null);
					}
				}
				break;
			}
		}
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assignment drops any pending 0x4 or 0x8 bits. 0x10 is also in masks 0x14 and 0x18,
			// so the next pass still rereads the view model and the state.
			dirtyFlags = 0x10L;
		}
		needHelp.invalidateAll();
		requestRebind();	}
}
