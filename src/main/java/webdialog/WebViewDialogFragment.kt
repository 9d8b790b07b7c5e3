package webdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding.WebPageBinding
import com.app.blink.R
import listeners.ClickHandler

/** A dialog showing the web page at [url] under [title], with a close button. */
class WebViewDialogFragment : DialogFragment() {
    var url: String? = null
    var title: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<WebPageBinding>(inflater, R.layout.dialog_cms, container, false)
        binding.titleText.text = title
        binding.imageView.setOnClickListener(ClickHandler(this))
        binding.webView.webViewClient = WebViewClient()
        url?.let { binding.webView.loadUrl(it) }
        return binding.root
    }

    /** The dialog fills the screen, as the list (or page) needs the room. */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
