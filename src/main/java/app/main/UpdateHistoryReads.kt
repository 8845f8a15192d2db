package app.main

import app.deal.HistoryDao
import app.model.UpdateHistory

/** The stored update notices, newest shown first. */
@Suppress("UNCHECKED_CAST")
internal val HistoryDao.latest: List<UpdateHistory> get() = getAll() as List<UpdateHistory>
