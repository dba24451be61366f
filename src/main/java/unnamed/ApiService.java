/*
 * Retrofit interface: each method returns an unexecuted Call whose response body is wrapped in
 * BaseModel, and the map's entries become URL query parameters.
 */
package unnamed;

import auto.text.repeater.free.MyBean.BaseModel;
import auto.text.repeater.free.MyBean.ConfigBean;
import auto.text.repeater.free.MyBean.UpDataBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The config and update servers' endpoints; both take pid and version as query parameters.
 */
public interface ApiService {

    /**
     * The path is relative, so it resolves against the base URL of the Retrofit instance that
     * builds this interface.
     */
    @GET("config")
    Call<BaseModel<ConfigBean>> getConfig(@QueryMap HashMap<String, String> params);

    @GET("update")
    Call<BaseModel<UpDataBean>> getUpdateInfo(@QueryMap Map<String, String> params);
}
