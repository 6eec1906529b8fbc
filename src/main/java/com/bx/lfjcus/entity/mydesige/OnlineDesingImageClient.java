/*
 * Builds a request holding an action code, userflag, userId and mydesingId, and can read those
 * same fields back from JSON. getHttpParams calls getJsonString, which calls getJson. The
 * resulting text is passed through BxDes when that is enabled and sent under the single parameter
 * bxjson. Setters fire triggerAttributeChangeListener only when the value differs, while
 * parserJson assigns fields directly without events. The JSON is built from the field values at
 * the moment getHttpParams runs, so fields must be set before that call.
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
 * 文件名：OnlineDesingImageClient.java    
 * 描述：在线设计上传执行图片
 */
public class OnlineDesingImageClient extends ClientBaseEntity
{
    /**
     * Starts at 0, while userId and mydesingId start at -1 until set or parsed.
     */
    private int userflag;
    private int userId;
    private int mydesingId;
    
    public OnlineDesingImageClient()
    {
        // This action code is written as the action field of every JSON body getJson builds.
        action = "1600705";
        userflag = 0;
        userId = -1;
        mydesingId = -1;
    }

    /**
     * @return the userflag
     */
    public int getUserflag()
    {
        return userflag;
    }

    /**
     * @param userflag the userflag to set
     */
    public void setUserflag(int userflag)
    {
        // Primitive comparison, so setting the current value again fires no event; the listener
        // receives the old value first and then the new one.
        if (this.userflag != userflag)
        {
            // 记录旧的值
            int item = this.userflag;
            // 保存新的值
            this.userflag = userflag;

            // 触发属性改变事件
            triggerAttributeChangeListener("userflag", item, this.userflag);
        }
    }

    /**
     * @return the userId
     */
    public int getUserId() {
        return userId;
    }

    /**
     * @param userId the userId to set
     */
    public void setUserId(int userId) {
        if (this.userId != userId)
        {
            // 记录旧的值
            int item = this.userId;
            // 保存新的值
            this.userId = userId;
            
            // 触发属性改变事件
            triggerAttributeChangeListener("userId", item, this.userId);
        }
    }

    /**
     * @return the mydesingId
     */
    public int getMydesingId() {
        return mydesingId;
    }

    /**
     * @param mydesingId the mydesingId to set
     */
    public void setMydesingId(int mydesingId) {
        if (this.mydesingId != mydesingId)
        {
            // 记录旧的值
            int item = this.mydesingId;
            // 保存新的值
            this.mydesingId = mydesingId;
            
            // 触发属性改变事件
            triggerAttributeChangeListener("mydesingId", item, this.mydesingId);
        }
    }

    /**
     * Returns null when getJsonString yields an empty string, which happens when getJson failed.
     * Otherwise it returns a params object with exactly one bxjson entry.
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
                // When BxDes reports enabled, the JSON text is replaced by the result of encode.
                // If that call throws, the exception is printed and bxjson is put with param still
                // null.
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
        // An empty string rather than null marks failure; getHttpParams checks for it with
        // TextUtils.isEmpty.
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
            // Keys are written in camelCase, so a fresh instance gives
            // {"action":"1600705","userflag":0,"userId":-1,"mydesingId":-1}. parserJson
            // lower-cases keys, so it can read this output back.
            json = new JSONObject();
            
            json.put("action", action);
            json.put("userflag", userflag);
            json.put("userId", userId);
            json.put("mydesingId", mydesingId);
        }
        catch (JSONException e)
        {
            // for the develop to debug
            e.printStackTrace();
            // A null return makes getJsonString produce an empty string and getHttpParams return
            // null.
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
                    // JSON null values are skipped and leave the field's current value.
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
                    // Matching is case-insensitive after trimming, so "userId" becomes "userid"
                    // and "mydesingId" becomes "mydesingid".
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "action"))
                    {
                        this.action = val.toString();
                    }
                    
                    if (TextUtils.equals(key, "userflag"))
                    {
                        // The value's text form is parsed, so 5 or "5" gives 5. A value like 5.5
                        // gives "5.5", and parseInt throws NumberFormatException. This method
                        // catches only JSONException, so that exception reaches the caller.
                        this.userflag = Integer.parseInt(val.toString());
                    }
                    
                    if (TextUtils.equals(key, "userid"))
                    {
                        this.userId = Integer.parseInt(val.toString());
                    }
                    
                    if (TextUtils.equals(key, "mydesingid"))
                    {
                        this.mydesingId = Integer.parseInt(val.toString());
                    }
                }
                
                // True once every key has been read; keys with other names are ignored.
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
