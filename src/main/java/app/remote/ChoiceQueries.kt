package app.remote

import app.model.ChoicesLocation
import app.model.DealChoices
import kotlinx.coroutines.CoroutineScope

// The stored choices and choice locations of a deal as the blocks that the loaders run.
@Suppress("UNCHECKED_CAST")
fun ChoiceLocationQuery(minId: Long, maxId: Long): suspend CoroutineScope.() -> List<ChoicesLocation> =
    { getChoiceLocations(minId, maxId) as List<ChoicesLocation> }

/**
 * The deal id is the receiver of getChoices, so the block reads that deal's choices.
 */
fun GetChoicesCoroutine(dealId: Long): suspend CoroutineScope.() -> List<DealChoices> = { dealId.getChoices() }
