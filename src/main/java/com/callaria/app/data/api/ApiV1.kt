/*
 * Declares the HTTP endpoints the app calls, as a Retrofit service interface whose implementation
 * is generated at runtime from the annotations. Each method maps to one verb and path. Its
 * arguments fill query, form, JSON body or multipart parameters, and the reply is parsed into a
 * model and delivered as an RxJava Single, which emits one value or one error. Most replies are
 * wrapped in FResponse around the payload type, while getLoginStep2, resetPasswordRequest and
 * getChartOfDay parse straight into their own return type. Several names are overloaded (me,
 * getCoins, getMarkets, getTick, orders, checkAddress, setInForeignerFile, getAuthAddress), and
 * the compiler picks the endpoint from the argument count and types, so changing a parameter list
 * can move a call to another endpoint.
 */
package com.callaria.app.data.api

import com.callaria.app.data.FResponse
import com.callaria.app.data.model.AppVersion
import com.callaria.app.data.model.AuthenticationAddress
import com.callaria.app.data.model.Bank
import com.callaria.app.data.model.Board
import com.callaria.app.data.model.Chart
import com.callaria.app.data.model.ChartsWorldModel
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.Conclusion
import com.callaria.app.data.model.ConnectionInfo
import com.callaria.app.data.model.Country
import com.callaria.app.data.model.DepositAddress
import com.callaria.app.data.model.Diligence
import com.callaria.app.data.model.Favorite
import com.callaria.app.data.model.Identify
import com.callaria.app.data.model.Market
import com.callaria.app.data.model.MeanToken
import com.callaria.app.data.model.MyBank
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.model.MyOrder
import com.callaria.app.data.model.MyQuestion
import com.callaria.app.data.model.Order
import com.callaria.app.data.model.Otp
import com.callaria.app.data.model.Price
import com.callaria.app.data.model.Rebase
import com.callaria.app.data.model.RefundDeposit
import com.callaria.app.data.model.SignData
import com.callaria.app.data.model.Terms
import com.callaria.app.data.model.Tick
import com.callaria.app.data.model.TokenSaleModel
import com.callaria.app.data.model.Transfer
import com.callaria.app.data.model.Vasp
import com.callaria.app.data.model.VerifyName
import com.callaria.app.data.model.Wallet
import com.callaria.app.data.model.WithdrawalAddress
import com.callaria.app.data.model.WithdrawalLimit

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation of this interface when it is passed to create(). Every path
 * here begins with a slash, so it resolves against the host root of the base URL and drops any
 * path segment the base URL carries. Each method returns a Single, and the request goes out when
 * that Single is subscribed.
 */
interface ApiV1 {



    /**
     * 로그인
     *
     * @param email 이메일
     */
    @FormUrlEncoded
    @POST("/v1/login")
    fun login(@Field("email") email: String,
              @Field("password") password: String,
              @Field("ali_token") ali_token: String,
              @Field("ali_sig") ali_sig: String,
              @Field("ali_csessionid") ali_csessionid: String): Single<FResponse<MyInfo>>

    /**
     * GET with no parameters that reads no payload. The reply is still wrapped in FResponse, so
     * callers can check the envelope without reading a body type, unlike getLoginStep2 just below,
     * which returns a raw Single<Any>.
     */
    @GET("/v1/logout")
    fun logout():Single<FResponse<Any>>

    /**
     *  로그인 2단계 인증
     *
     *  means : 인증 수단
     *
     *  token : null, 발급된 토큰값
     */
    @GET("/v1/login/step/2")
    fun getLoginStep2(@Query("means") means: String,
                      @Query("token") token: String): Single<Any>

    /**
     *  로그인 2단계 인증
     *
     *  means : 인증 수단
     *
     *  authValue : 인증번호
     */
    @FormUrlEncoded
    @POST("/v1/login/step/2")
    fun postLoginStep2(@Field("authvalue") authvalue: String,
                       @Field("means") means: String,
                       @Field("token") token: String): Single<FResponse<MyInfo>>

    /**
     * 회원 탈퇴
     *
     * @param reason 탈퇴 사유
     *
     */
    @FormUrlEncoded
    @POST("/v1/me/delete")
    fun meDelete( @Field("reason") reason: String):Single<FResponse<Any>>

