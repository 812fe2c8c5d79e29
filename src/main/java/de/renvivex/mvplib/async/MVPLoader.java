package de.renvivex.mvplib.async;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

/**
 * Loader of an {@link AsyncOperation}: keeps its result, so that a host that is started again
 * (e.g. a recreated activity) gets the result of the work that already ran.
 */
public abstract class MVPLoader<D> extends AsyncTaskLoader<D> {

    private D mResult;

    public MVPLoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        if (mResult != null) {
            deliverResult(mResult);
        }
    }

    @Override
    public void deliverResult(D data) {
        mResult = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onReset() {
        super.onReset();
        mResult = null;
    }
}
