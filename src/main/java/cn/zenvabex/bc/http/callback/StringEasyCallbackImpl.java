/*
 * Callback that reads a whole response body into a String and delivers it through safeCall. The
 * result goes to onSuccessful or, if reading throws, to onFailure, and onCompleted follows in each
 * case.
 */
package cn.zenvabex.bc.http.callback;

import cn.zenvabex.bc.http.Util;
import cn.zenvabex.bc.http.core.EasyCall;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

public abstract class StringEasyCallbackImpl extends BaseEasyCallbackImpl {

    public abstract void onSuccessful(final String result);

    public abstract void onCompleted();

    /**
     * The default failure handling only runs onCompleted, so subclasses must override this method
     * to see the error.
     */
    @Override
    public void onFailure(EasyCall call, Throwable t) {
        safeCall(new Runnable() {
            @Override
            public void run() {
                StringEasyCallbackImpl.this.onCompleted();
            }
        });
    }

    @Override
    public void onResponse(final EasyCall call, HttpURLConnection connection) {
        super.onResponse(call, connection);

        InputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;

        try {
            // The body is read whatever the status code; HttpURLConnection's getInputStream throws
            // for error statuses, and that throw lands in the catch.
            inputStream = connection.getInputStream();
            outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[2048];
            int size;

            // The loop reads 2 KB chunks until end of stream and buffers the whole body in memory.
            while ((size = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, size);
            }

            outputStream.flush();
            outputStream.close();

            // The bytes are decoded with the platform default charset.
            final String result = new String(outputStream.toByteArray());

            safeCall(new Runnable() {
                @Override
                public void run() {
                    onSuccessful(result);
                }
            });


        } catch (Throwable throwable) {
            throwable.printStackTrace();
            safeCall(new Runnable() {
                @Override
                public void run() {
                    onFailure(call, throwable);
                }
            });
        } finally {
            Util.quietClose(inputStream);
            Util.quietClose(outputStream);

            // onCompleted is queued from finally, so it follows both the success and the failure
            // paths.
            safeCall(new Runnable() {
                @Override
                public void run() {
                    onCompleted();
                }
            });
        }
    }
}
