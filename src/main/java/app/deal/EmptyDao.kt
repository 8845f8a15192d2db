/*
 * Fixes ItemCallback's type argument to Any and adds no members.
 */
package app.deal

import app.base.ItemCallback

abstract class EmptyDao: ItemCallback<Any>()
