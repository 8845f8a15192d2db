package app.delivery

// The presenters name the delivery-input repository DeliveryInputRepo; the class is spelt
// DealiveryInputRepo.
typealias DeliveryInputRepo = DealiveryInputRepo
