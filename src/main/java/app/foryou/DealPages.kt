package app.foryou

import app.deal.DealDao

/** The stored deals as pages, as the For You list reads them. */
fun DealDao.dealsFactory() = getPagedDeals()
