package app.util

import java.util.UUID

/** A fresh random token (the pager auto-scroll's run tokens). */
fun IconFactory.generateRandomString(): String = UUID.randomUUID().toString()
