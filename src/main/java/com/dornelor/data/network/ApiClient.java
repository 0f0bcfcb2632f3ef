/*
 * Builds a Retrofit client on the first getClient call, using BASE_URL as its base address and a
 * Gson converter. It caches the client in a static field and returns that same instance on every
 * later call.
 */
package com.dornelor.data.network;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

public class ApiClient {
    public static final String BASE_URL = "https://admin.loyalty-crm.example";
    private static Retrofit retrofit = null;
    private static Retrofit.Builder builder = new Retrofit.Builder();

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = builder
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
