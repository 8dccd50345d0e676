/*
 * Marker class whose annotation lists one Glide module class name for Glide's annotation
 * processor.
 */
package com.bumptech.glide.annotation.compiler;

@Index(modules = { "com.galnera.lib.base.imageloader.OkHttpLibraryGlideModule" })
public class GlideIndexer_GlideModule_com_galnera_lib_base_imageloader_OkHttpLibraryGlideModule {
}
