/*
 * Shows a bottom sheet with a title, a subtitle and two buttons, and reports which button was
 * tapped as an integer choice. Callers pass a ChoiceOptions parcelable under the "FACTORY"
 * argument key. onCreateView inflates and binds the layout first. onActivityCreated then reads the
 * options, fills in the texts and colors, and wires the buttons. Each tap goes to the optional
 * listener before the sheet dismisses itself, and onDestroy drops the listener reference.
 */
package app.bottomsheet

import android.os.Bundle
import androidx.core.content.ContextCompat
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.binding.ActionRowBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennerel.metrodealandroid.R

class ChoiceBottomSheet : BottomSheetDialogFragment() {

    interface ChoiceListener {
        fun onChoiceSelected(sheet: ChoiceBottomSheet, choice: Int)
    }

    /**
     * Text and color resource IDs for the sheet. A blank button text keeps the layout's own label,
     * and both colors default to R.color.orange.
     */
    class ChoiceOptions(
        var title: String,
        var subTitle: String,
        var positiveText: String = "",
        var negativeText: String = "",
        var positiveColor : Int = R.color.orange,
        var negativeColor : Int = R.color.orange
    ) : Parcelable {
        override fun describeContents() = 0

        /**
         * Fields are written as four strings and then two ints, and createFromParcel reads them
         * back in exactly this order; changing one side without the other misassigns every later
         * field.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(subTitle)
            out.writeString(positiveText)
            out.writeString(negativeText)
            out.writeInt(positiveColor)
            out.writeInt(negativeColor)
        }

        class ChoiceOptionsCreator : Parcelable.Creator<ChoiceOptions> {
            override fun createFromParcel(parcel: Parcel): ChoiceOptions {
                return  ChoiceOptions(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<ChoiceOptions?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<ChoiceOptions> = ChoiceOptionsCreator()
        }

    }

    lateinit var binding: ActionRowBinding
    var listener: ChoiceListener? = null
    var options: ChoiceOptions? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // When arguments exist, options is overwritten with the "FACTORY" parcelable, which is
        // null if the key is absent; without arguments, a value assigned to the field directly is
        // kept.
        arguments?.run {
            options = getParcelable("FACTORY")
        }

        options?.let {
            with (binding) {

                subtitleText.text = it.subTitle
                titleText.text = it.title
                // The positive text goes on secondaryButton and the negative text on
                // primaryButton, matching the click mapping below where secondary reports 1 and
                // primary reports 0.
                if (!it.positiveText.isBlank()) {
                    secondaryButton.text = it.positiveText
                }
                if (!it.negativeText.isBlank()) {
                    primaryButton.text = it.negativeText
                }
                // The colors are resource IDs resolved against the activity, so each must name a
                // color resource.
                secondaryButton.setTextColor(ContextCompat.getColor(requireActivity(), it.positiveColor))
                primaryButton.setTextColor(ContextCompat.getColor(requireActivity(), it.negativeColor))

            }
        }


        with(binding) {

            secondaryButton.setOnClickListener {
                // The positive button is choice 1, which every listener takes as the confirmation.
                listener?.onChoiceSelected(this@ChoiceBottomSheet, 1)
                dismiss()
            }
            primaryButton.setOnClickListener {
                // The primary (negative) button reports choice 0.
                listener?.onChoiceSelected(this@ChoiceBottomSheet, 0)
                dismiss()
            }
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The window resizes rather than pans when the keyboard opens; nothing is set if there is
        // no dialog or window yet.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        val view = layoutInflater.inflate(R.layout.bottom_sheet_choice_dialog, null, false)
        // binding must be assigned here, because onActivityCreated runs afterwards and reads the
        // lateinit property.
        binding = ActionRowBinding.bind(view)
        return view
    }

    override fun onDestroy() {
        // After this, later callbacks can no longer reach the listener, and the sheet stops
        // holding a reference to it.
        listener = null
        super.onDestroy()
    }


}
