/*
 * Reads a JSON reply into a status string, a message string and a list of OnLineDesingItem
 * objects. The String overload of parserJson builds a JSONObject and hands it to the JSONObject
 * overload. That overload walks each key and fills the fields it recognises, and each element of a
 * results array becomes one item that parses itself. The list is created in the constructor and
 * only grows during parsing, while setResults replaces it whole and reports the change through
 * triggerAttributeChangeListener.
 */
package com.bx.lfjcus.entity.mydesige;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**    
 * 文件名：OnLineDesingService.java    
 * 描述：获取在线设计首页
 */
public class OnLineDesingService extends ServiceBaseEntity
{
    /**
     * Not null after construction unless setResults is given null; parserJson adds to whichever
     * list is held here.
     */
    private List<OnLineDesingItem> results;
    
    /**
     * @param results the results to set
     */
    public void setResults(List<OnLineDesingItem> results) {
        // This compares references, so passing the same list instance fires no change event even
        // if its contents were altered.
        if (this.results != results)
        {
            // 记录旧的值
            List<OnLineDesingItem> item = this.results;
            // 保存新的值
            this.results = results;
            
            // 触发属性改变事件
            triggerAttributeChangeListener("results", item, this.results);
        }
    }

    /**
     * @return the results
     */
    public List<OnLineDesingItem> getResults() {
        return results;
    }
    
    public OnLineDesingService()
    {
        // 初始化需要
        status = "4600701";
        // Together with the status set above, these defaults are what a caller reads when the
        // reply lacks those keys or cannot be parsed.
        message = "获取失败";
        results = new ArrayList<OnLineDesingItem>();
        
    }
    
    
    
    @Override
    public boolean parserJson(String jsonString) {
        boolean success = false;
        // Null or empty text skips parsing and returns false. Malformed text raises JSONException,
        // which is printed and also gives false.
        if (!TextUtils.isEmpty(jsonString))
        {
            try
            {
                JSONObject obj = new JSONObject(jsonString);
                success = parserJson(obj);
            }
            catch (JSONException e)
            {
                // 格式错误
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
                    // JSON null values are skipped, so "status": null leaves the default status in
                    // place.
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
                    // Keys are trimmed and lower-cased before matching, so " Status " and "STATUS"
                    // both reach the status branch.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "status"))
                    {
                        this.status = val.toString();
                    }
                    if (TextUtils.equals(key, "message"))
                    {
                        this.message = val.toString();
                    }
                    if (TextUtils.equals(key, "results"))
                    {
                        // A results value that is not an array is ignored, and the parse can still
                        // succeed.
                        if (val instanceof JSONArray)
                        {
                            JSONArray jas = (JSONArray) val;
                            int tcount = jas.length();
                            JSONObject joi = null;
                            OnLineDesingItem citem = null;
                            for (int i = 0; i < tcount; ++i)
                            {
                                // getJSONObject throws JSONException for an element that is not an
                                // object. The outer catch then returns false, but items already
                                // added and fields already set keep their values.
                                joi = jas.getJSONObject(i);
                                citem = new OnLineDesingItem();
                                citem.parserJson(joi);
                                // Items are appended, so parsing replies with 2 and then 3
                                // elements into one instance leaves 5 items.
                                this.results.add(citem);
                            }
                        }
                        
                    }
                }
                
                // Reached only when every key was handled without a JSONException; unknown keys do
                // not affect the result.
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
