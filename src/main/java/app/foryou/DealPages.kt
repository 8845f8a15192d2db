package app.foryou

import app.deal.DealDao

/** The stored recommended deals (downloadDeals keeps them as dealType 50) as pages, as the For You list reads them. */
fun DealDao.dealsFactory() = getOverview()
