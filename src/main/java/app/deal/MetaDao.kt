package app.deal

import mvp.BaseDao

/**
 * Declares no queries of its own, only what the base DAO provides.
 */
abstract class MetaDao : BaseDao<Any>()
