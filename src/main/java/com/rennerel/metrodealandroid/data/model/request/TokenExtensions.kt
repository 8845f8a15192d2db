package com.rennerel.metrodealandroid.data.model.request

import app.util.md5Hex

/** The request Token: MD5 hex of this time stamp followed by the (placeholder) salt. */
fun String.toMD5String(salt: String): String = (this + salt).md5Hex()