    /**
     * Overload of me(). Called with four arguments, it POSTs the four agreement flags as form
     * fields to the update path; called with none, it GETs /v1/me. Both return the member as
     * MyInfo. The flags are typed String, so the server's expected value format is not enforced
     * here, and every flag must be supplied on each call.
     */
    @FormUrlEncoded
    @POST("/v1/me/update")
    fun me(@Field("agreeEmail") agreeEmail: String,
           @Field("agreeSms") agreeSms: String,
           @Field("agreePush") agreePush: String,
           @Field("agreeServicePush") agreeServicePush: String):Single<FResponse<MyInfo>>
    /**
     * me 회원 정보 조회
     *
     */
    @GET("/v1/me")
    fun me():Single<FResponse<MyInfo>>

    /**
     * 회원 등록
     */
    @FormUrlEncoded
    @POST("/v1/users")
    fun signUp(@Field("email") email: String,
               @Field("password") password: String,
               @Field("ali_token") ali_token: String,
               @Field("ali_sig") ali_sig: String,
               @Field("ali_csessionid") ali_csessionid: String,
               @Field("uuidx") uuidx: String,
               @Field("agreePromoEmail") agreePromoEmail: String,
               @Field("agreePromoSms") agreePromoSms: String,
               @Field("agreePromoAppPush") agreePromoAppPush: String,
               @Field("agreePersonal") agreePersonal: String):Single<FResponse<MyInfo>>

    /**
     * 이메일 중복조회
     */
    @FormUrlEncoded
    @POST("/v1/auth/validEmail")
    fun validEmail(@Field("email") email: String):Single<FResponse<String>>

    /**
     *
     * 은행 리스트 조회
     *
     */
    @GET("/v1/centers/dexko/data/banks")
    fun getBanks(): Single<FResponse<List<Bank>>>

    /**
     * 코인 리스트 조회
     *
     */
    @GET("/v1/coins")
    fun getCoins(): Single<FResponse<List<Coin>>>

    /**
     * 코인 조회
     *
     */
    @GET("/v1/coins/{id}")
    fun getCoins(@Path("id") id: Int): Single<FResponse<Coin>>

    /**
     * 지갑 조회
     *
     */
    @GET("/v2/wallets/coin/{id}")
    fun getWallet(@Path("id") id: Int): Single<FResponse<Wallet>>

    /**
     * 마켓 조회
     *
     */
    @GET("/v2/markets/{id}")
    fun getMarkets(@Path("id") id: Int): Single<FResponse<Market>>

    /**
     * 마켓 리스트 조회
     *
     */
    @GET("/v2/markets")
    fun getMarkets(): Single<FResponse<List<Market>>>

    /**
     * 게시판 조회
     */
    @GET("/v1/board/items")
    fun getBoardItems(@Query("type") type: Int,
                      @Query("count") count: Int): Single<FResponse<List<Board>>>

    /**
     * 내 문의 조회
     */
    @GET("/v1/board/items/?type=5&count=20")
    fun getMyQuestions(@Query("page") page: Int): Single<FResponse<List<MyQuestion>>>

    /**
     * 문의 작성
     */
    @FormUrlEncoded
    @POST("/v1/questions")
    fun setQuestion(@Field("category") category: String,
                    @Field("title") title: String,
                    @Field("contents") contents: String,
                    @Field("ali_token") ali_token: String,
                    @Field("ali_sig") ali_sig: String,
                    @Field("ali_csessionid") ali_csessionid: String): Single<FResponse<Any>>

    /**
     * 코인의 폴리시 조회
     */
    @GET("/v1/first/krw-days")
    fun isKrwPolicy(): Single<FResponse<Any>>

    /**
     * 코인의 폴리시 조회
     */
    @GET("/v1/krw-days")
    fun isCoinPolicy(): Single<FResponse<Any>>

    /**
     * 정책 변경 여부 조회
     */
    @GET("/v1/isPolicyChange")
    fun isPolicyChange(): Single<FResponse<Any>>

    /**
     * KYC 조회
     */
    @GET("/v1/centers/data/dueDiligence")
    fun getDiligence(): Single<FResponse<Diligence>>

    /**
     * 가격 알림 조회
     */
    @GET("/v2/priceNoti/getTick")
    fun getTick(@Query("mkidx") mkidx: Int): Single<FResponse<List<Tick>>>

    /**
     * 가격 알림 등록
     */
    @POST("/v2/priceNoti/setTick")
    fun setTick(@Body body: Tick): Single<FResponse<Any>>

    /**
     * 가격 알림 삭제
     */
    @POST("/v2/priceNoti/removeTick/{seq}")
    fun removeTick(@Path("seq") seq: Int): Single<FResponse<Any>>

