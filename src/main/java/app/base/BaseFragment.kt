package app.base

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
import androidx.lifecycle.ViewModelProvider
import com.app.blink.R
import com.google.android.material.snackbar.Snackbar
import m2.AlertDialogBuilder

/**
 * Subclasses supply the layout, the view model class, screen setup and the toolbar. Setup order is
 * view model in onCreate, then binding, then screen variables, then toolbar.
 */
abstract class BaseFragment<V : BaseViewModel, DataBinding : ViewDataBinding> :
    BaseFragment2() {

    lateinit var dataBinding: DataBinding
    private lateinit var mViewModel: V

    val viewModel: V
        get() = mViewModel

    abstract fun initializeScreenVariables()
    abstract fun getViewModelClass(): Class<V>

    @get:LayoutRes
    abstract val layoutId: Int

    abstract fun setupToolbar()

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
        // This must run before anything reads viewModel, since the lateinit backing field throws
        // until it is set.
        mViewModel = ViewModelProvider(this).get(getViewModelClass())
        // These observers use the fragment lifecycle, so they outlive view recreation. The toolbar
        // observer uses viewLifecycleOwner instead.
        viewModel.progressBarDisplay.observe(this, FragmentObserver(this, 1))
        viewModel.snackbarMessage.observe(this, FragmentObserver(this, 2))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window changes are skipped when D is null.
        D?.window?.setNavigationBarColor(Color.TRANSPARENT)
        D?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        D?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Without a lifecycle owner, LiveData bound in the layout would not update.
        dataBinding.lifecycleOwner = this
        dataBinding.h()
        return dataBinding.root
    }


    override fun onStart() {
        super.onStart()
        D?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeScreenVariables()
        viewModel.toolBarModel.observe(this.viewLifecycleOwner, FragmentObserver(this, 0))
        setupToolbar()
    }

    fun showSnackbar(msg: String?) {
        // D must be non-null here, or the !! throws.
        val snackView: View = D?.findViewById(android.R.id.content)!!
        val snackbar: Snackbar = Snackbar.make(snackView, msg, Snackbar.LENGTH_SHORT)
        val mainTextView: View = (snackbar.view).findViewById(R.id.snackbar_text)
        (mainTextView as TextView).maxLines = 5
        snackbar.k()
    }

    open fun somethingWentWrong(message: String?) {
        var message = message
        // A null or empty message falls back to the generic server error text.
        if (message == null || message.isEmpty()) {
            message = getString(R.string.internal_server_error_500)
        }
        viewModel.showSnackbarMessage(message!!)

    }

    open fun unAuthorizationUser(authorazitionMessage: String?, flatDeviceMessage: String?) {

        var authMessage = authorazitionMessage
        if (authorazitionMessage == null || ji.j_2.y(authorazitionMessage)) {
            authMessage = getString(R.string.logout_401)
        }
        val b = AlertDialogBuilder(requireActivity())

        b.setCustomView(
            R.layout.layout_alert,
            cancelableTouchOutside = true
        )
        val alertDialog = DialogHelper.showDialog(b, false, false, b)
        alertDialog.findViewById<TextView>(R.id.txtMessage).text = authMessage
        val btn = alertDialog.findViewById<Button>(R.id.btnPositive)
        btn.text = btn.resources.getString(R.string.lbl_ok)
        // OK dismisses the dialog and logs out after 500 ms.
        btn.setOnClickListener(ButtonActionListener(b, btn, this))

        //------------- Cancel Button ----------------
        val btnNegative: Button = alertDialog.findViewById<Button>(R.id.btnNegative)
        // INVISIBLE keeps the button's space, so the layout does not shift.
        btnNegative.visibility = View.INVISIBLE
    }


}
