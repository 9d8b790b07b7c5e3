/*
 * Gives each screen one view model and one data-bound layout, and routes failed network calls to
 * overridable messages. Subclasses supply the view model class, the layout, screen set-up and the
 * toolbar. onCreate gets the view model and observes its progress, snackbar and login-dialog data,
 * onCreateView inflates the binding, and onViewCreated runs initializeScreenVariables, then
 * observes the toolbar model, then calls setupToolbar. httpFailedHandler picks a hook by error
 * code; most hooks post a snackbar message through the view model, and a 401 opens a dialog whose
 * OK button runs logoutReceiver directly.
 */
package app.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.util.helpers.setCustomView
import com.afollestad.materialdialogs.MaterialDialog
import com.app.blink.MyApp
import com.app.blink.R
import com.app.blink.network.HttpErrorCode
import com.google.android.material.snackbar.Snackbar

abstract class BaseFragment<V : BaseViewModel, DataBinding : ViewDataBinding> :
    Fragment() {

    /**
     * Assigned in onCreateView, so reading it before the view is inflated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: DataBinding
    private lateinit var mViewModel: V

    /**
     * Throws until onCreate has assigned mViewModel, so subclasses must not read it earlier.
     */
    val viewModel: V
        get() = mViewModel

    /** A 401 ends the session: the login is dropped (language and store stay) and the app starts afresh. */
    val logoutReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val prefs = MyApp.getInstance().prefs
            // All three values are read before clearData and written back after it; reading them
            // after the clear would lose them. Language falls back to "en" when unset.
            val language = prefs.getString("selected_language", "en")!!
            val store = prefs.getString("selected_store", "")!!
            val storeId = prefs.getString("selected_store_id", "")!!
            prefs.clearData()
            prefs.putString("selected_language", language)
            prefs.putString("selected_store", store)
            prefs.putString("selected_store_id", storeId)
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when this runs.
            val activity = requireActivity()
            // Starts the app's own launch activity and then finishes the current one, so the user
            // restarts from the entry screen with the cleared preferences.
            startActivity(activity.packageManager.getLaunchIntentForPackage(activity.packageName))
            activity.finish()
        }
    }

    /**
     * Called from onViewCreated, after dataBinding exists and before the toolbar observer and
     * setupToolbar.
     */
    abstract fun initializeScreenVariables()
    abstract fun getViewModelClass(): Class<V>

    /**
     * DataBindingUtil.inflate uses this layout, so it must be a data-binding layout.
     */
    @get:LayoutRes
    abstract val layoutId: Int

    abstract fun setupToolbar()

    /**
     * The default ignores flatDeviceMessage and shows nothing when dataXrefMsg is null.
     */
    open fun dataNotFound(dataXrefMsg: String?, flatDeviceMessage: String?) {

        if (dataXrefMsg != null) {
            viewModel.showSnackbarMessage(dataXrefMsg)
        }
    }

    open fun noInternet() {
        val noInternetMsg = getString(R.string.msg_no_internet)
        viewModel.showSnackbarMessage(noInternetMsg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // returned after a configuration change.
        mViewModel = ViewModelProvider(this).get(getViewModelClass())
        // These three observers use the fragment itself as lifecycle owner and stay registered
        // across view re-creation. Each gets its own integer tag for FragmentObserver.
        viewModel.progressBarDisplay.observe(this, FragmentObserver(this, 1))
        viewModel.snackbarMessage.observe(this, FragmentObserver(this, 2))
        viewModel.loginDialog.observe(this, FragmentObserver(this, 3))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window changes are skipped when activity is null.
        activity?.window?.setNavigationBarColor(Color.TRANSPARENT)
        activity?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Lets LiveData expressions in the layout update while the view is alive and stop when it
        // is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.executePendingBindings()
        return dataBinding.root
    }


    override fun onStart() {
        super.onStart()
        activity?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeScreenVariables()
        // Registered here rather than in onCreate because viewLifecycleOwner exists only once the
        // view is created.
        viewModel.toolBarModel.observe(this.viewLifecycleOwner, FragmentObserver(this, 0))
        setupToolbar()
    }

    fun showSnackbar(msg: String?) {
        // activity must be non-null here, or the !! throws.
        val snackView: View = activity?.findViewById(android.R.id.content)!!
        // A null message yields an empty snackbar rather than an exception.
        val snackbar: Snackbar = Snackbar.make(snackView, msg ?: "", Snackbar.LENGTH_SHORT)
        val mainTextView: View = (snackbar.view).findViewById(R.id.snackbar_text)
        (mainTextView as TextView).maxLines = 5
        snackbar.show()
    }

    open fun somethingWentWrong(message: String?) {
        var message = message
        // Only null or empty messages fall back; a message of only spaces is shown as is, unlike
        // unAuthorizationUser, which uses isBlank.
        if (message == null || message.isEmpty()) {
            message = getString(R.string.internal_server_error_500)
        }
        viewModel.showSnackbarMessage(message!!)

    }

    /**
     * Shows a failed call: no connection, a 401 (the log-in-again dialog), a server failure, or the
     * server's message.
     */
    fun httpFailedHandler(code: Int, message: String?, messageCode: String?) {
        // Any code that matches none of the three constants goes to dataNotFound, with messageCode
        // passed as its second argument.
        when (code) {
            HttpErrorCode.NO_CONNECTION.code -> noInternet()
            HttpErrorCode.UNAUTHORIZED.code -> unAuthorizationUser(message, messageCode)
            HttpErrorCode.NOT_DEFINED.code -> somethingWentWrong(message)
            else -> dataNotFound(message, messageCode)
        }
    }

    open fun unAuthorizationUser(authorazitionMessage: String?, flatDeviceMessage: String?) {

        var authMessage = authorazitionMessage
        // Null, empty or whitespace-only messages are replaced by the logout_401 string.
        if (authorazitionMessage == null || authorazitionMessage.isBlank()) {
            authMessage = getString(R.string.logout_401)
        }
        val b = MaterialDialog(requireActivity())

        b.setCustomView(
            R.layout.layout_alert,
            scrollable = true
        )
        val alertDialog = DialogHelper.showDialog(b, false, false, b)
        alertDialog.findViewById<TextView>(R.id.txtMessage).text = authMessage
        val btn = alertDialog.findViewById<Button>(R.id.btnPositive)
        btn.text = btn.resources.getString(R.string.lbl_ok)
        // OK calls logoutReceiver.onReceive in-process instead of sending a broadcast; the intent
        // passed is not read by onReceive.
        btn.setOnClickListener {
            b.dismiss()
            logoutReceiver.onReceive(btn.context, Intent(getString(R.string.shared_login_intent_filter_name)))
        }

        //------------- Cancel Button ----------------
        val btnNegative: Button = alertDialog.findViewById<Button>(R.id.btnNegative)
        // INVISIBLE keeps the button's space in the layout, unlike GONE, so the dialog offers only
        // the positive action.
        btnNegative.visibility = View.INVISIBLE
    }


}
