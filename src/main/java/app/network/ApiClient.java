package app.network;

import com.zhpan.idea.net.common.c_2;

/** 网络请求服务 */
public class ApiClient {

    /** 服务基地址 */
    public static String baseUrl = "http://api.example/";
    private static ApiService apiService;

    public static ApiService getApiService(){
        if(apiService == null){
            apiService = c_2.a(ApiService.class, baseUrl);
        }
        return apiService;
    }


}
