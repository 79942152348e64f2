/*
 * Builds a Retrofit instance for the vendor-data API from an OkHttp client with 240-second read
 * and connect timeouts and an interceptor that adds fixed auth and content headers to every
 * outgoing request. Each call builds a new client and Retrofit instance rather than reusing one.
 */
package com.lanrebex.api

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class APIClient {
    companion object {

        /**
         * Initialize the retrofit client with the API URL.
         */
        fun getRetroFitClient(): Retrofit {
            // Create shared HTTP client
            val httpClient = OkHttpClient.Builder()
            httpClient.readTimeout(240, TimeUnit.SECONDS)
            httpClient.connectTimeout(240, TimeUnit.SECONDS)

            // Rebuilds each request with its original method and body plus three headers.
            // addHeader appends, so a header of the same name already on the request is kept as
            // well.
            httpClient.addInterceptor(Interceptor { chain ->
                val original = chain.request()
                val request = original
                    .newBuilder()
                    .addHeader("Client-Service", "YOUR_CLIENT_SERVICE")
                    .addHeader("Auth-Key", "YOUR_AUTH_KEY")
                    .addHeader("Content-Type", "application/form-data")
                    .method(original.method, original.body)
                    .build()
                chain.proceed(request)
            })

            // Create a new Retrofit instance and specify the shared HTTP client.
            val client = httpClient.build()
            val retrofit = Retrofit.Builder()
                .baseUrl(Constants.BASE_URL_VENDOR_DATA)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()

            return retrofit;
        }

    }

}