    /**
     * 주문 내역 조회
     */
    @GET("/v2/transaction/orderList")
    fun orderList(@Query("cidx") cidx: Int,
                  @Query("mkidx") mkidx: Int,
                  @Query("completed") completed: String,
                  @Query("orderType") orderType: String,
                  @Query("toDate") toDate: String,
                  @Query("fromDate") fromDate: String,
                  @Query("page") page: Int): Single<FResponse<List<Order>>>

    /**
     * 마켓별 주문 내역 조회
     */
    @GET("/v2/orders")
    fun orders(@Query("marketId") marketId: Int,
               @Query("completed") completed: String,
               @Query("page") page: Int,
               @Query("toDate") toDate: String,
               @Query("fromDate") fromDate: String,
               @Query("count") count: Int): Single<FResponse<List<Order>>>

    /**
     * 주문 조회
     *
     * orderType   주문 유형
     */
    @GET("/v2/nextOrders?count=20")
    fun nextOrders(@Query("orderType") orderType: String,
               @Query("cidx") cidx: Int,
               @Query("page") page: Int,
               @Query("toDate") toDate: String,
               @Query("fromDate") fromDate: String): Single<FResponse<List<Order>>>

    /**
     * 주문
     */
    @POST("/v2/orders")
    fun orders(@Body request: MyOrder): Single<FResponse<Order>>

    /**
     * 주문 취소
     */
    @POST("/v2/ordersCancel")
    fun orderCancel(@Body request: List<MyOrder>): Single<FResponse<Any>>

    /**
     * 지갑 생성
     */
    @FormUrlEncoded
    @POST("/v1/wallets/coin/{id}")
    fun createWallet(@Path("id") id: Int, @Field("seToken") seToken: String):Single<FResponse<Any>>

    /**
     * The whole payload goes in one form field named logs. Any structure the server expects has to
     * be encoded into that string by the caller before the call. The reply payload is an Int.
     */
    @FormUrlEncoded
    @POST("/v1/transfers/krw/remittance-logs")
    fun depositKRW(@Field("logs") logs: String):Single<FResponse<Int>>

    /**
     * KRW 입금 대기 목록 조회
     */
    @GET("/v1/transfers/krw/remittance-ready-logs")
    fun depositKRWList(): Single<FResponse<List<DepositAddress>>>


    /**
     *
     * KRW 입금 취소
     *
     */
    @FormUrlEncoded
    @POST("/v1/transfers/krw/cancelKRW")
    fun cancelKRW(@Field("txidx") txidx: Any?):Single<FResponse<Int>>

    /**
     *
     * KRW 입금 상태 조회
     *
     */
    @FormUrlEncoded
    @POST("/v1/transfers/krw/statusKRW")
    fun statusKRW(@Field("txidx") txidx: Any?):Single<FResponse<DepositAddress>>

    /**
     * 지갑 리스트 조회
     *
     */

    @GET("/v2/wallets")
    fun getWallets(): Single<FResponse<List<Wallet>>>

    /**
     * 출금 주소록 조회
     * @param coinId
     * @param page
     */
    @GET("/v1/addresses")
    fun getAddressList(@Query("coinId") coinId: Int, @Query("page") page: Int, @Query("count") count: Int): Single<FResponse<List<WithdrawalAddress>>>

    /**
     * 출금 주소 등록
     * @param coinId
     * @param name
     * @param address
     * @param tag
     */
    @FormUrlEncoded
    @POST("/v1/addresses")
    fun setAddress(@Field("coinId") coinId: Int, @Field("name") name: String, @Field("address") address: String, @Field("tag") tag: String): Single<FResponse<WithdrawalAddress>>

    /**
     * @param id
     */
    @POST("/v1/addresses/{id}/delete")
    fun deleteAddress(@Path("id") id: Int):Single<FResponse<Any>>


    /**
     * Sends bank code, account number, customer id and customer name as form fields and returns
     * MyBank. verifyAcntOwnName sends the same four fields to another path. mchtCustId is Any?:
     * Retrofit leaves out a form field whose value is null, and otherwise sends the value's string
     * form. An unexpected object type therefore still compiles and is sent as its toString text.
     */
    @FormUrlEncoded
    @POST("/v1/account/reqAcntOwnership")
    fun setOwnership(@Field("bankCd") bankCd: String,
                     @Field("custAcntNo") custAcntNo: String,
                     @Field("mchtCustId") mchtCustId: Any?,
                     @Field("mchtCustNm") mchtCustNm: String):Single<FResponse<MyBank>>

