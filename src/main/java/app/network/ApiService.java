package app.network;

import io.reactivex.Observable;

import com.norbeno.frameworklib.user.UserInfo;
import com.norbeno.ydhairpaint.ui.rq.bean.ConfigInfo;
import com.norbeno.ydhairpaint.ui.rq.bean.MineBalanceInfo;
import com.norbeno.ydhairpaint.ui.rq.bean.MineBillInfo;
import com.norbeno.ydhairpaint.ui.rq.bean.RechargeInfo;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

import okhttp3.RequestBody;

/**
 *description:网络接口请求
 */
public interface ApiService {

    /**用户注册
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("application/user/register")
    Observable<UserInfo> register(@Body RequestBody body);


    /**获取用户信息
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("application/user/getUserInfo")
    Observable<MineBalanceInfo> getUserInfo(@Query("openId") String openid);

    /** 获取订单列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("application/order/getOrderInfo")
    Observable<List<MineBillInfo>> getOrderInfo(@Body RequestBody chapterInfoRequest);


    /**
     * 微信支付下单
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("application/weixin/payNew")
    Observable<RechargeInfo> createWechatPay(@Body RequestBody chapterInfoRequest);

    /** 获取配置参数列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("application/param/getParamAll")
    Observable<List<ConfigInfo>> getParamAll(@Query("openId") String openid);


    /** 获取指定配置
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("application/param/getParamCode")
    Observable<ConfigInfo> getParamByCode(@Query("code") String code,
                                   @Query("openId") String openId);

    /** 获取服务器时间
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("application/user/getNowTime")
    Observable<Long> getNowTime();

}
