/*
 * Holds two Int values; as a plain class it compares by reference.
 */
package app.remote

class IntPair(val first: Int, val second: Int)
