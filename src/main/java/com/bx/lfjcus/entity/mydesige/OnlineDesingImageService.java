/*
 * Reads a JSON reply into the inherited status and message strings, starting from defaults set in
 * the constructor. The String overload parses text into a JSONObject and hands it to the
 * JSONObject overload. That overload keeps only the status and message keys and ignores every
 * other key.
 */
package com.bx.lfjcus.entity.mydesige;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**    
 * 文件名：OnlineDesingImageService.java    
 * 描述：在线设计上传执行图片
 */
public class OnlineDesingImageService extends ServiceBaseEntity
{
    public OnlineDesingImageService()
    {
        // 初始化需要
        status = "4600705";
        // These defaults remain when the reply omits status or message, or when parsing fails
        // before reaching them.
        message = "上传失败";
    }
    
    @Override
    public boolean parserJson(String jsonString) {
        boolean success = false;
        // Null or empty text returns false and leaves both defaults untouched.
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
                    // A JSON null is skipped, so "message": null keeps the default message.
                    if (json.isNull(key))
                    {
                        continue;
                    }
                    val = json.get(key);
                    if (val == null)
                    {
                        // data is null
                        continue;
                    }
                    // Keys are trimmed and lower-cased, so "Status" and "MESSAGE" match.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "status"))
                    {
                        this.status = val.toString();
                    }
                    
                    if (TextUtils.equals(key, "message"))
                    {
                        this.message = val.toString();
                    }
                }
                
                // A reply such as {"x":1} still returns true, with status and message unchanged.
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
