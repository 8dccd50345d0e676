/*
 * Contract for a praise change that can begin, then commit or roll back.
 */
package com.galnera.module.choicev2.corporate.dynamic.bean;

public interface IDynamicPraiseTransaction {

    void beginTransaction();

    void commit();

    void rollback();
}
