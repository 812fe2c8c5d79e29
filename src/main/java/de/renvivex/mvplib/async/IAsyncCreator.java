package de.renvivex.mvplib.async;

/**
 * Creates the {@link AsyncOperation} that a presenter runs for a loader id.
 */
public interface IAsyncCreator {

    <T> AsyncOperation<T> create(int id, AsyncOperation.IDoInBackground<T> doInBackground);
}
