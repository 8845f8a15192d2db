/*
 * Wraps class lookup, method lookup and reflective calls so that failures come back as null
 * instead of as exceptions. Each method first asks CrashGuard whether ReflectionUtils is marked as
 * crashing and, if so, returns null at once. Otherwise an inner catch turns the expected lookup or
 * call exceptions into a quiet null. An outer catch hands any other Throwable to
 * CrashGuard.handleThrowable and also returns null, so callers cannot tell these cases apart.
 */
package app.reflect

import safety.CrashGuard
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object ReflectionUtils {

    @JvmField
    val ZERO = 0

    /**
     * An unknown name returns null without notifying CrashGuard; only other errors, such as a
     * linkage or initializer error while loading the class, reach the outer handler.
     */
    @JvmStatic
    fun findClass(className: String): Class<*>? {
        return if (CrashGuard.isCrashing(ReflectionUtils::class.java)) {
            null
        } else {
            try {
                try {
                    Class.forName(className)
                } catch (e: ClassNotFoundException) {
                    null
                }
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(ReflectionUtils::class.java, e)
                null
            }
        }
    }

    /**
     * Sees only methods declared on clazz itself, of any visibility, while findMethod sees public
     * methods, inherited ones included.
     */
    @JvmStatic
    fun findDeclaredMethod(
        clazz: Class<*>,
        methodName: String,
        vararg args: Class<*>?
    ): Method? {
        return if (CrashGuard.isCrashing(ReflectionUtils::class.java)) {
            null
        } else {
            try {
                try {
                    clazz.getDeclaredMethod(methodName, *args)
                } catch (e: NoSuchMethodException) {
                    null
                }
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(ReflectionUtils::class.java, e)
                null
            }
        }
    }

    @JvmStatic
    fun findMethod(
        clazz: Class<*>,
        methodName: String,
        vararg args: Class<*>?
    ): Method? {
        return if (CrashGuard.isCrashing(ReflectionUtils::class.java)) {
            null
        } else {
            try {
                try {
                    clazz.getMethod(methodName, *args)
                } catch (e: NoSuchMethodException) {
                    null
                }
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(ReflectionUtils::class.java, e)
                null
            }
        }
    }

    /**
     * obj is cast to clazz before the call, so a receiver of the wrong type raises
     * ClassCastException and goes to CrashGuard; a null obj is passed as is, which suits static
     * methods. An exception thrown inside the called method arrives as InvocationTargetException
     * and yields null without notifying CrashGuard, so a null result may also be a real return
     * value.
     */
    @JvmStatic
    fun invoke(
        clazz: Class<*>,
        obj: Any?,
        method: Method,
        vararg args: Any?
    ): Any? {
        return if (CrashGuard.isCrashing(ReflectionUtils::class.java)) {
            null
        } else {
            try {
                val castedObj = obj?.let {
                    clazz.cast(obj)
                }
                try {
                    method.invoke(castedObj, *args)
                } catch (e: IllegalAccessException) {
                    null
                } catch (e: InvocationTargetException) {
                    null
                }
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(ReflectionUtils::class.java, e)
                null
            }
        }
    }
}
