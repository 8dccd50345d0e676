package com.galnera.common

/**
 * The image URL as served by the CDN (webp, or gif for a gif).
 */
fun String.toCdnUrl(): String = CDNImageArguments.getFormatWebpUrl(this)
