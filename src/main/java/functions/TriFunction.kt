package functions

/** A function of three arguments, as the payment web view's bridge hands on a finished transaction. */
typealias TriFunction<A, B, C, R> = (A, B, C) -> R
