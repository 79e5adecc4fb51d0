/*
 * OkHttp interceptor that reads every response body as JSON, branches on its integer "code" field
 * and hands the caller a rebuilt body. Code 1001 passes through unchanged. Codes 1005 and 1007
 * replace "msg", clear the stored account through SPUtils and launch SplashActivity. Any other
 * code is edited and logged. A body that is not a JSON object, or that lacks "code", skips the
 * switch and is returned with its original text.
 */
package com.obbetro.sportvenue.base;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.obbetro.sportvenue.MyApplication;
import com.obbetro.sportvenue.activity.SplashActivity;
import com.obbetro.sportvenue.util.SPUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rewrites the response body by its "code": on a lost login or a disabled account the
 * account info is cleared and the app restarts at the splash screen.
 */
public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        MediaType mediaType = response.body().contentType();
        // string() reads and closes the body, so it can be read only once. That is why the
        // response has to be rebuilt with a fresh body at the end.
        String str = response.body().string();
        try {
            JSONObject jsonObject = new JSONObject(str);
            int code = jsonObject.getInt("code");
            switch (code) {
                case 1001:
                    break;
                case 1005:
                    jsonObject.put("msg", "您的账号登录信息失效,请重新登录");
                    str = jsonObject.toString();
                    Context context = MyApplication.getContext();
                    SPUtils.clearAccountInfo(context);
                    // The activity is started from the application context, which requires
                    // FLAG_ACTIVITY_NEW_TASK. FLAG_ACTIVITY_CLEAR_TASK removes the existing
                    // activities first.
                    context.startActivity(new Intent(context, SplashActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case 1007:
                    jsonObject.put("msg", "您的账号被禁用");
                    str = jsonObject.toString();
                    Context context1 = MyApplication.getContext();
                    SPUtils.clearAccountInfo(context1);
                    context1.startActivity(new Intent(context1, SplashActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                default:
                    // Any other code drops the data payload
                    jsonObject.remove("data");
                    str = jsonObject.toString();
                    Log.e("TokenInterceptor", "TokenInterceptor.intercept:str:" + str);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The content type captured before the body was consumed is reused, so callers still see
        // the original media type.
        return response.newBuilder().body(ResponseBody.create(mediaType, str)).build();
    }
}
