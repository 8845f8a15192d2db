/*
 * Turns rows of a Room query into SearchResultDeal objects for a paged list. DealListQuery extends
 * Room's LimitOffsetDataSource, which runs the query one LIMIT/OFFSET window at a time and hands
 * each window's cursor to convertRows. The listed tables are the ones whose changes invalidate the
 * source. Columns are found by name, so the query's column names must match the names looked up
 * here, in whatever order they come.
 */
package app.deal

import androidx.room.util.CursorUtil
import androidx.room.paging.LimitOffsetDataSource
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.paging.DataSource

import android.database.Cursor
import app.converter.DateConverter
import app.search.SearchResultDeal

/**
 * The false argument is LimitOffsetDataSource's inTransaction flag, so the count and page queries
 * are not wrapped in one transaction.
 */
class DealListQuery(
    val factory: DataSource.Factory<Int, SearchResultDeal>,
    database: RoomDatabase,
    sqliteQuery: RoomSQLiteQuery,
    vararg tables: String,
) : LimitOffsetDataSource<SearchResultDeal>(
    database,
    sqliteQuery,
    false,
    *tables,
) {
    /**
     * Builds one SearchResultDeal per cursor row, in cursor order; an empty window gives an empty
     * list.
     */
    override fun convertRows(cursor: Cursor): List<SearchResultDeal> {
        // Index lookups happen once per window, before the loop; a column missing from the result
        // set throws here rather than yielding nulls.
        val column0 = CursorUtil.getColumnIndexOrThrow(cursor, "dealId")
        val column1 = CursorUtil.getColumnIndexOrThrow(cursor, "supplierName")
        val column2 = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName")
        val column3 = CursorUtil.getColumnIndexOrThrow(cursor, "subCategory")
        val column4 = CursorUtil.getColumnIndexOrThrow(cursor, "title")
        val column5 = CursorUtil.getColumnIndexOrThrow(cursor, "price")
        val column6 = CursorUtil.getColumnIndexOrThrow(cursor, "value")
        val column7 = CursorUtil.getColumnIndexOrThrow(cursor, "soldCount")
        val column8 = CursorUtil.getColumnIndexOrThrow(cursor, "discount")
        val column9 = CursorUtil.getColumnIndexOrThrow(cursor, "image")
        val column10 = CursorUtil.getColumnIndexOrThrow(cursor, "city")
        val column11 = CursorUtil.getColumnIndexOrThrow(cursor, "objectId")
        val column12 = CursorUtil.getColumnIndexOrThrow(cursor, "distance")
        val column13 = CursorUtil.getColumnIndexOrThrow(cursor, "location")
        val column14 = CursorUtil.getColumnIndexOrThrow(cursor, "serviceMode")
        val column15 = CursorUtil.getColumnIndexOrThrow(cursor, "supplierID")
        val column16 = CursorUtil.getColumnIndexOrThrow(cursor, "fullRawURL")
        val column17 = CursorUtil.getColumnIndexOrThrow(cursor, "endDate")
        // Sized to the window's row count so adding rows does not regrow the list.
        val resultList = ArrayList<SearchResultDeal>(cursor.count)
        while (cursor.moveToNext()) {
            // Text columns keep SQL NULL as Kotlin null; isNull is checked first because what
            // getString does on NULL is left to the cursor implementation.
            val value0 = if (cursor.isNull(column0)) null else cursor.getString(column0)
            val value1 = if (cursor.isNull(column1)) null else cursor.getString(column1)
            val value2 = if (cursor.isNull(column2)) null else cursor.getString(column2)
            val value3 = if (cursor.isNull(column3)) null else cursor.getString(column3)
            val value4 = if (cursor.isNull(column4)) null else cursor.getString(column4)
            val value5 = if (cursor.isNull(column5)) null else cursor.getString(column5)
            val value6 = if (cursor.isNull(column6)) null else cursor.getString(column6)
            val value7 = if (cursor.isNull(column7)) null else cursor.getString(column7)
            val value8 = if (cursor.isNull(column8)) null else cursor.getString(column8)
            val value9 = if (cursor.isNull(column9)) null else cursor.getString(column9)
            val value10 = if (cursor.isNull(column10)) null else cursor.getString(column10)
            val value11 = if (cursor.isNull(column11)) null else cursor.getString(column11)
            val value12 = if (cursor.isNull(column12)) null else cursor.getString(column12)
            val value13 = if (cursor.isNull(column13)) null else cursor.getString(column13)
            val value14 = if (cursor.isNull(column14)) null else cursor.getString(column14)
            val value15 = if (cursor.isNull(column15)) null else cursor.getString(column15)
            val value16 = if (cursor.isNull(column16)) null else cursor.getString(column16)
            // The only column read as a number, with no isNull check; the long goes to
            // DateConverter.toDate to become the endDate field.
            val value17 = cursor.getLong(column17)
            // the location column holds a comma-separated list and must not be null
            val locationList = value13!!.split(",")
            val endDateObj = DateConverter.toDate(value17)
            // dealId goes through !!, so a row with a NULL dealId throws NullPointerException and
            // aborts the whole window. The location list comes from splitting on commas: "a,b"
            // gives ["a","b"] and an empty string gives [""].
            resultList.add(
                SearchResultDeal(
                    dealId = value0!!,
                    supplierName = value1,
                    categoryName = value2,
                    subCategory = value3,
                    title = value4,
                    price = value5,
                    value = value6,
                    soldCount = value7,
                    discount = value8,
                    image = value9,
                    city = value10,
                    objectId = value11,
                    distance = value12,
                    location = locationList,
                    serviceMode = value14,
                    supplierID = value15,
                    fullRawURL = value16,
                    endDate = endDateObj,
                )
            )
        }
        // The list goes back to LimitOffsetDataSource, which delivers it as the loaded page.
        return resultList
    }
}
