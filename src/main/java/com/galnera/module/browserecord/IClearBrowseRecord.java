/*
 * Callback contract for clearing every browse record at once.
 */
package com.galnera.module.browserecord;

public interface IClearBrowseRecord {
    void clearAll();
}
