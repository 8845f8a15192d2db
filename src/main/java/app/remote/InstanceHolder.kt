/*
 * Declares an empty singleton object that holds no state.
 */
package app.remote

object InstanceHolder
