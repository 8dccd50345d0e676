/*
 * Swaps Glide's network loading of GlideUrl models for OkHttp and adds per-url progress reporting
 * on top. The factory hands every loader one shared client, and each loader makes one
 * StreamFetcher per request. That fetcher enqueues an async call and passes the body stream to
 * Glide's callback. The client's network interceptor looks up the url in ImageLoader's listener
 * registry. When it finds a listener, it wraps the body so that reads report percent; once the
 * body is done, the listener is removed.
 */
package com.galnera.lib.base.imageloader;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.LibraryGlideModule;
import com.bumptech.glide.util.ContentLengthInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Makes Glide fetch network images through OkHttp, and reports the download progress of urls that
 * have a {@link ProgressListener} registered with {@link ImageLoader#addProgressListener}. The
 * tree's Glide index names this module, so the app-wide module generated for the app includes it.
 */
public final class OkHttpLibraryGlideModule extends LibraryGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // As a network interceptor, the progress wrapper sits on responses read from the network,
        // and this one client serves every load registered below.
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(new ProgressInterceptor())
                .build();
        // replace drops Glide's own GlideUrl to InputStream loaders, so every GlideUrl load now
        // goes through OkHttp.
        registry.replace(GlideUrl.class, InputStream.class, new UrlLoaderFactory(client));
    }

    private static final class UrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {

        private final Call.Factory client;

        UrlLoaderFactory(Call.Factory client) {
            this.client = client;
        }

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // Every loader built shares the one client, and so its connection pool and
            // interceptor.
            return new UrlLoader(client);
        }

        @Override
        public void teardown() {
        }
    }

    private static final class UrlLoader implements ModelLoader<GlideUrl, InputStream> {

        private final Call.Factory client;

        UrlLoader(Call.Factory client) {
            this.client = client;
        }

        @Override
        public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
            // The GlideUrl is the source key and width, height and options are unused, so each
            // size of one url makes the same network request.
            return new LoadData<>(model, new StreamFetcher(client, model));
        }

        @Override
        public boolean handles(@NonNull GlideUrl model) {
            // Claiming every GlideUrl means no other loader for this model is tried.
            return true;
        }
    }

    /**
     * Fetches one url with its headers and hands the body stream to Glide.
     */
    private static final class StreamFetcher implements DataFetcher<InputStream>, Callback {

        private final Call.Factory client;
        private final GlideUrl url;
        private InputStream stream;
        private ResponseBody body;
        /**
         * Set before the call is enqueued so the OkHttp callbacks find it; cleanup clears it.
         */
        private DataCallback<? super InputStream> callback;
        /**
         * Volatile because cancel can run on a thread other than the one that set it in loadData.
         */
        private volatile Call call;

        StreamFetcher(Call.Factory client, GlideUrl url) {
            this.client = client;
            this.url = url;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            Request.Builder builder = new Request.Builder().url(url.toStringUrl());
            // Each header carried by the GlideUrl is sent with the request.
            for (Map.Entry<String, String> header : url.getHeaders().entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
            this.callback = callback;
            call = client.newCall(builder.build());
            // enqueue runs the call on OkHttp's dispatcher threads, so onFailure and onResponse
            // arrive there, not on Glide's thread.
            call.enqueue(this);
        }

        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            // I/O errors, including those from a cancelled call, become Glide's load failure.
            callback.onLoadFailed(e);
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) {
            // Kept even on failure so cleanup can close it.
            body = response.body();
            if (response.isSuccessful() && body != null) {
                // ContentLengthInputStream checks the declared length, so a body that ends early
                // fails the read instead of decoding a cut image.
                stream = ContentLengthInputStream.obtain(body.byteStream(), body.contentLength());
                callback.onDataReady(stream);
            } else {
                // A non-2xx response fails with its status code and message.
                callback.onLoadFailed(new HttpException(response.message(), response.code()));
            }
        }

        @Override
        public void cleanup() {
            // Glide calls cleanup once it is done with the data; the stream and then the body are
            // closed to release the connection, and close errors are ignored since the load is
            // already over.
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException ignored) {
            }
            if (body != null) {
                body.close();
            }
            callback = null;
        }

        @Override
        public void cancel() {
            Call local = call;
            // A local copy keeps the null check and the cancel on the same value; cancelling an
            // enqueued call ends it through onFailure.
            if (local != null) {
                local.cancel();
            }
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // REMOTE tells Glide the data came over the network, which matters for which disk
            // cache entries an automatic strategy writes.
            return DataSource.REMOTE;
        }
    }

    /**
     * Wraps the body of a url that has a progress listener so that reading it reports progress.
     */
    private static final class ProgressInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            // The key is this request's url as a string, so it must equal the url given to
            // addProgressListener.
            String url = request.url().toString();
            ProgressListener listener = ImageLoader.getProgressListener(url);
            // A response with no body, or from a url with no listener, passes through untouched.
            if (listener == null || response.body() == null) {
                return response;
            }
            // Runs on the network thread as soon as headers arrive, before any body byte is read.
            listener.onLoadStart();
            return response.newBuilder().body(new ProgressResponseBody(url, response.body(), listener)).build();
        }
    }

    private static final class ProgressResponseBody extends ResponseBody {

        private final String url;
        private final ResponseBody body;
        private final ProgressListener listener;
        /**
         * Built once, so repeated source() calls share one buffer and one byte count.
         */
        private BufferedSource source;

        ProgressResponseBody(String url, ResponseBody body, ProgressListener listener) {
            this.url = url;
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    private long read;
                    private int lastProgress = -1;
                    private boolean ended;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long count = super.read(sink, byteCount);
                        // Total is -1 when the length is unknown; then no percent is reported and
                        // the end comes only at end of stream.
                        long total = contentLength();
                        if (count == -1) {
                            end();
                        } else {
                            read += count;
                            if (total > 0) {
                                // The multiply comes before the divide so integer division keeps
                                // the percent, e.g. 30,000 of 120,000 bytes gives 25.
                                int progress = (int) (read * 100 / total);
                                // Only a change of percent is reported, so many small reads within
                                // one percent make a single call.
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    listener.onProgress(progress);
                                }
                                // The end is reported once the declared length is read, without
                                // waiting for an end-of-stream read the decoder may never make.
                                if (read >= total) {
                                    end();
                                }
                            }
                        }
                        return count;
                    }

                    private void end() {
                        // Both a full-length read and a later -1 read call end; the flag makes the
                        // removal and onLoadEnd happen once.
                        if (!ended) {
                            ended = true;
                            // Removed before onLoadEnd, so a later load of the same url reports
                            // nothing unless it is registered again.
                            ImageLoader.removeProgressListener(url);
                            listener.onLoadEnd();
                        }
                    }
                });
            }
            return source;
        }
    }
}
