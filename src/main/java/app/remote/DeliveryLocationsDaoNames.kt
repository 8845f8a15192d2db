package app.remote

import app.deal.KeyedRecordDao
import app.deal.LongKeyedSingleDao
import app.deal.LongListDao
import app.deal.LongRangeDao

// The names the delivery-locations download uses for the deal tables' deletes.

/** Deletes one choice's stored locations (ChoicesLocation rows of that deal and choice). */
internal fun LongRangeDao.deleteByChoice(dealId: Long, choiceId: Long) = deleteByRange(dealId, choiceId)

/** Deletes one deal's stored locations. */
internal fun KeyedRecordDao.deleteByDeal(dealId: Long) = deleteById(dealId)

/** Deletes one deal's stored options. */
internal fun LongKeyedSingleDao.deleteByDeal(dealId: Long) = deleteById(dealId)

/** Deletes one deal's stored choices. */
internal fun LongListDao.deleteByDeal(dealId: Long) = deleteById(dealId)