    /**
     * 출금 주소 검증
    */
    @FormUrlEncoded
    @POST("/v1/wallets/coin/{id}/localValid")
    fun checkAddress(@Path("id") id: Int,
                     @Field("addr") address: String,
                     @Field("destTag") tag: String,
                     @Field("vaspId") vaspId: String):Single<FResponse<Boolean>>

    /**
     * 입출금 거래내역 조회
     */
    @GET("/v1/transfers")
    fun getTransfers(@Query("coinId") coinId: Int,
                     @Query("page") page: Int,
                     @Query("transferType") transferType: String,
                     @Query("toDate") toDate: String,
                     @Query("fromDate") fromDate: String,
                     @Query("count") count: Int): Single<FResponse<List<Transfer>>>

    /**
     * KRW 입출금 거래내역 조회
     */
    @GET("/v1/transfers/krw/remittance-logs")
    fun getTransfersKrw(@Query("coinId") coinId: Int,
                        @Query("page") page: Int,
                        @Query("remittanceType") remittanceType: String,
                        @Query("toDate") toDate: String,
                        @Query("fromDate") fromDate: String,
                        @Query("count") count: Int): Single<FResponse<List<Transfer>>>

    /**
     *
     * KRW 출금
     *
     */
    @FormUrlEncoded
    @POST("/v1/transfers/krw/withdraw")
    fun transfersKrw(@Field("coinId") coinId: Int,
                     @Field("amount") amount: String,
                     @Field("authValue") authValue: String,
                     @Field("transferType") transferType: String,
                     @Field("authType") authType: String):Single<FResponse<Any>>

    /**
     * 출금 하기 (authType|authValue)
     */
    @FormUrlEncoded
    @POST("/v2/transfers")
    fun transfers(@Field("coinId") coinId: Int,
                  @Field("amount") amount: String,
                  @Field("toAddress") toAddress: String,
                  @Field("authType") authType: String,
                  @Field("authValue") authValue: String,
                  @Field("authToken") authToken: String,
                  @Field("seToken") seToken: String,
                  @Field("local") local: String,
                  @Field("toParam") tag: String,
                  @Field("transferType") transferType: String,
                  @Field("vaspId") vaspId: String,
                  @Field("verificationUuid") uuid: String,
                  @Field("primaryIdentifier") surname: String,
                  @Field("secondaryIdentifier") givenName: String,
                  @Field("resultId") resultId: String,
                  @Field("legalPersonName") legalPersonName: String,
                  @Field("channel") channel: String):Single<FResponse<Any>>

    /**
     * OTP 초기화 요청
     */
    @Multipart
    @POST("/v1/auth/request-initialize")
    fun setOtpInit(@PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
                    @Part upfile1: MultipartBody.Part,
                    @Part upfile2: MultipartBody.Part):Single<FResponse<Any>>

    /*
      SMS 인증번호 검증
     */
    @FormUrlEncoded
    @POST("/v1/auth/sms/validators")
    fun validatorsSms(@Field("requestCode") requestCode: String,
                      @Field("authNumber") authNumber: String):Single<FResponse<Any>>
    /*
      OTP 인증번호 검증
     */
    @FormUrlEncoded
    @POST("/v1/auth/otp/validators")
    fun validatorsOTP(@Field("authNumber") authNumber: String):Single<FResponse<Any>>

    /*
      비밀번호 변경 다음 단계
     */
    @FormUrlEncoded
    @POST("/v1/auth/nextMemberInfo")
    fun nextChangePw(@Field("email") email: String):Single<FResponse<String>>

    /**
     * OTP 등록
     */
    @FormUrlEncoded
    @POST("/v1/auth/otp")
    fun setOtp(@Field("secret") secret: String,
               @Field("authNumber") authNumber: String,
               @Field("type") type: String):Single<FResponse<Otp>>

    /**
     * Takes the same authNumber and type fields as setOtp but no secret, posts to the delete path,
     * and returns the same Otp payload type.
     */
    @FormUrlEncoded
    @POST("/v1/auth/otp/delete")
    fun setOtpDelete(@Field("authNumber") authNumber: String,
               @Field("type") type: String):Single<FResponse<Otp>>

    @Multipart
    @POST("/v1/auth/remittance-confirmations")
    fun setEvidenceFile(@PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
                        @Part upfile1: MultipartBody.Part,
                        @Part upfile2: MultipartBody.Part):Single<FResponse<Any>>

    /**
     * OTP qr받기
     */
    @FormUrlEncoded
    @POST("/v1/auth/otp/qr")
    fun getOtpQr(@Field("recoveryCode") recoveryCode: String): Single<FResponse<Otp>>

