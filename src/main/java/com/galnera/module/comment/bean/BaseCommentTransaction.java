/*
 * Adds a saved copy of the agree and disagree state to a comment, so a change made ahead of a
 * server reply can be undone. beginTransaction and commit both copy the four live fields into the
 * saved copy. rollback copies the saved values back. Call beginTransaction before changing the
 * counts, so that rollback returns to that point or to the last commit.
 */
package com.galnera.module.comment.bean;

import com.galnera.module.comment.interfalce.ICommentAgreeTransaction;

/**
 * Description: 可以回滚的Bean
 */
public abstract class BaseCommentTransaction extends BaseComment implements ICommentAgreeTransaction{
    private boolean transIsAgree;
    private int transAgreeNum;
    private boolean transIsDisagree;
    private int transDisagreeNum;

    @Override
    public void beginTransaction() {
        transIsAgree = isAgree;
        transAgreeNum = agreeNum;
        transIsDisagree = isDisagree;
        transDisagreeNum = disagreeNum;
    }

    @Override
    public void commit() {
        transIsAgree = isAgree;
        transAgreeNum = agreeNum;
        transIsDisagree = isDisagree;
        transDisagreeNum = disagreeNum;
    }

    @Override
    public void rollback() {
        isAgree = transIsAgree;
        agreeNum = transAgreeNum;
        isDisagree = transIsDisagree;
        disagreeNum = transDisagreeNum;
    }
}
