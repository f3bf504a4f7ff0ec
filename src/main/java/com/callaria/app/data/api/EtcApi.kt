/*
 * Declares the Retrofit endpoints for the app's miscellaneous server calls: coin info,
 * identity-document checks, questions, terms, remote config, a message post, the app version file,
 * and FIDO credential management. Every method returns an RxJava Single that emits one parsed body
 * or an error. All of them except getQuestions wrap the body in FResponse. The FIDO calls come in
 * pairs: an options request returns FidoOptionsResponse or FidoAssertionOptionsResponse, and the
 * matching result call posts a FidoAttestation or FidoAssertion back.
 */
package com.callaria.app.data.api

import com.callaria.app.data.FResponse
import com.callaria.app.data.model.AppVersion
import com.callaria.app.data.model.CoinInfo
import com.callaria.app.data.model.FidoAssertion
import com.callaria.app.data.model.FidoAssertionOptionsResponse
import com.callaria.app.data.model.FidoAttestation
import com.callaria.app.data.model.FidoCredential
import com.callaria.app.data.model.FidoOptions
import com.callaria.app.data.model.FidoOptionsResponse
import com.callaria.app.data.model.FidoUserId
import com.callaria.app.data.model.IdCard
import com.callaria.app.data.model.IdCardStatus
import com.callaria.app.data.model.NetworkChain
import com.callaria.app.data.model.Question
import com.callaria.app.data.model.RemoteConfig
import com.callaria.app.data.model.Slack
import com.callaria.app.data.model.TermOf
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 *
 * 기타 쓰는 놈들
 *
 */


interface EtcApi {


    @GET(value = "/coininfo/{code}")
    fun getCoinInfo(@Path("code")code:String):Single<FResponse<CoinInfo>>


    /**
     * checkDriverLicense and checkIdCard below send the same IdCard body, but this one posts to a
     * versioned public path instead.
     */
    @POST(value = "/v1/kr/public/mw/identity-card/status")
    fun checkIdentityCard(@Body data: IdCard):Single<FResponse<IdCardStatus>>


    @POST(value = "/identity/driver")
    fun checkDriverLicense(@Body data: IdCard):Single<FResponse<IdCardStatus>>

    @POST(value = "/identity/idCard")
    fun checkIdCard(@Body data: IdCard):Single<FResponse<IdCardStatus>>

    /**
     * language is typed Any, so Retrofit turns whatever is passed into the path segment through
     * its string conversion.
     */
    @GET(value = "/question/{language}")
    fun getQuestions(@Path("language")language: Any):Single<Question>

    @GET(value = "/metamask/list")
    fun getMetamaskList(): Single<FResponse<List<NetworkChain>>>

    @GET(value = "/questions")
    fun getQuestionsNew():Single<FResponse<Question>>

    @GET("/termof/{type}")
    fun getTerm(@Path("type")type:String):Single<FResponse<TermOf>>

    @GET("/remote")
    fun getRemote():Single<FResponse<RemoteConfig>>

    @POST(value = "/send")
    fun send(@Body body: Slack):Single<FResponse<Any>>

    /**
     * This path has no leading slash, so Retrofit resolves it under the base URL's own path. The
     * slash-prefixed paths in this interface replace that path from the host root.
     */
    @GET("version.json")
    fun getS3Version():Single<FResponse<AppVersion>>


    @GET("/v2/fido/credentials/{id}")
    fun getCredentials(@Path(value = "id")id: String):Single<FResponse<Any>>

    /**
     * userName is sent in the query string as username. This call and deleteCredentialsByUserName
     * hit the same URL and differ only in HTTP method.
     */
    @GET("/v2/fido/credentials")
    fun getCredentialsByUserName(@Query(value = "username")userName: String):Single<FResponse<Any>>

    @DELETE("/v2/fido/credentials")
    fun deleteCredentialsByUserName(@Query(value = "username")userName: String):Single<FResponse<Any>>

    @POST("/v2/fido/allCredentialId/delete")
    fun deleteAllCredentials(@Body body: FidoUserId):Single<FResponse<Any>>

    @POST("/v2/fido/credentialId/delete")
    fun deleteCredentials(@Body body : FidoCredential):Single<FResponse<Any>>

    @POST("/v2/fido/attestation/options")
    fun getRegistrationChallenge(@Body body: FidoOptions):Single<FResponse<FidoOptionsResponse>>


    @POST("/v2/fido/assertion/options")
    fun getAuthenticationChallenge(@Body body: FidoOptions):Single<FResponse<FidoAssertionOptionsResponse>>

    @POST("/v2/fido/assertion/result")
    fun sendAuthenticationResponse(@Body body: FidoAssertion):Single<FResponse<Any>>

    @POST("/v2/fido/attestation/result")
    fun sendRegistrationResponse(@Body body: FidoAttestation):Single<FResponse<Any>>
}
