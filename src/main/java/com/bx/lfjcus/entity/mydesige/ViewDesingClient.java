/*
 * Builds a request holding an action code, userflag, userId and desingId, and can read those
 * fields back from JSON. getHttpParams calls getJsonString, which calls getJson. The text is
 * encoded through BxDes when enabled and sent as the single bxjson parameter. Setters fire
 * triggerAttributeChangeListener only on a real change, while parserJson writes fields directly
 * without events.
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
 * 文件名：ViewDesingClient.java    
 */
public class ViewDesingClient extends ClientBaseEntity
{
    // 标识来源
    private int userflag;
    // 标识用户id
    private int userId;
    // 需求id
    private int desingId;
    
    public ViewDesingClient()
    {
        // Defaults are userflag 0 and -1 for both ids, and they are sent as-is if never set.
        action = "1600703";
        userflag = 0;
        userId = -1;
        desingId = -1;
    }
    
    public int getUserflag() {
        return userflag;
    }

    public void setUserflag(int userflag) {
        // Primitive comparison; the listener receives the old value and then the new one only when
        // they differ.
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

    public int getUserId() {
        return userId;
    }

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

    public int getDesingId() {
        return desingId;
    }

    public void setDesingId(int desingId) {
        if (this.desingId != desingId)
        {
            // 记录旧的值
            int item = this.desingId;
            // 保存新的值
            this.desingId = desingId;
            
            // 触发属性改变事件
            triggerAttributeChangeListener("desingId", item, this.desingId);
        }
    }
    
    /**
     * Returns null when getJsonString is empty, meaning getJson failed; otherwise it returns one
     * bxjson entry.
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
                // When BxDes is enabled, the text is sent encoded. If encode throws, the exception
                // is printed and bxjson is put with param still null.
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
        // Returns "" rather than null on failure, which getHttpParams checks.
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
            // A fresh instance serialises as
            // {"action":"1600703","userflag":0,"userId":-1,"desingId":-1}.
            json = new JSONObject();
            
            json.put("action", action);
            json.put("userflag", userflag);
            json.put("userId", userId);
            json.put("desingId", desingId);
        }
        catch (JSONException e)
        {
            // for the develop to debug
            e.printStackTrace();
            // A null here becomes "" in getJsonString and null from getHttpParams.
            json = null;
        }
        return json;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean success = false;
        // Null or empty text returns false and leaves fields unchanged.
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
                    if (json.isNull(key))
                    {
                        // JSON null values are skipped, keeping the current field value.
                        continue;
                    }
                    val = json.get(key);
                    if (val == null)
                    {
                        // 传输的数据为null值
                        continue;
                    }
                    // Keys are trimmed and lower-cased, so "desingId" is matched as "desingid".
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "action"))
                    {
                        this.action = val.toString();
                    }
                    
                    if (TextUtils.equals(key, "userflag"))
                    {
                        // 1 or "1" gives 1. Non-integer text throws NumberFormatException, and
                        // only JSONException is caught below.
                        this.userflag = Integer.parseInt(val.toString());
                    }
                    
                    if (TextUtils.equals(key, "userid"))
                    {
                        this.userId = Integer.parseInt(val.toString());
                    }
                    
                    if (TextUtils.equals(key, "desingid"))
                    {
                        this.desingId = Integer.parseInt(val.toString());
                    }
                }
                
                // True once every key has been read; unknown keys are ignored.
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
