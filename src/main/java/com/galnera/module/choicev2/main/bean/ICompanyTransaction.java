/*
 * Declares three no-argument, no-result calls to begin, commit and roll back a transaction.
 */
package com.galnera.module.choicev2.main.bean;

public interface ICompanyTransaction {

    void beginTransaction();

    void commit();

    void rollback();
}
