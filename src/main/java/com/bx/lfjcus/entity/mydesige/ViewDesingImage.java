/*
 * Reads a JSON reply into two strings, needsimgurl and needsimgurlAbb, both of which start empty.
 * The String overload builds a JSONObject and hands it to the JSONObject overload. That overload
 * copies only those two keys as text. Status and message keys in the reply are not read by this
 * class.
 */
package com.bx.lfjcus.entity.mydesige;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**    
 * 文件名：ViewDesingImage.java    
 * 描述：获取需求的效果图
 */
public class ViewDesingImage extends ServiceBaseEntity
{
    // 效果图地址
    private String needsimgurl;
    // 效果图缩略图地址
    private String needsimgurlAbb;

    /**
     * @return the needsimgurl
     */
    public String getNeedsimgurl() {
        return needsimgurl;
    }

    /**
     * @param needsimgurl the needsimgurl to set
     */
    public void setNeedsimgurl(String needsimgurl) {
        // This compares String references, so equal text held in a different instance still fires
        // the listener.
        if (this.needsimgurl != needsimgurl)
        {
            // 记录旧的值
            String item = this.needsimgurl;
            // 保存新的值
            this.needsimgurl = needsimgurl;
            
            // 触发属性改变事件
            triggerAttributeChangeListener("needsimgurl", item, this.needsimgurl);
        }
    }

    /**
     * @return the needsimgurlAbb
     */
    public String getNeedsimgurlAbb() {
        return needsimgurlAbb;
    }

    /**
     * @param needsimgurlAbb the needsimgurlAbb to set
     */
    public void setNeedsimgurlAbb(String needsimgurlAbb) {
        // Same reference comparison as setNeedsimgurl, and the listener receives the old string
        // and then the new one.
        if (this.needsimgurlAbb != needsimgurlAbb)
        {
            // 记录旧的值
            String item = this.needsimgurlAbb;
            // 保存新的值
            this.needsimgurlAbb = needsimgurlAbb;
            
            // 触发属性改变事件
            triggerAttributeChangeListener("needsimgurlAbb", item, this.needsimgurlAbb);
        }
    }
    
    /**
     * The constructor leaves status and message to the base class and starts both URL fields as
     * empty strings.
     */
    public ViewDesingImage()
    {
        needsimgurl = "";
        needsimgurlAbb = "";
    }
    
    @Override
    public boolean parserJson(String jsonString) {
        // Null or empty text returns false and keeps both strings empty or at their last values.
        boolean success = false;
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
                    // A JSON null URL is skipped instead of being stored as text.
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
                    // After lower-casing, "needsimgurlAbb" becomes "needsimgurlabb", which is why
                    // the second comparison uses lower case.
                    key = key.trim().toLowerCase();
                    
                    if (TextUtils.equals(key, "needsimgurl"))
                    {
                        // Any value type is stored as its text form.
                        this.needsimgurl = val.toString();
                    }
                    
                    if (TextUtils.equals(key, "needsimgurlabb"))
                    {
                        this.needsimgurlAbb = val.toString();
                    }
                }
                
                // A reply with neither key still returns true, leaving both fields unchanged.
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
