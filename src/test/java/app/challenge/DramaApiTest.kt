/*
 * Checks DramaApi against the backend test server: paging a category, adding and removing a
 * favourite, and title suggestions. Category paging needs no sign-in. Favourites belong to a user,
 * so that test logs in first.
 */
package app.challenge

import com.elvolio.xianying.bean.CollectDramaListBean
import com.elvolio.xianying.bean.DramaListBean
import com.elvolio.xianying.bean.SearchTitleBean
import network.ApiCallback
import network.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DramaApiTest : BackendTest() {

    @Test
    fun aCategoryIsPagedUntilHasMoreEnds() {
        // Pages 1 and 2 hold four rows each. The six ids split as 4 + 2, so only the first page
        // reports has_more.
        val first = await<DramaListBean?> { DramaApi.getDramaList(1, 1, 4, it) }!!
        val second = await<DramaListBean?> { DramaApi.getDramaList(1, 2, 4, it) }!!
        assertTrue(first.has_more)
        assertFalse(second.has_more)
        assertEquals(listOf(1L, 5L, 9L, 13L, 17L, 21L), (first.list!! + second.list!!).map { it.id })
    }

    @Test
    fun aFavouriteIsListedWithItsEpisodeUntilRemoved() {
        login()
        // The favourite added under 1003 is listed below with id 3 and episode 4, so the list's id
        // is not the value passed here. removeFavorites takes that listed id, as a string.
        await<String?> { done -> DramaApi.addFavorite(1003, 4, 30, object : ApiCallback<String?>() {
            override fun onSuccess(data: String?) = done(data)
        }) }
        val list = await<CollectDramaListBean?> { DramaApi.getFavoriteList(1, 20, it) }!!.list!!
        assertEquals(listOf(3L to 4), list.map { it.id to it.videoNum })
        assertEquals(1, list[0].in_star)

        await<String?> { done -> DramaApi.removeFavorites("3", object : ApiCallback<String?>() {
            override fun onSuccess(data: String?) = done(data)
        }) }
        // After removal the list is empty rather than null.
        assertTrue(await<CollectDramaListBean?> { DramaApi.getFavoriteList(1, 20, it) }!!.list!!.isEmpty())
    }

    @Test
    fun titleSuggestionsAreReadFromTheRawBody() {
        val titles = await<MutableList<SearchTitleBean?>?> { DramaApi.searchTitles("夜", it) }!!
        assertEquals(3, titles.size)
        // show_title keeps the markup (a font tag) taken from the raw body; it is not stripped.
        assertTrue(titles[0]!!.show_title!!.contains("<font"))
    }
}
