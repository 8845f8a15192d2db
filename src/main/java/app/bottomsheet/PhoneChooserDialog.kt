/*
 * Shows a bottom sheet listing phone numbers, with a dial action and a copy-to-clipboard action on
 * each row. CallDialogLauncher.show packs the title and numbers into arguments and shows the
 * dialog. onCreateView binds the layout, then onActivityCreated reads the arguments and hands the
 * numbers to PhoneChooserAdapter along with click callbacks. The adapter binds rows through
 * PhoneChooserViewHolder and passes each callback the number at the row's current position.
 */
package app.bottomsheet

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.IconRowBinding
import app.binding.ListTextBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennerel.metrodealandroid.R

class PhoneChooserDialog : BottomSheetDialogFragment() {

    lateinit var numbers: Array<String>
    lateinit var title: String

    lateinit var binding: ListTextBinding


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Arguments are required: with none, numbers and title stay unassigned and the lateinit
        // reads below throw. A missing key falls back to an empty array or an empty title.
        arguments?.let {
            numbers = it.getStringArray("ITEMS")?:arrayOf()
            title = it.getString("TITLE") ?: ""
        }

        with (binding.rvType) {
            layoutManager = LinearLayoutManager(activity)
            adapter = PhoneChooserAdapter(numbers).apply {
                // ACTION_DIAL opens the dialer with the number pre-filled through a tel: URI; it
                // does not place the call.
                onCallClick = { number ->
                    val callIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",
                        number, null))
                    startActivity(callIntent)
                }

                // Copying happens only while an activity is attached; the clip uses a fixed label,
                // and a short toast confirms the copy.
                onCopyClick = { number ->
                    activity?.let { a ->
                        val clipBoard  = a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipBoard.setPrimaryClip(ClipData.newPlainText("PHONE_NUMBER_CLIP_LABEL", number))
                        Toast.makeText(a,getString(R.string.copied),Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        with(binding.tvTypeName) {
            text = title
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        val view = layoutInflater.inflate(R.layout.bottom_sheet_call_dialog, null, false)
        binding = ListTextBinding.bind(view)
        return view
    }

    object CallDialogLauncher {
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager, title : String, items: List<String>
        ) {
            val dialog =
                PhoneChooserDialog()
            // The numbers travel as a String array because onActivityCreated reads them back with
            // getStringArray under the same "ITEMS" key.
            dialog.arguments = Bundle().apply {
                putStringArray("ITEMS", items.toTypedArray())
                putString("TITLE", title)
            }
            dialog.show(fragmentManager, "BottomSheetCallDialog")
        }
    }


    class PhoneChooserViewHolder(val binding: IconRowBinding) : BaseViewHolder(binding.root) {
        override fun bind(item: Any) {
            // An item that is not a String leaves the label untouched, so a recycled row would
            // keep its previous text.
            val pair = item as? String
            pair?.let {
                with(binding.label) {
                    text = it
                }
            }
        }
    }

    class PhoneChooserAdapter(val items: Array<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var onCallClick: ((String) -> Unit)? = null
        var onCopyClick: ((String) -> Unit)? = null

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // onCreateViewHolder returns only PhoneChooserViewHolder, so this cast holds.
            val h = holder as PhoneChooserViewHolder
            h.bind(items[h.adapterPosition])

            with(h.binding) {

                // The click handlers read adapterPosition at click time instead of capturing
                // position, so a tap uses the row's current item.
                leftIcon.setOnClickListener {

                    onCallClick?.invoke(items[h.adapterPosition])
                }

                rightIcon.setOnClickListener {
                    onCopyClick?.invoke(items[h.adapterPosition])
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_call_dialog, null, false)
            val binding = IconRowBinding.bind(view)
            return PhoneChooserViewHolder(binding)
        }

    }
}
