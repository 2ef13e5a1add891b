/*
 * Holds one process-wide Retrofit, configured with an OkHttp client and the default Gson
 * converter, which each API wrapper uses to create its service proxy. getInstance builds it lazily
 * on the first call. The Context of that first call decides the base URL through Util.getEndPoint,
 * and contexts passed later are ignored.
 */
package uk.co.dordelor.smartsite.api;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import uk.co.dordelor.smartsite.Util;

public class RetrofitInstance {
    /**
     * Created lazily and then kept for the life of the process.
     */
    private static RetrofitInstance instance;

    private Retrofit retrofit;
    private OkHttpClient client;

    private HttpLoggingInterceptor logger = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String message) {
            Log.d("API", message);
        }
    });

    private RetrofitInstance(Context context) {
        // requests carry credentials in query strings and bodies, so nothing is logged
        logger.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Connect, read and write each allow 820 seconds, so the blocking execute() calls in the
        // wrappers can wait that long before failing with an IOException.
        client = new OkHttpClient.Builder()
                .addInterceptor(logger)
                .connectTimeout(820, TimeUnit.SECONDS)
                .readTimeout(820, TimeUnit.SECONDS)
                .writeTimeout(820, TimeUnit.SECONDS)
                .build();
        Util util = new Util();
        Gson gson = new GsonBuilder().create();
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(util.getEndPoint(context))
                .build();
    }

    /**
     * Returns the existing instance without reading the endpoint again, so a changed endpoint is
     * not picked up by this instance.
     */
    public static RetrofitInstance getInstance(Context context) {
        if (instance == null) {
            instance = new RetrofitInstance(context);
        }

        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
