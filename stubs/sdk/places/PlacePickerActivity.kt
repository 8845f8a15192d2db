package places

/*
 * Stand-in for a place search (Google Places autocomplete), which needs Google's servers and cannot
 * run here. It takes the place as the user gives it, its address and its pin ("latitude,longitude"),
 * and hands it back as the app reads a picked place: a DeliveryPlace under "PlaceResult".
 */

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import app.model.DeliveryPlace

class PlacePickerActivity : Activity() {
    lateinit var address: EditText
    lateinit var pin: EditText
    lateinit var done: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        address = EditText(this).apply { hint = "Address" }
        pin = EditText(this).apply { hint = "Latitude,longitude" }
        done = Button(this).apply { text = "Done" }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(address); addView(pin); addView(done)
        })
        done.setOnClickListener {
            val place = DeliveryPlace(false, "", pin.text.toString().replace(" ", ""), address.text.toString(), address.text.toString())
            // Only a place with an address and a pin that reads as coordinates is handed back.
            if (place.address.isNotBlank() && place.toLatLng != null) {
                setResult(RESULT_OK, Intent().putExtra("PlaceResult", place))
                finish()
            } else {
                pin.error = "Give the address and its latitude,longitude"
            }
        }
    }
}
