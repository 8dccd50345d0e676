/*
 * Interrupts routing for URLs whose file extension, with any query string ignored, is one of the
 * supported document types, and passes the full URL to DocumentSupportUtils instead. URLs that are
 * empty or have no extension pass through unchanged.
 */
package com.galnera.component.router.interceptors;

import android.text.TextUtils;

import cn.refactor.columbus.Chain;
import cn.refactor.columbus.Interceptor;

import com.galnera.component.x5.DocumentSupportUtils;
import com.galnera.component.x5.ISupportDocumentType;
import com.galnera.utils.FileUtils;

public class DocumentInterceptor implements Interceptor {

    @Override
    public Chain intercept(Chain chain) {
        String fullUrl = chain.getUri().toString();
        if (TextUtils.isEmpty(fullUrl)) {
            return chain;
        }
        String extension = FileUtils.getExtensionWithoutQueryParameter(fullUrl);
        if (TextUtils.isEmpty(extension)) {
            return chain;
        }
        for (int i = 0; i < ISupportDocumentType.SUPPORT_DOCUMENT_TYPE.length; i++) {
            // The extension is lowercased before comparison, so an upper-case extension matches a
            // lower-case entry. The break stops at the first hit, so hit runs once.
            if (TextUtils.equals(ISupportDocumentType.SUPPORT_DOCUMENT_TYPE[i], extension.toLowerCase())) {
                chain.interrupt();
                DocumentSupportUtils.newInstance().hit(fullUrl);
                break;
            }
        }
        return chain;
    }
}
