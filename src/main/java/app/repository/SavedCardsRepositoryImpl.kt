package app.repository

import app.deal.repository.ChoicesStore
import app.model.Notification as CartItems
import search.OrderRepository

/**
 * Thin delegate: choices are read from and written to the local order store only.
 */
class SavedCardsRepositoryImpl(private val localDataSource: OrderRepository) : ChoicesStore {

    override suspend fun observeChoices() = localDataSource.getCartStore()!!

    override suspend fun saveChoice(notification: CartItems) {
        localDataSource.submitOrder(notification)
    }

}
