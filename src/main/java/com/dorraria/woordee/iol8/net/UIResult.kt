/*
 * Wraps UI-facing request outcomes as Loading, Success or Failure, each optionally carrying data,
 * and delivered through LiveData as the aliases below declare. The companion factories build the
 * states, and success(CommonResponse) turns a nonzero code into a Failure. onSuccess, onFailure
 * and onLoading run their action only in the matching state and return this for chaining.
 */
package com.dorraria.woordee.iol8.net

import androidx.lifecycle.LiveData
import com.dorraria.woordee.iol8.data.CommonResponse

import java.util.Objects

typealias ResultMessenger<T> = LiveData<UIResult<T>>
typealias EmptyResult = LiveData<UIResult<Any>>

sealed class UIResult<T> private constructor(val data: T?) {

    class Loading<T> constructor(data: T? = null) : UIResult<T>(data)

    class Success<T> constructor(data: T? = null) : UIResult<T>(data)

    class Failure<T> constructor(val error: Throwable? = null, data: T? = null) : UIResult<T>(data)

    companion object {
        fun <T> success(data: T?): UIResult<T> = Success(data)

        fun <T> loading(data: T? = null): UIResult<T> {
            return Loading(data)
        }

        fun <T> success(response: CommonResponse<T>): UIResult<T> {
            // Code 0 means success; for example, code 5 becomes a Failure carrying ApiException(5,
            // msg) and no data.
            return if (response.code == 0) {
                Success(response.data)
            } else {
                failure(ApiException(response.code, response.msg), null)
            }
        }

        fun <T> failure(throwable: Throwable?, data: T? = null): UIResult<T> =
            Failure(throwable, data)
    }

    val isLoading: Boolean
        get() = this is Loading<T>

    val isSuccess: Boolean
        get() = this is Success<T>

    val isFailure: Boolean
        get() = this is Failure<T>

    @JvmOverloads
    fun onFailure(action: (Throwable) -> Unit): UIResult<T> {
        if (isFailure) {
            (this as Failure<T>).run {
                // A Failure without an error still hands the action a new, empty Throwable.
                action(error ?: Throwable())
            }
        }
        return this
    }

    @JvmOverloads
    fun onSuccess(action: (T) -> Unit): UIResult<T> {
        if (isSuccess) {
            (this as Success<T>).run {
                // data may be null, so the action can receive null even though it takes T.
                @Suppress("UNCHECKED_CAST")
                action(data as T)
            }
        }
        return this
    }

    @JvmOverloads
    fun onLoading(action: (T) -> Unit): UIResult<T> {
        if (isLoading) {
            (this as Loading<T>).run {
                @Suppress("UNCHECKED_CAST")
                action(data as T)
            }
        }
        return this
    }

    // Throws NullPointerException with this message whenever data is null, in any state, Failure
    // included.
    fun getDataOrThrow() = Objects.requireNonNull(data, "result data is null")

    fun exceptionOrNull() = if (isFailure) (this as Failure<T>).error else null
}
