/*
 * Each implementer returns, through getDao, the typed data-access object that its queries and
 * writes run against.
 */
package com.galnera.db.base;

public interface IDataBaseOperation<R> {
    R getDao();
}
