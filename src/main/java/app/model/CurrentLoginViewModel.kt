/*
 * Exposes every stored login row as observable data for the UI. The rows come from the database
 * DAO when the view model is constructed.
 */
package app.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.thankyou.DatabaseManager
import com.rennerel.metrodealandroid.data.source.local.Database

class CurrentLoginViewModel : ViewModel() {

    val logins: LiveData<List<CurrentLogin>>

    init {
        // Construction fails with this exception until DatabaseManager holds a database.
        val db: Database = DatabaseManager.database
            ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")
        logins = db.currentLoginDao().observeAll()
    }

}
