package app.util

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

/**
 * paging-runtime-ktx's DataSource.Factory.toLiveData (that artifact is not on Maven Central): the
 * factory's pages as LiveData, through LivePagedListBuilder.
 */
fun <Key : Any, Value : Any> DataSource.Factory<Key, Value>.toLiveData(
    config: PagedList.Config,
    initialLoadKey: Key? = null,
    boundaryCallback: PagedList.BoundaryCallback<Value>? = null
): LiveData<PagedList<Value>> =
    LivePagedListBuilder(this, config).setInitialLoadKey(initialLoadKey).setBoundaryCallback(boundaryCallback).build()
