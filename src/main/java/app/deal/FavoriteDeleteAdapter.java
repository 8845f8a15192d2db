package app.deal;

import app.model.Deal;

/**
 * Deletes one favorite by `id`. The DAO builds it but does not keep it.
 */
@SuppressWarnings("all")
public final class FavoriteDeleteAdapter extends n2.f_2 {
    public FavoriteDeleteAdapter(n2.p database) {
        super(database, 0);
    }

    @Override
    public String c() {
        return "DELETE FROM `Favorite` WHERE `id` = ?";
    }

    @Override
    public void e(s2.f_2 stmt, Object value) {
        final Deal entity = (Deal) value;
        // A null `favoriteId` binds NULL, so `id = NULL` matches no row and nothing is deleted.
        if (entity.favoriteId == null) {
            stmt.g0(1);
        } else {
            stmt.K(1, entity.favoriteId);
        }
    }
}
