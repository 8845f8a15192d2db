package app.deal;

import android.database.Cursor;

import java.util.ArrayList;

import app.model.DeliveryPlace;

/**
 * DAO for DeliveryPlace; only insert and a read of the current-initial rows are exposed.
 */
public final class DeliveryPlaceDao extends ListQueryDao {
    public final n2.p __db;
    public final DeliveryPlaceInsertAdapter __insertionAdapterOfDeliveryPlace;

    public DeliveryPlaceDao(n2.p roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfDeliveryPlace = new DeliveryPlaceInsertAdapter(roomDatabase);
        // These adapters and statements are built but not kept, so their delete and update
        // operations are not reachable from this DAO.
        new DeliveryPlaceDeleteAdapter(roomDatabase);
        new DeliveryPlaceUpdateAdapter(roomDatabase);
        new DeleteNonCurrentDeliveryPlacesStatement(roomDatabase);
        new DeleteCurrentDeliveryPlacesStatement(roomDatabase);
    }

    @Override
    public final void insert(Object o) {
        DeliveryPlace deliveryPlace = (DeliveryPlace) o;
        this.__db.b();
        this.__db.c();
        try {
            this.__insertionAdapterOfDeliveryPlace.g(deliveryPlace);
            this.__db.o();
        } finally {
            this.__db.j();
        }
    }

    @Override
    public final ArrayList getAll() {
        // Returns only rows flagged as the current initial location, and an empty list if there
        // are none.
        n2.r_2 query = n2.r_2.e(0, "SELECT * FROM DeliveryPlace WHERE isCurrentInitialLocation = 1");
        this.__db.b();
        Cursor cursor = q2.b_2.b(this.__db, query, false);
        ArrayList arrayList;
        try {
            int idColumn = q2.a_2.b(cursor, "id");
            int coordinatesColumn = q2.a_2.b(cursor, "coordinates");
            int nameColumn = q2.a_2.b(cursor, "name");
            int addressColumn = q2.a_2.b(cursor, "address");
            int isCurrentInitialLocationColumn = q2.a_2.b(cursor, "isCurrentInitialLocation");
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.isNull(idColumn) ? null : cursor.getString(idColumn);
                String coordinates = cursor.isNull(coordinatesColumn) ? null : cursor.getString(coordinatesColumn);
                String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                String address = cursor.isNull(addressColumn) ? null : cursor.getString(addressColumn);
                // The flag is passed as the first constructor argument, ahead of the string
                // fields.
                arrayList.add(new DeliveryPlace(cursor.getInt(isCurrentInitialLocationColumn) != 0, id, coordinates, name, address));
            }
        } finally {
            cursor.close();
            query.u();
        }
        return arrayList;
    }
}
