package com.dorraria.woordee.iol8.net

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorraria.woordee.iol8.api.ApiService
import com.blankj.utilcode.util.LogUtils

/**
 * Base of the view models: the backend service, the request DSL, and a loading state that is true
 * while a request runs.
 */
open class RequestViewModel : ViewModel() {

    val mService: ApiService by lazy { Request.apiService(ApiService::class.java) }

    private val _apiLoading = MutableLiveData<Boolean>()
    val apiLoading: LiveData<Boolean> = _apiLoading

    /**
     * An onError that returns true has handled the failure; otherwise onApiError runs as well.
     */
    fun <Response> apiDSL(dsl: ViewModelDsl<Response>.() -> Unit) {
        val viewModelDsl = ViewModelDsl<Response>().apply(dsl)
        // The caller's callbacks are captured before the setters below replace them, so each
        // wrapper calls the caller's callback rather than itself.
        val start = viewModelDsl.onStart
        val error = viewModelDsl.onError
        val finally = viewModelDsl.onFinally
        viewModelDsl.onStart {
            // This is setValue, so the onStart and onFinally wrappers must run on the main thread.
            _apiLoading.value = true
            start?.invoke() ?: true
        }
        viewModelDsl.onError {
            // A missing onError counts as unhandled, so onApiError runs.
            val handled = error?.invoke(it) ?: false
            if (!handled) onApiError(it)
            handled
        }
        viewModelDsl.onFinally {
            _apiLoading.value = false
            finally?.invoke() ?: true
        }
        viewModelDsl.launch(viewModelScope)
    }

    open fun onApiError(e: Exception?) {
        LogUtils.e("request failed", e)
    }
}
