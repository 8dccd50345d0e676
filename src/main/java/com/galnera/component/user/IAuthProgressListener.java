/*
 * Callbacks reporting an authorization's outcome: success, or failure with or without an
 * exception.
 */
package com.galnera.component.user;

/**
 * 授权过程监听
 *
 */
public interface IAuthProgressListener {

    void authSuccess();

    void authFail(Exception e);

    void authFail();

}
