/*
 * Binds BaseDao to Any and adds no operations of its own.
 */
package app.deal

import app.base.ItemCallback as BaseDao

abstract class MetaDao : BaseDao<Any>()
