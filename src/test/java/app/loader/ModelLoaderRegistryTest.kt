/*
 * Checks how ModelLoaderRegistry builds loaders for a model and data class pair. One registered
 * factory yields its loader as is, and several yield a combined MultiModelLoader. A factory that
 * asks for its own pair while being built gets a loader without that entry. A pair with no factory
 * throws.
 */
package app.loader

import androidx.core.util.Pools
import com.bumptech.glide.Priority
import com.bumptech.glide.Registry
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelLoaderRegistryTest {
    private val registry = ModelLoaderRegistry(Pools.SimplePool(4))

    @Test
    fun buildsOneLoaderOrACombinedOne() {
        registry.append(String::class.java, String::class.java, IdentityModelLoader.IdentityModelLoaderFactory.get())
        // With a single entry, the registry returns that loader itself rather than a wrapper.
        assertSame(IdentityModelLoader.get<String>(), registry.build(String::class.java, String::class.java))
        registry.append(String::class.java, String::class.java, IdentityModelLoader.IdentityModelLoaderFactory.get())
        val combined = registry.build(String::class.java, String::class.java)
        assertTrue(combined is MultiModelLoader)
        var data: String? = null
        // The identity fetcher hands the model back as its data before loadData returns, so data
        // is already set when the next line checks it.
        combined.buildLoadData("model", 1, 1, Options())!!.fetcher.loadData(Priority.NORMAL, object : DataFetcher.DataCallback<String> {
            override fun onDataReady(loaded: String?) { data = loaded }
            override fun onLoadFailed(e: Exception) {}
        })
        assertEquals("model", data)
    }

    @Test
    fun skipsAnEntryBeingBuiltAndFailsForUnhandledPairs() {
        var inner: ModelLoader<Int, Int>? = null
        // javaObjectType gives the boxed Integer class. Int::class.java would be the primitive int
        // class, a different Class object that matches no entry.
        registry.append(Int::class.javaObjectType, Int::class.javaObjectType, ModelLoaderFactory<Int, Int> { reg ->
            inner = reg.build(Int::class.javaObjectType, Int::class.javaObjectType)
            IdentityModelLoader.get()
        })
        assertSame(IdentityModelLoader.get<Int>(), registry.build(Int::class.javaObjectType, Int::class.javaObjectType))
        assertFalse(inner!!.handles(1))
        try {
            registry.build(Long::class.javaObjectType, Long::class.javaObjectType)
            throw AssertionError("no loader expected")
        } catch (expected: Registry.NoModelLoaderAvailableException) {
        }
    }
}
