/*
 * Builds a request holding an action code, uid, two free-text strings and a latitude/longitude
 * pair, and can read those fields back from JSON. getHttpParams calls getJsonString, which calls
 * getJson. The text is encoded through BxDes when enabled and sent as the single bxjson parameter.
 * Setters report changes through triggerAttributeChangeListener, while parserJson writes fields
 * directly without events. All fields must be set before getHttpParams, since the JSON is built
 * from their values at that moment.
 */
package com.bx.lfjcus.entity.mydesige;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**    
 * 文件名：PublishOnlineDesignClient.java    
 * 描述：发布在线设计码
 */
public class PublishOnlineDesignClient extends ClientBaseEntity
{
    /**
     * Defaults are uid -1, empty strings for both texts, and 0.0 for both coordinates.
     */
    private int uid;
    private String aboutMy;
    private String myDemand;
    private double latitude;
    private double longitude;

    public PublishOnlineDesignClient()
    {
        // This action code is placed in every JSON body built by getJson.
        action = "1100302";
        uid = -1;
        aboutMy = "";
        myDemand = "";
        latitude = 0.0d;
        longitude = 0.0d;
    }
    
    /**
     * @return the uid
     */
    public int getUid() {
        return uid;
    }

    /**
     * @param uid the uid to set
     */
    public void setUid(int uid) {
        // Primitive comparison; an unchanged uid fires no event.
        if (this.uid != uid)
        {
            // 记录旧的值
            int item = this.uid;
            // 保存新的值
            this.uid = uid;
            
            // 触发属性改变事件
            triggerAttributeChangeListener("uid", item, this.uid);
        }
    }

    /**
     * @return the aboutMy
     */
    public String getAboutMy() {
        return aboutMy;
    }

    /**
     * @param aboutMy the aboutMy to set
     */
    public void setAboutMy(String aboutMy) {
        // This compares String references, so a different instance with the same text still counts
        // as a change and fires the listener.
        if (this.aboutMy != aboutMy)
        {
            // 记录旧的值
            String item = this.aboutMy;
            // 保存新的值
            this.aboutMy = aboutMy;
            
            // 触发属性改变事件
            triggerAttributeChangeListener("aboutMy", item, this.aboutMy);
        }
    }

    /**
     * @return the myDemand
     */
    public String getMyDemand() {
        return myDemand;
    }

    /**
     * @param myDemand the myDemand to set
     */
    public void setMyDemand(String myDemand) {
        // Same reference comparison as setAboutMy; the listener receives the old string and then
        // the new one.
        if (this.myDemand != myDemand)
        {
            // 记录旧的值
            String item = this.myDemand;
            // 保存新的值
            this.myDemand = myDemand;
            
            // 触发属性改变事件
            triggerAttributeChangeListener("myDemand", item, this.myDemand);
        }
    }

    /**
     * @return the latitude
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * @param latitude the latitude to set
     */
    public void setLatitude(double latitude) {
        // Compares doubles with !=, so setting 0.0 on a fresh instance fires no event, while any
        // other value does.
        if (this.latitude != latitude)
        {
            // 记录旧的值
            double item = this.latitude;
            // 保存新的值
            this.latitude = latitude;
            
            // 触发属性改变事件
            triggerAttributeChangeListener("latitude", item, this.latitude);
        }
    }

    /**
     * @return the longitude
     */
    public double getLongitude() {
        return longitude;
    }

    /**
     * @param longitude the longitude to set
     */
    public void setLongitude(double longitude) {
        if (this.longitude != longitude)
        {
            // 记录旧的值
            double item = this.longitude;
            // 保存新的值
            this.longitude = longitude;
            
            // 触发属性改变事件
            triggerAttributeChangeListener("longitude", item, this.longitude);
        }
    }