    /**
     * KYC 파일
     */
    @Multipart
    @POST("/v1/auth/residences")
    fun setKycFile(@PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
                        @Part upfile1: MultipartBody.Part,
                        @Part upfile2: MultipartBody.Part):Single<FResponse<Any>>

    /**
     * qr url로 sign key 받기
     */
    @FormUrlEncoded
    @POST("/v1/mobile/verify")
    fun getSignData(@Field("sign_key") sign_key: String):Single<FResponse<SignData>>

    /**
     * 앱 버전
     */
    @GET("/v1/mobile/version")
    fun getVersion():Single<FResponse<AppVersion>>

    /**
     * The Kotlin parameter is called token, but it goes on the wire as the push_key form field.
     */
    @FormUrlEncoded
    @POST("/v1/mobile/createPushKey")
    fun createPushKey(@Field("push_key") token: String):Single<FResponse<Any>>

    /**
     * Sends the same push_key field as createPushKey, together with push_use_yn. The on/off value
     * is a plain String, so its expected format is up to the caller.
     */
    @FormUrlEncoded
    @POST("/v1/mobile/togglePushUse")
    fun togglePushUse(@Field("push_key") token: String,
                      @Field("push_use_yn") use: String):Single<FResponse<Any>>

    /**
     * 접속 기록 조회
     */
    @GET("/v1/me/connections")
    fun getConnectionInfo(@Query("page") page: Int,
                          @Query("endDate") endDate: String,
                          @Query("count") count: Int,
                          @Query("startDate") startDate: String): Single<FResponse<List<ConnectionInfo>>>

    /**
     * KYC 정보 업데이트
     */
    @POST("/v1/auth/cdd-edd/new-info")
    fun setNewInfo(@Body body: Identify):Single<FResponse<Any>>

    /**
     * 외국인 KYC 정보 업데이트
     */
    @POST("/v1/auth/cdd-edd/foreigner-new-info")
    fun setForeignerNewInfo(@Body body: Identify):Single<FResponse<Int>>


    /**
     * KYC 정보 조회
     */
    @GET("/v1/auth/cdd-edd/user-info")
    fun getUserInfo():Single<FResponse<Identify>>

    /**
     * KYC add 정보 업로드
     */
    @Multipart
    @POST("/v1/auth/cdd-edd/add-info")
    fun setNewInfoFile(@PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
                        @Part file1: MultipartBody.Part,
                        @Part file2: MultipartBody.Part):Single<FResponse<Any>>

    /**
     * 시세 가져오기
     * @param market
     *
     */
    @GET("/v2/orders/tick")
    fun getTick(@Query("market") market: String,
                       @Query("index") page: String): Single<FResponse<List<Conclusion>>>

    /**
     * 당일 가격 가져오기
     * @param market
     */
    @GET("/v2/orders/day")
    fun getDayPrice(@Query("market") market: String,
                    @Query("index") page: String): Single<FResponse<List<Conclusion>>>

    /**
     * 현재가격 1개 가져오기
     * @param market
     */
    @GET("/v2/price")
    fun getPrice(@Query("market") market: String): Single<FResponse<Price>>

    /**
     * 전체 가격 가져오기
     */
    @GET("/v2/prices")
    fun getPrices(): Single<FResponse<List<Price>>>

    /**
     * 금일 거래량 및 등락률 정보 가져오기
     * @param market
     */
    @GET("/v2/orders/today")
    fun getToday(@Query("market") market: String):Single<FResponse<List<Conclusion>>>


    /**
     * 입금 반환 신청
     */
    @Multipart
    @POST("/v1/refundDeposit/add")
    fun sendDeposit(@PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
                    @Part fileDir1: MultipartBody.Part?,
                    @Part fileDir2: MultipartBody.Part?,
                    @Part fileDir3: MultipartBody.Part?,
                    @Part fileDir4: MultipartBody.Part?,
                    @Part fileDir5: MultipartBody.Part?,
                    @Part fileDir6: MultipartBody.Part?,
                    @Part fileDir7: MultipartBody.Part?,
                    @Part fileDir8: MultipartBody.Part?):Single<FResponse<Any>>


    /**
     * txid 조회
     */
    @GET("/v1/refundDeposit/tx/{txid}")
    fun searchTxid(@Path("txid") txid: String):Single<FResponse<RefundDeposit>>
    /**
     * txidx로 입금내역 조회
     */
    @GET("/v1/refundDeposit/detail/{tradrIdx}")
    fun getDepositInfo(@Path("tradrIdx") tradrIdx: Int):Single<FResponse<RefundDeposit>>

