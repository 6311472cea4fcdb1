package com.bribetor.wwxq.utils.retrofit;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitGenerator {

    /**
     * 基础请求地址
     */
    private static String BASE_URL = "";

    /**
     * Both builders are shared static instances, so a baseUrl or client set through generator
     * persists on them for later calls; generator is synchronized so that each call builds with
     * its own.
     */
    public static Retrofit.Builder scalarBuilder;
    public static Retrofit.Builder gsonBuilder;

    static{
        scalarBuilder = new Retrofit.Builder().addConverterFactory(ScalarsConverterFactory.create());
        gsonBuilder= new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create());

    }

    /**
     * 设置基础网址
     * @param baseUrl 基础网址
     * @return
     */
    public static boolean setBaseUrl(String baseUrl){
        // An empty or null value leaves the previous base address in place; the false return tells
        // the caller nothing changed.
        if (baseUrl == null || baseUrl.equals("")){
            return false;
        }
        BASE_URL = baseUrl;
        return true;
    }

    /**
     * 获取基础网址
     * @return
     */
    public static String getBaseUrl(){
        return BASE_URL;
    }

    private RetrofitGenerator() {
        throw new UnsupportedOperationException("该类不能被实例化");
    }

    /**
     * 根据注册的Service类 设计代理服务类
     * @param clazz
     * @param type
     * @param baseUrl
     * @param <T>
     * @return
     */
    public static synchronized <T> T generator(Class<T> clazz, int type, String baseUrl){
        // A null baseUrl falls back to BASE_URL, which starts as an empty string until setBaseUrl
        // succeeds, and Retrofit's baseUrl rejects that.
        return getBuilder(type).baseUrl(baseUrl == null ? BASE_URL : baseUrl).client(OKHttpUtil.httpClient).build().create(clazz);
    }

    /**
     * 带下载进度监听的retrofit,原理是对对OkHttpClient进行拦截
     * @param clazz
     * @param baseUrl
     * @param listener
     * @param <T>
     * @return
     */
    public static <T> T generatorDownload(Class<T> clazz, String baseUrl, ProgressResponseListener listener){
        // Each call builds a fresh OkHttpClient, so it does not share the connection pool or
        // settings of OKHttpUtil.httpClient.
        return new Retrofit.Builder()
                .baseUrl(baseUrl == null ? BASE_URL : baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())//添加String类型返回的支持
                .addConverterFactory(GsonConverterFactory.create())
                .client(addProgressResponseListener(listener)) //下载添加 ProgressResponseListener拦截
                .build().create(clazz);
    }


    /**
     * 带上传进度监听的retrofit，原理对OkHttpClient进行拦截
     * @param clazz
     * @param baseUrl
     * @param listener
     * @param <T>
     * @return
     */
    public static <T> T  generatorUpload(Class<T> clazz,String baseUrl,ProgressRequestListener listener){
        return new Retrofit.Builder()
                .baseUrl(baseUrl == null ? BASE_URL : baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(addProgressRequestListener(listener)) //上传添加ProgressRequestListener拦截
                .build().create(clazz);
    }

    /**
     * Type 1 and any unknown value give the Gson builder; only type 2 gives the scalars builder.
     */
    private static Retrofit.Builder getBuilder(int type) {
           switch(type){
               case 1:
                return gsonBuilder;
               case 2:
                   return scalarBuilder;
               default:
                   return gsonBuilder;
           }
    }

    /**
     * 描述:对下载进行拦截
     * @param progressListener
     * @return
     */
    public static OkHttpClient addProgressResponseListener(final ProgressResponseListener progressListener) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // The body is wrapped after proceed, so progress is reported while the caller
                // reads the body, not while the request is sent.
                Response originalResponse = chain.proceed(chain.request());
                return originalResponse.newBuilder()
                        .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                        .build();
            }
        });
        return builder.build();
    }

    /**
     * 描述:对上传进行拦截
     * @param progressListener
     * @return
     */
    public static OkHttpClient addProgressRequestListener(final ProgressRequestListener progressListener) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();
                // A request without a body (GET, HEAD) goes out as it is.
                if (originalRequest.body() == null) {
                    return chain.proceed(originalRequest);
                }
                // The original method is kept and only the body is replaced.
                Request.Builder requestBuilder = originalRequest.newBuilder()
                        //创建新的ProgressRequestBody实例
                        .method(originalRequest.method(), new ProgressRequestBody(originalRequest.body(), progressListener));
                return chain.proceed(requestBuilder.build());
            }
        });
        return builder.build();
    }

}
