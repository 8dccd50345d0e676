/*
 * Sends GET requests and hands the body text to an IStringResponseImpl, using a file cache when
 * the device is offline. initHttpClient must run first: it installs AppendGlobalParamsIntercept
 * with the device UA and turns retry off in the EasyNetwork config. get either answers from the
 * cache when offline, or builds the URL, sends the request and caches any non-empty result. Every
 * outcome, including errors, ends in impl.onSuccessful, with an empty string when there is nothing
 * to return.
 */
package cn.zenvabex.bc.http;

import android.content.Context;

import cn.zenvabex.bc.http.callback.IStringResponseImpl;
import cn.zenvabex.bc.http.callback.StringEasyCallbackImpl;
import cn.zenvabex.bc.http.core.EasyCall;
import cn.zenvabex.bc.http.core.Request;
import cn.zenvabex.bc.utils.BCConfigUtils;
import cn.zenvabex.bc.utils.CacheFile;
import cn.zenvabex.bc.utils.FileUtils;
import cn.zenvabex.bc.utils.NetworkUtils;
import cn.zenvabex.bc.utils.StringUtils;

import java.util.ArrayList;

/**
 * @title: Http网络访问类
 * @description: 发送GET请求，离线时从缓存读取结果
 */
public class CustomHttpClient {

    private CustomHttpClient() {
    }

    public static synchronized void initHttpClient(final Context context) {
        EasyNetworkConfig config = new EasyNetworkConfig();
        String ua = BCConfigUtils.getUa(context);
        config.addIntercepts(new AppendGlobalParamsIntercept(ua));
        config.setOpenRetry(false);
        EasyNetwork.initializeConfig(config);
    }

    public static void sendHttpRequestByHttpClientGet(Context context,
                                                      String baseUri, ArrayList<BCNameValuePair> parameters,
                                                      String cacheFileName, IStringResponseImpl impl) {
        get(context, baseUri, parameters, cacheFileName, impl);
    }

    private static void get(final Context context, String baseUri, ArrayList<BCNameValuePair> parameters,
                            final String cacheFileName, final IStringResponseImpl impl)  {

        // When offline no request is made, and a missing cache name, a missing cache file or empty
        // cached content each yield an empty string.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            if (StringUtils.getInstance().isNullOrEmpty(cacheFileName)) {
                impl.onSuccessful("");
                return;
            }

            CacheFile cacheFile = FileUtils.getStringCache(cacheFileName, context);
            if (cacheFile == null) {
                impl.onSuccessful("");
                return;
            } else {
                if (StringUtils.getInstance().isNullOrEmpty(cacheFile.fileContent)) {
                    impl.onSuccessful("");
                    return;
                }

                impl.onSuccessful(cacheFile.fileContent);
                return;
            }
        }

        String oaid = BCConfigUtils.getOaid();
        if (parameters == null) {
            parameters = new ArrayList<>();
        }

        // oaid is only appended when the caller already has parameters, and it is added to the
        // caller's own list, so a null or empty list gives a URL without it.
        if (!StringUtils.getInstance().isNullOrEmpty(oaid) && parameters.size() != 0) {
            parameters.add(new BCNameValuePair("oaid", BCConfigUtils.getOaid()));
        }

        String requestUrl = NetworkUtils.getUrl(baseUri, parameters);

        Request request = new Request.Builder().url(requestUrl).get().build();

        EasyNetwork.sendRequest(request, new StringEasyCallbackImpl() {
            @Override
            public void onSuccessful(String result) {
                // Only non-empty bodies overwrite the cache, so an empty reply keeps the last good
                // copy for offline use.
                if (!StringUtils.getInstance().isNullOrEmpty(result)) {
                    FileUtils.saveStringToCache(context, cacheFileName, result);
                }

                impl.onSuccessful(result);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onFailure(EasyCall call, Throwable t) {
                // A failure is reported as an empty success, the same result as being offline with
                // no cache.
                impl.onSuccessful("");
            }
        });
    }
}
