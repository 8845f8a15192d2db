/*
 * Marker annotation with no members, applicable only to function parameters.
 */
package app.auth

@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class ParameterAnnotation
