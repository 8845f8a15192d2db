package remote

import android.util.Base64
import com.rennerel.metrodealandroid.data.model.request.RemoveCCRequest

/** The remove-card request for one saved card: its subscription ID goes Base64-encoded. */
fun RemoveCCRequest.Companion.create(subscriptionID: String): RemoveCCRequest =
    RemoveCCRequest(Base64.encodeToString(subscriptionID.toByteArray(), Base64.NO_WRAP))
