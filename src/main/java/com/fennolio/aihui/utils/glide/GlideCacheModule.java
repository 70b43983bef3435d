package com.fennolio.aihui.utils.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.GlideModule;

/**
 * Declared in the manifest's meta-data, where Glide 3 finds it: puts Glide's disk cache in the
 * GlideCacheConfig folder under the app's cache directory, which GlideCacheUtil measures.
 */
public class GlideCacheModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context,
                GlideCacheConfig.GLIDE_CACHE_DIR, GlideCacheConfig.GLIDE_CATCH_SIZE));
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
    }
}
