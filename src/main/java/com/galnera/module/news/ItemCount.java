/*
 * Single method reporting how many items an implementer holds.
 */
package com.galnera.module.news;

public interface ItemCount {

    int getItemCount();

}
