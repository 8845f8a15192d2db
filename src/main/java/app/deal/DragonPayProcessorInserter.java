package app.deal;

import app.model.PaymentProcessor;

/**
 * Insert adapter for DragonPayProcessor whose SQL uses INSERT OR REPLACE. An existing procId is
 * overwritten.
 */
public final class DragonPayProcessorInserter extends n2.f_2 {
    public DragonPayProcessorInserter(n2.p roomDatabase) {
        super(roomDatabase, 1);
    }

    @Override
    public final void e(s2.f_2 supportSQLiteStatement, Object obj) {
        PaymentProcessor paymentProcessor = (PaymentProcessor) obj;
        String procId = paymentProcessor.procId;
        // Null fields are bound as SQL NULL in the order procId, shortName, logo, type.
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
    }

    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `DragonPayProcessor` (`procId`,`shortName`,`logo`,`type`) VALUES (?,?,?,?)";
    }
}
