package norsaria.companyuser.mobileapp.tsutility

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** Drops the cache entries whose URL no longer parses, which OkHttp would fail on. */
fun Cache.clearMalformedUrls() {
    val urls = urls()
    while (urls.hasNext()) {
        if (urls.next().toHttpUrlOrNull() == null) urls.remove()
    }
}

/** Loads the image at url; without useCache it is fetched anew and not kept. */
fun ImageView.loadImage(url: String, useCache: Boolean) {
    var request = Glide.with(this).load(url)
    if (!useCache) {
        request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
    }
    request.into(this)
}
