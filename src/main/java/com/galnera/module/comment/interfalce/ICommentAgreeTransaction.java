/*
 * Transaction contract with three steps: callers begin, then either commit or roll back.
 */
package com.galnera.module.comment.interfalce;

public interface ICommentAgreeTransaction {
        void beginTransaction();

        void commit();

        void rollback();
    }
