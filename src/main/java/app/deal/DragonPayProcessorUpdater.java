package app.deal;

import app.model.PaymentProcessor;

/**
 * Updates a processor row. Placeholders 1 to 4 set the columns and placeholder 5 is the key.
 */
public final class DragonPayProcessorUpdater extends n2.f_2 {
    public DragonPayProcessorUpdater(n2.p roomDatabase) {
        super(roomDatabase, 0);
    }

    @Override
    public final void e(s2.f_2 supportSQLiteStatement, Object obj) {
        PaymentProcessor paymentProcessor = (PaymentProcessor) obj;
        String procId = paymentProcessor.procId;
        if (procId == null) {
            supportSQLiteStatement.g0(1);
        } else {
            supportSQLiteStatement.n(1, procId);
        }
        String shortName = paymentProcessor.shortName;
        if (shortName == null) {
            supportSQLiteStatement.g0(2);
        } else {
            supportSQLiteStatement.n(2, shortName);
        }
        String logo = paymentProcessor.logo;
        if (logo == null) {
            supportSQLiteStatement.g0(3);
        } else {
            supportSQLiteStatement.n(3, logo);
        }
        String type = paymentProcessor.type;
        if (type == null) {
            supportSQLiteStatement.g0(4);
        } else {
            supportSQLiteStatement.n(4, type);
        }
        // The key comes from the same procId that placeholder 1 sets, so the row keeps its key.
        String procIdKey = paymentProcessor.procId;
        if (procIdKey == null) {
            supportSQLiteStatement.g0(5);
        } else {
            supportSQLiteStatement.n(5, procIdKey);
        }
    }

    @Override
    public final String c() {
        return "UPDATE OR REPLACE `DragonPayProcessor` SET `procId` = ?,`shortName` = ?,`logo` = ?,`type` = ? WHERE `procId` = ?";
    }
}
