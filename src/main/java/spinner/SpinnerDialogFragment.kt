package spinner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding.ListScreenBinding
import app.binding.TitleBinding
import app.blink.imageloading.BindingListAdapter
import com.app.blink.R
import listeners.ClickHandler

/**
 * A list to pick one item from, with a search box. The title and the items come in the arguments
 * ("extra_title", "extra_list"); the picked item goes back as the fragment result named after this
 * class, under "extra_Selected_Object".
 */
class SpinnerDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ListScreenBinding>(inflater, R.layout.dialog_selection_list, container, false)
        @Suppress("UNCHECKED_CAST")
        val items = requireArguments().getSerializable("extra_list") as ArrayList<SpinnerModel<Any>>
        binding.textView21.text = requireArguments().getString("extra_title")
        binding.imageView10.setOnClickListener(ClickHandler(this))
        val adapter = object : BindingListAdapter<SpinnerModel<Any>, TitleBinding>(requireContext(), ArrayList(items)) {
            override fun getLayoutResId() = R.layout.row_dialog_selection

            override fun onBindData(item: SpinnerModel<Any>, viewPosition: Int, dataBinding: TitleBinding) {
                dataBinding.titleText.text = item.label
            }

            override fun onItemClick(item: SpinnerModel<Any>, viewPosition: Int) {
                parentFragmentManager.setFragmentResult(SpinnerDialogFragment::class.java.simpleName, bundleOf("extra_Selected_Object" to item))
                dismiss()
            }
        }
        binding.recyclerView3.adapter = adapter
        binding.editTextText2.doAfterTextChanged { text ->
            adapter.addItems(ArrayList(items.filter { it.label.contains(text.toString(), ignoreCase = true) }))
        }
        return binding.root
    }

    /** The dialog fills the screen, as the list (or page) needs the room. */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
