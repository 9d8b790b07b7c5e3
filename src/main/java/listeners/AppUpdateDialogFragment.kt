package listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding.WelcomeBinding
import com.app.blink.R

/**
 * The update dialog a forced server update shows: the server's message and a button that opens
 * the store page (ClickHandler kind 0). The caller makes it non-cancelable.
 */
class AppUpdateDialogFragment() : DialogFragment() {

    // Kept in the arguments, so the fragment manager can rebuild the dialog after a rotation.
    constructor(message: String) : this() {
        arguments = bundleOf("message" to message)
    }

    val message: String
        get() = requireArguments().getString("message")!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<WelcomeBinding>(inflater, R.layout.fragment_app_update, container, false)
        binding.textViewDesc.text = message
        binding.btnSubmit.setOnClickListener(ClickHandler(this))
        return binding.root
    }
}
