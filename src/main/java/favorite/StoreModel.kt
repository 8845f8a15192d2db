package favorite

/** A favourite merchant of the merchants tab (FavoritePresenter.getState); this version loads none. */
class StoreModel
