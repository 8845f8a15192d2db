package app.deal;

import app.model.PaymentProcessor;

/**
 * Deletes one processor by procId. A null procId is bound as NULL, and "= NULL" matches nothing.
 */
public final class DragonPayProcessorDeleter extends n2.f_2 {
    public DragonPayProcessorDeleter(n2.p roomDatabase) {
        super(roomDatabase, 0);
    }

    @Override
    public final void e(s2.f_2 supportSQLiteStatement, Object obj) {
        String procId = ((PaymentProcessor) obj).procId;
        if (procId == null) {
            supportSQLiteStatement.g0(1);
        } else {
            supportSQLiteStatement.n(1, procId);
        }
    }

    @Override
    public final String c() {
        return "DELETE FROM `DragonPayProcessor` WHERE `procId` = ?";
    }
}
