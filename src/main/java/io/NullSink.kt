package io

/**
 * A sink that discards all data written to it.
 */
class NullSink : Sink {
    override fun timeout(): Timeout {
        return Timeout.NONE
    }

    /**
     * Skipping consumes the bytes from source, though nothing keeps them.
     */
    override fun write(source: Buffer, byteCount: Long) {
        source.skip(byteCount)
    }

    override fun flush() {}

    override fun close() {}
}
