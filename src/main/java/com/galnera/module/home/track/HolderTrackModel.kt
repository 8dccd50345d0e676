package com.galnera.module.home.track

/**
 * 埋点数据模型
 **/
interface HolderTrackModel
