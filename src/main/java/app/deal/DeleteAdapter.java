package app.deal;

import app.model.Deal3;

/**
 * This adapter deletes a row by its primary key id, bound at position 1.
 */
public final class DeleteAdapter extends n2.f_2 {
    public DeleteAdapter(n2.p database) {
        super(database, 0);
    }

    @Override
    public final String c() {
        return "DELETE FROM `DealDetail` WHERE `id` = ?";
    }

    @Override
    public final void e(s2.f_2 statement, Object entity) {
        Long id = ((Deal3) entity).id;
        // With a null id the delete matches no row.
        if (id == null) {
            statement.g0(1);
        } else {
            statement.K(1, id);
        }
    }
}
