/*
 * Reads GiftDetail rows page by page for the paging library. The LimitOffsetDataSource base runs
 * the given query with a limit and offset for each page and hands that page's cursor to
 * convertRows, which maps the columns by name into GiftDetail objects in cursor order. The table
 * names passed in tell the base which tables to watch, so a change to them invalidates this source
 * and the factory in GiftDetailDao builds a new one.
 */
package app.deal;

import androidx.room.util.CursorUtil;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.ArrayList;

import app.model.GiftDetail;

public final class GiftDetailListQuery extends LimitOffsetDataSource<GiftDetail> {
  public GiftDetailListQuery(final RoomDatabase database, final RoomSQLiteQuery query,
      final String... tableNames) {
    // false means the base does not wrap each page's count and load in a transaction.
    super(database, query, false, tableNames);
  }

  /**
   * Runs once per loaded page, so the column lookups below repeat for each page; the cursor holds
   * only that page's rows.
   */
  @Override
  public final ArrayList<GiftDetail> convertRows(Cursor cursor) {
    // getColumnIndexOrThrow throws if a column is missing, so the query must return all thirteen
    // GiftDetail columns, in any order.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
    final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(cursor, "template");
    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
    final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(cursor, "details");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "code");
    final int _cursorIndexOfTransactionID = CursorUtil.getColumnIndexOrThrow(cursor, "transactionID");
    final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryDate");
    final int _cursorIndexOfDelivered = CursorUtil.getColumnIndexOrThrow(cursor, "delivered");
    final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(cursor, "paymentType");
    // Capacity equals the page's row count; an empty page gives an empty list.
    final ArrayList<GiftDetail> _result = new ArrayList<GiftDetail>(cursor.getCount());
    while (cursor.moveToNext()) {
      final GiftDetail _item;
      final long _tmpId;
      // id, amount and delivered are read as primitives with no isNull check; each string column
      // is checked and becomes null when its cell is NULL.
      _tmpId = cursor.getLong(_cursorIndexOfId);
      final String _tmpEmail;
      if (cursor.isNull(_cursorIndexOfEmail)) {
        _tmpEmail = null;
      } else {
        _tmpEmail = cursor.getString(_cursorIndexOfEmail);
      }
      final String _tmpTemplate;
      if (cursor.isNull(_cursorIndexOfTemplate)) {
        _tmpTemplate = null;
      } else {
        _tmpTemplate = cursor.getString(_cursorIndexOfTemplate);
      }
      final double _tmpAmount;
      _tmpAmount = cursor.getDouble(_cursorIndexOfAmount);
      final String _tmpDetails;
      if (cursor.isNull(_cursorIndexOfDetails)) {
        _tmpDetails = null;
      } else {
        _tmpDetails = cursor.getString(_cursorIndexOfDetails);
      }
      final String _tmpCreatedAt;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmpCreatedAt = null;
      } else {
        _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
      }
      final String _tmpTitle;
      if (cursor.isNull(_cursorIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      }
      final String _tmpDescription;
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      }
      final String _tmpCode;
      if (cursor.isNull(_cursorIndexOfCode)) {
        _tmpCode = null;
      } else {
        _tmpCode = cursor.getString(_cursorIndexOfCode);
      }
      final String _tmpTransactionID;
      if (cursor.isNull(_cursorIndexOfTransactionID)) {
        _tmpTransactionID = null;
      } else {
        _tmpTransactionID = cursor.getString(_cursorIndexOfTransactionID);
      }
      final String _tmpDeliveryDate;
      if (cursor.isNull(_cursorIndexOfDeliveryDate)) {
        _tmpDeliveryDate = null;
      } else {
        _tmpDeliveryDate = cursor.getString(_cursorIndexOfDeliveryDate);
      }
      final int _tmpDelivered;
      _tmpDelivered = cursor.getInt(_cursorIndexOfDelivered);
      final String _tmpPaymentType;
      if (cursor.isNull(_cursorIndexOfPaymentType)) {
        _tmpPaymentType = null;
      } else {
        _tmpPaymentType = cursor.getString(_cursorIndexOfPaymentType);
      }
      // The constructor arguments are positional and follow the same column order the insert and
      // update adapters use.
      _item = new GiftDetail(_tmpId,_tmpEmail,_tmpTemplate,_tmpAmount,_tmpDetails,_tmpCreatedAt,_tmpTitle,_tmpDescription,_tmpCode,_tmpTransactionID,_tmpDeliveryDate,_tmpDelivered,_tmpPaymentType);
      _result.add(_item);
    }
    return _result;
  }
}
