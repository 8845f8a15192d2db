package app.melnetra

import androidx.lifecycle.LiveData
import app.deal.DealDao
import app.model.Deal2
import com.rennerel.metrodealandroid.data.source.local.Database

/** The deals table's DAO, under the name the premium deals screen uses. */
internal fun Database.dealsDao() = dealDao()

/** The stored premium deals (deal type 20), as a live list. */
@Suppress("UNCHECKED_CAST")
internal fun DealDao.getAllDeals(): LiveData<List<Deal2>> = observeFavorites() as LiveData<List<Deal2>>
