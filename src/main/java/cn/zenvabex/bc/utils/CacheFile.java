/*
 * Plain holder with one public mutable string field, fileContent.
 */
package cn.zenvabex.bc.utils;

public class CacheFile {
    public String fileContent;
}
