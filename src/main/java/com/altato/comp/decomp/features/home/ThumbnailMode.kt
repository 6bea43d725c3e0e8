package com.altato.comp.decomp.features.home

/** The app's task kinds: each picks its screen, its gallery page and how its thumbnails decode. */
enum class ThumbnailMode {
    COMPRESS_IMAGE,
    COMPRESS_VIDEO,
    RECORD_SCREEN,
}
