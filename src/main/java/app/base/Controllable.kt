/*
 * Optional start and stop hooks; both do nothing by default.
 */
package app.base

interface Controllable {
    fun start() {}
    fun stop() {}
}
