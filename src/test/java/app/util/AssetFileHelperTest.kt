/*
 * Tests AssetFileHelper's favourite store and its catalogue reading. The first test saves a
 * catalogue paper and a DIY asset as favourites twice each, finds them again through copies, and
 * then unsaves them one at a time while watching favorite_paper. The second reads the host from
 * the raw wallpaper_info resource and checks every category's papers and URL shapes. The third
 * checks DimenUtils.formatSize.
 */
package app.util

import app.model.WallpaperAsset
import com.prisanex.background.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wallpaper.hd.live.background.R

@RunWith(RobolectricTestRunner::class)
class AssetFileHelperTest {

    /**
     * Returns every row as (file_name, file_category) in query order. generateSequence stops at
     * the first null, which is when moveToNext runs out.
     */
    private fun rows(): List<Pair<String, String>> =
        DbDao.dbHelper.readableDatabase.rawQuery("SELECT file_name, file_category FROM favorite_paper", null).use { c ->
            generateSequence { if (c.moveToNext()) Pair(c.getString(0), c.getString(1)) else null }.toList()
        }

    @Test
    fun favouriteIsFoundAgainAndGoneOnceSavedAsNotFavourite() {
        // Index 1 is the second nature paper, stored as "/res2/nature/2.png".
        val paper = AssetFileHelper.loadPapers("nature")[1]
        val diy = WallpaperAsset("", "diyCreate", 2048L, "hd", true, "/cache/diyCreate/1.png")
        for (asset in listOf(paper, diy)) {
            // as the HD preview's favourite button does, twice
            repeat(2) {
                asset.isFavorite = true
                AssetFileHelper.saveFavorite(asset)
            }
            // A copy is looked up, so the match is by stored values, not by object identity.
            assertTrue(AssetFileHelper.isFavorite(WallpaperAsset.copy(asset)))
        }
        // The catalogue paper is stored by its relative path without the host; the DIY asset is
        // stored by its localPath.
        assertEquals(listOf("/res2/nature/2.png" to "nature", "/cache/diyCreate/1.png" to "diyCreate"), rows())

        paper.isFavorite = false
        AssetFileHelper.saveFavorite(paper)
        assertFalse(AssetFileHelper.isFavorite(WallpaperAsset.copy(paper)))
        // Unsaving the paper leaves the DIY favourite in place.
        assertTrue(AssetFileHelper.isFavorite(diy))
        diy.isFavorite = false
        AssetFileHelper.saveFavorite(diy)
        assertFalse(AssetFileHelper.isFavorite(diy))
        assertEquals(emptyList<Pair<String, String>>(), rows())
    }

    @Test
    fun catalogueGivesEachCategoryItsAssetsUnderTheHost() {
        val info = MyApplication.getContext().resources.openRawResource(R.raw.wallpaper_info)
        val host = readProperty(loadPropertiesFromStream(info), "", "host")
        assertEquals("http://127.0.0.1:8765", host)
        val categories = AssetFileHelper.getCategories()
        val types = HashSet<String>()
        for ((count, name) in categories) {
            val papers = AssetFileHelper.loadPapers(name)
            // The category name is passed as the failure message, so a wrong count names the
            // category.
            assertEquals(name, count, papers.size)
            assertEquals(papers.take(1), AssetFileHelper.getAssets(1, name))
            papers.forEachIndexed { i, paper ->
                val base = "$host/res2/$name/${i + 1}"
                assertEquals(name, paper.category)
                types.add(paper.type)
                // Live papers use the .webp file for both thumbnail and webp. HD papers get a
                // "_t.webp" thumbnail, e.g. ".../1.png", ".../1_t.webp", ".../1.webp".
                if (paper.type == "live") {
                    assertEquals(listOf("$base.mp4", "$base.webp", "$base.webp"), listOf(paper.url, paper.getThumbUrl(), paper.getWebpUrl()))
                } else {
                    assertEquals("hd", paper.type)
                    assertEquals(listOf("$base.png", "${base}_t.webp", "$base.webp"), listOf(paper.url, paper.getThumbUrl(), paper.getWebpUrl()))
                }
                assertFalse(paper.isDiyCreated)
            }
        }
        assertEquals(setOf("hd", "live"), types)
        assertTrue(categories.size >= 3)
        // An unknown name gives an empty list rather than an exception.
        assertTrue(AssetFileHelper.loadPapers("no such category").isEmpty())
    }

    @Test
    fun sizeTextIsInMegabytes() {
        // the download button's "Set(1.5MB)" and the progress "0.5/1.5MB"
        assertEquals("1.5MB", DimenUtils.formatSize(1, 1572864, true))
        assertEquals("0.5", DimenUtils.formatSize(1, 524288, false))
    }
}
