package de.renvivex.mvplib.async;

/**
 * The outcome of an {@link AsyncOperation}'s background work: its result, or the exception it ended with.
 */
public class AsyncResult<T> {

    private final T mResult;
    private final boolean mError;
    private final Exception mException;

    public AsyncResult(T result, boolean error, Exception exception) {
        mResult = result;
        mError = error;
        mException = exception;
    }

    public T getResult() {
        return mResult;
    }

    public boolean isError() {
        return mError;
    }

    public Exception getException() {
        return mException;
    }
}
