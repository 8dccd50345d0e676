/*
 * Holds one process-wide, mutable static HashMap from Long keys to video list entities, without
 * synchronization.
 */
package com.galnera.module.search.datarepo;

import com.galnera.module.search.entity2.HXSearchVideoListEntity;

import java.util.HashMap;
import java.util.Map;

public class HXSearchVideoCache {
    public static Map<Long, HXSearchVideoListEntity> map = new HashMap<>();
}
