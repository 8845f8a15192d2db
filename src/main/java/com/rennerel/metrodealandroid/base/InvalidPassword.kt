/*
 * Fixed text, used both as display text and as exception message.
 */
package com.rennerel.metrodealandroid.base

class InvalidPassword : BaseException("Invalid Password")
