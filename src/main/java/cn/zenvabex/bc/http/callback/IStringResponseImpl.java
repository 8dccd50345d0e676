/*
 * Single-method sink for response text; empty text also stands for failure.
 */
package cn.zenvabex.bc.http.callback;

public interface IStringResponseImpl {
    void onSuccessful(String responseContent);
}
