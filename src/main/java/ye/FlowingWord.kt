package ye

/**
 * Model class representing a single word in a list of flowing words.
 *
 */

data class FlowingWord<T>(var title: String, var data: T, var listener: (() -> Unit)?)
