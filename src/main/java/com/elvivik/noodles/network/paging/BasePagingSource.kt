/*
 * Adapts a suspend page-fetching function into a Paging 3 source keyed by page number, starting at
 * 1. load passes the requested page to the function. A success becomes a page of records with
 * neighbouring keys, and an error becomes a load error holding its exception.
 */
package com.elvivik.noodles.network.paging

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elvivik.noodles.model.BasicBean
import com.elvivik.noodles.model.ListWrapper
import com.elvivik.noodles.network.HttpResult

class BasePagingSource<T : Any>(
    private val callDataFromRemoteServer: suspend (pageIndex: Int) -> HttpResult<BasicBean<ListWrapper<T>>>
) : PagingSource<Int, T>() {
    private var page = -1
    /**
     * Example: if the anchor's closest page has prevKey 2, refresh restarts at page 3; if prevKey
     * is null (page 1) and nextKey is 2, it restarts at 1.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = state.anchorPosition?.let {
        val anchorPage = state.closestPageToPosition(it)
        anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        // The initial load has no key, so it fetches page 1.
        page = params.key ?: 1
        return when (val result = callDataFromRemoteServer(page)) {
            is HttpResult.Success -> {
                // A null result or an empty or null record list ends appending.
                val endOfPaginationReached: Boolean =
                    result.result.result?.records.isNullOrEmpty()
                // Page 1 gets no previous key; page 3 gets prevKey 2 and nextKey 4 unless its
                // records were empty.
                LoadResult.Page(
                    result.result.result?.records ?: mutableListOf(),
                    if (page - 1 > 0) page - 1 else null,
                    if (endOfPaginationReached) null else page + 1
                )
            }
            is HttpResult.Error -> LoadResult.Error(result.exception)
        }
    }
}

/** A list's first load has ended: it reached the start of the pages, or it failed (the list then shows its error or its empty state). */
val CombinedLoadStates.firstLoadEnded: Boolean
    get() = prepend.endOfPaginationReached || refresh is LoadState.Error
