package sydatia

import androidx.lifecycle.LiveData
import app.deal.DealDao
import app.model.Deal2

/** The stored top deals (deal type 40), as a live list. */
@Suppress("UNCHECKED_CAST")
internal fun DealDao.getTopDeals(): LiveData<List<Deal2>> = observeAll() as LiveData<List<Deal2>>
