/*
 * Implements all three IAuthProgressListener callbacks as empty methods, so subclasses override
 * only what they need.
 */
package com.galnera.component.user;

public abstract class AbstractAuthProgressListener implements IAuthProgressListener {

    @Override
    public void authSuccess() {

    }

    @Override
    public void authFail(Exception e) {

    }

    @Override
    public void authFail() {

    }
}
