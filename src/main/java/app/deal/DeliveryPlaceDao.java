/*
 * Writes DeliveryPlace rows and reads back those flagged as the current initial location, using
 * Room on the database passed to the constructor. insert runs the insertion adapter inside its own
 * transaction, which commits only if the insert does not throw. getAll runs a one-off SELECT on
 * the calling thread and maps each matching row into a DeliveryPlace.
 */
package app.deal;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.ArrayList;

import app.model.DeliveryPlace;

/**
 * The methods overridden from ListQueryDao take Object, so insert casts its argument and throws
 * ClassCastException for any other type.
 */
public final class DeliveryPlaceDao extends ListQueryDao {
    public final RoomDatabase __db;
    public final DeliveryPlaceInsertAdapter __insertionAdapterOfDeliveryPlace;

    public DeliveryPlaceDao(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfDeliveryPlace = new DeliveryPlaceInsertAdapter(roomDatabase);
        new DeliveryPlaceDeleteAdapter(roomDatabase);
        new DeliveryPlaceUpdateAdapter(roomDatabase);
        new DeleteNonCurrentDeliveryPlacesStatement(roomDatabase);
        new DeleteCurrentDeliveryPlacesStatement(roomDatabase);
    }

    @Override
    public final void insert(Object o) {
        DeliveryPlace deliveryPlace = (DeliveryPlace) o;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // INSERT OR REPLACE means a place whose id clashes with a stored unique key replaces
            // that row.
            this.__insertionAdapterOfDeliveryPlace.insert(deliveryPlace);
            // This line is reached only when the insert succeeded. Without it, endTransaction
            // rolls the insert back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final ArrayList getAll() {
        // Only rows with isCurrentInitialLocation = 1 come back. Places inserted with false are
        // stored but not returned here.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DeliveryPlace WHERE isCurrentInitialLocation = 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false);
        ArrayList arrayList;
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int coordinatesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "coordinates");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int addressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            int isCurrentInitialLocationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isCurrentInitialLocation");
            // The list is sized to the row count, so no matching rows give an empty list, not
            // null.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.isNull(idColumn) ? null : cursor.getString(idColumn);
                String coordinates = cursor.isNull(coordinatesColumn) ? null : cursor.getString(coordinatesColumn);
                String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                String address = cursor.isNull(addressColumn) ? null : cursor.getString(addressColumn);
                // The flag is passed first, ahead of id, coordinates, name and address, to match
                // DeliveryPlace's constructor rather than the column order. Any non-zero value
                // becomes true.
                arrayList.add(new DeliveryPlace(cursor.getInt(isCurrentInitialLocationColumn) != 0, id, coordinates, name, address));
            }
        } finally {
            cursor.close();
            // The query is released after one use because it is not kept for reruns.
            query.release();
        }
        return arrayList;
    }
}