    /**
     * 리베이스
     */
    @GET("/v1/rebaseHis")
    fun getRebaseList(@Query("page") page: Int,@Query("cidx") cidx: Int,@Query("count") count: Int):Single<FResponse<List<Rebase>>>

    /**
     * sms 토큰받기
     */
    @GET("/v1/auth/means/SMS/token")
    fun getSms(): Single<FResponse<MeanToken>>

    /**
     * Same path as validatorsSms, but called with GET and no parameters. It returns a MeanToken
     * payload, like getSms, instead of posting a code for checking.
     */
    @GET("/v1/auth/sms/validators")
    fun getSmsValidators(): Single<FResponse<MeanToken>>

    /**
     * 비밀번호 재설정
     */
    @FormUrlEncoded
    @POST("/v1/auth/reset-password/do")
    fun resetPassword(@Field("code") code: String,
                      @Field("password") password: String):Single<FResponse<Any>>

    /**
     * 비밀번호 재설정 요청
     */
    @FormUrlEncoded
    @POST("/v1/auth/reset-password")
    fun resetPasswordRequest(@Field("email") email: String,
                             @Field("ali_token") ali_token: String,
                             @Field("ali_sig") ali_sig: String,
                             @Field("ali_csessionid") ali_csessionid: String):Single<Any>

    /**
     * Query parameters centerId and marketId are appended in declaration order. The reply is a
     * list of ChartsWorldModel inside the FResponse envelope.
     */
    @GET("/v1/charts/world")
    fun getChartsWorld(@Query("centerId") centerId: Int,
                      @Query("marketId") marketId: Int): Single<FResponse<List<ChartsWorldModel>>>

    /**
     * Unlike almost every other method, it has no /v1 or /v2 prefix and returns Chart directly,
     * without FResponse. The response body must therefore be parsed straight into Chart. from and
     * to are sent as Long query values exactly as the caller passes them, and resolution as an
     * Int; this interface applies no unit conversion.
     */
    @GET("/history")
    fun getChartOfDay(@Query("symbol") symbol: String,
                      @Query("resolution") resolution: Int,
                      @Query("from") fromDate: Long,
                      @Query("to") toDate: Long): Single<Chart>

    /**
     * Travel Rule(KFV) 체크
     */
    @POST("/v1/travel/priceVerifications")
    fun checkTravelPrice(@Body body: Vasp):Single<FResponse<Vasp>>

    /**
     * GET variant of the price check, sending ciCode and amount as query parameters. amount is a
     * String, so the number is sent exactly as formatted by the caller (for example, "1000000" and
     * "1,000,000" would go out as different text).
     */
    @GET("/v2/travel/priceVerifications")
    fun checkMillionPrice(@Query("ciCode") ciCode: String,
                          @Query("amount") amount: String):Single<FResponse<Vasp>>

    /**
     * v2 path of the VASP list. getTravelVasps on the next line hits the v1 path, and both parse
     * into the same List<Vasp>, so callers select the version by choosing the method.
     */
    @GET("/v2/travel/vasps")
    fun getTravelVaspsNew(): Single<FResponse<List<Vasp>>>
    /**
     * v1 counterpart of getTravelVaspsNew, with the same return type.
     */
    @GET("/v1/travel/vasps")
    fun getTravelVasps(): Single<FResponse<List<Vasp>>>

    /**
     * POSTs a Vasp object as the request body, serialized by the converter configured on the
     * Retrofit instance. The reply is also parsed as a Vasp, so the same model serves as both
     * request and response.
     */
    @POST("/v1/travel/verifications")
    fun checkTravelRule(@Body body: Vasp):Single<FResponse<Vasp>>

    /**
     * Same Vasp-in, Vasp-out pattern as checkTravelRule, but sent to the v2 deposit verification
     * path.
     */
    @POST("/v2/travel/verifications/deposit")
    fun checkVerifyNameDeposit(@Body body: Vasp):Single<FResponse<Vasp>>

    /**
     * The date parameters come here as fromDate then toDate, while getTransfers, orderList and
     * orders take toDate before fromDate. All of them are String, so swapping positional arguments
     * compiles and sends the dates reversed. Named arguments avoid this.
     */
    @GET("/v1/travel/waitDepositList")
    fun getWaitDepositList(@Query("cidx") cidx: Int,
                          @Query("page") page: Int,
                          @Query("count") count: Int,
                          @Query("fromDate") fromDate: String,
                          @Query("toDate") toDate: String,
                          @Query("tradStatus") tradStatus: String,
                           @Query("owner") owner: String):Single<FResponse<List<VerifyName>>>

