package app.deleteaccount

import app.thankyou.e2_2
import app.thankyou.g2_2
import f7.b_2
import t7.ba_2
import uc.m_2

/**
 * Stateless apart from the companion instances; each call builds a fresh value.
 */
class DefaultFactory : e2_2, b_2, m_2 {

    companion object {
        val mainInstance = DefaultFactory()
        val secondaryInstance = DefaultFactory()
    }

    override fun a(): Long {
        return System.currentTimeMillis()
    }

    override fun c(): Any {
        return mutableSetOf<Any>()
    }

    override fun zza(): Any? {
        // reading the list makes sure its holder class is initialised
        val list = g2_2.a
        return ba_2.o.zza().a()
    }
}
