package app.category

import app.deal.DealDao

/** The stored deals of one category and sub category, as pages. */
internal fun DealDao.pagedDeals(categoryId: Int, subCategoryId: Int) = getDealEntry(categoryId, subCategoryId)

/** Deletes the stored deals of one category and sub category. */
internal fun DealDao.clearDeals(categoryId: Int, subCategoryId: Int) = updateDeals(categoryId, subCategoryId)
