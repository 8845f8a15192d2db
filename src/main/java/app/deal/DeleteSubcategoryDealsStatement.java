package app.deal;

/**
 * Two parameters, dealCategory then productCategory. It has no delivery-merchant filter.
 */
public final class DeleteSubcategoryDealsStatement extends n2.v_2 {
    public DeleteSubcategoryDealsStatement(n2.p database) {
        super(database);
    }

    @Override
    public final String c() {
        String _query = "DELETE FROM Deal WHERE (dealCategory = (?) AND productCategory = (?) AND isSubcategory = 1) AND dealType = 0";
        return _query;
    }
}
