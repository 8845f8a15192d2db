/*
 * Runs loadMenu and returns any thrown exception instead of rethrowing it, or null on success.
 */
package app.elderix

suspend fun EldeRixRepo.load(): Exception? {
    return try {
        this.loadMenu()
        null
    } catch (e: Exception) {
        e
    }
}