    /**
     * Coocon
     */
    @FormUrlEncoded
    @POST("/v1/aspect/coocon/validate-account-realname")
    fun setBankAccount(@Field("bankMCode") bankMCode: String,
                       @Field("accountNumber") accountNumber: String,
                       @Field("token") token: String,
                       @Field("code") code: String,
                       @Field("means") means: String):Single<FResponse<Order>>

    /**
     * Form POST that shares the trdNo, mchtTrdNo and orgTrdDt field names with verifyOwnership.
     * mchtCustId is Any?, so a null value drops the field from the body, and any other value is
     * sent as its string form.
     */
    @FormUrlEncoded
    @POST("/v1/account/addVirtualAccount")
    fun addVirtualAccount(@Field("vrBankCode") vrBankCode: String,
                          @Field("custAcntNo") custAcntNo: String,
                          @Field("bankCode") bankCode: String,
                          @Field("trdNo") trdNo: String,
                          @Field("mchtTrdNo") mchtTrdNo: String,
                          @Field("orgTrdDt") orgTrdDt: String,
                          @Field("mchtCustId") mchtCustId: Any?):Single<FResponse<Any>>

    /**
     * Sends the same account fields as setOwnership plus authNo, trdNo, mchtTrdNo and orgTrdDt,
     * and returns MyBank like the other account calls. A null mchtCustId leaves that field out of
     * the form.
     */
    @FormUrlEncoded
    @POST("/v1/account/verifyAcntOccpCheck")
    fun verifyOwnership(@Field("bankCd") bankCd: String,
                        @Field("custAcntNo") custAcntNo: String,
                        @Field("mchtCustId") mchtCustId: Any?,
                        @Field("authNo") authNo: String,
                        @Field("trdNo") trdNo: String,
                        @Field("mchtTrdNo") mchtTrdNo: String,
                        @Field("orgTrdDt") orgTrdDt: String):Single<FResponse<MyBank>>

    /**
     * Same four form fields and MyBank result as setOwnership, posted to the owner-name
     * verification path.
     */
    @FormUrlEncoded
    @POST("/v1/account/verifyAcntOwnName")
    fun verifyAcntOwnName(@Field("bankCd") bankCd: String,
                        @Field("custAcntNo") custAcntNo: String,
                        @Field("mchtCustId") mchtCustId: Any?,
                        @Field("mchtCustNm") mchtCustNm: String):Single<FResponse<MyBank>>

    @POST("/v1/account/getVerifyNumCnt")
    fun verifyNumCnt():Single<FResponse<Int>>

    /**
     * NEW KYC
     */
    @POST("/v1/auth/cdd-edd/foreigner/oversea/sms")
    fun getForeignerSms(@Body body: Identify):Single<FResponse<Any>>
    /**
     * Takes the same Identify body type as getForeignerSms, but its reply is parsed as Identify
     * instead of Any, so verification results come back in that model.
     */
    @POST("/v1/auth/cdd-edd/foreigner/oversea/sms/verify-number")
    fun getForeignerSmsVerify(@Body body: Identify):Single<FResponse<Identify>>
    /**
     * This overload sends three file parts: passportImg, additionalIdImg and kycImg. The overload
     * below posts to the same path with two. Kotlin picks between them by argument count. Each
     * part's field name comes from the MultipartBody.Part itself, so the parameter names here are
     * not sent.
     */
    @Multipart
    @POST("/v1/auth/cdd-edd/foreigner-img-info")
    fun setInForeignerFile(@PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
                           @Part passportImg: MultipartBody.Part,
                           @Part additionalIdImg: MultipartBody.Part,
                           @Part kycImg: MultipartBody.Part):Single<FResponse<Any>>

    /**
     * Two-file overload of setInForeignerFile to the same path. As with the three-file version,
     * the server sees only the part names set inside each MultipartBody.Part.
     */
    @Multipart
    @POST("/v1/auth/cdd-edd/foreigner-img-info")
    fun setInForeignerFile(@PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
                           @Part foreignerIdFrontImg: MultipartBody.Part,
                           @Part foreignerIdBackImg: MultipartBody.Part):Single<FResponse<Any>>

    /**
     * Parameterless GET returning the country list inside FResponse.
     */
    @GET("/v1/country")
    fun getCountry(): Single<FResponse<List<Country>>>

