package com.callaria.app.base

import com.callaria.app.R
import com.callaria.app.data.api.EtcApi
import com.callaria.app.ui.splash.SplashViewModel
import com.walletconnect.ServerReplies
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * When the version request fails, loads the version from the static S3 version file instead.
 */
class S3VersionFallback(private val viewModel: SplashViewModel) : Function1<Throwable, Unit> {
    /**
     * The failure cause is ignored; every kind of error triggers this fallback.
     */
    override fun invoke(it: Throwable) {
        val builder = Retrofit.Builder()
            // The static file host's app folder; the server setting points it at this machine.
            .baseUrl(String.format(viewModel.context.getString(R.string.server_url) + "app.%sfront/", ""))
        val interceptors = arrayListOf<Interceptor>(HttpLoggingInterceptor())
        val clientBuilder = ApiServices.okHttpBuilder(0)
        for (interceptor in interceptors) {
            clientBuilder.addInterceptor(interceptor)
        }
        val single = ServerReplies.unwrap(
            viewModel.networkThreadSingle(
                ApiServices.buildRetrofit(builder.client(clientBuilder.build())).create(EtcApi::class.java).getS3Version(),
                LoadingStateConsumer(viewModel.loading, 2)
            )
        )
        // Results go to onAppVersion, failures to errorEvent; the subscription is handed to
        // viewModel.addDisposable.
        single.subscribe(viewModel::onAppVersion, viewModel.errorEvent::setValue)
            .also { viewModel.addDisposable(it) }
    }
}
