/*
 * Builds a request holding an action code, uid and did, and can read those fields back from JSON.
 * getHttpParams calls getJsonString, which calls getJson. The text is passed through BxDes when
 * enabled and sent as the single bxjson parameter. Setters report changes through
 * triggerAttributeChangeListener, while parserJson writes fields directly without events.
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
 * 文件名：PublishDesignImageClient.java    
 * 描述：发布网络设计码成功后，上传一张效果图  
 */
public class PublishDesignImageClient extends ClientBaseEntity
{

    /**
     * Both ids start at -1 and are sent as -1 if never set.
     */
    private int uid;
    private int did;
    
    public PublishDesignImageClient()
    {
        // This action code is the first field of every JSON body built by getJson.
        action = "1100303";
        uid = -1;
        did = -1;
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
        // Primitive comparison, so an unchanged value fires no event; the listener gets the old
        // value and then the new one.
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
     * @return the did
     */
    public int getDid() {
        return did;
    }

    /**
     * @param did the did to set
     */
    public void setDid(int did) {
        if (this.did != did)
        {
            // 记录旧的值
            int item = this.did;
            // 保存新的值
            this.did = did;
            // 触发属性改变事件
            triggerAttributeChangeListener("did", item, this.did);
        }
    }

    /**
     * Returns null only when getJsonString is empty, that is, when getJson failed.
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
        // Returns "" instead of null when getJson yields nothing, which getHttpParams treats as no
        // request.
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
            // A fresh instance serialises as {"action":"1100303","uid":-1,"did":-1}.
            json = new JSONObject();
            
            json.put("action", action);
            json.put("uid", uid);
            json.put("did", did);
        }
        catch (JSONException e)
        {
            // for the develop to debug
            e.printStackTrace();
            // On failure, null propagates as an empty string from getJsonString.
            json = null;
        }
        return json;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean success = false;
        // Null or empty text returns false without touching any field.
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
                    // JSON null values are skipped and leave the current field value.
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
                    // Keys are trimmed and lower-cased, so "UID" and " did " still match.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "action"))
                    {
                        this.action = val.toString();
                    }
                    
                    if (TextUtils.equals(key, "uid"))
                    {
                        // Parses the text form, so 42 or "42" gives 42. Non-integer text throws
                        // NumberFormatException, which is not caught here and reaches the caller.
                        this.uid = Integer.parseInt(val.toString());
                    }
                    
                    if (TextUtils.equals(key, "did"))
                    {
                        this.did = Integer.parseInt(val.toString());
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