    /**
     * POSTs an AuthenticationAddress as the JSON body and gets an AuthenticationAddress back. The
     * add, modify and delete calls below return Diligence instead.
     */
    @POST("/v1/authentication/address/duplication")
    fun checkAuthAddress(@Body body: AuthenticationAddress):Single<FResponse<AuthenticationAddress>>

    /**
     * Sends the same body type as checkAuthAddress but parses the reply as Diligence.
     */
    @POST("/v1/authentication/address/add")
    fun addAuthAddress(@Body body: AuthenticationAddress):Single<FResponse<Diligence>>

    /**
     * Despite the get prefix, this is a POST. acaidx fills the path segment, and the updated
     * AuthenticationAddress goes in the body. Retrofit URL-encodes the Int into the path.
     */
    @POST("/v1/authentication/address/mod/{acaidx}")
    fun getAuthAddressModify(@Path("acaidx") acaidx: Int,@Body body: AuthenticationAddress):Single<FResponse<Diligence>>

    /**
     * Also a POST despite its name. It sends no body, only acaidx in the path, and returns
     * Diligence like add and modify.
     */
    @POST("/v1/authentication/address/del/{acaidx}")
    fun getAuthAddressDelete(@Path("acaidx") acaidx: Int):Single<FResponse<Diligence>>

    /**
     * First of three getAuthAddress overloads. This one fills cidx into the path and sends no page
     * parameter.
     */
    @GET("/v1/authentication/addresses/{cidx}")
    fun getAuthAddress(@Path("cidx") cidx: Int):Single<FResponse<List<AuthenticationAddress>>>

    /**
     * Same path as the overload above, with page added as a query parameter. The compiler selects
     * this one when two Ints are passed.
     */
    @GET("/v1/authentication/addresses/{cidx}")
    fun getAuthAddress(@Path("cidx") cidx: Int, @Query("page") page: Int):Single<FResponse<List<AuthenticationAddress>>>

    /**
     * Zero-argument overload that hits the list path without a cidx segment.
     */
    @GET("/v1/authentication/addresses")
    fun getAuthAddress():Single<FResponse<List<AuthenticationAddress>>>

    /**
     * Fetches one AuthenticationAddress by acaidx in the path, not a list.
     */
    @GET("/v1/authentication/addressDetail/{acaidx}")
    fun getAuthAddressDetail(@Path("acaidx") acaidx: Int):Single<FResponse<AuthenticationAddress>>

    /**
     * Coin id fills the path segment, and the reply is a single WithdrawalLimit.
     */
    @GET("/v1/wallets/coin/{id}/withdrawal-limit")
    fun withdrawalLimit(@Path("id") id: Int):Single<FResponse<WithdrawalLimit>>

    /**
     * Parameterless GET of the favorites list.
     */
    @GET("/v1/fav/list")
    fun getFavList():Single<FResponse<List<Favorite>>>

    /**
     * Form POST of a single mkidx. deleteFavorites on the matching path takes the same field.
     */
    @FormUrlEncoded
    @POST("/v1/fav/insert")
    fun insertFavorites(@Field("mkidx") mkidx: Int):Single<FResponse<Any>>

    /**
     * Mirror of insertFavorites, sending the same mkidx field to the delete path.
     */
    @FormUrlEncoded
    @POST("/v1/fav/delete")
    fun deleteFavorites(@Field("mkidx") mkidx: Int):Single<FResponse<Any>>

    /**
     * Overload of the earlier checkAddress. It posts to the v2 path, names its path variable
     * coinId and omits vaspId. With three arguments the compiler picks this v2 call, and with four
     * the v1 call, even though both return FResponse<Boolean>.
     */
    @FormUrlEncoded
    @POST("/v2/wallets/coin/{coinId}/localValid")
    fun checkAddress(@Path("coinId") coinId: Int,
                        @Field("addr") address: String,
                        @Field("destTag") tag: String):Single<FResponse<Boolean>>
    /**
     * Parameterless GET returning a list of TokenSaleModel.
     */
    @GET("/v1/ieo/tokenSaleCntList")
    fun getTokenSale():Single<FResponse<List<TokenSaleModel>>>

    /**
     * code is placed in the path, and Retrofit URL-encodes it by default, so characters such as a
     * slash inside code cannot split the path. The reply is a Boolean inside FResponse.
     */
    @GET("/v1/auth/cdd-edd/foreigner/risk/{code}")
    fun checkCountryRisk(@Path("code") code: String):Single<FResponse<Boolean>>

    /**
     * Parameterless GET returning the member's Terms payload.
     */
    @GET("/v1/me/agreeTerms")
    fun agreeTerms():Single<FResponse<Terms>>


}
