// Stand-in for Play services' Task (com.google.android.gms:play-services-tasks): an already
// finished result or failure, as the Google Sign-In stand-in hands it back.
package com.google.android.gms.tasks;

public class Task<TResult> {
  private final TResult result;
  private final Exception exception;

  public Task(TResult result, Exception exception) {
    this.result = result;
    this.exception = exception;
  }

  public boolean isSuccessful() { return exception == null; }

  public Exception getException() { return exception; }

  public TResult getResult() {
    if (exception != null) {
      throw new IllegalStateException(exception);
    }
    return result;
  }

  /** Throws the failure when it is of the given type, as the real Task does. */
  public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
    if (exception != null) {
      if (exceptionType.isInstance(exception)) {
        throw exceptionType.cast(exception);
      }
      throw new IllegalStateException(exception);
    }
    return result;
  }
}
