package app.engine;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * Finds data for a load, one candidate fetcher at a time.
 */
interface DataFetcherGenerator {
    /** Starts the next candidate fetcher; false when none is left. */
    boolean startNext();

    void cancel();

    /** What the generator's owner is told about the fetcher it started. */
    interface FetcherReadyCallback {
        void onDataFetcherReady(Key sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataSource, Key attemptedKey);

        void onDataFetcherFailed(Key attemptedKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource);
    }
}
