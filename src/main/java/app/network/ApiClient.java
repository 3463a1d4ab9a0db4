/*
 * Hands out a shared ApiService built by IdeaApi, and rebuilds it whenever the public baseUrl
 * differs from the one used for the cached instance. A new baseUrl therefore takes effect on the
 * next call.
 */
package app.network;

import com.zhpan.idea.net.common.IdeaApi;

/** 网络请求服务 */
public class ApiClient {

    /** 服务基地址 */
    public static String baseUrl = "http://127.0.0.1:8090/";
    private static ApiService apiService;
    /** 当前服务所用的基地址，基地址改动后重建服务 */
    private static String serviceUrl;

    public static ApiService getApiService(){
        if(apiService == null || !baseUrl.equals(serviceUrl)){
            apiService = IdeaApi.getApiService(ApiService.class, baseUrl);
            serviceUrl = baseUrl;
        }
        return apiService;
    }


}
