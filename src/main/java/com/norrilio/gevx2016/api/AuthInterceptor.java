/*
 * Adds headers to each outgoing OkHttp request from maps held on the instance. loadAuthHeaders or
 * setHeaderMaps fill the stored header and form-field maps. setAuthenticated decides whether
 * intercept uses those maps or fresh RequestDefaults maps. intercept then copies the chosen maps
 * onto a rebuilt request and passes it down the chain.
 */
package com.norrilio.gevx2016.api;

import com.norrilio.gevx2016.common.AppPreferences;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class AuthInterceptor implements Interceptor {

    /**
     * Stored headers are read on every intercept call while the flag is false; null means no
     * headers are added.
     */
    private Map<String, String> headers;
    /**
     * Stored form fields, which setHeaders turns into a form body; loadAuthHeaders always leaves
     * this null.
     */
    private Map<String, String> fixedHeaders;
    private boolean authenticated;

    public void setAuthenticated(boolean withToken){
        this.authenticated = withToken;
    }


    /**
     * The Cognito JWT is added beside the app access token only when withToken is true and a
     * session exists; every other path uses the app token alone.
     */
    public void loadAuthHeaders(boolean withToken){
        if(withToken){
            if(AppPreferences.requireInstance().getCognitoSession() != null){
                setHeaderMaps(AuthConverter.createHeaderMap(AppPreferences.requireInstance().getAccessToken(),AppPreferences.requireInstance().getCognitoSession().getAccessToken().getJWTToken()), null);
            }else{
                setHeaderMaps(AuthConverter.createHeaderMap(AppPreferences.requireInstance().getAccessToken()), null);
            }

        }else{
            setHeaderMaps(AuthConverter.createHeaderMap(AppPreferences.requireInstance().getAccessToken()), null);
        }
    }

    public void setHeaderMaps(HeaderMap map, FixedHeaderMap fixedHeaderMap){
        if(map != null){
            headers = map.getHeaders();
        }else{
            headers = null;
        }
        if(fixedHeaderMap != null){
            fixedHeaders = fixedHeaderMap.getHeaders();
        }else{
            fixedHeaders = null;
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();

        // Add the modified request data
        Request.Builder requestBuilder = originalRequest.newBuilder();
        // When true, the stored maps are ignored and new maps are built from RequestDefaults on
        // every call.
        if(authenticated){
            Map<String,String>  headers = new HeaderMap(RequestDefaults.defaultHeaders).getHeaders();
            Map<String,String>  fixedHeaders = new FixedHeaderMap(RequestDefaults.defaultFormFields).getHeaders();

            addHeaders(requestBuilder, headers);
            setHeaders(requestBuilder,fixedHeaders);

        }else{
            addHeaders(requestBuilder, headers);
            setHeaders(requestBuilder,fixedHeaders);
        }

        // Reapplies the original method and body after the header and form steps.
        requestBuilder.method(originalRequest.method(), originalRequest.body());
        return chain.proceed(requestBuilder.build());
    }

    private void addHeaders(Request.Builder builder, Map<String,String> headers){
        if(headers == null){
            return;
        }
        // addHeader appends rather than replaces, so a name already on the request ends up with
        // two values.
        for(Map.Entry<String, String> entry: headers.entrySet()){
            builder.addHeader(entry.getKey(),entry.getValue());
        }
    }

    private void setHeaders(Request.Builder builder, Map<String,String> headers){
        if(headers == null){
            return;
        }
        FormBody.Builder builderFormBody = new FormBody.Builder();
        for(Map.Entry<String, String> entry: headers.entrySet()){
            builderFormBody.add(entry.getKey(), entry.getValue());
        }
        builder.post(builderFormBody.build());
    }

    /**
     * Each call returns a new mutable map with the single entry grant_type=password.
     */
    public static Map<String,String> passwordGrant(){
        Map<String,String> values = new HashMap<>();
        values.put("grant_type","password");
        return values;
    }

}
