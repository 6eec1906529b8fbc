/*
 * Reads a JSON reply into the inherited status and message strings, which start from defaults set
 * in the constructor. The String overload builds a JSONObject and hands it to the JSONObject
 * overload. That overload copies only the status and message keys, as text, and ignores all other
 * keys.
 */
package com.bx.lfjcus.entity.mydesige;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件名：PublishDesignImageService.java
 * 描述： 发布网络设计码成功后，上传一张效果图
 */
public class PublishDesignImageService extends ServiceBaseEntity
{
    public PublishDesignImageService()
    {
        // 初始化需要
        status = "4100303";
        // These defaults are what a caller sees when the reply lacks status or message, or when
        // parsing stops early.
        message = "上传失败";
    }
    
    @Override
    public boolean parserJson(String jsonString) {
        boolean success = false;
        // Null or empty text returns false and keeps the defaults.
        if (!TextUtils.isEmpty(jsonString))
        {
            try
            {
                JSONObject obj = new JSONObject(jsonString);
                success = parserJson(obj);
            }
            catch (JSONException e)
            {
                // maybe json data is error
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
                String key = null;
                Object val = null;
                while (it.hasNext())
                {
                    key = it.next().toString();
                    if (json.isNull(key))
                    {
                        // A JSON null is skipped, keeping the existing value.
                        continue;
                    }
                    val = json.get(key);
                    if (val == null)
                    {
                        // data is null
                        continue;
                    }
                    // Keys are trimmed and lower-cased before comparison, so " Message " matches.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "status"))
                    {
                        this.status = val.toString();
                    }
                    
                    if (TextUtils.equals(key, "message"))
                    {
                        // Any value type is stored as its text, so a numeric message 0 becomes
                        // "0".
                        this.message = val.toString();
                    }
                }
                
                // A reply with no matching keys still returns true, leaving the defaults in place.
                success = true;
            }
            catch (JSONException e)
            {
                // maybe json is error
                success = false;
            }
            
        }
        return success;
    }

}
