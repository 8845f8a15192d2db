package app.json

/** Names the JSON key a model property is read from (documentation only; parsers read keys by hand). */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class JsonField(val value: String)
