/*
 * Declares the app's HTTP endpoints as suspending Retrofit calls, so Retrofit builds the
 * implementation at runtime and each call suspends until its response is converted. Form-annotated
 * calls send fields as application/x-www-form-urlencoded, @Body calls serialize a whole object,
 * and GET calls pass values as query parameters. Results come back as a typed CommonResponse
 * payload, or as EmptyResponse where the caller only needs the outcome.
 */
package com.dorraria.woordee.iol8.api

import com.dorraria.woordee.iol8.data.AliToken
import com.dorraria.woordee.iol8.data.CommonResponse
import com.dorraria.woordee.iol8.data.DiscountInfo
import com.dorraria.woordee.iol8.data.EmptyResponse
import com.dorraria.woordee.iol8.data.FileItem
import com.dorraria.woordee.iol8.data.FileRepetition
import com.dorraria.woordee.iol8.data.FileStatistics
import com.dorraria.woordee.iol8.data.LanguageModel
import com.dorraria.woordee.iol8.data.LoginData
import com.dorraria.woordee.iol8.data.OrderAfterDetail
import com.dorraria.woordee.iol8.data.OrderDetail
import com.dorraria.woordee.iol8.data.PayData
import com.dorraria.woordee.iol8.data.PayStatus
import com.dorraria.woordee.iol8.data.PersonOrder
import com.dorraria.woordee.iol8.data.PlaceOrderData
import com.dorraria.woordee.iol8.data.RepetitionData
import com.dorraria.woordee.iol8.data.ServerPayChannel
import com.dorraria.woordee.iol8.data.TimeData
import com.dorraria.woordee.iol8.data.TokenData
import com.dorraria.woordee.iol8.data.TxtData
import com.dorraria.woordee.iol8.data.UpdateUserInfo
import com.dorraria.woordee.iol8.data.VersionData
import com.dorraria.woordee.iol8.data.order.AfterOrderAppendData
import com.dorraria.woordee.iol8.data.order.AfterOrderCreateData
import com.dorraria.woordee.iol8.data.order.OrderConfig
import com.dorraria.woordee.iol8.data.order.OrderConfirmParam
import com.dorraria.woordee.iol8.data.order.OrderCoupon
import com.dorraria.woordee.iol8.data.order.OrderListData

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's own path,
     * while slash-led paths resolve from the host root; the two only reach the same place when the
     * base URL has no path.
     */
    @FormUrlEncoded
    @POST("app/passport/accountLogin")
    suspend fun accountLogin(@Field("account") account: String,
                             @Field("password") password: String,
                             @Field("token") token: String): CommonResponse<LoginData>

    /**
     * Same relative-path rule as accountLogin; only the mobile number and code are sent.
     */
    @FormUrlEncoded
    @POST("app/passport/codeLogin")
    suspend fun codeLogin(@Field("mobile") mobile: String, @Field("code") code: String): CommonResponse<LoginData>

    /**
     * Three form fields are posted, and only the response status and wrapper matter because no
     * payload type is declared.
     */
    @FormUrlEncoded
    @POST("/app/common/checkCode")
    suspend fun checkCode(
        @Field("mobile") mobile: String,
        @Field("code") code: String,
        @Field("code_type") code_type: String
    ): EmptyResponse

    /**
     * The typed TimeData payload is the only data returned from sending a code.
     */
    @FormUrlEncoded
    @POST("/app/common/sendCode")
    suspend fun sendCode(@Field("mobile") mobile: String, @Field("token") token: String, @Field("code_type") code_type: String): CommonResponse<TimeData>

    @FormUrlEncoded
    @POST("/app/passport/sign")
    suspend fun sign(@Field("sign") sign: String): EmptyResponse

    /**
     * No parameters, so Retrofit posts an empty body.
     */
    @POST("/app/user/logout")
    suspend fun logout(): EmptyResponse

    @FormUrlEncoded
    @POST("/app/user/checkAccount")
    suspend fun checkAccount(
        @Field("account") account: String, @Field("password") password: String
    ): EmptyResponse

    @GET("/app/user/getUserInfo")
    suspend fun getUserInfo(): CommonResponse<UpdateUserInfo>

    @GET("/app/common/version")
    suspend fun getVersion(@Query("type") type: String): CommonResponse<VersionData>

    @GET("/app/common/languageList")
    suspend fun languageList(): CommonResponse<List<LanguageModel>>

    @GET("/app/common/getUploadToken")
    suspend fun getUploadToken(): CommonResponse<AliToken>

    @GET("/app/common/payChannel")
    suspend fun getPayChannel(): CommonResponse<List<ServerPayChannel>>

    /**
     * The URL is sent as a form field, so Retrofit form-encodes any reserved characters in it.
     */
    @FormUrlEncoded
    @POST("/app/order/transfer")
    suspend fun transfer(@Field("url") url: String): CommonResponse<TxtData>

    /**
     * The whole PlaceOrderData object is serialized as the request body, and the created order
     * comes back as OrderDetail.
     */
    @POST("/app/order/create")
    suspend fun createOrder(@Body placeOrderData: PlaceOrderData): CommonResponse<OrderDetail>

    @FormUrlEncoded
    @POST("/app/common/orderConfig")
    suspend fun orderConfig(@Field("company_id") company_id: String? = null): CommonResponse<OrderConfig>

    @GET("/app/order/detail")
    suspend fun orderDetail(@Query("order_id") order_id: String): CommonResponse<OrderDetail>

    @FormUrlEncoded
    @POST("/app/order/payStatus")
    suspend fun getPayStatus(@Field("order_id") order_id: String): CommonResponse<PayStatus>

    /**
     * Posts a FileRepetition object as the body and reads back RepetitionData.
     */
    @POST("/app/order/repetition")
    suspend fun repetition(@Body body: FileRepetition): CommonResponse<RepetitionData>

    @GET("/app/user/refreshToken")
    suspend fun refreshToken(): CommonResponse<TokenData>

    /**
     * Also relative to the base URL's path because the leading slash is missing.
     */
    @GET("app/order/getDiscountConfig")
    suspend fun getDiscountConfig(@Query("order_type") order_type: String): CommonResponse<DiscountInfo>

    @FormUrlEncoded
    @POST("/app/order/pay")
    suspend fun orderPay(
        @Field("order_id") order_id: String,
        @Field("pay_channel") pay_channel: String
    ): CommonResponse<PayData>

    /**
     * Confirmation result carries no payload, only success or failure through EmptyResponse.
     */
    @POST("/app/order/confirm")
    suspend fun orderConfirm(@Body orderConfirmParam: OrderConfirmParam): EmptyResponse

    @GET("/app/order/coupon")
    suspend fun orderCoupon(@Query("order_id") order_id: String): CommonResponse<OrderCoupon>

    /**
     * Page and limit are Ints that Retrofit writes as decimal text, so page 2 with limit 20 posts
     * page=2&limit=20.
     */
    @FormUrlEncoded
    @POST("/app/order/orderList")
    suspend fun orderList(
        @Field("order_status") order_status: String,
        @Field("file_name") file_name: String,
        @Field("page") page: Int,
        @Field("limit") limit: Int
    ): CommonResponse<OrderListData>

    @GET("/app/order/checkBill")
    suspend fun checkBill(): EmptyResponse

    @GET("/app/user/userOrder")
    suspend fun userOrder(): CommonResponse<List<PersonOrder>>

    @FormUrlEncoded
    @POST("/app/order/setDefaultReq")
    suspend fun setDefaultReq(
        @Field("req") req: String,
        @Field("remark") remark: String
    ): EmptyResponse

    @POST("/app/user/cancelAccount")
    suspend fun cancelAccount(): EmptyResponse

    @FormUrlEncoded
    @POST("/app/order/cancel")
    suspend fun cancelOrder(@Field("order_id") order_id: String): EmptyResponse

    /**
     * Unlike the other common endpoints, this one takes a serialized FileStatistics body and
     * returns a FileItem.
     */
    @POST("/app/common/statistics")
    suspend fun getStatistics(@Body fileStatistics: FileStatistics): CommonResponse<FileItem>

    @POST("/app/order/afterCreate")
    suspend fun afterCreate(@Body afterOrderCreateData: AfterOrderCreateData): CommonResponse<OrderAfterDetail>

    /**
     * Reads the same OrderAfterDetail type that afterCreate returns, keyed by after_id in the
     * query.
     */
    @GET("/app/order/afterDetail")
    suspend fun afterDetail(@Query("after_id") after_id: String): CommonResponse<OrderAfterDetail>

    @POST("/app/order/afterAppend")
    suspend fun afterAppend(@Body afterOrderAppendData: AfterOrderAppendData): EmptyResponse
}
