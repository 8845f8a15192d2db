package app.delivery2

import androidx.cardview.widget.CardView
import app.binding.CardPairBinding2
import app.binding.DoubleCardBinding

// The clickable card of a date row is the row's own card (its root).
val DoubleCardBinding.secondCard: CardView get() = rootView

// The clickable card of a time slot.
val CardPairBinding2.secondCard: CardView get() = firstCard
