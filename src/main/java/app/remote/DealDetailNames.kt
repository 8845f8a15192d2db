package app.remote

import app.model.Deal3
import app.model.DealChoices

// The names the deal detail download reads: a deal's title and a choice's id.
internal val Deal3.dealTitle: String get() = title
/**
 * Read-only; a choice's id is the row's id.
 */
internal val DealChoices.choiceId: Long get() = id
