package app.share

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import app.clicks.SettingsFlags
import app.clicks.StagingCallback
import com.facebook.FacebookException
import java.io.File
import java.io.FileNotFoundException
import v4.CreditCardDetails
import v4.HttpMethod
import v4.StagingRequest

object ImageStaging {
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun stageImage(creditCardDetails: CreditCardDetails?, imageUri: Uri, callback: StagingCallback?): StagingRequest {
        val method = HttpMethod.POST
        val path = imageUri.path
        val settingsFlags = SettingsFlags
        // A file Uri with a path is opened read-only as a descriptor, and a missing file throws
        // FileNotFoundException from open.
        if ("file".equals(imageUri.scheme, ignoreCase = true) && path != null) {
            val pfd = ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
            val attachment = StagingRequest.Attachment(pfd)
            val parameters = Bundle(1)
            parameters.putParcelable("file", attachment)
            return StagingRequest(creditCardDetails, "me/staging_resources", parameters, method, callback, 32)
        }
        // Any scheme other than file or content is rejected, and a file Uri with a null path also
        // ends up here and is rejected.
        if (!"content".equals(imageUri.scheme, ignoreCase = true)) {
            throw FacebookException("The image Uri must be either a file:// or content:// Uri")
        }
        val attachment = StagingRequest.Attachment(imageUri)
        val parameters2 = Bundle(1)
        parameters2.putParcelable("file", attachment)
        return StagingRequest(creditCardDetails, "me/staging_resources", parameters2, method, callback, 32)
    }
}
