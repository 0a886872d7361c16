/*
 * Builds one Retrofit instance on first access of this object, and every API interface is created
 * from it. Initialization runs in declaration order: the base URL is read, then the OkHttp client
 * is built with a disk cache, persisted cookies, timeouts, an event listener and two interceptors,
 * and then Retrofit is built from them. create() only asks that shared instance for an
 * implementation of a service interface. Each outgoing request goes through HeaderInterceptor
 * first, which adds user and device headers, and then through the body-level logger.
 */
package com.selsavel.ddsq.data.remote.api

import com.selsavel.core.remote.factory.GsonTypeAdapterFactory
import com.selsavel.core.remote.interceptor.RxHttpLogger
import com.selsavel.core.remote.monitor.listener.NetworkListener
import com.selsavel.core.remote.persistentcookiejar.PersistentCookieJar
import com.selsavel.core.remote.persistentcookiejar.cache.SetCookieCache
import com.selsavel.core.remote.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.selsavel.ddsq.MyApplication
import com.selsavel.ddsq.appViewModel
import com.selsavel.ddsq.common.AppConfig
import com.selsavel.ddsq.helper.AppHelper
import com.selsavel.ddsq.helper.CacheHelper
import com.selsavel.tools.helper.StringHelper
import com.google.gson.GsonBuilder
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object ServiceCreator {
    /**
     * Lazy, so the cookie store is only opened when provideOKHttpClient runs while the builder is
     * initialized. It keeps cookies in the shared preferences of MyApplication.instance, so that
     * instance must be set before this object is first touched.
     */
    private val cookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(MyApplication.instance)
        )
    }
    // The system property ddsq.baseUrl points the app at another server, e.g. a local one.
    val baseUrl: String = System.getProperty("ddsq.baseUrl", AppConfig.BASE_URL)

    /**
     * Converter order matters because Retrofit tries factories in the order they are added. String
     * and primitive bodies are handled by the scalars converter, and every other type falls
     * through to Gson with the custom type adapter factory.
     */
    private val builder: Retrofit.Builder = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(provideOKHttpClient())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
            )
        )


    private val retrofit = builder.build()

    fun <T> create(
        serviceClass: Class<T>,
    ): T {
        return retrofit.create(serviceClass)
    }

    /**
     * 配置OkHttp
     */
    private fun provideOKHttpClient(
    ): OkHttpClient {

        val httpLoggingInterceptor = HttpLoggingInterceptor(RxHttpLogger())
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        return OkHttpClient.Builder().run {
            cache(Cache(File(MyApplication.instance.cacheDir, AppConfig.APP_CACHE_NAME), AppConfig.APP_CACHE_MAX_SIZE))
            cookieJar(cookieJar)
            connectTimeout(AppConfig.NETWORK_CONNECT_TIME_OUT.toLong(), TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            retryOnConnectionFailure(true)
            eventListenerFactory(NetworkListener.get())
            // Application interceptors run in the order they are added, so the logger records each
            // request after these headers have been set.
            addInterceptor(HeaderInterceptor())
            addInterceptor(httpLoggingInterceptor)
            build()
        }
    }

    /**
     * 统一请求头
     */
    class HeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()

            // If no uid is known yet, the server receives "0". An empty OAID or device serial is
            // sent as an empty header value.
            val uidHeader = if (appViewModel.uid.value == null) "0" else appViewModel.uid.value.toString()
            val oaidHeader = if (StringHelper.isEmpty(CacheHelper.getOAID())) "" else CacheHelper.getOAID()
            val deviceHeader = if (StringHelper.isEmpty(AppHelper.getDeviceSerial())) "" else AppHelper.getDeviceSerial()
            val channelHeader = "shop_360"
            val versionCodeHeader = AppHelper.getVersionCode().toString()


            val request = originalRequest.newBuilder().apply {
                header("uid", uidHeader)
                header("oaid", oaidHeader)
                header("device", deviceHeader)
                header("channel", channelHeader)
                header("versionCode", versionCodeHeader)
                // header() replaces any existing value with the same name, so these values
                // override headers declared on the API method.
                header("Content-type", "application/json; charset=utf-8")
                val userAgent = System.getProperty("http.agent") ?: "unknown"
                header("User-Agent", userAgent)
            }.build()

            return chain.proceed(request)
        }
    }
}
