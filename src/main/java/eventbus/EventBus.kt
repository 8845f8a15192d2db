package eventbus

import androidx.lifecycle.MutableLiveData

/**
 * In-process event channels, one per key class; each channel's subject is a LiveData that
 * observers register on.
 */
class EventBus private constructor() {

    class Channel {
        /**
         * One LiveData per key class, kept for as long as the bus lives.
         */
        val subject: MutableLiveData<Any?> = MutableLiveData()
    }

    private val channels = HashMap<Class<*>, Channel>()

    /**
     * Synchronized, so two threads asking for a new key at once get the same channel.
     */
    @Synchronized
    fun channel(key: Class<*>): Channel = channels.getOrPut(key) { Channel() }

    companion object {
        private val instance = EventBus()

        @JvmStatic
        fun getInstance(): EventBus = instance
    }
}
