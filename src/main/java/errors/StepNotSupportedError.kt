package errors

/** Thrown by the cart checkout's continue button on a step that has no continue action (EAT). */
class StepNotSupportedError : IllegalStateException()
