/*
 * Declares a closeable byte source that reads into a Buffer and exposes a Timeout.
 */
package io

import java.io.Closeable

interface Source : Closeable {

    fun read(sink: Buffer, byteCount: Long): Long

    fun timeout(): Timeout

    override fun close()
}
