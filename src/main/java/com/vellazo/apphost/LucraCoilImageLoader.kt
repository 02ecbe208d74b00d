/*
 * Builds a Coil ImageLoader that decodes SVGs, caches images on disk under the app cache
 * directory, and fetches over an OkHttp client that rewrites caching headers. Each call creates a
 * new loader and client.
 */
package com.vellazo.apphost

import android.content.Context
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.disk.DiskCache
import coil.request.CachePolicy
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient

object LucraCoilImageLoader {
    operator fun get(applicationContext: Context): ImageLoader {
        // Replaces the server's Cache-Control header on every response with max-age=86400 (1 day ×
        // 86400 s), which respectCacheHeaders(true) then obeys.
        val cacheInterceptor = Interceptor { chain ->
            val rsp = chain.proceed(chain.request())

            val cacheAge = 1
            val cacheControl = CacheControl.Builder().maxAge(cacheAge, TimeUnit.DAYS)
            rsp.newBuilder().header("Cache-Control", cacheControl.build().toString()).build()
        }

        val okhttpClient = OkHttpClient.Builder()
            .addInterceptor(cacheInterceptor)
            .build()

        return ImageLoader.Builder(applicationContext)
            .components(
                ComponentRegistry.Builder()
                    .add(SvgDecoder.Factory())
                    .build()
            )
            .okHttpClient(okhttpClient)
            .diskCache {
                // maxSizePercent(0.25) caps the cache at a quarter of the disk space available to
                // that directory.
                DiskCache.Builder()
                    .directory(applicationContext.cacheDir.resolve("lucra_image_cache"))
                    .maxSizePercent(0.25)
                    .build()
            }
            .networkCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .respectCacheHeaders(true)
            .build()
    }
}
