/*
 * Collects the callbacks for one request through its setter functions, then launch runs them on a
 * coroutine started on the main dispatcher. The order is: onStart, then request on the IO
 * dispatcher, then onResponse with the result. On a non-cancellation exception it runs onError and
 * saves an exception record instead, and onFinally runs in every case.
 */
package com.dorraria.woordee.iol8.net

import com.dorraria.woordee.iol8.common.helper.database.RecordDBHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewModelDsl<Response> {

    /**
     * Each optional callback stays null until its setter is called, and launch skips null ones
     * through the safe call.
     */
    internal var onStart: (() -> Boolean)? = null

    /**
     * If onRequest was never called, reading this throws inside launch's try block, so the failure
     * reaches onError.
     */
    internal lateinit var request: suspend () -> Response

    internal var onResponse: ((Response) -> Unit)? = null

    internal var onError: ((Exception) -> Boolean)? = null

    internal var onFinally: (() -> Boolean)? = null

    fun onStart(onStart: () -> Boolean) {
        this.onStart = onStart
    }

    fun onRequest(request: suspend () -> Response) {
        this.request = request
    }

    fun onResponse(onResponse: (Response) -> Unit) {
        this.onResponse = onResponse
    }

    fun onError(onError: (Exception) -> Boolean) {
        this.onError = onError
    }

    fun onFinally(onFinally: () -> Boolean) {
        this.onFinally = onFinally
    }

    internal fun launch(viewModelScope:CoroutineScope) {
        viewModelScope.launch(Dispatchers.Main) {
            onStart?.invoke()
            try {
                // Only the request runs on IO; withContext returns its result to the main
                // dispatcher, so onResponse runs there.
                val response = withContext(Dispatchers.IO) {
                    request()
                }
                onResponse?.invoke(response)
            } catch (e: Exception) {
                // A cancelled scope is no request failure.
                if (e is CancellationException) throw e
                e.printStackTrace()
                onError?.invoke(e)
                /*用户统一埋点*/
                /*网络异常*/
                RecordDBHelper.saveToDB(this,"exception", "order", "",
                    "network_exception", "exposure", mapOf("desc" to e.message))
            } finally {
                // This also runs when a cancellation is rethrown, before it propagates.
                onFinally?.invoke()
            }
        }
    }

}
