package app.vouchers

import app.analytics.ItemKind

/** The content type an ItemKind is sent as. */
fun ItemKind.value(): String = kindName()

/** The deals table's DAO, under the name the home screen uses. */
fun com.rennerel.metrodealandroid.data.source.local.Database.dealsDao() = dealDao()

/** The stored deals as pages, as the home list reads them. */
fun app.deal.DealDao.dealsDataSourceFactory() = getPagedDeals()
