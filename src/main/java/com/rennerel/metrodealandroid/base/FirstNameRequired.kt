/*
 * Fixed text, used both as display text and as exception message.
 */
package com.rennerel.metrodealandroid.base

class FirstNameRequired : BaseException("Field First Name is empty.")
