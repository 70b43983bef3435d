package com.fennolio.aihui.utils.glide;

/**
 * Holds Glide disk cache settings: a 200,000,000-byte limit and a directory name.
 */
public class GlideCacheConfig {

    /** App的缓存大小200MB */
    public static final int GLIDE_CATCH_SIZE = 200 * 1000 * 1000;

    /** 缓存目录 */
    public static final String GLIDE_CACHE_DIR = "image_cache";
}
