/*
 * Lists payment processors in a dropdown with a logo and a name per row, using one row builder for
 * both the closed view and the open list.
 */
package payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.binding.SimpleRowBinding
import app.model.PaymentProcessor

internal class ProcessorDropdownAdapter(context: Context, processors: List<PaymentProcessor>) :
    ArrayAdapter<PaymentProcessor>(context, 0, processors) {

    /**
     * convertView is ignored, so every call inflates a new row.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createDropdownView(position, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createDropdownView(position, parent)
    }

    fun createDropdownView(position: Int, parent: ViewGroup): LinearLayout {
        // getItem may return null, so the logo URL and the name are read with safe calls.
        val processor = getItem(position)
        val binding: SimpleRowBinding = SimpleRowBinding.inflate(
            LayoutInflater.from(parent.context),
            null,
            false
        )
        // fitCenter scales the logo to fit inside the image view while keeping its aspect ratio.
        Glide.with(binding.root.context)
            .load(processor?.logoUrl)
            .apply(
                RequestOptions()
                    .fitCenter()
            )
            .into(binding.image)

        binding.name.text = processor?.name
        return binding.root
    }
}
