/*
 * Exercises three parts of the image-loading engine in isolation. A LoadPath tries its decode
 * paths in turn. A PooledResource holds off recycling until it is unlocked. A DataCacheGenerator
 * finds a cached file and hands it to the first model loader that can load it. Every collaborator
 * is a hand-written stub, so each value the engine sees is fixed here, and any unexpected callback
 * fails the test through fail().
 */
package app.engine

import androidx.core.util.Pools
import app.loader.IdentityModelLoader
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.DataRewinder
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.signature.ObjectKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EngineTest {
    /**
     * Collects every exception list that a LoadPath gives back to the pool. The first test expects
     * one entry per load call, whether the load succeeds or fails.
     */
    private val released = mutableListOf<List<Throwable>>()
    private val pool = object : Pools.Pool<List<Throwable>> {
        // Hands out a fresh list on every acquire, so no list is shared between loads.
        override fun acquire() = ArrayList<Throwable>()
        override fun release(instance: List<Throwable>) = released.add(instance)
    }
    private val rewinder = object : DataRewinder<String> {
        // Every rewind yields the same data, whichever path asks for it.
        override fun rewindAndGet() = "data"
        override fun cleanup() {}
    }

    /**
     * Builds a LoadPath with String as the data, resource and transcode class. It tries the given
     * paths in the given order, and all of them share the recording pool.
     */
    private fun loadPath(vararg paths: DecodePath<String, String, String>) =
        LoadPath(String::class.java, String::class.java, String::class.java, paths.toList(), pool)

    @Test
    fun loadPathTriesItsPathsInOrder() {
        val failing = DecodePath<String, String, String> { _, _, _, _, _ -> throw GlideException("bad data") }
        val result = SimpleResource("decoded")
        // The first path throws, yet load still returns the second path's resource, because a
        // failing path only moves the load on to the next path.
        assertSame(result, loadPath(failing, { _, _, _, _, _ -> result }).load(rewinder, Options(), 1, 1, null))
        try {
            // Here the second path returns null and no path is left, so load throws. The null adds
            // no cause, so only the first path's message remains.
            loadPath(failing, { _, _, _, _, _ -> null }).load(rewinder, Options(), 1, 1, null)
            fail()
        } catch (e: GlideException) {
            assertEquals(listOf("bad data"), e.causes.map { it.message })
        }
        assertEquals(2, released.size)
    }

    @Test
    fun pooledResourceRecyclesOnlyOnceUnlocked() {
        var recycled = 0
        val resource = PooledResource.obtain(object : Resource<String> {
            override fun getResourceClass() = String::class.java
            override fun get() = "x"
            override fun getSize() = 1
            override fun recycle() { recycled++ }
        })
        // Recycling while the resource is still locked must not reach the wrapped resource. The
        // counter stays 0 until unlock runs the deferred recycle exactly once.
        resource.recycle()
        assertEquals(0, recycled)
        resource.unlock()
        assertEquals(1, recycled)
    }

    @Test
    fun dataCacheGeneratorStartsTheFirstLoaderWithALoadPath() {
        val sources = listOf<Key>(ObjectKey("a"), ObjectKey("b"))
        val arrayPool = LruArrayPool()
        val cached = File.createTempFile("cached", ".bin")
        // This is the only key the stub disk cache answers. Source b, signature sig, 5 x 5, a null
        // transformation, the Integer resource class and fresh options each mirror what the helper
        // below reports. The generator can only reach it by pairing sources[1] with Integer.
        val hit = ResourceCacheKey(arrayPool, sources[1], ObjectKey("sig"), 5, 5, null, Integer::class.java, Options())
        val noLoadPath = object : ModelLoader<File, String> {
            override fun buildLoadData(model: File, width: Int, height: Int, options: Options) =
                ModelLoader.LoadData<String>(ObjectKey(model), object : DataFetcher<String> {
                    // This fetcher must never start. Its String data class has no load path, so
                    // the generator has to pass over this loader.
                    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in String>) = fail()
                    override fun cleanup() {}
                    override fun cancel() {}
                    override fun getDataClass() = String::class.java
                    override fun getDataSource() = DataSource.LOCAL
                })
            override fun handles(model: File) = true
        }
        val helper = object : DecodeHelper<Any> {
            override fun getCacheKeys() = sources
            override fun getRegisteredResourceClasses() = listOf<Class<*>>(String::class.java, Integer::class.java)
            override fun getSourceClass() = String::class.java
            override fun getTranscodeClass() = Any::class.java
            override fun <Z> getTransformation(resourceClass: Class<Z>) = null
            override fun getArrayPool() = arrayPool
            override fun getSignature() = ObjectKey("sig")
            override fun getWidth() = 5
            override fun getHeight() = 5
            override fun getOptions() = Options()
            override fun getDiskCache() = object : DiskCache {
                // The cache returns the file only for a key equal to hit; every other key built
                // from the helper misses.
                override fun get(key: Key) = cached.takeIf { key == hit }
                override fun put(key: Key, writer: DiskCache.Writer) {}
                override fun delete(key: Key) {}
                override fun clear() {}
            }
            // The loader that must be skipped comes first, so the test shows the generator moving
            // past a loader whose data class lacks a load path.
            override fun getModelLoaders(file: File) = listOf(noLoadPath, IdentityModelLoader.get<File>())
            // Only File data can be decoded. That rules out noLoadPath and leaves the identity
            // loader, whose data is the cached file itself.
            override fun hasLoadPath(dataClass: Class<*>) = dataClass == File::class.java
            override fun getPriority() = Priority.NORMAL
        }
        var ready: List<Any?>? = null
        val generator = DataCacheGenerator(helper, object : DataFetcherGenerator.FetcherReadyCallback {
            override fun onDataFetcherReady(sourceKey: Key, data: Any, fetcher: DataFetcher<*>, dataSource: DataSource, attemptedKey: Key) {
                ready = listOf(sourceKey, data, dataSource, attemptedKey)
            }
            override fun onDataFetcherFailed(attemptedKey: Key, e: Exception, fetcher: DataFetcher<*>, dataSource: DataSource) = fail()
        })
        assertTrue(generator.startNext())
        // The expected callback carries source key b, the cached file as data, the resource disk
        // cache as data source, and the matching cache key as the attempted key.
        assertEquals(listOf(sources[1], cached, DataSource.RESOURCE_DISK_CACHE, hit), ready)
    }
}
