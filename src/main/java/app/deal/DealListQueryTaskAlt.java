/*
 * Executes a bound Room query and maps each result row into a Deal2, collecting them into a list.
 * The DAO provides the database and a date converter; call resolves 32 column indexes by name,
 * then reads each row in cursor order and closes the cursor in a finally block. The statement is
 * given back to Room only in finalize, which leaves call free to run repeatedly with the same
 * arguments.
 */
package app.deal;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.converter.DateConverter;
import app.model.Deal2;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class DealListQueryTaskAlt implements Callable {
    /**
     * Gives access to the database and to the date converter field checked during row conversion.
     */
    public final DealDaoImpl dao;
    /**
     * Bound query owned by this task; released only when finalize runs.
     */
    public final RoomSQLiteQuery statement;

    public DealListQueryTaskAlt(DealDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.__db;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        // Cursor over the DAO's database; all reading below is wrapped in try so the cursor is
        // closed whatever happens.
        Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
        try {
            // A lookup throws when the result lacks the named column, so a query selecting fewer
            // than these 32 columns fails before any row is converted; each index is computed once
            // for the whole loop.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "dealId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "metaTitle");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "supplierID");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "supplierName");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "dealCategory");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "isHotelDeal");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "productCategory");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "status");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "image");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "imageMed");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "rawURL");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "price");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "totalBought");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "showSales");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "discount");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "startDate");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "endDate");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "actualValue");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "longitude");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "latitude");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "isSearchResult");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "isSubcategory");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "isDonationDeal");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "dealType");
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "serviceMode");
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "isTelvaTix");
            int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "isDeliveryMerchantDeal");
            int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "supplierLogo");
            int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "categoryName");
            int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "fullURL");
            // Capacity equals the row count; an empty result skips the loop and returns an empty
            // list rather than null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Columns that may hold NULL go through isNull and map to null, so a NULL id is
                // kept as null instead of 0.
                Long valueOf = query.isNull(columnIndexOrThrow) ? null : Long.valueOf(query.getLong(columnIndexOrThrow));
                // dealId, productCategory, price, totalBought, showSales, discount, startDate,
                // endDate, actualValue, the three flags, dealType and the two ints passed inline
                // read straight into primitives without an isNull test.
                long j = query.getLong(columnIndexOrThrow2);
                String string = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String string3 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                Integer valueOf2 = query.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow6));
                Integer valueOf3 = query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7));
                int i = query.getInt(columnIndexOrThrow8);
                Integer valueOf4 = query.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow9));
                String string4 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                String string5 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                String string6 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                String string7 = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                int i2 = query.getInt(columnIndexOrThrow14);
                int i3 = query.getInt(columnIndexOrThrow15);
                int i4 = query.getInt(columnIndexOrThrow16);
                int i5 = query.getInt(columnIndexOrThrow17);
                long j2 = query.getLong(columnIndexOrThrow18);
                // getClass makes a null converter field fail here with NullPointerException; the
                // actual conversion is the static DateConverter.toDate applied to the stored long.
                this.dao.__dateTimeConverter.getClass();
                Date date = DateConverter.toDate(j2);
                long j3 = query.getLong(columnIndexOrThrow19);
                this.dao.__dateTimeConverter.getClass();
                Date date2 = DateConverter.toDate(j3);
                int i6 = query.getInt(columnIndexOrThrow20);
                String string8 = query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21);
                String string9 = query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22);
                // An int column becomes a boolean by comparing with zero: 0 reads false, and 1, 2
                // or any other nonzero value reads true.
                boolean z = query.getInt(columnIndexOrThrow23) != 0;
                boolean z2 = query.getInt(columnIndexOrThrow24) != 0;
                boolean z3 = query.getInt(columnIndexOrThrow25) != 0;
                int i7 = query.getInt(columnIndexOrThrow26);
                String string10 = query.isNull(columnIndexOrThrow27) ? null : query.getString(columnIndexOrThrow27);
                // Constructor arguments are positional in column order, and isTelvaTix and
                // isDeliveryMerchantDeal go in as raw ints; changing columns or Deal2's parameters
                // means changing both together.
                arrayList.add(new Deal2(valueOf, j, string, string2, string3, valueOf2, valueOf3, i, valueOf4, string4, string5, string6, string7, i2, i3, i4, i5, date, date2, i6, string8, string9, z, z2, z3, i7, string10, query.getInt(columnIndexOrThrow28), query.getInt(columnIndexOrThrow29), query.isNull(columnIndexOrThrow30) ? null : query.getString(columnIndexOrThrow30), query.isNull(columnIndexOrThrow31) ? null : query.getString(columnIndexOrThrow31), query.isNull(columnIndexOrThrow32) ? null : query.getString(columnIndexOrThrow32)));
            }
            // All fields were copied out of the cursor before this return, so closing it in
            // finally leaves the list intact.
            return arrayList;
        } finally {
            // Also runs when a column lookup, a read or Deal2 construction throws.
            query.close();
        }
    }

    /**
     * The statement goes back to Room only once the garbage collector finalizes this task, which
     * lets call repeat on the same bound query.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