    /**
     * Returns null when getJsonString is empty, which includes the case where a coordinate could
     * not be written to JSON.
     */
    @Override
    public HttpParams getHttpParams()
    {
        HttpParams params = null;
        String data = getJsonString();
        if (!TextUtils.isEmpty(data))
        {
            String param = null;
            try
            {
                // When BxDes is enabled, the text is replaced by its encoded form. If encode
                // throws, the exception is printed and bxjson is put with param still null.
                if (BxDes.getSingleton().isEnable())
                {
                    param = BxDes.getSingleton().encode(data);
                }
                else
                {
                    // 未启用加密时直接发送原文
                    param = data;
                }
            }
            catch (Exception e)
            {
                // handle the exception
                e.printStackTrace();
            }
            
            params = new HttpParams();
            params.put("bxjson", param);
        }
        return params;
    }

    @Override
    public String getJsonString() {
        // Converts a null from getJson into "", the value getHttpParams tests for.
        String json = "";
        try
        {
            JSONObject data = getJson();
            json = (data == null) ? "" : data.toString();
        }
        catch (Exception e)
        {
            
        }
        return json;
    }

    @Override
    public JSONObject getJson() {
        JSONObject json = null;
        try
        {
            // Keys are written in camelCase ("aboutMy", "myDemand"); parserJson lower-cases keys,
            // so it reads them back.
            json = new JSONObject();
            
            json.put("action", action);
            json.put("uid", uid);
            json.put("aboutMy", aboutMy);
            json.put("myDemand", myDemand);
            // JSONObject.put rejects NaN and infinite doubles with JSONException. So a latitude of
            // NaN makes getJson return null, getJsonString return "", and getHttpParams return
            // null.
            json.put("latitude", latitude);
            json.put("longitude", longitude);
        }
        catch (JSONException e)
        {
            // for the develop to debug
            e.printStackTrace();
            json = null;
        }
        return json;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean success = false;
        // Null or empty text returns false without changing any field.
        if (!TextUtils.isEmpty(jsonString))
        {
            try
            {
                JSONObject json = new JSONObject(jsonString);
                success = parserJson(json);
            }
            catch (JSONException e)
            {
                // for the develop to debug
                e.printStackTrace();
            }
        }
        return success;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean success = false;
        if (null != json)
        {
            try
            {
                Iterator<?> it = json.keys();
                String key;
                Object val;
                while (it.hasNext())
                {
                    key = it.next().toString();
                    // JSON null values are skipped, so "aboutMy": null keeps the previous text.
                    if (json.isNull(key))
                    {
                        continue;
                    }
                    val = json.get(key);
                    if (val == null)
                    {
                        // 传输的数据为null值
                        continue;
                    }
                    // Keys are trimmed and lower-cased, so "aboutMy" is matched as "aboutmy".
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "action"))
                    {
                        this.action = val.toString();
                    }
                    
                    if (TextUtils.equals(key, "uid"))
                    {
                        // 7 or "7" gives 7. Non-integer text throws NumberFormatException, which
                        // this method does not catch.
                        this.uid = Integer.parseInt(val.toString());
                    }
                    
                    if (TextUtils.equals(key, "aboutmy"))
                    {
                        // Any value type is stored as text, so 12 becomes "12".
                        this.aboutMy = val.toString();
                    }
                    
                    if (TextUtils.equals(key, "mydemand"))
                    {
                        this.myDemand = val.toString();
                    }
                    
                    if (TextUtils.equals(key, "latitude"))
                    {
                        // Parses the text form, so 31.25 or "31.25" gives 31.25. A value such as
                        // true gives "true", and NumberFormatException reaches the caller.
                        this.latitude = Double.parseDouble(val.toString());
                    }
                    
                    if (TextUtils.equals(key, "longitude"))
                    {
                        this.longitude = Double.parseDouble(val.toString());
                    }
                }
                
                // True once every key has been read; unrecognised keys are ignored.
                success = true;
            }
            catch (JSONException e)
            {
                // maybe json is error
            }
        }
        return success;
    }

}
